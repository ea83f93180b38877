package pricing;

import java.math.BigDecimal;

import app.socket.HomeViewModel;

/** The withdraw helpers' name for HomeViewModel's approximate USD text of an amount. */
public final class PriceFormatter {
    private PriceFormatter() {
    }

    public static String formatApproxUsdValue(HomeViewModel prices, BigDecimal amount, int decimals) {
        return prices.formatApproxUsdValue(amount, decimals);
    }
}
