package transactionhistory

import android.view.View
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import app.support.ViewStyler

/**
 * Follows the withdrawals list's load states for as long as the view lives: the progress shows
 * while a first page loads, a failed refresh empties the list, and the empty-state message shows
 * whenever the list has no rows.
 */
suspend fun collectWithdrawalLoadStates(fragment: WithdrawHistoryFragment) {
    val adapter = fragment.getAdapter()
    adapter.loadStateFlow.collect { value ->
        val states = value as CombinedLoadStates
        val progress = WithdrawalFilterAction(fragment, 1).invoke() as View
        val refresh = states.refresh
        if (refresh is LoadState.Loading) {
            if (adapter.itemCount == 0) ViewStyler.show(progress)
            return@collect
        }
        if (refresh is LoadState.Error) {
            adapter.submitData(fragment.viewLifecycleOwner.lifecycle, PagingData.empty<Any>())
        } else {
            ViewStyler.hide(progress)
        }
        val empty = fragment.binding.emptyState.root
        if (adapter.itemCount == 0) ViewStyler.show(empty) else ViewStyler.hide(empty)
    }
}
