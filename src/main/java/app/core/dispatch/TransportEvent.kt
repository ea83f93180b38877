package app.core.dispatch

/** A config fetch being reported: the metadata its outcome is recorded in. */
class TransportEvent(val metadata: FetchMetadata)
