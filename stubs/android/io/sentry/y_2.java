package io.sentry;

import java.util.concurrent.ThreadFactory;

/**
 * Stand-in for the thread factories of Sentry's replay module under their shipped short name (the
 * replay module is not served): threads named after the kind, as daemons so they never keep the
 * process alive.
 */
public final class y_2 implements ThreadFactory {
    private final int kind;
    private int count;

    public y_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "SentryReplay-" + kind + "-" + (count++));
        thread.setDaemon(true);
        return thread;
    }
}
