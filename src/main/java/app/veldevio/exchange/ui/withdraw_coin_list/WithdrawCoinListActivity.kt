/*
 * Lists the user's spot balances so that one coin can be picked for withdrawal. Balances from the
 * view model's app state are kept only when a network allows withdrawal. Text typed in the search
 * field goes to viewModel.filter and comes back through filteredBalances, and both paths end in
 * updateData and the adapter. Tapping a coin opens WithdrawActivity, and in return mode that
 * screen's answer ends this one with the coin's symbol. A QR scan result or a completed view-model
 * result also ends the screen with RESULT_OK.
 */
package app.veldevio.exchange.ui.withdraw_coin_list

import adapters2.SpotBalanceAdapter

import analytics.AnalyticsTracker

import android.content.Intent
import android.os.Bundle
import android.text.TextWatcher

import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager

import app.veldevio.exchange.R
import app.veldevio.exchange.VeldevioApp
import app.veldevio.exchange.databinding.ActivityWithdrawCoinListBinding
import app.veldevio.exchange.models.SpotBalance
import app.veldevio.exchange.models.VeldevioLocalization
import app.veldevio.exchange.ui.withdraw.WithdrawActivity
import app.veldevio.exchange.utils.Keys

import base.BaseActivity

import ui.ScreenTitle

import dagger.hilt.android.AndroidEntryPoint

import app.support.addTextWatcher
import app.support.disableChangeAnimations
import app.support.finishWithAnimation
import app.support.reportException
import app.support.setOnClickAction
import app.support.setRoundedBackground
import app.support.setTouchListener
import logging.Logger2

import app.withdraw.WithdrawCoinViewModel

