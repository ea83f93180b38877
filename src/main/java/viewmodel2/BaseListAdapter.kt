package viewmodel2

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * The base of the app's paged lists: a PagingDataAdapter over the list's items (of type T), told apart by the
 * item callback it is given (app.orders.tabs.ItemDiffCallback's kinds).
 */
abstract class BaseListAdapter<T : Any>(diffCallback: DiffUtil.ItemCallback<T>) :
    PagingDataAdapter<T, RecyclerView.ViewHolder>(diffCallback)
