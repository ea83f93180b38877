package deferred

/** Told about a provider once a deferred dependency becomes available. */
fun interface DeferredHandler {
    fun addListener(provider: DeferredProvider)
}
