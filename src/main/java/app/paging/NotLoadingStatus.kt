package app.paging

import androidx.paging.LoadState

/** Not-loading states. */
object NotLoadingStatus {
    /** Idle, with more pages possibly still to load. */
    @JvmField
    val IDLE: LoadState = LoadState.NotLoading(false)
}
