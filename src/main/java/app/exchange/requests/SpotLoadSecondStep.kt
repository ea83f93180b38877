package app.exchange.requests

import kotlinx.coroutines.CoroutineScope

// Fetches the second step from the repository and hands the result back to the view model.
fun SpotTradingViewModel.loadSecondStep(): suspend CoroutineScope.() -> Unit = {
    val result = tradeRepository.fetchSecondStep()
    applyStepResult(result)
}
