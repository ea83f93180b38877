package decoder

/** Runs decode passes one at a time: busy while a pass runs, process runs the next pass. */
class DecodeController(private val pass: Runnable) {
    @JvmField var busy: Boolean = false

    fun process() {
        if (busy) return
        busy = true
        try {
            pass.run()
        } finally {
            busy = false
        }
    }
}

/** A request to run the next decode pass on [controller]. */
class DecodeRequest(@JvmField val controller: DecodeController)
