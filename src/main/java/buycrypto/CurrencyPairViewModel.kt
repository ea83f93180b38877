/*
 * Keeps a filtered list of buy-crypto currency pairs that is recomputed whenever the parent's
 * pairs or the search query change. With the selected-currencies filter off, it matches the query
 * against currency2 and keeps one pair per currency2. With the filter on, it matches currency1 and
 * keeps only pairs that share the selected pair's currency2.
 */
package buycrypto

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.veldevio.exchange.models.BuyCryptoCurrencyPairs
import app.socket.HomeViewModel
import app.livedata.SingleLiveEvent

class CurrencyPairViewModel(val parentViewModel: HomeViewModel) : ViewModel() {
    /**
     * Starts empty so filtering can run before any typing; a null query skips filtering.
     */
    val searchQuery = MutableLiveData<String>().apply { value = "" }
    val localizationHolder = SingleLiveEvent<Any>()
    val filterSelectedCurrencies = MutableLiveData(false)
    var currentSelectedPairId: String = ""

    val filteredPairs = MediatorLiveData<List<BuyCryptoCurrencyPairs>>().apply {
        addSource(parentViewModel.buyCryptoPairs) { filterPairs(this) }
        addSource(searchQuery) { filterPairs(this) }
        // Filters once up front in case the parent already holds pairs.
        filterPairs(this)
    }

    // The mediator is passed in because filteredPairs is not yet assigned while it is being built.
    internal fun filterPairs(mediator: MediatorLiveData<List<BuyCryptoCurrencyPairs>>) {
        val currencyPairs = parentViewModel.buyCryptoPairs.value ?: return
        val query = searchQuery.value ?: return

        val selectedPair = currencyPairs.firstOrNull { it.id == currentSelectedPairId }
        // Changing this flag or currentSelectedPairId does not refilter by itself; the change
        // takes effect on the next source update.
        val updatedPairs = if (filterSelectedCurrencies.value == true) {
            currencyPairs.filter {
                it.currency1.contains(query, ignoreCase = true) && it.currency2 == selectedPair?.currency2
            }
        } else {
            // One entry per currency2
            currencyPairs
                .filter { it.currency2.contains(query, ignoreCase = true) }
                .distinctBy { it.currency2 }
        }
        mediator.value = updatedPairs
    }

    companion object {
        /** BuyCryptoSourceObserver's form: refilters the pairs into [mediator]. */
        @JvmStatic
        fun filterPairs(viewModel: CurrencyPairViewModel, mediator: MediatorLiveData<List<BuyCryptoCurrencyPairs>>) =
            viewModel.filterPairs(mediator)
    }
}
