package io.sentry.android.replay.capture;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Stand-in for sentry-android-replay's capture strategy under its shipped short name (the replay
 * module is not served): h is the executor its replay work runs on.
 */
public class d_2 {
    public ScheduledExecutorService h;
}
