package trace

/**
 * Stack frames for log tags.
 */
object StackTraceUtils {
    /**
     * The frame of the method that called the method asking: frame 0 is this method, frame 1 the
     * asking method, frame 2 its caller. Null when the stack is shorter.
     */
    @JvmStatic
    fun callerElement(): StackTraceElement? = Throwable().stackTrace.getOrNull(2)
}
