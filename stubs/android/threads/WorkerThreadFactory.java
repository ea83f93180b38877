package threads;

import android.os.Process;

import java.util.concurrent.ThreadFactory;

/**
 * Stands for Picasso's PicassoThreadFactory (Picasso is not served): the image-loading pool's
 * threads, named "Picasso-Idle" and run at background priority. kind is the shipped factory's
 * variant (1: Picasso's).
 */
public final class WorkerThreadFactory implements ThreadFactory {
    public final int kind;

    public WorkerThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(() -> {
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            runnable.run();
        }, "Picasso-Idle");
        return thread;
    }
}
