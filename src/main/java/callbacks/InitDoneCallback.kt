package callbacks

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import orderhistory.OrderHistoryFragment

/**
 * A pull-to-refresh listener of the app's lists, told apart by [kind]. 18: the order history
 * loads its list again.
 */
class InitDoneCallback(private val target: Any, private val kind: Int) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        when (kind) {
            18 -> (target as OrderHistoryFragment).adapterHistory.refresh()
        }
    }
}
