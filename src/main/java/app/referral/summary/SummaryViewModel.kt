package app.referral.summary

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.paging.PagingData
import app.api.requests.ExchangeApiCalls
import app.referral.ObserverDispatcher
import app.socket.HomeViewModel
import app.veldevio.exchange.models.ReferralData

/**
 * The referral summary list: [query] is the uid searched for, and each filter map posted to
 * [filterParams] starts a fresh paged query of referral/list.
 */
class SummaryViewModel(
    val repository: ExchangeApiCalls,
    val preferences: HomeViewModel
) : ViewModel() {

    val query = MutableLiveData("")

    val filterParams = MutableLiveData<Map<String, String>>(HashMap())

    /** The list's filters under the search's name: a new query empties them. */
    val results: MutableLiveData<Map<String, String>> get() = filterParams

    @Suppress("UNCHECKED_CAST")
    val displayState: LiveData<PagingData<ReferralData>> =
        filterParams.switchMap { ObserverDispatcher(this, 3).invoke(it) as LiveData<PagingData<ReferralData>> }
}
