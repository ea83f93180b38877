/*
 * Shows a searchable list of coins, and intent flags decide what happens when a coin is picked.
 * Either the coin is returned to the caller as an activity result, or the coin's deposit screen
 * opens. A fetch launched in the view model's scope fills coinsLive, whose observer passes each
 * list to the adapter. The adapter filters by the search text as it changes, and onDestroy removes
 * that text watcher again.
 */
package app.veldevio.exchange.ui.coin_list

import adapters2.SelectionListAdapter
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.veldevio.exchange.R
import app.veldevio.exchange.VeldevioApp
import app.veldevio.exchange.databinding.ActivityDepositCoinListBinding
import app.veldevio.exchange.models.VeldevioLocalization
import base.BaseActivity
import app.deposit.coinlist.DepositCoinListFetchCoroutine
import app.deposit.coinlist.DepositCoinListViewModel
import app.veldevio.exchange.models.Coin
import app.veldevio.exchange.ui.deposit.DepositActivity
import kotlinx.coroutines.launch
import dagger.hilt.android.AndroidEntryPoint
import app.support.addTextWatcher
import app.support.logException
import app.support.onDrawableEndClick
import app.support.setOnClickAction
import app.support.setRoundedBackground
import logging.Logger
import ui.ScreenTitle
import app.kyc.KycTextWatcher

/**
 * for deposit: shows all coins
 */
@AndroidEntryPoint
class DepositCoinListActivity : BaseActivity<ActivityDepositCoinListBinding>(ActivityDepositCoinListBinding::inflate) {

    val vm: DepositCoinListViewModel by viewModels()

    private var localization = VeldevioLocalization()
    private val locale by lazy { vm.settings.getLocaleResponse() }
    private var coinAdapter: SelectionListAdapter? = null
    private var isReturnWithCoin = false
    private var isFilterList = false

    private var searchTextWatcher: KycTextWatcher? = null
    private var depositType = true


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The watcher is kept in a field so that onDestroy can remove the same instance.
        searchTextWatcher = binding.searchInput.addTextWatcher {
            coinAdapter?.filter(it)
        }

        isReturnWithCoin = intent.getBooleanExtra("isReturnWithCoin", false)
        isFilterList = intent.getBooleanExtra("isFilterList", false)
        // Defaults to true when the caller sets no flag. It is stored in the view model before the
        // fetch is launched below.
        depositType = intent.getBooleanExtra("forDeposit",true)
        vm.isDepositOnly.value = depositType

        binding.iconImage.setOnClickAction {
          finish()
        }

        binding.searchInput.apply {
            setRoundedBackground(R.color.bs500, R.color.bs700)
            // clears the search text when the end drawable is tapped
            onDrawableEndClick {
                binding.searchInput.setText("")
            }
        }

        val linearLayoutManager = LinearLayoutManager(
            this@DepositCoinListActivity,
            LinearLayoutManager.VERTICAL,
            false)
        coinAdapter = SelectionListAdapter(1) { coin ->
            // A caller that asked for a coin gets it back; otherwise the coin's deposit screen opens.
            if (isReturnWithCoin) {
                // The cast throws if the adapter hands back anything other than a Coin.
                setResult(RESULT_OK, Intent().putExtra("coin", coin as Coin))
                finish()
            } else {
                startActivity(Intent(this, DepositActivity::class.java).putExtra("coin", coin as Coin))
            }
        }
        binding.recyclerView.apply {
            layoutManager = linearLayoutManager
            adapter = coinAdapter
        }

        vm.coinsLive.observe(this@DepositCoinListActivity) {
            coinAdapter?.submitList(it)
        }
        // This runs in viewModelScope rather than the activity's scope, so it outlives a
        // configuration change. Each onCreate, including one after recreation, still launches a
        // new fetch.
        vm.viewModelScope.launch { DepositCoinListFetchCoroutine(vm).fetchCoins() }

        vm.toastEvents.observe(this@DepositCoinListActivity) {
            // Only the message half of the event's pair is shown as a toast.
            it.handle { (message, _) ->
                makeToast(message)
            }
        }

        try {
            // A response with no content leaves the label blank instead of failing.
            vm.settings.localeState.observe(this@DepositCoinListActivity) { response ->
                binding.labelText.text = response.content?.depositpage
            }
        } catch (e: IllegalStateException) {
            Logger.log()
        } catch (e: Throwable) {
            logException(e)
            Logger.tag("withTry")
            Logger.log()
        }

        setOnBackPressedCallback {
            finish()
        }

        val bundle = Bundle()
        bundle.putString("name", ScreenTitle.DepositCoinList.value)
        bundle.putString("platform", "Android")
        bundle.putString("userId", VeldevioApp.currentUser?.id.toString())
        VeldevioApp.analytics.logEvent("Screen", bundle)
    }

    override fun onDestroy() {
        super.onDestroy()
        // This uses the same watcher instance stored in onCreate.
        binding.searchInput.removeTextChangedListener(searchTextWatcher)
    }
}
