package app.devices

import app.devicehistory.DeviceHistoryViewModel
import app.devicehistory.RemoveActiveDeviceCoroutine
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.cancellation.CancellationException

/**
 * Asks the server to remove the device named in [request] ("device_id"), then hands the response,
 * or the failure, to RemoveActiveDeviceCoroutine, which publishes the outcome through [viewModel].
 */
class RemoveDeviceAction(private val viewModel: DeviceHistoryViewModel, private val request: JsonObject) :
    suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val outcome: Any? = try {
            viewModel.repository.dataSource.api.removeDevice(request)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            results.Result.failure(e)
        }
        RemoveActiveDeviceCoroutine(outcome, viewModel, null).invokeSuspend(Unit)
    }
}
