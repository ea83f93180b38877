package viewmodels

import app.exchange.requests.CoinDetailsRequest
import app.exchange.requests.SpotTradingViewModel
import kotlinx.coroutines.CoroutineScope

/** The coroutine that reloads the coin details of [currency] for the spot screen (CoinDetailsRequest). */
class CoinInfoLoader(
    private val viewModel: SpotTradingViewModel,
    private val currency: String,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        CoinDetailsRequest(viewModel, currency)()
    }
}
