package createalert

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.api.requests.ExchangeApiCalls
import app.socket.HomeViewModel
import app.socket.SocketManager
import app.veldevio.exchange.models.Alert
import app.veldevio.exchange.models.BaseResponse
import app.veldevio.exchange.models.FavUnFav
import app.veldevio.exchange.models.ToastMsg
import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlinx.coroutines.launch
import logging.Logger2
import analytics.AnalyticsTracker
import retrofit2.HttpException
import ui.PriceAlertCondition
import ui.SecurePrefs

/**
 * The create-alert screen's view model: the price alerts of one pair (spot, or futures when
 * [futureMode] is set), the alert form (condition and input) and the pair's favourite mark.
 */
class FavoritesViewModel(
    val repository: ExchangeApiCalls,
    val homeViewModel: HomeViewModel,
    val socketManager: SocketManager,
    val securePrefs: SecurePrefs,
) : ViewModel() {

    /** The pair's coin (spot currency1) or futures symbol the alerts are for. */
    var symbol: String = ""

    /** True when the screen shows a futures pair: only derivative alerts are kept. */
    var futureMode: Boolean = false

    var alertCondition: PriceAlertCondition = PriceAlertCondition.PriceAbove

    /** alertCondition under the name the alert-type sheet (ActionLambda 20) starts from. */
    val selectedAlertType: PriceAlertCondition get() = alertCondition

    /** The form's raw input text, sent as it is. */
    var inputValue: String = ""

    val alertsLiveData = MutableLiveData<List<Alert>>()

    /** The number of alerts listed. */
    val alertCount = alertsLiveData.map { it.size }

    /** True while no alert is listed. */
    val isEmpty = alertsLiveData.map { it.isEmpty() }

    /** True while the input parses to a number above zero. */
    val inputValid = MutableLiveData(false)

    val toastLiveData = MutableLiveData<ToastMsg>()

    /** A failed call's server message, until the screen has shown it. */
    val errorMessage = MutableLiveData<String?>()

    /** The server's message for a created or removed alert, until the screen has shown it. */
    val successMessage = MutableLiveData<String?>()

    val favoriteLive = MutableLiveData<FavUnFav?>()

    val unFavoriteLive = MutableLiveData<FavUnFav?>()

    val isLoading = MutableLiveData(false)

    /** Re-checks the input after [inputValue] changed. */
    fun recalculate() {
        val value = inputValue.toBigDecimalOrNull()
        inputValid.value = value != null && value.signum() > 0
    }

    /** The condition picked for the new alert (alertCondition under the picker's name). */
    var condition: PriceAlertCondition
        get() = alertCondition
        set(value) { alertCondition = value }

    /** Re-checks the input once the condition changed. */
    fun updateCondition() = recalculate()

    /** Removes the alert named in [body] ({"id": alertId}). */
    suspend fun removeAlert(body: JsonObject) = removeAlertAction(body)

    /** Empties the form after an alert was created or removed, and reloads the list. */
    fun resetForm() {
        inputValue = ""
        recalculate()
        getAlertList()
    }

    fun getAlertList() {
        viewModelScope.launch { getAlertListCoroutine(this@FavoritesViewModel) }
    }

    fun createAlert() {
        viewModelScope.launch { createAlertCoroutine(this@FavoritesViewModel, futureMode) }
    }

    fun deleteAlert(alert: Alert) {
        val body = JsonObject()
        body.addProperty("id", alert.id)
        viewModelScope.launch { removeAlertAction(body) }
    }

    /** The alert last switched on again by activeAlert; the list redraws its row. */
    val alertUpdated = MutableLiveData<Alert>()

    /**
     * Switches [alert] on again: it is sent anew with its own coin and condition, and on success
     * alertUpdated carries it.
     */
    fun activeAlert(alert: Alert) {
        val body = JsonObject()
        body.addProperty("coin", alert.coin.ifEmpty { alert.symbol })
        alert.priceup?.takeIf { it != 0.0 }?.let { body.addProperty("priceup", it) }
        alert.pricedown?.takeIf { it != 0.0 }?.let { body.addProperty("pricedown", it) }
        alert.change24hup?.takeIf { it != 0.0 }?.let { body.addProperty("change24hup", it) }
        alert.change24hdown?.takeIf { it != 0.0 }?.let { body.addProperty("change24hdown", it) }
        viewModelScope.launch {
            val result = repository.createAlert(alert.isDerivative, body)
            result.onFailure { handleError(result, "activeAlert") }.onSuccess { alertUpdated.value = alert }
        }
    }

    fun markFavorite(favUnFav: FavUnFav) {
        viewModelScope.launch { markFavoriteAction(favUnFav) }
    }

    fun unmarkFavorite(favUnFav: FavUnFav) {
        viewModelScope.launch { unmarkFavoriteAction(favUnFav) }
    }

    /** Shows the server's message of a failed call (an HTTP error) as a toast. */
    fun handleError(result: Result<*>, tag: String) {
        val exception = result.exceptionOrNull()
        if (exception is HttpException) {
            val body = exception.response()?.errorBody()?.string()
            val message = body?.let { runCatching { Gson().fromJson(it, BaseResponse::class.java) }.getOrNull() }?.message
            if (!message.isNullOrEmpty()) {
                toastLiveData.value = ToastMsg(message.toString())
                errorMessage.value = message.toString()
            }
            Logger2.tracker.tag(tag)
            AnalyticsTracker.reportFailure()
        }
    }
}
