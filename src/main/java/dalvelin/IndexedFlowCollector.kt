/*
 * Collects one source flow, sending its values into the shared channel under its index, and counts
 * down the shared counter when collection ends, whether it completes or throws.
 */
package dalvelin

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import viewmodel2.IndexedChannelCollector
import java.util.concurrent.atomic.AtomicInteger

internal suspend inline fun CoroutineScope.collectIndexed(
    flows: Array<out Flow<Any?>>,
    index: Int,
    remainingCount: AtomicInteger,
    channel: Channel<IndexedValue<Any?>>
) {
    try {
        flows[index].collect(IndexedChannelCollector(index, 1, channel))
    } finally {
        // The last collector to finish closes the shared channel
        if (remainingCount.decrementAndGet() == 0) {
            channel.close()
        }
    }
}
