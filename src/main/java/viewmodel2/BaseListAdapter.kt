package viewmodel2

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * The base of the app's paged lists: a PagingDataAdapter over the list's items, told apart by the
 * item callback it is given (app.orders.tabs.ItemDiffCallback's kinds).
 */
abstract class BaseListAdapter(diffCallback: DiffUtil.ItemCallback<Any>) :
    PagingDataAdapter<Any, RecyclerView.ViewHolder>(diffCallback)
