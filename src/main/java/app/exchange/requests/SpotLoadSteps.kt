package app.exchange.requests

import app.api.requests.ExchangeApiCalls
import app.veldevio.exchange.models.BaseResponse
import app.veldevio.exchange.models.OpenOrderPageData
import app.veldevio.exchange.models.SlOrderPageData
import ui.SecurePrefs

// The spot orders load in two steps: open orders first, then stop-loss orders.

/** First step: the open spot orders. */
suspend fun ExchangeApiCalls.fetchFirstStep(): Result<BaseResponse<*>> = fetchOpenOrders()

/** Second step: the stop-loss orders. */
suspend fun ExchangeApiCalls.fetchSecondStep(): Result<BaseResponse<*>> = fetchSlOrders()

/**
 * Puts a step's orders where the order lists read them (open orders in spotState.tradeState,
 * stop-loss orders in spotState.depositState); a failed request shows the server's error.
 */
fun SpotTradingViewModel.applyStepResult(result: Result<BaseResponse<*>>) {
    if (result.isFailure) {
        handleError(result, "loadSpotOrders")
        return
    }
    when (val data = result.getOrNull()?.data) {
        is OpenOrderPageData -> spotState.tradeState.postValue(data.result)
        is SlOrderPageData -> spotState.depositState.postValue(data.result)
    }
}

/** The spot screen's variant: 2 signed in (the server's pairs carry the favourite flags, as SwitchCallback 24 reads it), else 1. */
class SpotExperiment(private val settings: SecurePrefs) {
    val variant: Int get() = if (settings.isLoggedIn) 2 else 1

    /** Under variant 2 (signed in) a spot keeps its own favourite flag instead of following the saved favourites list. */
    val isVariant2: Boolean get() = variant == 2
}

/** The spot screen's experiment, read from the user's preferences. */
val SpotTradingViewModel.spotExperiment: SpotExperiment
    get() = SpotExperiment(settings)
