package androidx.camera.core.impl.utils.executor;

import java.util.concurrent.Executor;

/** CameraX's executors (camera-core is not on the class path). */
public final class CameraXExecutors {
    private static final Executor DIRECT = Runnable::run;

    private CameraXExecutors() {
    }

    /** Runs each task at once on the thread that hands it over. */
    public static Executor directExecutor() {
        return DIRECT;
    }
}
