/*
 * Stand-in for the capture SDK's background executor (the vendor's SDK is not available): one
 * background thread, shared by the process, runs the SDK's tasks in order.
 */
package co.belrabex.hypersnapsdk.executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskExecutor {
    private static final TaskExecutor INSTANCE = new TaskExecutor();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    private TaskExecutor() {
    }

    public static TaskExecutor getInstance() {
        return INSTANCE;
    }

    public void execute(Runnable task) {
        executor.execute(task);
    }
}
