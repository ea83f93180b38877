package app.taskbridge

import app.tasks.ResultSink

/** Forwards a task's outcome to [completion]. */
class TaskBridge(val completion: ResultSink)
