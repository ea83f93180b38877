package orders

import kotlinx.coroutines.CoroutineScope

/**
 * The collects run in sequence. The stop-limit flow is collected only after the open-order flow
 * completes.
 */
internal suspend fun CoroutineScope.collectOrders(fragment: OpenOrderFragment) {
    fragment.adapterOpenOrder.loadStateFlow.collect(OrderStateCollector(0, fragment))
    fragment.adapterSlOrder.loadStateFlow.collect(OrderStateCollector(1, fragment))
}
