/*
 * Feeds each load state of the fragment's adapter to an EmptyStateCollector while collecting.
 */
package zensaren

import app.referral.EmptyStateCollector

internal class ZensaRenCollector(private val fragment: ZensaRenHistoryFragment) {
    suspend fun collectZensaRen() {
        fragment.zensaRenAdapter.loadStateFlow.collect(EmptyStateCollector(fragment, 15))
    }
}
