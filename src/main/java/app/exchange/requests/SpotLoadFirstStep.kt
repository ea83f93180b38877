package app.exchange.requests

import kotlinx.coroutines.CoroutineScope

// Fetches the first step from the repository and hands the result back to the view model.
fun SpotTradingViewModel.loadFirstStep(): suspend CoroutineScope.() -> Unit = {
    val result = tradeRepository.fetchFirstStep()
    applyStepResult(result)
}
