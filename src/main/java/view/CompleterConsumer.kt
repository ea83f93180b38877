package view

import androidx.camera.core.SurfaceRequest
import androidx.core.util.Consumer
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer

/**
 * Receives what became of a provided preview surface; [kind] 0 completes [completer] once the
 * surface is free again (the surface's release future).
 */
class CompleterConsumer(private val kind: Int, private val completer: Completer<Any?>) : Consumer<SurfaceRequest.Result> {
    override fun accept(result: SurfaceRequest.Result) {
        when (kind) {
            0 -> completer.set(null)
            else -> throw IllegalArgumentException("No completer consumer of kind $kind")
        }
    }
}
