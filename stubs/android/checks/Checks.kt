// Stand-in for the argument check (androidx.core.util.Preconditions.checkArgument) under its
// shipped renamed name, which takes the message first.
package checks

object Checks {
    @JvmStatic
    fun checkArgument(message: String, condition: Boolean) = require(condition) { message }

    /** A state check (Preconditions.checkState), message first: a false condition throws IllegalStateException. */
    @JvmStatic
    fun checkState(message: String?, condition: Boolean) = check(condition) { message ?: "" }
}
