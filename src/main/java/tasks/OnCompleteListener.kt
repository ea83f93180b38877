package tasks

/** Play services OnCompleteListener over an untyped task. */
typealias OnCompleteListener = com.google.android.gms.tasks.OnCompleteListener<Any?>
