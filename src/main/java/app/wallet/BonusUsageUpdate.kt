package app.wallet

import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Sends {"usebonus": useBonus}, then handles the response in viewModelScope.
 */
suspend fun WalletViewModel.bonusUsageUpdate(useBonus: Boolean) {
    val json = JsonObject().apply {
        addProperty("usebonus", useBonus)
    }
    val deferredResponse = repository.putJson(json)
    // UpdateProfileCoroutine is a suspend lambda written in Java (response, view model, continuation).
    @Suppress("UNCHECKED_CAST")
    viewModelScope.launch(block = UpdateProfileCoroutine(deferredResponse, this@bonusUsageUpdate, null) as suspend CoroutineScope.() -> Unit)
}
