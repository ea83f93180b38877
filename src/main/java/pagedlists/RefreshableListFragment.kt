package pagedlists

import android.view.View
import androidx.fragment.app.Fragment
import androidx.paging.PagingDataAdapter

/**
 * A paged list screen that decides its empty view itself (EmptyStateCollector kind 11). It holds
 * only what that collector reads; the screen that extends it supplies them.
 */
abstract class RefreshableListFragment : Fragment() {
    abstract val adapter: PagingDataAdapter<Any, *>?

    /** The progress overlay shown while the first page loads. */
    abstract val progressView: Lazy<View>

    /** Shows or hides the screen's empty view for the list as it now is. */
    abstract fun updateEmptyView()

    companion object {
        @JvmStatic
        fun updateEmptyView(fragment: RefreshableListFragment) = fragment.updateEmptyView()
    }
}
