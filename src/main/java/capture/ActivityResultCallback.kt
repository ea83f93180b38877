package capture

/** An Activity Result API callback taking the untyped result (an ActivityResult for StartActivityForResult). */
typealias ActivityResultCallback = androidx.activity.result.ActivityResultCallback<Any?>
