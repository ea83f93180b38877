/*
 * Shows the details of one spot balance, which the launching intent passes as a parcel under
 * "spot_balance": the icon, the currency, the total and available amounts, the USD value and the
 * amount held in orders. onCreate reads that balance, builds the two lists, and then registers
 * LiveData observers on the view model and its repository. These observers fill in localized
 * labels, feed a two-column grid and a recent-transactions list, switch the loading overlay, show
 * toasts and decide whether the trade button is shown. The stats and buy buttons pass the same
 * SpotBalance on unchanged to the next screen. Several members are public, and the observer and
 * click-handler objects built in onCreate are given this activity as their first argument.
 */
package app.veldevio.exchange.ui.coin_details

import adapters2.RecentTransactionsAdapter
import app.avatar.actions.CoinDetailsObserver
import adapters2.SpotTradeAdapter
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.veldevio.exchange.R
import app.veldevio.exchange.VeldevioApp
import app.veldevio.exchange.databinding.ActivityCoinDetailsBinding
import app.veldevio.exchange.models.SpotBalance
import app.veldevio.exchange.models.VeldevioLocalization
import base.BaseActivity
import coil.load
import app.avatar.actions.CoinDetailsClickHandler
import app.avatar.actions.CoinDetailsViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.support.applyLabelStyle
import app.support.coinIconUrl
import app.support.disableChangeAnimations
import app.support.formatDecimal
import app.support.logException
import app.support.setOnClickAction
import logging.Logger
import ui.ScreenTitle
import java.math.BigDecimal

@AndroidEntryPoint
class CoinDetailsActivity : BaseActivity<ActivityCoinDetailsBinding>(ActivityCoinDetailsBinding::inflate) {

    /**
     * Scoped to this activity through the androidx viewModels() delegate, so the same instance is
     * kept across configuration changes.
     */
    private val vm: CoinDetailsViewModel by viewModels()

    var localization = VeldevioLocalization()
    private val locale by lazy { vm.pairsRepository.getLocaleResponse() }
    private val transactions = ArrayList<Any>()

    /**
     * Stays null when the intent has no "spot_balance" extra or it has another type. The code
     * below reads it only through safe calls, or passes it on as it is.
     */
    var spotBalance: SpotBalance? = null
    /**
     * Both adapters are null until onCreate builds them, which is why the observers reach them
     * with safe calls.
     */
    var gridAdapter: SpotTradeAdapter? = null
    var listAdapter: RecentTransactionsAdapter? = null

    /** The view model, under the name the coin-details observers and click handlers read. */
    val viewModel: CoinDetailsViewModel get() = vm

    /** The latest balance list; the actions pick the shown currency's entry from it. */
    val pendingItems = ArrayList<app.veldevio.exchange.models.Coin>()

    /** The progress overlay, made on first use. */
    val progressContainer: android.widget.FrameLayout by lazy { android.widget.FrameLayout(this) }

