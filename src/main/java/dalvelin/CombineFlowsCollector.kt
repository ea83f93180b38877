/*
 * Merges several flows into one stream of snapshots: one child coroutine per source sends its
 * values, tagged with the source index, into a shared channel, and the calling coroutine keeps
 * each source's latest value in an array. The transform first runs once every source has emitted,
 * and the loop returns when the channel closes after all sources finish.
 */
package dalvelin

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicInteger

/** Marks a flow that has not emitted yet (kotlinx's UNINITIALIZED symbol, internal to the library). */
private val UNSET = Any()

internal suspend fun <T, R> combineFlows(
    flows: Array<Flow<T>>,
    transform: suspend FlowCollector<R>.(Array<Any?>) -> Unit,
    collector: FlowCollector<R>
) {
    val size = flows.size
    if (size == 0) return
    val latest = arrayOfNulls<Any>(size)
    java.util.Arrays.fill(latest, 0, size, UNSET)
    val channel = Channel<IndexedValue<Any?>>(size)
    val remaining = AtomicInteger(size)
    coroutineScope {
        for (flowIndex in 0 until size) {
            launch {
                collectIndexed(flows, flowIndex, remaining, channel)
            }
        }
        val receivedRound = ByteArray(size)
        var nonClosed = size
        var roundIdent: Byte = 0
        while (true) {
            roundIdent = (roundIdent + 1).toByte()
            val result = channel.receiveCatching().getOrNull()
            if (result != null) {
                var indexedValue: IndexedValue<Any?> = result
                // Take the values already buffered, stopping once a flow repeats within this round
                while (true) {
                    val index = indexedValue.index
                    val previous = latest[index]
                    latest[index] = indexedValue.value
                    if (previous === UNSET) {
                        nonClosed--
                    }
                    // Buffered values are drained with tryReceive until the channel is empty or a
                    // source repeats, and the repeated value is stored before breaking; for
                    // example a1, b1, a2 waiting together give one transform call that sees a2 and
                    // b1.
                    if (receivedRound[index] == roundIdent) break
                    receivedRound[index] = roundIdent
                    indexedValue = channel.tryReceive().getOrNull() ?: break
                }
                // Emit only after every flow has produced at least one value
                if (nonClosed == 0) {
                    // The same array is passed on every call, so later values overwrite what an
                    // earlier transform call received.
                    transform(collector, latest)
                }
            } else {
                return@coroutineScope
            }
        }
    }
}
