package store

/** One metadata entry stored with an event (a row of event_metadata). */
data class EventMetadata(val key: String, val value: String)
