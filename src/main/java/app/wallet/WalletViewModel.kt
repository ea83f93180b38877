/*
 * WalletViewModel turns the live wallet, staking, user and balance-list data held by a
 * HomeViewModel into display-ready LiveData for the wallet screen. In init, each MediatorLiveData
 * registers its sources, and every source callback goes through SpotWalletLoadObserver, which uses
 * an index to pick a static update function. Each update reads the current values of its inputs
 * and returns without emitting while a required input is null; the only exception is
 * updateSpotOverview, which may emit null. Each update also runs once directly after its sources
 * are added, and the fetch coroutines start only after all mediators are wired. runIfLoggedIn,
 * runIfPermitted and handleRequestResult report their outcomes through the single-shot toast and
 * unit events.
 */
package app.wallet

import analytics.AnalyticsTracker
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.requests.ExchangeApiCalls
import app.livedata.SingleLiveEvent
import app.socket.HomeViewModel
import app.support.isBusUser
import app.support.permitted
import app.support.formatDecimal
import app.veldevio.exchange.R
import app.veldevio.exchange.models.PermissionType
import app.veldevio.exchange.models.SpotBalance
import app.veldevio.exchange.models.ToastMsg
import app.veldevio.exchange.models.VeldevioLocalization
import com.google.crypto.tink.shaded.protobuf.V_2
import p2.SilentResult
import p2.UnitValue
import kotlinx.coroutines.launch
import logging.Logger2
import retrofit2.HttpException
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import ui.SecurePrefs

