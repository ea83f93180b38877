/*
 * Holds two actions for the coin-list screen, chosen by the constructor index. Index 0 returns the
 * progress container bound onto the activity's existing root view. Any other index dispatches a
 * back press and returns kotlin.Unit.
 */
package buycrypto;

import app.veldevio.exchange.databinding.VeldevioProgressBinding;
import app.veldevio.exchange.ui.buycrypto.BuyCryptoCoinListActivity;

public final class BuyCryptoCoinListAction implements kotlin.jvm.functions.Function0<Object> {
    public final int index;
    public final BuyCryptoCoinListActivity activity;

    public BuyCryptoCoinListAction(BuyCryptoCoinListActivity buyCryptoCoinListActivity, int index) {
        this.index = index;
        this.activity = buyCryptoCoinListActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                int progressFlag = BuyCryptoCoinListActivity.DEFAULT_FLAG;
                return VeldevioProgressBinding.bind(this.activity.getBinding().root).progressContainer;
            default:
                int backFlag = BuyCryptoCoinListActivity.DEFAULT_FLAG;
                // Going through OnBackPressedDispatcher lets any registered back callbacks handle
                // the press before the activity's default back behaviour.
                this.activity.getOnBackPressedDispatcher().onBackPressed();
                return kotlin.Unit.INSTANCE;
        }
    }
}
