/*
 * Backs the transfer screen. It keeps the chosen side and typed amount, decides whether submit is
 * enabled, and launches the transfer and balance-refresh jobs. It also builds a Transfer summary
 * for display in a MediatorLiveData, fed by the wallet holder's spot balances, future balance and
 * locale, plus the tab selection. Each source is wired through its own callback object, and the
 * constructor builds the summary once right away. Job results and errors reach the screen as
 * one-shot values on uiState.
 */
package transfer

import analytics.AnalyticsTracker
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.requests.ExchangeApiCalls
import app.socket.HomeViewModel
import app.support.UiUtils
import app.veldevio.exchange.models.BaseResponse
import app.veldevio.exchange.models.ToastMsg
import app.veldevio.exchange.models.VeldevioLocalization
import app.livedata.SingleLiveEvent
import com.google.crypto.tink.shaded.protobuf.V_2
import app.referral.FunctionObserver
import app.veldevio.exchange.models.SpotBalance
import logging.Logger2
import retrofit2.HttpException
import java.math.BigDecimal
import kotlinx.coroutines.launch

class TransferViewModel(
  val repository: ExchangeApiCalls,
  val walletData: HomeViewModel,
) : ViewModel() {
  val localization = SingleLiveEvent<VeldevioLocalization>()

  /**
   * Carries one-shot values to the screen, such as the ToastMsg set by the transfer job and by
   * handleError.
   */
  val uiState = SingleLiveEvent<Any>()
  val exposedUiState: LiveData<Any> = uiState

  /**
   * Holds whether a transfer may be submitted; updateSubmitEnabled is its only writer here.
   */
  val submitEnabled = MutableLiveData<Boolean>()

  /**
   * Sent as-is as the transfer side, and must be non-empty for submit to be enabled.
   */
  @JvmField var side = "sf"

  @JvmField var amount = ""

  /**
   * Any value other than "fs", including the starting "sf", makes the summary show the
   * spot-to-derivatives direction.
   */
  val tabSelection = MutableLiveData<String>().apply { value = "sf" }
  val balanceSummary = MediatorLiveData<Transfer>()

  /** The screen's names for the values above. */
  val isLoading: LiveData<Boolean> get() = submitEnabled
  val balance: LiveData<Transfer> get() = balanceSummary
  val transferResult: LiveData<Any> get() = exposedUiState

  /** Sends [amount] from the current side; the market type is the screen's own. */
  fun submit(amount: String, marketType: Any) {
    // The amount is stored before the launch because the job reads it from the view model, not
    // from an argument.
    this.amount = amount
    viewModelScope.launch { SubmitTransferJob(this@TransferViewModel).run() }
  }

  /** Both balances reload side by side in the view model's scope. */
  fun refreshAll() {
    viewModelScope.launch(block = FetchSpotBalancesJob(this, null))
    viewModelScope.launch(block = FetchWalletOverviewJob(this, null))
  }

  fun updateSubmitEnabled() {
    // For example, side "sf" with amount "0.5" gives true, while "0" gives false. The amount text
    // must parse as a number when non-empty, since toBigDecimal throws on text such as "abc".
    submitEnabled.value = side.isNotEmpty() && amount.isNotEmpty() && amount.toBigDecimal() > BigDecimal.ZERO
  }

  /** The amount typed changed: re-checks whether a transfer can be submitted. */
  fun recalculate() = updateSubmitEnabled()

  companion object {
    // Only HTTP errors have any effect: a non-empty message in the error body becomes a toast,
    // then the tag labels the log entry and the error is counted. A null or non-HTTP throwable
    // does nothing.
    fun handleError(viewModel: TransferViewModel, error: Throwable?, tag: String) {
      if (error is HttpException) {
        val response =
          error.response()?.errorBody()?.string()?.let {
            V_2.h(BaseResponse::class.java, it) as BaseResponse<*>
          }

        if (response?.message.orEmpty().isNotEmpty()) {
          viewModel.uiState.value = ToastMsg(response!!.message)
        }

        Logger2.LogTree.tag(tag)
        error.response()?.errorBody()?.string()
        AnalyticsTracker.trackError()
      }
    }

    @JvmStatic fun updateBalanceSummary(viewModel: TransferViewModel, summary: MediatorLiveData<Transfer>) {
      @Suppress("UNCHECKED_CAST")
      val spotBalances = viewModel.walletData.openOrdersLive.value as? List<SpotBalance> ?: return
      val futureBalance = viewModel.walletData.futureBalanceLive.value ?: return
      val localization = viewModel.walletData.localeState.value ?: return
      val tab = viewModel.tabSelection.value ?: return

      // Every field starts empty. The spot branch fills nothing unless exactly one USDT balance
      // exists, and equity and margin always stay empty on that branch.
      summary.value = Transfer().apply {
        currency = ""
        name = ""
        fromText = ""
        fromMax = ""
        toText = ""
        toMax = ""
        equity = ""
        margin = ""

        if (tab != "fs") {
          // singleOrNull yields null both when no USDT entry exists and when there are several, so
          // either case publishes empty texts.
          spotBalances
            .filter { it.currency == "USDT" }
            .singleOrNull()
            ?.let { balance ->
              currency = balance.currency
              name = balance.name
              fromText = localization.spotWallet
              fromMax = UiUtils.formatBigDecimal(balance.walletPrecision, balance.amount)
              toText = localization.derivativesWallet
              // Both maximums use the spot balance's walletPrecision, including the future
              // balance's amount.
              toMax = UiUtils.formatBigDecimal(balance.walletPrecision, futureBalance.amount)
            }
        } else {
          currency = futureBalance.currency
          name = futureBalance.currency
          fromText = localization.derivativesWallet
          fromMax =
            if (futureBalance.availableBalance < BigDecimal.ZERO) {
              "0.00"
            } else {
              UiUtils.formatBigDecimal(2, futureBalance.availableBalance)
            }
          toText = localization.spotWallet
          toMax = UiUtils.formatBigDecimal(2, futureBalance.amount)
          equity = UiUtils.formatTotal(2, futureBalance.total.toBigDecimal())
          margin = UiUtils.formatBigDecimal(2, futureBalance.activeAmount)
        }
      }
    }
  }

  init {
    // Each source change goes to its own callback object. A MediatorLiveData observes its sources
    // only while it has an active observer.
    balanceSummary.addSource(walletData.openOrdersLive, FunctionObserver(5, TransferBalanceCallback(this, balanceSummary, 0)))
    balanceSummary.addSource(walletData.futureBalanceLive, FunctionObserver(5, TransferBalanceCallback(this, balanceSummary, 1)))
    balanceSummary.addSource(walletData.localeState, FunctionObserver(5, TransferBalanceCallback(this, balanceSummary, 2)))
    balanceSummary.addSource(tabSelection, FunctionObserver(5, TransferBalanceCallback(this, balanceSummary, 3)))
    // Builds the summary once at construction, so values already in the sources show without
    // waiting for a change.
    updateBalanceSummary(this, balanceSummary)
  }
}
