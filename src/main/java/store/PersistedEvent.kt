package store

import transport.TransportContext

/** An event as stored: its row id, the context it is sent through, and the event itself. */
class PersistedEvent(val id: Long, val transportContext: TransportContext, val event: StoredEvent)
