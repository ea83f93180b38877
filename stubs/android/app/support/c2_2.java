package app.support;

/**
 * Kotlin's comparison helper (kotlin.comparisons.ComparisonsKt.compareValues) under its shipped
 * short name: nulls first, then natural order.
 */
public final class c2_2 {
    private c2_2() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static int a(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }
}
