package app.core.dispatch

import com.google.common.util.concurrent.ListenableFuture

/**
 * A camera provider's start-up state: the future its camera stack initialises through, and the
 * lock that its initialisation steps hold.
 */
class CameraProviderState(val initFuture: ListenableFuture<Any?>) {
    val lock = Any()
}
