package tasks

/** A Play services task whose result is read untyped. */
typealias Task = com.google.android.gms.tasks.Task<Any?>
