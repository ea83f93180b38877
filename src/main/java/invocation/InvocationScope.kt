package invocation

/** Gathers the invocations that are then run together: collect runs the block that adds them. */
class InvocationScope {
    suspend fun collect(gather: suspend () -> Unit) = gather()
}
