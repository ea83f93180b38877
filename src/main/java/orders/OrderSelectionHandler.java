/*
 * Handles a tap on an order row: given the row position and the order, it subscribes an
 * OrderDialogLambda on the owning OpenOrderFragment and always returns Unit.
 */
package orders;

import app.veldevio.exchange.models.OpenOrder;
import app.veldevio.exchange.models.SlOrder;

import kotlin.jvm.functions.Function2;

import notification.OrderDialogLambda;

import kotlin.Unit;

public final class OrderSelectionHandler implements Function2 {

    public final int kind;
    public final OpenOrderFragment owner;

    public OrderSelectionHandler(OpenOrderFragment openOrderFragment, int i) {
        this.kind = i;
        this.owner = openOrderFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // Unboxing throws if the position is null, and the order casts below throw if kind and
        // order type disagree.
        int pos = (Integer) obj;
        OpenOrderFragment openOrderFragment = this.owner;
        return switch (this.kind) {
            case 0 -> {
                OpenOrder openOrder = (OpenOrder) obj2;
                openOrderFragment.subscribe(
                        new OrderDialogLambda(openOrderFragment,pos,1,openOrder));
                yield unit;
            }
            // kind 0 expects an OpenOrder and dialog code 1; every other kind expects an SlOrder
            // and code 2.
            default -> {
                SlOrder slOrder = (SlOrder) obj2;
                openOrderFragment.subscribe(
                        new OrderDialogLambda(openOrderFragment,pos,2,slOrder));
                yield unit;
            }
        };
    }
}
