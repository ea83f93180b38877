package transport

import events.Priority

/** Where events go: the backend, its extras, and the priority they are sent with. */
data class TransportContext(val backendName: String, val extras: String?, val priority: Priority) {
    fun withPriority(priority: Priority): TransportContext = copy(priority = priority)
}