@AndroidEntryPoint
class WithdrawCoinListActivity :
    BaseActivity<ActivityWithdrawCoinListBinding>(
        ActivityWithdrawCoinListBinding::inflate
    ) {
    /** Set once Hilt's injection has run for this screen (language.ActivityInjector reads and sets it). */
    @JvmField var injected = false
    /**
     * Null until onCreate builds it; updateData's safe call drops any list submitted before then.
     */
    private var adapter: SpotBalanceAdapter? = null
    /**
     * Read once from the launching intent. When true, WithdrawActivity's answer closes this screen
     * instead of refreshing balances.
     */
    private var isReturnWithCoin = false
    /**
     * Kept so onDestroy can detach the same watcher from the search field.
     */
    private lateinit var textWatcher: TextWatcher
    @JvmField var localization = VeldevioLocalization()
    /** The Java helpers' names: the list's adapter, the return mode and the progress overlay. */
    @JvmField var balanceAdapter: SpotBalanceAdapter? = null
    @JvmField var returnWithCoin = false
    @JvmField val progressLazy = lazy(app.withdraw.WithdrawCoinCallback(this, 3))

    val viewModel: WithdrawCoinViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // A missing extra means false, so a plain launch refreshes balances after a withdrawal
        // rather than returning a coin.
        isReturnWithCoin = intent.getBooleanExtra("isReturnWithCoin", false)
        returnWithCoin = isReturnWithCoin
        textWatcher = binding.searchInput.addTextWatcher { viewModel.filter(it) }

        setOnClickAction({ finish() }, binding.closeImage)

        binding.searchInput.setTouchListener {
            binding.searchInput.isCursorVisible = true
        }

        setOnClickAction({
            binding.searchInput.text?.clear()
        }, binding.clearButton)

        // A null value is ignored. Example: a coin with networks [withdraw=false, withdraw=true]
        // is listed. A coin with empty networks is not, because any() is false, and one with null
        // networks is not, because null == true is false.
        viewModel.appState.balances.observe(this@WithdrawCoinListActivity) {
            it?.let { updateData(it.filter { item -> hasWithdrawableNetwork(item) }) }
        }

        val layoutManager = LinearLayoutManager(this@WithdrawCoinListActivity)

        adapter = SpotBalanceAdapter(
            showIcon = true, balanceVisible = true
        ) { openCoinDetails(it) }
        balanceAdapter = adapter

        binding.recyclerView.apply {
            this.layoutManager = layoutManager
            this.adapter = this@WithdrawCoinListActivity.adapter
            disableChangeAnimations()
        }

        // Search results replace the list. The value must be a SpotBalanceCombined or the cast
        // throws, and only null entries are dropped here.
        viewModel.filteredBalances.observe(this@WithdrawCoinListActivity) {
            updateData((it as app.wallet.SpotBalanceCombined).list.filterNotNull())
        }

        viewModel.result.observe(this@WithdrawCoinListActivity) { isSuccess ->
            if (isSuccess is p2.CompletedResult) {
                finishWithAnimation(RESULT_OK)
            }
        }

        binding.searchInput.setRoundedBackground(
            backgroundColorId = R.color.bg_solid_block,
            strokeColorId = R.color.orange,
            cornerRadius = 16
        )

        binding.clearButton.setRoundedBackground(
            backgroundColorId = R.color.bg_solid_white,
            strokeColorId = R.color.orange,
            cornerRadius = 16

        )

        // An IllegalStateException from registering the error observer is only logged through
        // AnalyticsTracker. Any other Throwable is also reported and tagged. In both cases
        // onCreate carries on.
        try {
            viewModel.appState.error.observe(this@WithdrawCoinListActivity) {
                showErrorMessage(it)
            }
        } catch (e: IllegalStateException) {
            AnalyticsTracker.logError()
        } catch (e: Throwable) {
            reportException(e)
            Logger2.tag("withTry")
            AnalyticsTracker.logError()
        }
        checkPermission { launchCameraPreview() }

        // The userId entry reads "null" when there is no current user, because toString is called
        // on the null id.
        VeldevioApp.firebaseAnalytics.a(
            bundleOf(
                "name" to ScreenTitle.WithdrawCoinList.value,
                "userId" to VeldevioApp.currentUser?.id.toString(),
                "platform" to "Android",
            ), "Screen"
        )
    }

    private fun hasWithdrawableNetwork(balance: SpotBalance): Boolean =
        balance.networks?.any { it.withdraw } == true

    private fun updateData(networkList: List<SpotBalance>) {
        adapter?.submitList(networkList)
    }

    /**
     * Does nothing unless canPerformAction() returns true. WithdrawActivity is always opened with
     * isReturnWithCoin = true and the chosen balance under Keys.COIN.
     */
    private fun openCoinDetails(spotBalance: SpotBalance) {
        if (canPerformAction()) {
            openActivityWithCallback(
                this@WithdrawCoinListActivity,
                WithdrawActivity::class.java,
                "isReturnWithCoin" to true,
                Keys.COIN to spotBalance
            ) {
                // In return mode any result code closes this screen with RESULT_OK. The RESULT
                // text is WithdrawActivity's, or an empty string when it sent no data.
                if (isReturnWithCoin) {
                    val stringExtra = it.data?.getStringExtra(Keys.RESULT) ?: ""
                    val data = Intent()
                    data.putExtra(Keys.COIN_SYMBOL, spotBalance.currency)
                    data.putExtra(Keys.RESULT, stringExtra)
                    setResult(RESULT_OK, data)
                    finishWithAnimation()
                    return@openActivityWithCallback
                }
                // Balances are refetched only after a successful withdrawal; any other result code
                // leaves the list as it is.
                if (it.resultCode == RESULT_OK) {
                    viewModel.fetchUserBalances()
                }
            }
        }
    }

    /**
     * The scanned text is handed back under Keys.RESULT, and the screen closes with plain finish()
     * rather than finishWithAnimation.
     */
    private fun launchCameraPreview() {
        turnOnCameraPreview(
            qrScannerView = binding.scannerView,
            onResult = {
                val data = Intent()
                data.putExtra(Keys.RESULT, it)
                setResult(RESULT_OK, data)
                finish()
            }
        )
    }

    /** Runs [action], recording what it throws instead of letting the screen fail (runAction). */
    fun runGuarded(action: () -> Any?) = runAction(action)

    override fun onDestroy() {
        super.onDestroy()
        binding.searchInput.removeTextChangedListener(textWatcher)
    }

    /**
     * isWithdrawable repeats hasWithdrawableNetwork's rule, so a change to one belongs in the
     * other for Java callers and this list to agree.
     */
    companion object {
        /** The marker value the Java helpers read (as LanguageActivity's REQUEST_CODE). */
        const val REQUEST_CODE = 0

        /** True when one of the coin's networks allows withdrawal. */
        @JvmStatic
        fun isWithdrawable(balance: SpotBalance): Boolean = balance.networks?.any { it.withdraw } == true
    }
}
