package app.core.dispatch

import tasks.CompletableTask

/** The in-memory copy of the last stored config: the completed task that holds it. */
class ConfigCache {
    @Volatile
    var cachedTask: CompletableTask? = null
}
