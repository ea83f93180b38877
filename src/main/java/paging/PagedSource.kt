package paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.api.requests.ExchangeApiCalls
import app.veldevio.exchange.models.LoginHistoryPageResponse

/**
 * The login history pages (user/login-histories): 1-based page numbers, the first load's loadSize rows a page; an
 * empty page ends the list and any failure is handed to Paging as an error result.
 */
class PagedSource(private val service: ExchangeApiCalls) : PagingSource<Int, Any>() {

    private var pageLimit: Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        return try {
            val currentPage = params.key ?: 1
            val limit = pageLimit ?: params.loadSize.also { pageLimit = it }
            val query = mapOf("page" to currentPage.toString(), "limit" to limit.toString())
            val response = service.dataSource.api.getLoginHistories(query)
            val data = response.data as LoginHistoryPageResponse
            LoadResult.Page(
                data = data.result,
                prevKey = if (currentPage == 1) null else currentPage - 1,
                nextKey = if (data.result.isEmpty()) null else currentPage + 1
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /** A refresh starts again from the page nearest the last position seen. */
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? = state.anchorPosition?.let { anchor ->
        state.closestPageToPosition(anchor)?.let { it.prevKey?.plus(1) ?: it.nextKey?.minus(1) }
    }
}
