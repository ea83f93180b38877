package deferred

/** A provider of a dependency that may become available later; handed to a DeferredHandler. */
interface DeferredProvider
