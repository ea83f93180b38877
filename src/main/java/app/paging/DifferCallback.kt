package app.paging

import androidx.recyclerview.widget.ListUpdateCallback

/** What a PagingDiffer reports list changes to. */
class DifferCallback(val updateCallback: ListUpdateCallback)
