package app.tasks

/** Runs when a task completes, with the task itself. */
fun interface TaskContinuation {
    fun completeTask(task: EventListener<*>): Any?
}
