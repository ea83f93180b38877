package io.sentry.hints;

import java.math.BigDecimal;

/**
 * Stands for the app's shipped BigDecimal column converter (short name io.sentry.hints.i) that
 * Room's generated code calls: f() writes a BigDecimal as its exact decimal text, j() reads it
 * back without passing through a double.
 */
public final class i {
    public i() {
    }

    public static String f(BigDecimal value) {
        // The column is written without a null branch, so a missing value is stored as empty text.
        return value == null ? "" : value.toPlainString();
    }

    public static BigDecimal j(String value) {
        return value == null || value.isEmpty() ? null : new BigDecimal(value);
    }
}
