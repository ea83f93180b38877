package executors

import java.util.concurrent.Executor

/** Runs each command at once on the calling thread. [id] names the place that uses it. */
class InlineExecutor(val id: Int) : Executor {
    override fun execute(command: Runnable) {
        command.run()
    }
}
