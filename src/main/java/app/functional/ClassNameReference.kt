package app.functional

/**
 * Bound reference that yields the simple class name of its receiver.
 */
internal class ClassNameReference(private val receiver: Any) : kotlin.jvm.functions.Function0<String> {
    override fun invoke(): String {
        // Uses the runtime class, so a subclass instance reports its own name.
        return receiver.javaClass.simpleName
    }
}
