package app.mappers;

import java.math.BigDecimal;
import java.util.Comparator;

import app.veldevio.exchange.models.SpotBalance;

/**
 * Orders the spot page's balances for display: kind 1 puts the largest holding first, by its value
 * (amount plus in-order, times the current price); a missing number counts as zero.
 */
public final class BalanceMapper implements Comparator<Object> {
    public final Object owner;
    public final int kind;

    public BalanceMapper(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return value((SpotBalance) second).compareTo(value((SpotBalance) first));
    }

    private static BigDecimal value(SpotBalance balance) {
        if (balance == null) {
            return BigDecimal.ZERO;
        }
        BigDecimal amount = balance.getAmount() != null ? balance.getAmount() : BigDecimal.ZERO;
        BigDecimal inorder = balance.getInorder() != null ? balance.getInorder() : BigDecimal.ZERO;
        BigDecimal price = balance.getCurrentprice() != null ? balance.getCurrentprice() : BigDecimal.ZERO;
        return amount.add(inorder).multiply(price);
    }
}
