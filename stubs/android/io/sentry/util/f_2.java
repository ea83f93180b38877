package io.sentry.util;

import java.util.concurrent.ThreadLocalRandom;

/**
 * Stands for the random-number source of Sentry's SentryRandom (shipped short name f_2; not in
 * the served Sentry 7.14): b() draws a double in [0, 1), handed on to ThreadLocalRandom.
 */
public final class f_2 {
    public double b() {
        return ThreadLocalRandom.current().nextDouble();
    }
}
