package createalert

import analytics.AnalyticsTracker
import app.veldevio.exchange.models.ToastMsg
import app.veldevio.exchange.models.ToastType
import com.google.gson.JsonObject
import logging.Logger2

// Removes an alert, resets the form and shows a success toast; failures go to handleError.
suspend fun FavoritesViewModel.removeAlertAction(jsonObject: JsonObject) {
    val result = repository.removeAlert(jsonObject)
    // A success holding null does nothing: the form is kept and no toast appears.
    if (result.isSuccess) {
        result.getOrNull()?.let {
            Logger2.tracker.tag("removeAlert")
            it.toString()
            AnalyticsTracker.logTrack()
            resetForm()
            toastLiveData.value = ToastMsg(it.message, ToastType.Success)
            successMessage.value = it.message
        }
    } else {
        // Failures never reset the form.
        handleError(result, "removeAlert")
    }
}
