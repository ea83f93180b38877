/*
 * Two-argument callback for order rows on the spot trade screen. It receives a position and an
 * order, then hands an OrderDialogLambda built from them to the fragment's runDeferred.
 */
package app.exchange.requests;

import app.veldevio.exchange.models.OpenOrder;
import app.veldevio.exchange.models.SlOrder;
import app.veldevio.exchange.ui.main.spot.SpotTradeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

import notification.OrderDialogLambda;

public final class SpotTradeOrderHandler implements Function2 {
    // 0 handles open orders, any other value stop-loss orders
    public final int kind;
    public final SpotTradeFragment fragment;

    public SpotTradeOrderHandler(SpotTradeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object position, Object order) {
        Unit unit = Unit.INSTANCE;
        SpotTradeFragment fragment = this.fragment;
        int kind = this.kind;
        // position must be an Integer. Any other type throws ClassCastException before a branch
        // runs.
        int intValue = ((Integer) position).intValue();
        switch (kind) {
            case 0:
                OpenOrder openOrder = (OpenOrder) order;
                KProperty[] properties = SpotTradeFragment.properties;
                // Selector 6 goes with OpenOrder and 7 with SlOrder. The type of the order
                // argument must match kind, or the cast throws ClassCastException.
                fragment.runDeferred(new OrderDialogLambda(fragment, intValue, 6, openOrder));
                break;
            default:
                SlOrder slOrder = (SlOrder) order;
                KProperty[] properties2 = SpotTradeFragment.properties;
                fragment.runDeferred(new OrderDialogLambda(fragment, intValue, 7, slOrder));
                break;
        }
        return unit;
    }
}
