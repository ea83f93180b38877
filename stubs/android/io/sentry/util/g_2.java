package io.sentry.util;

/**
 * Stands for Sentry's SentryRandom (shipped short name g_2; not in the served Sentry 7.14): a
 * per-thread random-number source in a.
 */
public final class g_2 {
    public static final ThreadLocal<f_2> a = ThreadLocal.withInitial(f_2::new);

    private g_2() {
    }
}
