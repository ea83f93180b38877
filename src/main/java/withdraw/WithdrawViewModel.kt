package withdraw

import analytics.AnalyticsTracker
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.requests.ExchangeApiCalls
import app.livedata.SingleLiveEvent
import app.socket.HomeViewModel
import app.veldevio.exchange.models.Address
import app.veldevio.exchange.models.BaseResponse
import app.veldevio.exchange.models.Network
import app.veldevio.exchange.models.SpotBalance
import app.veldevio.exchange.models.ToastMsg
import com.google.crypto.tink.shaded.protobuf.V_2
import logging.Logger2
import retrofit2.HttpException
import signup.ObserverFunctionAdapter
import ui.TransferTarget
import java.math.BigDecimal

/**
 * State of the withdraw screen: what is sent (target, coin, amount, address or uid, network, note,
 * tag) and what the screen observes. Several values are read under more than one name; each extra
 * name points at the one value.
 */
class WithdrawViewModel(val repository: ExchangeApiCalls, val sharedData: HomeViewModel) : ViewModel() {
    val marketViewModel: HomeViewModel get() = sharedData
    val localization: HomeViewModel get() = sharedData
    @JvmField val preference: HomeViewModel = sharedData

    /** Starts as a crypto send; the intent's account type or the target sheet changes it. */
    @JvmField var transferTarget: TransferTarget = TransferTarget.SEND_TO_CRYPTO
    var accountType: TransferTarget?
        get() = transferTarget
        set(value) { if (value != null) transferTarget = value }
    /** The target shown; a screen opened with no account type keeps the crypto send, as [accountType] does. */
    @JvmField val transferTargetState = object : MutableLiveData<TransferTarget>(TransferTarget.SEND_TO_CRYPTO) {
        override fun setValue(value: TransferTarget?) {
            if (value != null) super.setValue(value)
        }
    }
    @JvmField val transferTargetLive: LiveData<TransferTarget> = transferTargetState
    val accountTypeLive: MutableLiveData<TransferTarget> get() = transferTargetState
    val balanceLive: LiveData<TransferTarget> get() = transferTargetState

    @JvmField val currencyLive = MutableLiveData<String>()
    val selectedCoin: LiveData<String> get() = currencyLive

    @JvmField var parsedAmount: BigDecimal = BigDecimal.ZERO
    var amount: BigDecimal
        get() = parsedAmount
        set(value) { parsedAmount = value }
    @JvmField val amountLive = MutableLiveData<String>()
    val limitLive: LiveData<String> get() = amountLive

    @JvmField var cryptoAddress: String = ""
    var address: String
        get() = cryptoAddress
        set(value) { cryptoAddress = value }
    @JvmField var veldevioUid: String = ""
    var uid: String
        get() = veldevioUid
        set(value) { veldevioUid = value }
    @JvmField var subAccount: String = ""
    @JvmField var note: String = ""
    /** The tag sent: the tag field's watcher (the form's observer, case 8) sets it as subAccount. */
    val tag: String get() = subAccount

    @JvmField var selectedNetwork: Network? = null
    var network: Network?
        get() = selectedNetwork
        set(value) { selectedNetwork = value }
    var networkName: String = ""

    val withdrawState = SingleLiveEvent<WithdrawState>()
    val addressLive: LiveData<WithdrawState> get() = withdrawState
    val toastMessage = SingleLiveEvent<ToastMsg>()
    val networkLive: LiveData<ToastMsg> get() = toastMessage
    val recentAddresses = MutableLiveData<ArrayList<Address>>()
    val feeLive: LiveData<ArrayList<Address>> get() = recentAddresses
    /** The recent addresses again: the screen's list observer fills the recent-address sheet's rows with them. */
    val receiveLive: LiveData<ArrayList<Address>> get() = recentAddresses

    /** The spot balance of the chosen coin, recomputed when the balances or the coin change. */
    val selectedBalance = MediatorLiveData<SpotBalance>()
    val loadingLive: LiveData<SpotBalance> get() = selectedBalance

    init {
        selectedBalance.addSource(sharedData.openOrdersLive, ObserverFunctionAdapter(19, WithdrawRefreshHandler(this, selectedBalance, 0)))
        selectedBalance.addSource(currencyLive, ObserverFunctionAdapter(19, WithdrawRefreshHandler(this, selectedBalance, 1)))
    }

    companion object {
        /** Keeps the previous balance until both the list and the coin are known. */
        @JvmStatic
        fun refresh(viewModel: WithdrawViewModel, mediator: MediatorLiveData<*>) {
            @Suppress("UNCHECKED_CAST")
            val balances = viewModel.sharedData.openOrdersLive.value as? List<SpotBalance> ?: return
            val currency = viewModel.currencyLive.value ?: return
            val balance = balances.firstOrNull { it.currency == currency } ?: return
            @Suppress("UNCHECKED_CAST")
            (mediator as MediatorLiveData<SpotBalance>).value = balance
        }

        /** An HTTP error's server message, when there is one, becomes a toast; the error is logged. */
        @JvmStatic
        fun handleFailure(viewModel: WithdrawViewModel, result: Result<*>, tag: String) {
            val error = result.exceptionOrNull() as? HttpException ?: return
            val body = error.response()?.errorBody()?.string()
            val response = body?.let { V_2.h(BaseResponse::class.java, it) }
            val message = response?.message.orEmpty()
            if (message.isNotEmpty()) viewModel.toastMessage.value = ToastMsg(message)
            Logger2.instance.tag(tag)
            AnalyticsTracker.trackError()
        }
    }
}
