/*
 * Holds coin details state: one-shot loading and toast events, the selected currency filter, and a
 * spot pair list derived from the repository. spotTransactions is recomputed whenever the
 * repository pairs or currencyFilter change. The init block also computes it once immediately, so
 * pairs that were already loaded are filtered without waiting for a change.
 */
package app.avatar.actions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.api.requests.ExchangeApiCalls
import app.livedata.SingleLiveEvent
import app.socket.HomeViewModel
import ui.SecurePrefs
import app.veldevio.exchange.models.Spot
import app.veldevio.exchange.models.ToastMsg

class CoinDetailsViewModel(
    val repository: ExchangeApiCalls,
    val pairsRepository: HomeViewModel,
    val settings: SecurePrefs
) : ViewModel() {
    val loadingMutable = SingleLiveEvent<NoopCallback>()
    /** True while transactions load (NoopCallbackTwo shows the loader, NoopCallbackOne hides it). */
    val loading: LiveData<Boolean> = loadingMutable.map { it is NoopCallbackTwo }
    val toastMutable = SingleLiveEvent<ToastMsg>()
    val toast: LiveData<ToastMsg> = toastMutable

    val currencyFilter = MutableLiveData<String>().apply { value = "" }
    val spotTransactions = MediatorLiveData<List<Spot>>()

    init {
        spotTransactions.addSource(pairsRepository.pairsLive) {
            spotTransactions.applyCurrencyFilter()
        }
        spotTransactions.addSource(currencyFilter) {
            spotTransactions.applyCurrencyFilter()
        }
        spotTransactions.applyCurrencyFilter()
    }


    // Keeps only the spot pairs that contain the selected currency on either side.
    private fun MediatorLiveData<List<Spot>>.applyCurrencyFilter() {
        // If either pairs or the filter is null, it returns early and the previous list value is
        // kept.
        val pairs = pairsRepository.pairsLive.value ?: return
        val filter = currencyFilter.value ?: return
        // Example: with the filter set to "BTC", both BTC/USDT and ETH/BTC are kept, but ETH/USDT
        // is dropped.
        value = pairs.spot.filter {
            it.currency1 == filter || it.currency2 == filter
        }
    }

    companion object {
        /** Recomputes [target] (a filtered spot list) from [owner]'s pairs and currency filter. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun applyCurrencyFilter(owner: CoinDetailsViewModel, target: MediatorLiveData<*>) =
            with(owner) { (target as MediatorLiveData<List<Spot>>).applyCurrencyFilter() }
    }
}
