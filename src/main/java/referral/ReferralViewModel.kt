package referral

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.api.requests.ExchangeApiCalls
import app.socket.HomeViewModel
import app.veldevio.exchange.models.CoinPrice
import app.veldevio.exchange.models.Referral
import app.veldevio.exchange.models.ToastMsg
import kyc.verification.FuturesUiState
import kyc.verification.LoadingState
import ui.SecurePrefs
import z2.MarketCoinPriceLoader
import z2.ReferralLoader
import java.math.RoundingMode

/**
 * The referral screen's state: the user's referral (code, link, earnings) and the BTC price the
 * earnings are converted with, both loaded by [loadInitialData].
 */
class ReferralViewModel(
    val repository: ExchangeApiCalls,
    val appState: HomeViewModel,
    val preferences: SecurePrefs
) : ViewModel() {

    /** What the loaders fill in. */
    class State {
        val referral = MutableLiveData<Referral?>()
        val coinPrice = MutableLiveData<CoinPrice?>()
    }

    val state = State()

    val loadingState = MutableLiveData<FuturesUiState>()

    val toastMsg = MutableLiveData<ToastMsg>()

    /** Whether the earnings are masked; follows the "REFERRAL_EARNINGS_HIDE" preference. */
    val hideEarnings: LiveData<Boolean> = appState.referralEarningsHidden

    val loading: LiveData<Boolean> = loadingState.map { it == LoadingState.INSTANCE }

    val error: LiveData<String?> = toastMsg.map { it.message }

    /** The referral code shown on the screen. */
    val displayState: LiveData<String?> = state.referral.map { it?.referralCode }

    /**
     * The referral once the BTC price has loaded too, with its earnings (BTC) as they came
     * (earningInBTC) and in USDT at that price (earningConverted), as the screen shows them.
     */
    val referralShown: LiveData<Referral?> = MediatorLiveData<Referral?>().apply {
        val update = { _: Any? ->
            val referral = state.referral.value
            val price = state.coinPrice.value?.currentPrice
            if (referral != null && price != null && price.signum() > 0) {
                referral.earningInBTC = referral.earnings.toPlainString()
                referral.earningConverted = referral.earnings.multiply(price).setScale(2, RoundingMode.DOWN).toPlainString() + " USDT"
                value = referral
            }
        }
        addSource(state.referral, update)
        addSource(state.coinPrice, update)
    }

    /** Loads the referral, then the coin price. */
    suspend fun loadInitialData() {
        ReferralLoader(this).load()
        MarketCoinPriceLoader(this).load()
    }
}
