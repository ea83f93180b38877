package viewmodel2

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

/**
 * Collects one of the combined flows: each value goes to the shared [channel] tagged with the
 * flow's [index], then the collector yields so the other flows get their turn (as kotlinx's
 * combine does). [kind] names the combine variant that made it.
 */
class IndexedChannelCollector(
    private val index: Int,
    private val kind: Int,
    private val channel: SendChannel<IndexedValue<Any?>>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        channel.send(IndexedValue(index, value))
        yield()
    }
}
