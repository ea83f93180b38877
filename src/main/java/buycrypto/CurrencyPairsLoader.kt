/*
 * Fetches the currency pair list from the view model's session store.
 */
package buycrypto

internal class CurrencyPairsLoader(private val viewModel: BuyCryptoViewModel) {
    suspend fun load(): Result<Any?> = viewModel.sessionStore.fetchCurrencyPairs()
}
