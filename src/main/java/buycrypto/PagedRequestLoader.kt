/*
 * Fetches one page of pairs from the session store using the caller's query parameters.
 */
package buycrypto

import java.util.LinkedHashMap

internal class PagedRequestLoader(
    private val viewModel: BuyCryptoViewModel,
    private val params: LinkedHashMap<String, String>,
) {
    suspend fun load(): Result<Any?> = viewModel.sessionStore.fetchPagedPairs(params)
}
