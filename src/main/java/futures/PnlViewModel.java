/*
 * Holds the home view model and computes a price difference, chosen by side, multiplied by
 * quantity.
 */
package futures;

import androidx.lifecycle.ViewModel;

import app.socket.HomeViewModel;

import java.math.BigDecimal;

public final class PnlViewModel extends ViewModel {
    public final HomeViewModel repository;

    public PnlViewModel(HomeViewModel foundation) {
        this.repository = foundation;
    }

    public final BigDecimal computeScaledDelta(String side, BigDecimal entry, BigDecimal price, BigDecimal qty) {
        BigDecimal diff;
        // Side "b" uses entry minus price, and any other side uses price minus entry. Example:
        // entry 100, price 90 and qty 2 give 20 for "b" and -20 for "s".
        if (side.equals("b")) {
            diff = entry.subtract(price);
        } else {
            diff = price.subtract(entry);
        }
        return diff.multiply(qty);
    }
}
