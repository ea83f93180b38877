/*
 * Runs the transform inside a new coroutine scope, returning only once any coroutines it launches
 * have finished.
 */
package dalvelin

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun <R> transformCollect(
    transform: suspend CoroutineScope.(FlowCollector<R>) -> Unit,
    collector: FlowCollector<R>
) {
    coroutineScope {
        transform(collector)
    }
}
