package app.support

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends until [lifecycle] is at least [Lifecycle.State.STARTED]. The observer registered
 * while waiting is removed again once the wait ends, also on failure or cancellation.
 */
suspend fun awaitStarted(lifecycle: Lifecycle) {
    // Already at least STARTED, so no observer is registered and nothing suspends.
    if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
    var observer: LifecycleObserver? = null
    try {
        suspendCancellableCoroutine { cont ->
            val obs = LifecycleEventObserver { _, event ->
                when (event) {
                    Lifecycle.Event.ON_START -> cont.resume(Unit)
                    else -> Unit
                }
            }
            // Kept outside the lambda so the finally block can remove the observer after resume,
            // failure or cancellation.
            observer = obs
            lifecycle.addObserver(obs)
        }
    } finally {
        observer?.let(lifecycle::removeObserver)
    }
}
