package functions

import androidx.camera.core.CameraX
import androidx.camera.core.impl.utils.futures.AsyncFunction
import com.google.common.util.concurrent.ListenableFuture

/** A chained asynchronous step picked by [kind]: 3 waits for [target]'s CameraX initialisation. */
class AsyncStep(private val target: Any?, private val kind: Int) : AsyncFunction<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(input: Any?): ListenableFuture<Any?> =
        when (kind) {
            3 -> (target as CameraX).initializeFuture as ListenableFuture<Any?>
            else -> throw IllegalArgumentException("No async step of kind $kind")
        }
}
