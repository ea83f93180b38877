/*
 * Serves paged exchange history lists to the Paging library from one PagingSource. The integer
 * kind picks which endpoint load calls and which page type the response is cast to. Each load
 * copies the caller's filter map, adds page and limit, calls the API, and wraps the rows in a Page
 * whose keys are neighbouring page numbers, or in an Error if anything throws. pageLimit carries
 * the row count fixed on the first load into every later load. getRefreshKey picks the page to
 * reload around the anchor, and only the kinds that honour the refresh key request that page.
 */
package paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.veldevio.exchange.models.ConvertHistoryResponse
import app.veldevio.exchange.models.NotificationPageData
import app.veldevio.exchange.models.OpenOrderPageData
import app.veldevio.exchange.models.SelroRioPageData
import app.veldevio.exchange.models.SlOrderPageData
import app.veldevio.exchange.models.TradeOrderPageData
import app.veldevio.exchange.models.ZensaRen
import app.veldevio.exchange.models.TransferPageData
import app.veldevio.exchange.models.WalletTransactionPageResponse
import logging.Logger2
import app.api.requests.ExchangeApiCalls
import analytics.AnalyticsTracker as DebugTrace

class ExchangePagingSource(
    private val service: ExchangeApiCalls,
    private val params: () -> Map<String, String>,
    private val kind: Int, // 0 CONVERT, 1 NOTIFICATION, 2 OPEN, 3 ORDER, 4 REBATE, 5 SL_ORDER, 6 TRADE, 7 TRADING_BONUS, 8 TRANSFER, anything else -> HISTORY_DEPOSIT
) : PagingSource<Int, Any>() {

    /** Every page asks for the first load's size, so page numbers count rows alike. */
    private var pageLimit: Int? = null
    /**
     * Stores the size of the first load it sees and returns that size, as a string for the query
     * map, on every later call. Example: if the first load asks for 60 rows and later appends ask
     * for 20, every request still sends limit=60, so page 3 covers rows 121 to 180. The field is
     * never cleared, so only a new source instance can use a different size.
     */
    private fun limit(loadParams: LoadParams<Int>) = (pageLimit ?: loadParams.loadSize.also { pageLimit = it }).toString()

    /**
     * Runs for kind 6. A refresh always restarts at page 1 and ignores the key from getRefreshKey;
     * other loads use the key, or 1 when there is none.
     */
    private suspend fun loadTradePage(loadParams: LoadParams<Int>): LoadResult<Int, Any> {
        return try {
            val currentPage = if (loadParams is LoadParams.Refresh) 1 else loadParams.key ?: 1
            // The params lambda is invoked on every load, so each page uses the current filters.
            // Copying into a LinkedHashMap leaves the caller's map unchanged, and any page or
            // limit key it already holds is replaced in place.
            val map = LinkedHashMap(params())
            map["page"] = currentPage.toString()
            map["limit"] = limit(loadParams)
            Logger2.LogTree.tag("TradePagingSource")
            currentPage.toString()
            DebugTrace.mark()
            val response = service.dataSource.api.getUserTradeHistory(map)
            // A response whose data has another type throws ClassCastException here; like any
            // exception in this block, it becomes LoadResult.Error.
            val data = response.data as TradeOrderPageData
            // Page 1 has no previous key. An empty result ends paging, so the end is found by one
            // extra request: 45 rows with limit 20 give full pages 1 and 2, page 3 with 5 rows,
            // and an empty page 4 with nextKey null. A null result throws at !! and is reported as
            // an Error instead.
            LoadResult.Page(
                data = data.result!!,
                prevKey = if (currentPage == 1) null else currentPage - 1,
                nextKey = if (data.result.isNullOrEmpty()) null else currentPage + 1)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /**
     * Runs for kind 8. Unlike the trade loader, it uses the key even on refresh, so a refresh
     * reloads the page chosen by getRefreshKey.
     */
    private suspend fun loadTransferPage(loadParams: LoadParams<Int>): LoadResult<Int, Any> {
        return try {
            val currentPage = loadParams.key ?: 1
            val map = LinkedHashMap(params())
            map["page"] = currentPage.toString()
            map["limit"] = limit(loadParams)
            Logger2.LogTree.tag("TransferPagingSource")
            currentPage.toString()
            DebugTrace.mark()
            val response = service.dataSource.api.getTransferHistory(map)
            val data = response.data as TransferPageData
            LoadResult.Page(
                data = data.result!!,
                prevKey = if (currentPage == 1) null else currentPage - 1,
                nextKey = if (data.result.isNullOrEmpty()) null else currentPage + 1)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /**
     * Picks the page to reload from the keys of the page closest to the anchor position. A page
     * with prevKey 2 gives 3. The first page, with prevKey null and nextKey 2, gives 1. With no
     * anchor or no keys it returns null, and the loaders then fall back to page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            when {
                anchorPage?.prevKey != null && anchorPage.prevKey != null -> anchorPage.prevKey!!+1
                anchorPage?.nextKey != null -> anchorPage.nextKey!!-1
                else -> null
            }
        }
    }

    /**
     * Dispatches on kind. Kinds 0, 3, 4 and 6 reset to page 1 on refresh; kinds 1, 2, 5, 7, 8 and
     * the default branch honour the refresh key.
     */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        return when (kind) {
            0 -> try { // CONVERT
                val currentPage = if (params is LoadParams.Refresh) 1 else params.key ?: 1
                val map = LinkedHashMap(this.params())
                map["page"] = currentPage.toString()
                map["limit"] = limit(params)
                Logger2.LogTree.tag("ConvertHistoryPagingSource")
                currentPage.toString()
                DebugTrace.mark()
                // When getOrNull gives null, data is null too, so data?.result!! throws and the
                // catch reports it as an Error.
                val response = service.postOrderedMap(map).getOrNull()
                val data = response?.data as ConvertHistoryResponse?
                LoadResult.Page(
                    data = data?.result!!,
                    prevKey = if (currentPage == 1) null else currentPage - 1,
                    nextKey = if (data!!.result.isNullOrEmpty()) null else currentPage + 1)
            } catch (e: Exception) {
                LoadResult.Error(e)
            }

            1 -> try { // NOTIFICATION
                val currentPage = params.key ?: 1
                val map = LinkedHashMap(this.params())
                map["page"] = currentPage.toString()
                map["limit"] = limit(params)
                Logger2.LogTree.tag("NotificationPagingSource")
                currentPage.toString()
                DebugTrace.mark()
                val response = service.dataSource.api.getNotifications(map)
                val data = response.data as NotificationPageData
                LoadResult.Page(
                    data = data.result!!,
                    prevKey = if (currentPage == 1) null else currentPage - 1,
                    nextKey = if (data.result.isNullOrEmpty()) null else currentPage + 1)
            } catch (e: Exception) {
                LoadResult.Error(e)
            }

            2 -> try { // OPEN
                val currentPage = params.key ?: 1
                val map = LinkedHashMap(this.params())
                map["page"] = currentPage.toString()
                map["limit"] = limit(params)
                Logger2.LogTree.tag("OpenOrderPagingSource")
                currentPage.toString()
                DebugTrace.mark()
                val response = service.dataSource.api.getOpenOrders(map)
                val data = response.data as OpenOrderPageData
                LoadResult.Page(
                    data = data.result!!,
                    prevKey = if (currentPage == 1) null else currentPage - 1,
                    nextKey = if (data.result.isNullOrEmpty()) null else currentPage + 1)
            } catch (e: Exception) {
                LoadResult.Error(e)
            }

            3 -> try { // ORDER
                val currentPage = if (params is LoadParams.Refresh) 1 else params.key ?: 1
                val map = LinkedHashMap(this.params())
                map["page"] = currentPage.toString()
                map["limit"] = limit(params)
                Logger2.LogTree.tag("OrderPagingSource")
                currentPage.toString()
                DebugTrace.mark()
                val response = service.dataSource.api.getOrderHistory(map)
                // Order history is read as OpenOrderPageData, the same page type that kind 2 uses.
                val data = response.data as OpenOrderPageData
                LoadResult.Page(
                    data = data.result!!,
                    prevKey = if (currentPage == 1) null else currentPage - 1,
                    nextKey = if (data.result.isNullOrEmpty()) null else currentPage + 1)
            } catch (e: Exception) {
                LoadResult.Error(e)
            }

            4 -> try { // REBATE
                // This branch and kind 7 make no log or trace calls before the request.
                val currentPage = if (params is LoadParams.Refresh) 1 else params.key ?: 1
                val map = LinkedHashMap(this.params())
                map["page"] = currentPage.toString()
                map["limit"] = limit(params)
                val response = service.dataSource.api.getSelroRio(map)
                val data = response.data as SelroRioPageData
                LoadResult.Page(
                    data = data.result!!,
                    prevKey = if (currentPage == 1) null else currentPage - 1,
                    nextKey = if (data.result.isNullOrEmpty()) null else currentPage + 1)
            } catch (e: Exception) {
                LoadResult.Error(e)
            }

            5 -> try { // SL_ORDER
                val currentPage = params.key ?: 1
                val map = LinkedHashMap(this.params())
                map["page"] = currentPage.toString()
                map["limit"] = limit(params)
                Logger2.LogTree.tag("SlOrderPagingSource")
                currentPage.toString()
                DebugTrace.mark()
                val response = service.dataSource.api.getStopLossOrders(map)
                val data = response.data as SlOrderPageData
                LoadResult.Page(
                    data = data.result!!,
                    prevKey = if (currentPage == 1) null else currentPage - 1,
                    nextKey = if (data.result.isNullOrEmpty()) null else currentPage + 1)
            } catch (e: Exception) {
                LoadResult.Error(e)
            }

            6 -> loadTradePage(params) // TRADE

            7 -> try { // TRADING_BONUS
                val currentPage = params.key ?: 1
                val map = LinkedHashMap(this.params())
                map["page"] = currentPage.toString()
                map["limit"] = limit(params)
                val response = service.dataSource.api.getZensaRenHistory(map)
                // The trading bonus response is cast to ZensaRen, and its result list becomes the
                // page's rows.
                val data = response.data as ZensaRen
                LoadResult.Page(
                    data = data.result!!,
                    prevKey = if (currentPage == 1) null else currentPage - 1,
                    nextKey = if (data.result.isNullOrEmpty()) null else currentPage + 1)
            } catch (e: Exception) {
                LoadResult.Error(e)
            }

            8 -> loadTransferPage(params) // TRANSFER

            else -> try { // HISTORY_DEPOSIT
                // Any kind outside 0 to 8, negatives included, loads wallet transactions here,
                // using the key even on refresh.
                val currentPage = params.key ?: 1
                val map = LinkedHashMap(this.params())
                map["page"] = currentPage.toString()
                map["limit"] = limit(params)
                Logger2.LogTree.tag("HistoryDepositPagingSource")
                currentPage.toString()
                DebugTrace.mark()
                val response = service.dataSource.api.getWalletTransactions(map)
                val data = response.data as WalletTransactionPageResponse
                LoadResult.Page(
                    data = data.result!!,
                    prevKey = if (currentPage == 1) null else currentPage - 1,
                    nextKey = if (data.result.isNullOrEmpty()) null else currentPage + 1)
            } catch (e: Exception) {
                LoadResult.Error(e)
            }
        }
    }
}
