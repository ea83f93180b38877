package F2

/**
 * Click action shared by views that hold no screen state; [kind] 1 is a label's tap that must be
 * consumed (so it does not reach the views under it) and does nothing else.
 */
class SharedClickAction(val kind: Int) : () -> Any? {
    override fun invoke(): Any? = Unit
}
