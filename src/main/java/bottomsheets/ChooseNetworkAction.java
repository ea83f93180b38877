/*
 * Runs one of two button actions for a ChooseNetworkBottomSheet, chosen by kind. Kind 0 closes the
 * sheet and hands its selected network, when one is set, to the sheet's onNetworkSelected. Any
 * other kind only closes the sheet, and each call returns Unit.INSTANCE.
 */
package bottomsheets;

import kotlin.Unit;

import app.veldevio.exchange.models.Network;

public final class ChooseNetworkAction implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final ChooseNetworkBottomSheet owner;

    public ChooseNetworkAction(ChooseNetworkBottomSheet chooseNetworkBottomSheet, int kind) {
        this.kind = kind;
        this.owner = chooseNetworkBottomSheet;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        ChooseNetworkBottomSheet owner = this.owner;
        switch (kind) {
            case 0:
                // Confirm: report the selected network, if any
                owner.dismiss();
                Network network = owner.selectedNetwork;
                // With nothing selected, the sheet still closes but no callback fires.
                if (network != null) {
                    owner.onNetworkSelected.invoke(network);
                }
                return Unit.INSTANCE;
            default:
                owner.dismiss();
                return Unit.INSTANCE;
        }
    }
}
