package actions

import androidx.lifecycle.viewModelScope
import app.devicehistory.RemoveActiveDeviceCoroutine
import app.veldevio.exchange.evdavan.model.ActiveDevice
import app.veldevio.exchange.ui.device_history.DeviceHistoryActivity
import com.google.gson.JsonObject
import kotlinx.coroutines.launch

/**
 * An action a dialog runs once confirmed; kind picks it. Kind 23: signs the device [payload] out
 * of the account ([owner] is the device history screen); RemoveActiveDeviceCoroutine applies the
 * reply (the list reloads on success).
 */
class PendingAction(val kind: Int, val owner: Any?, val payload: Any?) : () -> Unit {
    override fun invoke() {
        if (kind == 23) {
            val viewModel = (owner as DeviceHistoryActivity).getViewModel()
            val device = payload as ActiveDevice
            viewModel.viewModelScope.launch {
                val body = JsonObject()
                body.addProperty("device_id", device.deviceId)
                val result = viewModel.repository.removeUserDevice(body)
                val outcome: Any? = result.fold({ it }, { results.Result.failure(it) })
                RemoveActiveDeviceCoroutine(outcome, viewModel, null).invokeSuspend(Unit)
            }
        }
    }
}
