package tasks

/** Play services OnFailureListener. */
typealias OnFailureListener = com.google.android.gms.tasks.OnFailureListener
