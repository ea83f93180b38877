package viewmodel2

import androidx.paging.PagingData

/** A page of history rows as the history screens submit it to their paging adapters (androidx.paging's PagingData). */
typealias LoadingState = PagingData<Any>
