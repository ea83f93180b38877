package app.paging

import kotlinx.coroutines.flow.MutableStateFlow

/** Presents a paged list: the callback list updates go to, and the list's load states. */
class PagingDiffer {
    val callbackHolder = MutableStateFlow<DifferCallback?>(null)

    val loadStates = LoadStateCollection()
}
