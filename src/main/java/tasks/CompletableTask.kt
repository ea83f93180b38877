package tasks

/** A Play services task handed back by a SuccessContinuation, typically already complete. */
typealias CompletableTask = com.google.android.gms.tasks.Task<Any?>
