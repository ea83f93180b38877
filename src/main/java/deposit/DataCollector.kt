package deposit

import app.referral.EmptyStateCollector

internal class DataCollector(private val viewModel: DepositHistoryFragment) {

    /** Feeds the adapter's load states to the empty-state collector. */
    suspend fun collect() {
        val adapter = viewModel.adapter()
        // Suspends for as long as the adapter's load-state flow keeps emitting.
        adapter.loadStateFlow.collect(EmptyStateCollector(viewModel, 14))
    }

}
