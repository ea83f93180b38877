package app.veldevio.exchange.ui.buycrypto;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * The payment-method list's layout manager (named as the shipped build named it): vertical, and it
 * never scrolls on its own, since the list sits inside the screen's scrolling content.
 */
public final class BuyCryptoActivity$initPaymentMethodAdapter$llManager$1 extends LinearLayoutManager {
    public BuyCryptoActivity$initPaymentMethodAdapter$llManager$1(BuyCryptoActivity activity) {
        super(activity, LinearLayoutManager.VERTICAL, false);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
