/*
 * Builds the create-alert request from the view model's symbol, condition and input, sends it
 * through the repository and applies the outcome to the view model. On failure handleError
 * receives the result with the tag "createAlert". On a non-null success body the form is reset and
 * its message becomes both a success toast and successMessage.
 */
package createalert

import ui.PriceAlertCondition
import app.veldevio.exchange.models.ToastMsg
import app.veldevio.exchange.models.ToastType
import com.google.gson.JsonObject
import analytics.AnalyticsTracker
import timber.log.Timber

suspend fun createAlertCoroutine(viewModel: FavoritesViewModel, isDerivative: Boolean) {
        val jsonObject = JsonObject()
        jsonObject.addProperty("coin", viewModel.symbol)
        // At most one of these four keys is added, chosen by alertCondition; e.g. PriceBelow with
        // input "0.5" gives coin plus pricedown "0.5", and any other condition sends only coin.
        if (viewModel.alertCondition == PriceAlertCondition.PriceAbove) {
            jsonObject.addProperty("priceup", viewModel.inputValue)
        }
        if (viewModel.alertCondition == PriceAlertCondition.PriceBelow) {
            jsonObject.addProperty("pricedown", viewModel.inputValue)
        }
        if (viewModel.alertCondition == PriceAlertCondition.ChangeUp) {
            jsonObject.addProperty("change24hup", viewModel.inputValue)
        }
        if (viewModel.alertCondition == PriceAlertCondition.ChangeDown) {
            jsonObject.addProperty("change24hdown", viewModel.inputValue)
        }
        // isDerivative is passed through unchanged alongside the JSON body.
        val result = viewModel.repository.createAlert(isDerivative, jsonObject)
        result.onFailure { viewModel.handleError(result, "createAlert") }.onSuccess {
            // A null success body ends the callback, so the form is kept and no message is shown.
            it ?: return@onSuccess
            Timber.tag("createAlert")
            it.toString()
            AnalyticsTracker.logEvent()
            // The form is reset before the toast and successMessage are posted.
            viewModel.resetForm()
            val toastMsg = ToastMsg(it.message, type = ToastType.Success)
            viewModel.toastLiveData.value = toastMsg
            viewModel.successMessage.value = it.message
        }
}