    /**
     * Runs [action] once the passcode is entered when the passcode is required (an unset setting
     * counts as required) and the user is logged in; otherwise runs it at once.
     */
    fun actionRequiresPasscode(action: () -> Any) {
        val requirePasscode = vm.pairsRepository.passcodeRequired.value
        if ((requirePasscode ?: true) && vm.settings.isLoggedIn()) {
            // The action runs only on RESULT_OK. If passcode entry is cancelled or fails, the
            // action is dropped without any message.
            activityLauncher.launch(
                Intent(this, app.veldevio.exchange.ui.enter_passcode.EnterPasscodeActivity::class.java).putExtras(Bundle())
            ) { result -> if (result.resultCode == RESULT_OK) action() }
        } else {
            action()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // From API 33 the typed getParcelableExtra is used. Older releases use the deprecated
        // untyped call with a safe cast, so an extra of the wrong type gives null instead of
        // throwing.
        spotBalance = intent?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableExtra("spot_balance", SpotBalance::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelableExtra<Parcelable>("spot_balance") as? SpotBalance
            }
        }

        setOnBackPressedCallback {
            btnBack()
        }

        // An IllegalStateException from registering an observer, such as one raised off the main
        // thread, is only logged. Any other Throwable is also passed to logException and tagged
        // "withTry". The screen then goes on without that observer.
        try {
            // Each emission reads the locale response from the repository again rather than using
            // the emitted value. A null response leaves every label blank.
            vm.pairsRepository.localeState.observe(this@CoinDetailsActivity, {
                binding.apply {
                    val loc = vm.pairsRepository.getLocaleResponse()
                    openText.text = loc?.openText
                    historyText.text = loc?.tradingHistoryLabel
                    tradePendingOrders.text = loc?.pendingOrdersLabel
                    rankLabelText.text = loc?.ordersInternal
                    statsText.text = loc?.tradingStatsText
                    earnText.text = loc?.earningsText
                    most24.text = loc?.most24Text
                    minus24.text = loc?.minus24Text
                    ath24.text = loc?.ath24Text
                    atl24.text = loc?.atl24Text
                    // This title shares its text with statsText, since both show tradingStatsText.
                    moreStatTitleText.text = loc?.tradingStatsText
                    tradeStatText.text = loc?.tradingStatsTitle
                    earnStatText.text = loc?.earningsStatsTitle
                }
            })
            // The holding's and the lists' labels, Withdraw and Deposit (CoinDetailsObserver 5).
            vm.pairsRepository.localeState.observe(this@CoinDetailsActivity, app.referral.FunctionObserver(0, CoinDetailsObserver(this@CoinDetailsActivity, 5)))
        } catch (e: IllegalStateException) {
            Logger.log()
        } catch (e: Throwable) {
            logException(e)
            Logger.tag("withTry")
            Logger.log()
        }

        binding.apply {
            spotBalance?.let { sb ->
                sb.let { coin ->
                    coinLogoImage.load(coin.currency.coinIconUrl()) {
                        placeholder(R.drawable.ic_veldevio)
                        error(R.drawable.ic_veldevio)
                    }
                    volumeText.text = coin.currency
                    // The total adds the amount held in orders to the available amount. For
                    // example, an amount of 1.5 and an inorder of 0.25 shows 1.75, rounded to
                    // walletPrecision, while highText shows only the 1.5.
                    athText.text = formatDecimal(coin.walletPrecision, coin.amount.add(coin.inorder))
                    highText.text = formatDecimal(coin.walletPrecision, coin.amount)
                    lowText.text = vm.pairsRepository.toUsdString(
                        if (coin.amount.compareTo(BigDecimal.ZERO) != 0) {
                            coin.amount.multiply(coin.currentprice)
                        } else {
                            BigDecimal.ZERO
                        })
                    // The in-order amount is shown as plain digits with no exponent, and it is not
                    // rounded to walletPrecision the way the other amounts are.
                    rankText.text = coin.inorder.toPlainString()
                }
            }
            tradeStat.applyLabelStyle()
            earnStat.applyLabelStyle()

            // Tapping the coin icon closes the screen, just as the back action does.
            coinIconImage.setOnClickAction {
                finish()
            }

            openTradeText.setOnClickAction {
                startBuyActivity()
            }

            tradeStat.setOnClickAction {
                btnTradingStats()
            }

            earnStat.setOnClickAction {
                btnEarnStats()
            }

            // Withdraw and deposit (the views CoinDetailsObserver 5 labels so), each behind the passcode.
            atlText.setOnClickAction { CoinDetailsClickHandler(this@CoinDetailsActivity, 0).invoke() }
            supplyText.setOnClickAction { CoinDetailsClickHandler(this@CoinDetailsActivity, 1).invoke() }

            val gridLayoutManager = GridLayoutManager(this@CoinDetailsActivity, 2)
            // A pair's tap opens its trade screen, a transaction's its details (CoinDetailsObserver 3 and 4).
            gridAdapter = SpotTradeAdapter(CoinDetailsObserver(this@CoinDetailsActivity, 3))
            // The fixed size and the null itemAnimator turn off layout recalculation on content
            // changes and turn off every item animation in the grid.
            historyList.apply {
                setHasFixedSize(true)
                layoutManager = gridLayoutManager
                adapter = gridAdapter
                disableChangeAnimations()
                isNestedScrollingEnabled = false
                itemAnimator = null
            }

            val linearLayoutManager = LinearLayoutManager(
                this@CoinDetailsActivity,
                LinearLayoutManager.VERTICAL,
                false
            )
            // The list starts empty and gets its contents only from the tradeListLive observer
            // below.
            listAdapter = RecentTransactionsAdapter(ArrayList(), CoinDetailsObserver(this@CoinDetailsActivity, 4))
            marketList.apply {
                layoutManager = linearLayoutManager
                adapter = listAdapter
                isNestedScrollingEnabled = false
                disableChangeAnimations()
            }
        }

        try {
            // The grid shows the view model's spotTransactions as they arrive, replacing the
            // previous list each time.
            vm.spotTransactions.observe(this@CoinDetailsActivity, { data ->
                gridAdapter?.submitList(data)
            })
        } catch (e: IllegalStateException) {
            Logger.log()
        } catch (e: Throwable) {
            logException(e)
            Logger.tag("withTry")
            Logger.log()
        }

        try {
            vm.pairsRepository.tradeListLive.observe(this@CoinDetailsActivity, {
                // Only the first ten trades are shown; a shorter list is passed through as it is.
                listAdapter?.submitList(it.take(10))
            })
            // The coin's transactions, and "No data found" only with none (CoinDetailsObserver 2).
            vm.pairsRepository.tradeListLive.observe(this@CoinDetailsActivity, app.referral.FunctionObserver(0, CoinDetailsObserver(this@CoinDetailsActivity, 2)))
        } catch (e: IllegalStateException) {
            Logger.log()
        } catch (e: Throwable) {
            logException(e)
            Logger.tag("withTry")
            Logger.log()
        }

        // The coins listing, which Deposit picks this coin from (CoinDetailsObserver 1).
        vm.pairsRepository.marketCoins.observe(this, app.referral.FunctionObserver(0, CoinDetailsObserver(this, 1)))

        vm.loading.observe(this@CoinDetailsActivity, {
            if (it) { showLoader() } else { hideLoader() }
        })

        vm.toast.observe(this@CoinDetailsActivity, { message ->
            makeToast(message)
        })

        try {
            vm.pairsRepository.leverageLive.observe(this@CoinDetailsActivity, {
                // The trade button is shown only when the leverage list has an entry whose symbol
                // equals this currency and whose isToken is false. A null list, no matching entry,
                // or a token hides it.
                binding.openTradeText.isVisible = !(it?.find { d ->
                    d.symbol == spotBalance?.currency }?.isToken ?: true)
            })
        } catch (e: IllegalStateException) {
            Logger.log()
        } catch (e: Throwable) {
            logException(e)
            Logger.tag("withTry")
            Logger.log()
        }


        // This coin's pairs (the currency filter) and its recent transactions for the two lists.
        CoinDetailsClickHandler(this, 6).invoke()

        // Logs a screen event. With no current user, the null-safe id becomes the string "null",
        // so userId is never absent.
        val bundle = Bundle()
        bundle.putString("name", ScreenTitle.CoinDetails.value)
        bundle.putString("platform", "Android")
        bundle.putString("userId", VeldevioApp.currentUser?.id.toString())
        VeldevioApp.analytics.logEvent("Screen", bundle)
    }

    private fun btnTradingStats(){
        // Passes spotBalance on under the same key this screen reads, and it may be null.
        startActivity(Intent(this, VeldevioApp.activities.TradeStats).apply {
            val bundle = Bundle().apply {
                putParcelable("spot_balance", spotBalance)
            }
            putExtras(bundle)
        })
    }

    private fun btnEarnStats(){
        startActivity(Intent(this, VeldevioApp.activities.EarningsStats).apply {
            val bundle = Bundle().apply {
                putParcelable("spot_balance", spotBalance)
            }
            putExtras(bundle)
        })
    }

    private fun btnBack(){
        finish()
    }

    private fun startBuyActivity(){
        // Opens the buy screen with the same "spot_balance" extra as the stats screens.
        startActivity(Intent(this, VeldevioApp.activities.Buy).apply {
            val bundle = Bundle().apply {
                putParcelable("spot_balance", spotBalance)
            }
            putExtras(bundle)
        })
    }
}
