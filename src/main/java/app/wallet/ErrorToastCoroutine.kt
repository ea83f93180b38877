/*
 * Runs one futures load for WalletFuturesViewModel and reports the outcome. mutableSummary is set
 * to CompletedResult before the load and to SilentResult on success. An error posts a ToastMsg
 * with the localized error text. LoadAllCoroutine runs on Dispatchers.IO, and results are written
 * back on the caller's context.
 */
package app.wallet

import app.veldevio.exchange.models.ToastMsg
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import results.ErrorResult
import results.LoadingResult
import results.SuccessResult
import p2.CompletedResult
import p2.SilentResult

class ErrorToastCoroutine(val viewModel: WalletFuturesViewModel) : suspend (CoroutineScope) -> Unit {
    /** The form the Java click handler builds it in (the continuation slot of a coroutine body, unused). */
    constructor(viewModel: WalletFuturesViewModel, continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.mutableSummary.value = CompletedResult.INSTANCE
        // A LoadingResult changes nothing, so mutableSummary stays CompletedResult.
        when (val result = withContext(Dispatchers.IO, LoadAllCoroutine(viewModel))) {
            is LoadingResult -> Unit
            is SuccessResult -> viewModel.mutableSummary.value = SilentResult.INSTANCE
            is ErrorResult -> {
                val localization = viewModel.repository.localeState.value
                // No toast is posted if the locale state has not loaded yet.
                if (localization != null) {
                    viewModel.mutableInputs.value = ToastMsg(localization.errorOccurred)
                }
            }
        }
    }
}
