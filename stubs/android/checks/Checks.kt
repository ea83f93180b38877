// Stand-in for the argument check (androidx.core.util.Preconditions.checkArgument) under its
// shipped renamed name, which takes the message first.
package checks

object Checks {
    @JvmStatic
    fun checkArgument(message: String, condition: Boolean) = require(condition) { message }
}
