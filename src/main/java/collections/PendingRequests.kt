package collections

/** Requests in flight by key, so a second request for the same key joins the first. */
class PendingRequests {
    private val requests = HashMap<String, Any?>()

    @Synchronized
    fun get(key: String): Any? = requests[key]

    @Synchronized
    fun put(key: String, request: Any?) {
        requests[key] = request
    }

    @Synchronized
    fun remove(key: String): Any? = requests.remove(key)
}
