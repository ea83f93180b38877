package orders

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The collects run concurrently, each in its own coroutine, so both flows are collected at once.
 */
internal suspend fun CoroutineScope.collectOrders(fragment: OpenOrderFragment) {
    launch { fragment.adapterOpenOrder.loadStateFlow.collect(OrderStateCollector(0, fragment)) }
    launch { fragment.adapterSlOrder.loadStateFlow.collect(OrderStateCollector(1, fragment)) }
}
