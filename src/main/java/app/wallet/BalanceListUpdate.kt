package app.wallet

import androidx.lifecycle.MediatorLiveData
import app.veldevio.exchange.models.SpotBalance

/**
 * Publishes the balances left after the zero filter and the search; [all] is the list they were
 * taken from.
 */
internal fun BalanceListUpdate(
    mediator: MediatorLiveData<List<SpotBalance>>,
    shown: List<SpotBalance>,
    @Suppress("UNUSED_PARAMETER") all: List<SpotBalance>,
) {
    mediator.value = shown
}
