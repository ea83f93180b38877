package app.wallet

import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import kotlinx.coroutines.launch

/**
 * Sends {"usebonus": useBonus}, then handles the response in viewModelScope.
 */
suspend fun WalletViewModel.bonusUsageUpdate(useBonus: Boolean) {
    val json = JsonObject().apply {
        addProperty("usebonus", useBonus)
    }
    val deferredResponse = repository.putJson(json)
    viewModelScope.launch { UpdateProfileCoroutine(deferredResponse, repository = this@bonusUsageUpdate) }
}
