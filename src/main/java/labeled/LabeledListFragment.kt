package labeled

import android.view.View
import androidx.fragment.app.Fragment
import androidx.paging.PagingDataAdapter

/**
 * A paged list screen whose header text stands in for the empty view (EmptyStateCollector kind 4).
 * It holds only what that collector reads; the screen that extends it supplies them.
 */
abstract class LabeledListFragment : Fragment() {
    /** The views of the screen the collector touches. */
    interface Views {
        val headerText: View
    }

    /** The progress overlay shown while the first page loads. */
    abstract val progressView: Lazy<View>

    abstract fun listAdapter(): PagingDataAdapter<Any, *>

    abstract fun viewBinding(): Views
}
