package app.provider

/** Supplies a value computed on each call. */
fun interface ValueProvider {
    fun get(): Any?
}
