package app.devicehistory

import app.veldevio.exchange.evdavan.model.ActiveDevice
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine DeviceHistoryViewModel.removeActiveDevice launches (kind 100): loads the devices
 * signed in to the account into loadingState, which the screen lists (again after a removal).
 * A failed call goes to handleRequestError.
 */
class InputContentSource(
    private val viewModel: DeviceHistoryViewModel,
    val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.repository.getUserDevices(1, 50)
        val response = result.getOrNull()
        if (response == null) {
            DeviceHistoryViewModel.handleRequestError(viewModel, results.Result.failure(result.exceptionOrNull()!!), "getUserActiveDevice")
            return
        }
        if (response.statusCode == 200) {
            @Suppress("UNCHECKED_CAST")
            (viewModel.loadingState as androidx.lifecycle.MutableLiveData<Any?>).value = devices(response.data)
        }
    }

    /** The devices of the reply: its data array, or the array an object holds under result (a page), data, devices or items. */
    private fun devices(data: JsonElement?): ArrayList<ActiveDevice> {
        val array = when {
            data == null -> null
            data.isJsonArray -> data.asJsonArray
            data.isJsonObject -> listOf("result", "data", "devices", "items").map { data.asJsonObject.get(it) }
                .firstOrNull { it != null && it.isJsonArray }?.asJsonArray
            else -> null
        } ?: return ArrayList()
        return Gson().fromJson(array, object : TypeToken<ArrayList<ActiveDevice>>() {}.type)
    }
}
