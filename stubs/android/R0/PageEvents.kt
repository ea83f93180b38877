// Stand-ins for androidx.paging's internal page-event forwarding under its shipped short names (paging
// here is itself a stand-in, so there is no real class to hand on to): j0 is a page event, c_2 the
// forwarder that passes events on in its scope b, f1_2 the step that emits one event to it.
package R0

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlin.coroutines.Continuation

open class j0

class c_2(@JvmField val b: CoroutineScope) {
    val events = MutableSharedFlow<j0>(extraBufferCapacity = 64)
}

class f1_2(private val item: j0, private val owner: c_2, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.events.emit(item)
    }
}
