package imageutil

/** Supplies the current time in milliseconds. */
class CurrentTimeMillisFunction : () -> Long {
    override fun invoke(): Long = System.currentTimeMillis()
    companion object {
        // The function holds no state, so this shared instance can be reused everywhere.
        val INSTANCE = CurrentTimeMillisFunction()
    }
}
