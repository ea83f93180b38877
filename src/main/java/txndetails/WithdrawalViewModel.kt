package txndetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsTracker
import app.api.requests.ExchangeApiCalls
import app.socket.HomeViewModel
import ui.SecurePrefs
import app.veldevio.exchange.models.BaseResponse
import app.veldevio.exchange.models.Referral
import app.veldevio.exchange.models.ToastMsg
import app.veldevio.exchange.models.TxnDetails
import com.google.crypto.tink.shaded.protobuf.V_2
import kotlinx.coroutines.launch
import logging.Logger2
import retrofit2.HttpException

/**
 * The transaction details screen's state: the shown deposit's or withdrawal's details
 * ([withdrawalDetail]), the user's referral code and link, the withdrawals escalated to support,
 * and the server's messages ([toastMessage]).
 */
class WithdrawalViewModel(
    val repository: ExchangeApiCalls,
    val appState: HomeViewModel,
    val prefs: SecurePrefs,
) : ViewModel() {
    /** The same API calls, under the name the request helpers use. */
    val sessionStore: ExchangeApiCalls get() = repository

    val withdrawalDetail = MutableLiveData<TxnDetails>()
    val referralData = MutableLiveData<Referral?>()
    /** The referral values live here; the referral loader reaches them through this name. */
    val referralState: WithdrawalViewModel get() = this
    val toastMessage = MutableLiveData<ToastMsg>()
    /** The shown transaction's headline values (address, date, amount, fee) for the copy actions. */
    val header: LiveData<TxnHeader> = withdrawalDetail.map {
        TxnHeader(it.address, it.timestamp, "${it.amount.toPlainString()} ${it.coin}", "${it.fee.toPlainString()} ${it.coin}")
    }
    /** The bottom part: the user's referral code and link. */
    val footer: LiveData<Referral?> get() = referralData
    /** True while a details request runs. */
    val loading = MutableLiveData(false)
    /** The details request's state: running, failed (the server's message) or answered. */
    val detailsState = TxnDetailsState(loading, toastMessage, withdrawalDetail)

    /** Ids of the withdrawals escalated from this screen; an escalated one is not offered again. */
    val escalatedIds = MutableLiveData<Set<Int>>(emptySet())

    /** Loads the deposit [id] into withdrawalDetail. */
    suspend fun loadDepositDetails(id: Int) {
        loading.value = true
        try { fetchWithdrawalDetail(this, id) } finally { loading.value = false }
    }

    /** Loads the withdrawal [id] into withdrawalDetail, in the view model's scope. */
    fun loadWithdrawDetails(id: Int) {
        viewModelScope.launch {
            loading.value = true
            try { FetchWithdrawalDetailCoroutine(this@WithdrawalViewModel, id).invoke() } finally { loading.value = false }
        }
    }

    /** Escalates the withdrawal [id] to support. */
    suspend fun sendDocumentDetails(id: Int) = submitIdRequest(this, id)

    /** Loads the user's referral code and link. */
    suspend fun getReferral() = fetchReferral(this)

    /** Marks the withdrawal [id] as escalated. */
    fun removeItem(id: Int) {
        escalatedIds.value = escalatedIds.value.orEmpty() + id
    }

    /** Shows the server's message from a failed request's error body, logged under [label]. */
    fun handleError(result: Result<*>, label: String) {
        val e = result.exceptionOrNull() as? HttpException ?: return
        val error = e.response()?.errorBody()?.string()
        val errorResponse = error?.let { V_2.h(BaseResponse::class.java, it) }
        val message = errorResponse?.message.orEmpty()
        if (message.isNotEmpty()) toastMessage.value = ToastMsg(message)
        Logger2.tree.info(label)
        AnalyticsTracker.trackError()
    }

    /** The withdrawal loader's name for [handleError]. */
    fun handleRequestError(result: Result<*>, label: String) = handleError(result, label)
}

/** Headline values of a transaction, as text. */
data class TxnHeader(val subtitle: String?, val date: String?, val amount: String?, val fees: String?)

/** The three outcomes of the details request, observed one by one. */
class TxnDetailsState(
    val loading: LiveData<Boolean>,
    val error: LiveData<ToastMsg>,
    val success: LiveData<TxnDetails>,
)
