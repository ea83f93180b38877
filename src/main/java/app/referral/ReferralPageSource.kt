/*
 * Loads a user's referrals page by page for the Paging library. Each load merges the runner's base
 * query with uuid, page and limit, adds a converted commission value to every item, and keys pages
 * by 1-based page number.
 */
package app.referral

import androidx.paging.PagingSource
import androidx.paging.PagingState
import callbacks.UiActionRunner
import app.api.requests.ExchangeApiCalls
import app.socket.HomeViewModel
import app.veldevio.exchange.models.ReferralDataResult

class ReferralPageSource(
    val referralApi: ExchangeApiCalls,
    val userId: Int,
    val numberFormatter: HomeViewModel,
    val requestParams: UiActionRunner
) : PagingSource<Int, ReferralDataResult>() {

    /**
     * Set from the first load's size so that every later page asks for the same limit; a first
     * loadSize of 60 makes each request use limit 60.
     */
    private var pageLimit: Int? = null

    override fun getRefreshKey(state: PagingState<Int, ReferralDataResult>): Int? {
        val anchorPosition = state.anchorPosition ?: return null
        val closestPage = state.closestPageToPosition(anchorPosition)
        val prevKey = closestPage?.prevKey
        if (prevKey != null) {
            // A page whose prevKey is 2 is page 3; with no prevKey, a nextKey of 4 also gives 3.
            return prevKey + 1
        }
        val nextKey = closestPage?.nextKey ?: return null
        return nextKey - 1
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ReferralDataResult> = try {
        // Refresh params ignore the key and start at page 1.
        val page = if (params !is LoadParams.Refresh) params.key ?: 1 else 1
        val loadSize = pageLimit ?: params.loadSize.also { pageLimit = it }
        val query = LinkedHashMap(requestParams.invoke() as Map<String, String>)
        query["uuid"] = userId.toString()
        query["page"] = page.toString()
        query["limit"] = loadSize.toString()
        val response = referralApi.getZaltaRix(query)
        val body = response.getOrNull()
        val result = body?.data?.result
        result?.forEach { item ->
            item.converted = numberFormatter.formatApproxUsdValue(item.commission, 4)
        }
        LoadResult.Page(
            result!!,
            if (page == 1) null else page - 1,
            // An empty page ends pagination.
            if (!body?.data!!.result!!.isEmpty()) page + 1 else null
        )
    } catch (e: Exception) {
        // Any exception from building the query, calling the API or reading the body is returned
        // as an Error rather than thrown.
        LoadResult.Error<Int, ReferralDataResult>(e)
    }
}