class WalletViewModel(val repository: ExchangeApiCalls, @JvmField val walletData: HomeViewModel, @JvmField val prefs: SecurePrefs):
    ViewModel() {

    /**
     * Read from pairsLive on each use. While pairsLive has no value, every update below that needs
     * precision returns without emitting.
     */
    /** The app state whose general data (result) and errors the wallet screen observes. */
    val restService: HomeViewModel get() = walletData
    /**
     * This is the number of decimal places every balance below is cut to with setScale; for
     * example, a precision of 2 turns 15.129 into 15.12 under RoundingMode.DOWN.
     */
    val groupPrecision get() = walletData.pairsLive.value?.uSDT?.groupPrecision
    /**
     * The query starts as an empty string rather than null, so updateBalanceList gets past its
     * query check from the first call and keeps every row until a query is typed.
     */
    @JvmField val searchQuery = MutableLiveData("")

    /**
     * This is the same LiveData object as walletData.walletBalanceHidden, so a change made through
     * either reference reaches every mediator that lists hideBalance as a source.
     */
    @JvmField val hideBalance: MutableLiveData<Boolean> = walletData.walletBalanceHidden
    /** The same flag as the spot helpers read it: true while balances are shown. */
    @JvmField val balanceVisible: MutableLiveData<Boolean> = hideBalance
    /** The same balance flag, under the name the futures page observes it. */
    val hideBalanceInDerivatives: LiveData<Boolean> get() = hideBalance

    /**
     * The backing event for toasts. It is private to the class, so the companion helpers and
     * runIfPermitted are the only writers shown here.
     */
    private val _toastMessage = SingleLiveEvent<ToastMsg>()
    val toastMessageView: SingleLiveEvent<ToastMsg> = _toastMessage
    /**
     * This is internal so the module's helpers can post to it. Shown writers post
     * UnitValue.INSTANCE when the user is not logged in, and SilentResult.INSTANCE after every
     * handled request result.
     */
    internal val _unitEvent = SingleLiveEvent<Any>()
    val unitEventView: SingleLiveEvent<Any> = _unitEvent
    /** The toast and screen events under the names the Java helpers set them by. */
    @JvmField val toastMessage: SingleLiveEvent<ToastMsg> = _toastMessage
    @JvmField val unitEvent: SingleLiveEvent<Any> = _unitEvent
    /**
     * A change to this flag only re-runs updateBalanceList through source index 16. The update
     * itself reads walletData.loadingLive, not this flag.
     */
    @JvmField val loadingFlag = MutableLiveData(false)
    /**
     * This is read once at construction, so later changes to walletData.placeholder do not reach
     * this field.
     */
    val currencyCode: String = walletData.placeholder

    /**
     * Holds the reward text as "<reward> <points label>", built from the wallet overview and the
     * current localization.
     */
    val rewardLabel = MediatorLiveData<String>()
    /**
     * Each BalancePair holds a formatted amount first and an approximate USD string second.
     */
    val totalBalance = MediatorLiveData<BalancePair>()
    val spotBalance = MediatorLiveData<BalancePair>()
    val futureBalance = MediatorLiveData<BalancePair>()
    val earnBalance = MediatorLiveData<BalancePair>()

    val spotOverview = MediatorLiveData<SpotCombined>()
    val stakingOverview = MediatorLiveData<EarnCombined>()

    /**
     * Holds the spot rows after the zero-balance filter and the search filter are applied. The
     * value is produced inside the BalanceListUpdate coroutine, not assigned directly.
     */
    val balanceList = MediatorLiveData<List<SpotBalance>>()

    /**
     * Holds the user's bonus and token flags together with the amount held in the user's level
     * coin.
     */
    val bonusInfo = MediatorLiveData<FeeCombined>()

    companion object {
        // This is a dispatch table: the index chosen in init selects the update function, and the
        // unchecked cast of mediator must match that update's type. Paired indices (0/1, 3/4, 9/10
        // and so on) re-run the same update, whichever of the two sources changed. An index
        // outside 0 to 18 does nothing.
        private fun SpotWalletLoadObserver(viewModel: WalletViewModel, mediator: MediatorLiveData<*>?, index: Int) {
            when (index) {
                0 -> {
                    updateRewardLabel(viewModel, mediator as MediatorLiveData<String>)
                }
                1 ->
                    updateRewardLabel(viewModel, mediator as MediatorLiveData<String>)
                2 ->
                    // Process the current value of walletOverviewLive
                    updateTotalBalance(viewModel, mediator as MediatorLiveData<BalancePair>)
                3 ->
                    // Process the current value of walletOverviewLive
                    updateSpotBalance(viewModel, mediator as MediatorLiveData<BalancePair>)
                4 ->
                    updateSpotBalance(viewModel, mediator as MediatorLiveData<BalancePair>)
                5 ->
                    updateFuture(viewModel, mediator as MediatorLiveData<BalancePair>)
                6->
                    updateFuture(viewModel, mediator as MediatorLiveData<BalancePair>)
                7->
                    updateEarn(viewModel, mediator as MediatorLiveData<BalancePair>)
                8->
                    updateEarn(viewModel, mediator as MediatorLiveData<BalancePair>)

                9 ->
                    updateSpotOverview(viewModel, mediator as MediatorLiveData<SpotCombined>)
                10->
                    updateSpotOverview(viewModel, mediator as MediatorLiveData<SpotCombined>)

                11 ->
                    // Process the current value of stakingOverviewLive
                    updateStaking(viewModel, mediator as MediatorLiveData<EarnCombined>)

                12->
                    updateStaking(viewModel, mediator as MediatorLiveData<EarnCombined>)

                13 ->
                    updateBalanceList(viewModel, mediator as MediatorLiveData<List<SpotBalance>>)
                14 ->
                    updateBalanceList(viewModel, mediator as MediatorLiveData<List<SpotBalance>>)
                15 ->
                    updateBalanceList(viewModel, mediator as MediatorLiveData<List<SpotBalance>>)

                16->
                    updateBalanceList(viewModel, mediator as MediatorLiveData<List<SpotBalance>>)

                17 ->
                    updateBonus(viewModel, mediator as MediatorLiveData<FeeCombined>)

                18 ->
                    updateBonus(viewModel, mediator as MediatorLiveData<FeeCombined>)
            }
        }

        @JvmStatic fun updateRewardLabel(viewModel: WalletViewModel, mediator: MediatorLiveData<String>) {
            // Both the overview and a VeldevioLocalization must be present; otherwise the label
            // keeps its previous value.
            val overview = viewModel.walletData.walletOverviewLive.value ?: return
            val locale = (viewModel.walletData.localeState.value as? VeldevioLocalization) ?: return
            mediator.value = "${overview.reward} ${locale.points}"
        }

        @JvmStatic fun updateTotalBalance(viewModel: WalletViewModel, mediator: MediatorLiveData<BalancePair>) {
            val balance = viewModel.walletData.walletOverviewLive.value ?: return
            val precision = viewModel.groupPrecision ?: return

            // All three parts are summed before rounding, so the total is cut once. For example,
            // with precision 2, spot 10.129, future 0 and earn 5 give 15.129, which becomes 15.12
            // after rounding down; the USD half is formatted from the unrounded 15.129.
            val combined = balance.spot.add(balance.future).add(balance.earn)
            // A sum equal to zero at any scale (for example 0.0000) is replaced by plain
            // BigDecimal.ZERO before formatting, instead of being rescaled.
            val corrected = BigDecimal.ZERO.takeIf { combined.compareTo(BigDecimal.ZERO) == 0 }
                ?: combined.setScale(precision, RoundingMode.DOWN)

            mediator.value = BalancePair(
                first = corrected.formatDecimal(precision),
                second = viewModel.walletData.formatApproxUsdValue(combined , 2),
            )
        }

        @JvmStatic fun updateSpotBalance(viewModel: WalletViewModel, mediator: MediatorLiveData<BalancePair>) {
            val balance = viewModel.walletData.walletOverviewLive.value ?: return
            val precision = viewModel.groupPrecision ?: return

            // A null spot balance fails the takeIf test (null == 0 is false) and the setScale
            // step, so it falls through to BigDecimal.ZERO. A value of 3.4567 at precision 2 shows
            // as 3.45 followed by the USDT suffix.
            mediator.value = BalancePair(
                first = "${
                    (BigDecimal.ZERO.takeIf { balance.spot?.compareTo(BigDecimal.ZERO) == 0 }
                        ?: balance.spot?.setScale(precision, RoundingMode.DOWN)
                        ?: BigDecimal.ZERO)
                            .formatDecimal(precision)
                } USDT",
                second = viewModel.walletData.formatApproxUsdValue(balance.spot, 2
                ),
            )
        }

        @JvmStatic fun updateFuture(viewModel: WalletViewModel, mediator: MediatorLiveData<BalancePair>) {
            val balance = viewModel.walletData.walletOverviewLive.value ?: return
            val precision = viewModel.groupPrecision ?: return

            // This matches updateSpotBalance but uses the futures amount, which is treated as
            // non-null, and a USD suffix instead of USDT.
            mediator.value = BalancePair(
                first = "${
                    (BigDecimal.ZERO.takeIf { balance.future.compareTo(BigDecimal.ZERO) == 0 }
                        ?: balance.future.setScale(precision, RoundingMode.DOWN))
                            .formatDecimal(precision)
                } USD",
                second = viewModel.walletData.formatApproxUsdValue(balance.future, 2
                ),
            )
        }
        @JvmStatic fun updateEarn(viewModel: WalletViewModel, mediator: MediatorLiveData<BalancePair>) {
            val balance = viewModel.walletData.walletOverviewLive.value ?: return
            val precision = viewModel.groupPrecision ?: return

            // This matches updateFuture but uses the earn amount and a USDT suffix.
            mediator.value = BalancePair(
                first = "${
                    (BigDecimal.ZERO.takeIf { balance.earn.compareTo(BigDecimal.ZERO) == 0 }
                        ?: balance.earn.setScale(precision, RoundingMode.DOWN))
                            .formatDecimal(precision)
                } USDT",
                second = viewModel.walletData.formatApproxUsdValue(balance.earn, 2
                ),
            )
        }
        @JvmStatic fun updateStaking(viewModel: WalletViewModel, mediator: MediatorLiveData<EarnCombined>) {
            val data = viewModel.walletData.stakingOverviewLive.value ?: return
            val precision = viewModel.groupPrecision ?: return

            // The amount is cut down to the precision first; the HALF_EVEN setScale to the same
            // scale then leaves the digits unchanged and only gives a zero balance its trailing
            // zeros. For example, 1.2399 at precision 2 becomes 1.23, and zero becomes 0.00.
            val staking = BalancePair(
                first = (BigDecimal.ZERO.takeIf { data.stakingBalance.compareTo(BigDecimal.ZERO) == 0 }
                    ?: data.stakingBalance.setScale(precision, RoundingMode.DOWN))
                    .setScale(precision, RoundingMode.HALF_EVEN)
                    .toPlainString(),
                second = viewModel.walletData.formatApproxUsdValue(data.stakingBalance,
                    2
                )
            )

            // Interest is rounded HALF_EVEN rather than cut down. At precision 2, 0.125 becomes
            // 0.12 and 0.135 becomes 0.14.
            val earned = data.interestBalance
                .setScale(precision, RoundingMode.HALF_EVEN)
                .toPlainString()
            val earnedUsd = viewModel.walletData.formatApproxUsdValue(data.interestBalance,
                2
            )
            // BigDecimal.compareTo returns -1, 0 or 1 here. Zero interest is grey, positive
            // interest is green, and negative interest is red.
            val color: Int = when {
                data.interestBalance.compareTo(BigDecimal.ZERO) == 0 -> R.color.textGrey
                data.interestBalance.compareTo(BigDecimal.ZERO) == 1 -> R.color.green
                else -> R.color.red
            }

            mediator.value = EarnCombined(
                amountValue = staking,
                interest = earned,
                interestConverted = earnedUsd,
                colorInt = color
            )

        }

        @JvmStatic fun updateSpotOverview(viewModel: WalletViewModel, mediator: MediatorLiveData<SpotCombined>) {
            val data = viewModel.walletData.spotOverviewLive.value ?: return
            val precision = viewModel.groupPrecision ?: return

            // spotStable is null when the spot balance is null or when formatApproxUsdValue
            // returns null for it.
            val spotStable = data.spotBalance?.let { balance ->
                val corrected = if (balance.compareTo(BigDecimal.ZERO) == 0)
                    BigDecimal.ZERO
                else balance.setScale(precision, RoundingMode.DOWN)

                viewModel.walletData.formatApproxUsdValue(balance, 2)?.let { usd ->
                    BalancePair(
                        first = corrected.formatDecimal(precision),
                        second = usd,
                    )
                }
            }

            // The yesterday PnL is passed on as a Double. The USD change shown comes from
            // balanceChange, not from the PnL itself.
            val yesterdayStable = data.yesterdayPnl?.let { pnl ->
                val amt = pnl.toDouble()
                val usd = data.balanceChange?.let { change ->
                    viewModel.walletData.formatApproxUsdValue(change, 2)
                }
                // Both the change string and spotStable must exist; otherwise the combined value
                // is null.
                if (usd != null && spotStable != null) {
                    val color = when {
                        // This uses the same colour rule as staking interest but compares Doubles:
                        // 0.0 is grey, a value above zero is green, and anything else is red.
                        data.yesterdayPnl != null && data.yesterdayPnl!!.toDouble() == 0.0 -> R.color.textGrey
                        data.yesterdayPnl!!.toDouble() > 0.0 -> R.color.green
                        else -> R.color.red
                    }

                    SpotCombined(
                        amountValue = spotStable,
                        pnl = amt,
                        change = usd,
                        colorInt = color
                    )
                } else null
            }

            // Unlike the other updates, this one can assign null and so clear the previous
            // overview when the PnL, the change or the spot part is missing.
            mediator.value = yesterdayStable
        }

        @JvmStatic fun updateBalanceList(viewModel: WalletViewModel, mediator: MediatorLiveData<List<SpotBalance>>) {
            // The cast only needs the value to be a List. Any other value, or a missing value,
            // stops the update.
            val balances = (viewModel.walletData.openOrdersLive.value as? List<SpotBalance>) ?: return
            val hide = viewModel.walletData.loadingLive.value ?: return
            val query = viewModel.searchQuery.value ?: return

            // When the loadingLive flag is true, rows whose amount plus in-order amount is zero
            // are dropped, with null counted as zero. For example, amount 0 with a null in-order
            // amount is dropped, and so is amount -1 with in-order 1.
            val filtered: List<SpotBalance> = if (hide) {
                Logger2.LogTree.log("if")
                AnalyticsTracker.track()
                balances.filter { (it.amount ?: BigDecimal.ZERO).add(it.inorder ?: BigDecimal.ZERO).compareTo(BigDecimal.ZERO) != 0 }
            } else {
                Logger2.LogTree.log("if")
                AnalyticsTracker.track()
                balances
            }

            // The search is a case-insensitive substring match on either currency or name,
            // lowercased with Locale.ROOT. For example, the query "BT" keeps a row with currency
            // "btc".
            val searched = if (query.isNotEmpty()) {
                filtered.filter {
                    it.currency.lowercase(Locale.ROOT).contains(query.lowercase(Locale.ROOT)) ||
                            it.name.lowercase(Locale.ROOT).contains(query.lowercase(Locale.ROOT))
                }
            } else filtered

            // Converted value of each balance
            searched.forEach { item ->
                val total = (item.amount ?: BigDecimal.ZERO).add(item.inorder ?: BigDecimal.ZERO)
                // Amount plus in-order, multiplied by the current price, gives the converted
                // value, with a null price counted as zero. For example, amount 2 and in-order 0.5
                // at price 10 give 25.
                val converted = if(total.compareTo(BigDecimal.ZERO)!=0) total.multiply(item.currentprice ?: BigDecimal.ZERO) else BigDecimal.ZERO
                val usd = viewModel.walletData.formatApproxUsdValue(converted, 2) ?: "0"
               // filter keeps the same element objects, so this write also changes the rows held
               // in walletData.openOrdersLive.
               item.convertedAmount = "$usd"
            }

            // The filtered list and the full list are both handed to BalanceListUpdate in a
            // coroutine, so the mediator's value is not set by the time this function returns.
            viewModel.viewModelScope.launch {
                BalanceListUpdate(mediator, searched, balances)
            }
        }

        @JvmStatic fun updateBonus(viewModel: WalletViewModel, mediator: MediatorLiveData<FeeCombined>) {
            val user = viewModel.walletData.userLive.value ?: return
            val balances = (viewModel.walletData.openOrdersLive.value as? List<SpotBalance>) ?: return

            // This stays zero unless exactly one row holds the level coin, because singleOrNull
            // returns null for no match and also for several matches. A single match takes that
            // row's amount, even if the amount is null.
            var fixedFees: BigDecimal? = BigDecimal.ZERO
            val match = balances.singleOrNull { it.currency == user.level.coin }
            if (match != null) {
                fixedFees = match.amount
            }

            mediator.value = FeeCombined(
                useBonus = user.usebonus,
                useTokens = user.usetokens,
                balance = fixedFees
            )
        }

        // Only an HttpException produces a toast, and only when its error-body text is not empty;
        // the tag is then logged and tracked. Every result, whether success or failure, ends by
        // posting SilentResult.INSTANCE.
        fun handleRequestResult(viewModel: WalletViewModel, result: Result<Any?>, tag: String) {
            val error = result.exceptionOrNull()
            if (error is HttpException) {
                val errorMessage = error.response()?.errorBody()?.string().toString()
                if (errorMessage.isNotEmpty()) {
                    viewModel._toastMessage.value = ToastMsg(errorMessage)
                }
                Logger2.LogTree.log(tag)
                AnalyticsTracker.track()
            }
            viewModel._unitEvent.value = SilentResult.INSTANCE
        }

        /** handleRequestResult over a result in its unboxed form (a value, or a Result.Failure), as Java passes it. */
        @JvmStatic fun handleResult(viewModel: WalletViewModel, result: Any?, tag: String) {
            // A non-null error is wrapped again as Result.failure. Otherwise the raw value is
            // treated as the success value, so both kinds go through the same handling.
            val error = results.Result.exceptionOrNull(result)
            handleRequestResult(viewModel, if (error != null) Result.failure(error) else Result.success(result), tag)
        }

    }

    /**
     * Each mediator adds its sources before the direct update call, so the first value comes from
     * whatever the sources already hold. MediatorLiveData only observes its sources while it has
     * active observers.
     */
    init {
        rewardLabel.addSource(walletData.walletOverviewLive) { SpotWalletLoadObserver(this, rewardLabel, 0) }
        rewardLabel.addSource(walletData.localeState) { SpotWalletLoadObserver(this, rewardLabel, 1) }
        updateRewardLabel(this, rewardLabel)

        totalBalance.addSource(walletData.walletOverviewLive) { SpotWalletLoadObserver(this, totalBalance, 2) }
        updateTotalBalance(this, totalBalance)

        spotBalance.addSource(walletData.walletOverviewLive) { SpotWalletLoadObserver(this, spotBalance, 3) }
        spotBalance.addSource(hideBalance) { SpotWalletLoadObserver(this, spotBalance, 4) }
        updateSpotBalance(this, spotBalance)

        futureBalance.addSource(walletData.walletOverviewLive) { SpotWalletLoadObserver(this, futureBalance, 5) }
        futureBalance.addSource(hideBalance) { SpotWalletLoadObserver(this, futureBalance, 6) }
        updateFuture(this, futureBalance)

        earnBalance.addSource(walletData.walletOverviewLive) { SpotWalletLoadObserver(this, earnBalance, 7) }
        earnBalance.addSource(hideBalance) { SpotWalletLoadObserver(this, earnBalance, 8) }
        updateEarn(this, earnBalance)

        spotOverview.addSource(walletData.spotOverviewLive) { SpotWalletLoadObserver(this, spotOverview, 9) }
        spotOverview.addSource(hideBalance) { SpotWalletLoadObserver(this, spotOverview, 10) }
        updateSpotOverview(this, spotOverview)

        stakingOverview.addSource(walletData.stakingOverviewLive) { SpotWalletLoadObserver(this, stakingOverview, 11) }
        stakingOverview.addSource(hideBalance) { SpotWalletLoadObserver(this, stakingOverview, 12) }
        updateStaking(this, stakingOverview)

        balanceList.addSource(walletData.openOrdersLive) { SpotWalletLoadObserver(this, balanceList, 13) }
        balanceList.addSource(walletData.loadingLive) { SpotWalletLoadObserver(this, balanceList, 14) }
        balanceList.addSource(searchQuery) { SpotWalletLoadObserver(this, balanceList, 15) }
        balanceList.addSource(loadingFlag) { SpotWalletLoadObserver(this, balanceList, 16) }
        updateBalanceList(this, balanceList)

        bonusInfo.addSource(walletData.userLive) {
            SpotWalletLoadObserver(
                this,
                bonusInfo,
                17
            )
        }

        bonusInfo.addSource(walletData.openOrdersLive) {
            SpotWalletLoadObserver(
                this,
                bonusInfo,
                18
            )
        }
        updateBonus(this, bonusInfo)

        // The fetches run as independent coroutines with no ordering between them. Staking data is
        // not fetched for bus users.
        viewModelScope.launch { fetchSpotBalance() }
        viewModelScope.launch { fetchSpotOverview() }
        viewModelScope.launch { fetchFutureBalance() }
        if(!isBusUser){
            viewModelScope.launch { fetchStakingOverview() }
            viewModelScope.launch { fetchStakingHistory() }
        }
    }

    /**
     * The overview fetch and the transactions fetch run concurrently, and neither waits for the
     * other.
     */
    fun refreshWallet() {
        viewModelScope.launch {
            fetchWalletOverview()
        }
        viewModelScope.launch { fetchWalletTransactions() }
    }

    /** Pull-to-refresh: reloads every wallet source the constructor loads, then the overview and transactions. */
    fun refresh() {
        viewModelScope.launch { fetchSpotBalance() }
        viewModelScope.launch { fetchSpotOverview() }
        viewModelScope.launch { fetchFutureBalance() }
        if (!isBusUser) {
            viewModelScope.launch { fetchStakingOverview() }
            viewModelScope.launch { fetchStakingHistory() }
        }
        refreshWallet()
    }

    /** Runs [action] (a DeferredAction, say) for a logged-in user; see runIfLoggedIn. */
    fun execute(action: () -> Any?) = runIfLoggedIn { action() }

    /** Runs [action] when the user is logged in and holds [type]; see runIfPermitted. */
    fun checkPermission(type: PermissionType, action: () -> Any?) = runIfPermitted(type) { action() }

    /**
     * Nothing happens while the flag has no value. Otherwise the negated flag is passed along with
     * the WALLET_BALANCE_HIDE preference key.
     */
    fun toggleBalanceVisibility() {
        val isHidden = hideBalance.value ?: return
        V_2.C(prefs, "WALLET_BALANCE_HIDE", !isHidden)
    }

    /**
     * When the user is logged out, the action is skipped and UnitValue.INSTANCE is posted instead.
     */
    fun runIfLoggedIn(action: () -> Any?) {
        if (prefs.isLoggedIn()) {
            action()
        } else {
            _unitEvent.value = UnitValue.INSTANCE
        }
    }

    // Helper method to run actions only if user is loggedIn and permitted
    fun runIfPermitted(type: PermissionType, action: () -> Any?) {
        if (prefs.isLoggedIn()) {
            // If the user is logged in but lacks the permission, a toast is shown only when the
            // locale state is a VeldevioLocalization; otherwise nothing visible happens.
            if (type.permitted) action()
            else (walletData.localeState.value as? VeldevioLocalization)?.let {
                _toastMessage.value = ToastMsg(message = it.notHavePermission)
            }
        } else {
            _unitEvent.value = UnitValue.INSTANCE
        }
    }
}
