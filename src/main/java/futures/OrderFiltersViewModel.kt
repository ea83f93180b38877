package futures

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.paging.PagingData
import app.referral.ObserverDispatcher
import app.socket.HomeViewModel

/**
 * The futures trade history's state: the filters chosen ([liveData]) and the pages of trades for
 * them ([mappedLiveData], rebuilt by ObserverDispatcher's kind 26 whenever the filters change).
 */
class OrderFiltersViewModel(val repository: app.api.requests.ExchangeApiCalls, val balanceSource: HomeViewModel) : ViewModel() {

    /** The filters of the list (pair, side, dates …); the screen sets an empty map to load all. */
    val liveData = MutableLiveData<Map<String, String>>()

    @Suppress("UNCHECKED_CAST")
    val mappedLiveData: LiveData<PagingData<Any>> =
        liveData.switchMap { ObserverDispatcher(this, 26).invoke(it) as LiveData<PagingData<Any>> }
}
