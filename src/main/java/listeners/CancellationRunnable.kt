package listeners

import androidx.camera.core.impl.CameraCaptureCallback
import androidx.camera.core.impl.SessionConfig
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Runs when a wait is cancelled; [kind] 1 marks the stream-update wait cancelled and removes its
 * capture callback from the session.
 */
class CancellationRunnable(
    private val cancelled: AtomicBoolean,
    private val builder: SessionConfig.Builder,
    private val callback: CameraCaptureCallback,
    private val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            1 -> {
                cancelled.set(true)
                builder.removeCameraCaptureCallback(callback)
            }
            else -> throw IllegalArgumentException("No cancellation runnable of kind $kind")
        }
    }
}
