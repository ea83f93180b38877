package records

import android.view.View
import androidx.fragment.app.Fragment
import androidx.paging.PagingDataAdapter

/**
 * A paged records list with a no-record block (EmptyStateCollector kind 17). It holds only what
 * that collector reads; the screen that extends it supplies them.
 */
abstract class RecordsFragment : Fragment() {
    /** The screen's no-record block. */
    interface NoRecordViews {
        val root: View
    }

    interface Views {
        val noRecordFound: NoRecordViews
    }

    /** The progress overlay shown while the first page loads. */
    abstract val progressView: Lazy<View>

    abstract fun listAdapter(): PagingDataAdapter<Any, *>

    abstract fun viewBinding(): Views
}
