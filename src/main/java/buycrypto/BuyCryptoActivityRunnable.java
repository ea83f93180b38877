/*
 * Runs one of two UI tasks on the buy-crypto screen, chosen by the constructor index. Index 0
 * shows the minimum-requirement hint. Any other index hides the keyboard and that hint, puts
 * "----" in the payout label, and then asks the activity to refresh the payout.
 */
package buycrypto;

import app.veldevio.exchange.ui.buycrypto.BuyCryptoActivity;

import app.support.UiUtils;
import app.support.ViewStyler;

public final class BuyCryptoActivityRunnable implements Runnable {
    public final int index;
    public final BuyCryptoActivity activity;

    public BuyCryptoActivityRunnable(BuyCryptoActivity buyCryptoActivity, int index) {
        this.index = index;
        this.activity = buyCryptoActivity;
    }

    @Override
    public final void run() {
        int index = this.index;
        BuyCryptoActivity buyCryptoActivity = this.activity;
        switch (index) {
            case 0:
                ViewStyler.show(buyCryptoActivity.getBinding().tvMinRequirement);
                return;
            default:
                UiUtils.hideKeyboard(buyCryptoActivity);
                ViewStyler.hide(buyCryptoActivity.getBinding().tvMinRequirement);
                buyCryptoActivity.getBinding().tvPayout.setText("----");
                buyCryptoActivity.refreshPayout();
                return;
        }
    }
}
