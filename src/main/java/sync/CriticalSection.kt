package sync

/** Work that runs under a synchronization guard (for the event store: inside one transaction). */
fun interface CriticalSection {
    fun execute(): Any?
}
