package core

import androidx.camera.core.impl.CameraCaptureCallback
import androidx.camera.core.impl.SessionConfig
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Waits for the first capture of an updated video stream: unless the wait was cancelled, it
 * completes [completer] and removes itself from the session's callbacks.
 */
class StreamUpdateCallback(
    private val cancelled: AtomicBoolean,
    private val completer: Completer<Any?>,
    private val builder: SessionConfig.Builder
) : CameraCaptureCallback() {
    private var done = false

    override fun onCaptureCompleted(captureConfigId: Int, result: Any?) {
        if (cancelled.get() || done) {
            return
        }
        done = true
        completer.set(null)
        builder.removeCameraCaptureCallback(this)
    }
}
