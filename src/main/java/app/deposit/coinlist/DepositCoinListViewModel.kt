/*
 * Holds the deposit coin list state and derives the shown list. filteredCoins is a
 * MediatorLiveData that recomputes whenever coins or searchQuery changes, applying depositOnly as
 * it stands then. Error messages travel through toast, which is also exposed as toastEvents.
 */
package app.deposit.coinlist

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.requests.ExchangeApiCalls
import app.livedata.SingleLiveEvent
import app.socket.HomeViewModel
import app.veldevio.exchange.models.Coin
import app.veldevio.exchange.models.ToastMsg

class DepositCoinListViewModel(
    val repository: ExchangeApiCalls,
    val settings: HomeViewModel
) : ViewModel() {

    val coins = MutableLiveData<List<Coin>>()
    val toast = SingleLiveEvent<ToastMsg>()
    val toastEvents = toast
    val searchQuery = MutableLiveData<String>("")
    val depositOnly = MutableLiveData<Boolean>(true)

    /** depositOnly and filteredCoins under the names the deposit coin list screen reads. */
    val isDepositOnly get() = depositOnly
    val coinsLive get() = filteredCoins

    /**
     * Must stay below coins, searchQuery and depositOnly because apply reads them during
     * construction, and they would still be null if declared later.
     */
    val filteredCoins = MediatorLiveData<List<Coin>>().apply {
        addSource(coins) { all ->
            filterCoins(all = all)
        }
        addSource(searchQuery) { q ->
            filterCoins(query = q)
        }
        // Initial pass; coins is still unset, so it returns without a value.
        filterCoins()
    }

    // Keeps coins whose name or symbol matches the query; with depositOnly,
    // only coins that have a deposit-enabled network
    private fun MediatorLiveData<List<Coin>>.filterCoins(
        all: List<Coin>? = coins.value,
        query: String? = searchQuery.value
    ) {
        // If either input is null, the previous filtered value stays.
        val list = all ?: return
        val q = query ?: return
        // depositOnly is not a source, so toggling it applies only at the next coins or query
        // change. For example, query "bt" keeps a coin whose coin is "BTC", and the initial empty
        // query keeps every coin.
        this.value = if (depositOnly.value==true)
            list.filter { coin ->
                coin.networks?.any { n -> n.deposit } == true
            }.filter { coin ->
                coin.name.contains(q, ignoreCase = true) ||
                        coin.coin.contains(q, ignoreCase = true)

            }
        else
            list.filter { coin ->
                coin.name.contains(q, ignoreCase = true) ||
                        coin.coin.contains(q, ignoreCase = true)
            }
    }
}
