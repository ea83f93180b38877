package scheduling

/** A camera reopen posted for later; a cancelled task does nothing when it runs. */
class ReopenTask(@JvmField val camera: Any) {
    @JvmField var cancelled: Boolean = false

    fun cancel() {
        cancelled = true
    }
}
