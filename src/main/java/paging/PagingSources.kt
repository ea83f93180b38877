package paging

import app.api.requests.ExchangeApiCalls

/**
 * The paged lists under the names the futures dispatcher builds them. [filters] yields the query map
 * (read again on each load).
 */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun TradePagingSource(service: ExchangeApiCalls, filters: () -> Any?, kind: Int): app.paging.PositionsPagingSource =
    // The futures pages of [kind] (1: the futures transactions).
    app.paging.PositionsPagingSource(service, filters, kind)

/** Transaction pages of ExchangePagingSource's [kind] (7 trading bonus, 8 transfer, 9 deposit history). */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun TransactionsPagingSource(service: ExchangeApiCalls, filters: () -> Any?, kind: Int): ExchangePagingSource =
    ExchangePagingSource(service, { filters() as Map<String, String> }, kind)
