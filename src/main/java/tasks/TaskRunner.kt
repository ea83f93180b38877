package tasks

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** Runs short blocking jobs (socket shutdown and the like) off the main thread, one at a time. */
object TaskRunner {
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()

    @JvmStatic
    fun run(task: Runnable) {
        executor.execute(task)
    }
}
