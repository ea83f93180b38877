package app.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.api.requests.ExchangeApiCalls

/**
 * Pages of a futures history list (futures/order-history or futures/trade-history): 1-based page
 * numbers, [PAGE_SIZE] rows a page (one size for every load, so page numbers keep pointing at the
 * same rows), the filters read again from [params] on each load (so changed
 * filters take effect); each row is the server's positional array, as HistoryAdapter binds it. An
 * empty page ends the list and any failure is handed to Paging as an error result.
 */
abstract class FuturesHistoryPages(
    protected val repository: ExchangeApiCalls,
    private val params: () -> Any?,
) : PagingSource<Int, Any>() {

    /** One page of rows for [query] (the filters plus page and limit). */
    protected abstract suspend fun fetch(query: Map<String, String>): List<Any>?

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        return try {
            val page = params.key ?: 1
            val query = LinkedHashMap<String, String>()
            @Suppress("UNCHECKED_CAST")
            (this.params() as Map<String, Any?>?)?.forEach { (k, v) -> if (v != null) query[k] = v.toString() }
            query["page"] = page.toString()
            query["limit"] = PAGE_SIZE.toString()
            val rows = fetch(query).orEmpty()
            LoadResult.Page(
                data = rows,
                prevKey = if (page == 1) null else page - 1,
                nextKey = if (rows.isEmpty()) null else page + 1
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    companion object {
        const val PAGE_SIZE = 20
    }

    /** A refresh starts again from the page nearest the last position seen. */
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        val anchor = state.anchorPosition ?: return null
        val page = state.closestPageToPosition(anchor) ?: return null
        return page.prevKey?.plus(1) ?: page.nextKey?.minus(1)
    }
}

/** The futures order history pages (futures/order-history), for FuturePositionsViewModel. */
class AllOpenPositionsPagingSource(repository: ExchangeApiCalls, params: () -> Any?) :
    FuturesHistoryPages(repository, params) {
    override suspend fun fetch(query: Map<String, String>): List<Any>? =
        repository.dataSource.api.getFuturesOrderHistory(query).data
}

/**
 * The futures trade history pages (futures/trade-history), for OrderFiltersViewModel, [kind] 0; the
 * futures transactions (futures/txs-history), for PositionsViewModel, [kind] 1.
 */
class PositionsPagingSource(repository: ExchangeApiCalls, params: () -> Any?, private val kind: Int) :
    FuturesHistoryPages(repository, params) {
    override suspend fun fetch(query: Map<String, String>): List<Any>? =
        if (kind == 1) repository.dataSource.api.getFuturesTxHistory(query).data
        else repository.dataSource.api.getFuturesTradeHistory(query).data
}
