/*
 * Feeds Paging with referral pages from ExchangeApiCalls, using 1-based page numbers as keys. Each
 * load copies the query map returned by the UiActionRunner and adds page and a limit of 10.
 */
package app.referral.summary

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.api.requests.ExchangeApiCalls
import callbacks.UiActionRunner
import app.support.UiUtils
import app.veldevio.exchange.models.ReferralData
import timber.log.Timber

class ReferralPagingSource(
    private val repository: ExchangeApiCalls,
    private val searchUid: String,
    private val params : UiActionRunner
) :PagingSource<Int, ReferralData>(){
    /**
     * Resumes next to the anchor page: a prevKey of 2 gives 3, or failing that a nextKey of 4
     * gives 3.
     */
    override fun getRefreshKey(state: PagingState<Int, ReferralData>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    /**
     * The parameter shadows the constructor's params, hence this.params. Any exception, including
     * a !! on a missing response, becomes LoadResult.Error.
     */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ReferralData> {
        return try {
            // A refresh always restarts from the first page
            val page = if (params !is LoadParams.Refresh) params.key ?: 1 else 1
            val query = LinkedHashMap(this.params.invoke() as Map<String, String>)
            query["page"] = page.toString()
            query["limit"] = 10.toString()
            val result = repository.getReferralList(query)
            val response = result.getOrNull()?.data?.result

            Timber.tag("resultPagination").d(result.getOrNull()?.data!!.result.isEmpty().toString())
            Timber.tag("resultPagination_").d(response.toString())
            var data =response
            // Filtering by searchUid runs after the fetch, so a page can be empty while nextKey
            // still advances. Paging stops only when the server list itself is empty; page 3
            // otherwise gets prevKey 2 and nextKey 4.
            if (UiUtils.isNotEmpty(searchUid)) {
                data = response?.filter { it.uuid.toString() == searchUid }
            }

            LoadResult.Page(
                data = data!!,
                prevKey = if (page == 1) null else page - 1,
                nextKey = if (result.getOrNull()?.data!!.result.isEmpty()) null else page + 1
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
