package app.core.dispatch

import com.google.android.gms.tasks.Task

/** The in-memory copy of the last stored config: the completed task that holds it. */
class ConfigCache {
    @Volatile
    var cachedTask: Task<Any?>? = null
}
