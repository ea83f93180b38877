package messagelist

import android.view.View
import androidx.fragment.app.Fragment
import androidx.paging.PagingDataAdapter

/**
 * A paged message list (EmptyStateCollector kind 16): after any load the no-record block is
 * toggled. It holds only what that collector reads; the screen that extends it
 * supplies them.
 */
abstract class MessageListFragment : Fragment() {
    /** The screen's no-record block: its root and its message text. */
    interface NoRecordViews {
        val root: View
        val messageText: View
    }

    interface Views {
        val noRecordFound: NoRecordViews
    }

    abstract val adapter: PagingDataAdapter<Any, *>?

    /** The progress overlay shown while the first page loads. */
    abstract val progressView: Lazy<View>

    abstract fun viewBinding(): Views
}
