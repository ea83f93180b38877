/*
 * Fetches the user's alerts, turns the JSON array into Alert objects and publishes only those
 * whose isDerivative matches futureMode. A failure goes to handleError with the tag
 * "getAlertList".
 */
package createalert

import app.veldevio.exchange.models.Alert
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import analytics.AnalyticsTracker
import timber.log.Timber

suspend fun getAlertListCoroutine(viewModel: FavoritesViewModel) {
        val result = viewModel.repository.getAlerts()
        result.onFailure { viewModel.handleError(result, "getAlertList") }.onSuccess {
            it ?: return@onSuccess
            Timber.tag("getAlertList")
            it.toString()
            AnalyticsTracker.logEvent()
            // A null body, a status other than 200 or non-array data leaves alertsLiveData
            // unchanged, so the previous list stays on screen.
            if (it.statusCode != 200) {
              return@onSuccess
            }
            if (!(it.data as JsonElement).isJsonArray) {
              return@onSuccess
            }
            // The array is serialized back to text and parsed again by Gson into an ArrayList of
            // Alert.
            val alertList = Gson().fromJson<ArrayList<Alert>>(
                (it.data as JsonElement).asJsonArray.toString(),
                object : TypeToken<ArrayList<Alert>>() {}.type
            )
            val filteredList = arrayListOf<Alert>()
            for (alert in alertList) {
                // E.g. with futureMode false only non-derivative alerts are kept.
                if (alert.isDerivative == viewModel.futureMode) {
                    filteredList.add(alert)
                }
            }
            viewModel.alertsLiveData.value = filteredList
        }
}
