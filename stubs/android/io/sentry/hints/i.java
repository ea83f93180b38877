package io.sentry.hints;

import java.math.BigDecimal;

/**
 * Stands for a short name the shipped build gave to several classes: the app's BigDecimal column
 * converter that Room's generated code calls (f() writes a BigDecimal as its exact decimal text, j()
 * reads it back without passing through a double), and the companion type of HomeFragment, under
 * which the home helpers declare their companion locals (HomeFragment's companion extends it).
 */
public class i {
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
