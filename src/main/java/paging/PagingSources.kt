package paging

import app.api.requests.ExchangeApiCalls

/**
 * The paged lists under the names the futures dispatcher builds them. [filters] yields the query map
 * (read again on each load); both are [ExchangePagingSource]s.
 */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun TradePagingSource(service: ExchangeApiCalls, filters: () -> Any?, kind: Int): ExchangePagingSource =
    // The futures trade history: ExchangePagingSource's trade pages (kind 6); [kind] is this source's own tag.
    ExchangePagingSource(service, { filters() as Map<String, String> }, 6)

/** Transaction pages of ExchangePagingSource's [kind] (7 trading bonus, 8 transfer, 9 deposit history). */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun TransactionsPagingSource(service: ExchangeApiCalls, filters: () -> Any?, kind: Int): ExchangePagingSource =
    ExchangePagingSource(service, { filters() as Map<String, String> }, kind)
