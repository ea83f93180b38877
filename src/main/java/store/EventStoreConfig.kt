package store

/** Limits of the event store; loadBatchSize is how many events one load returns at most. */
class EventStoreConfig(val loadBatchSize: Int)
