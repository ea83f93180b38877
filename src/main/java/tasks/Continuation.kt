package tasks

/** Play services Continuation over untyped tasks: then(task) runs once the task completes. */
typealias Continuation = com.google.android.gms.tasks.Continuation<Any?, Any?>
