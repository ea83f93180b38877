/*
 * A searchable coin list: each edit of the search field is sent as a query to
 * ConvertCoinListViewModel, and both the full list (spotsMediator) and the search results
 * (searchTracker) replace the items of the one coinAdapter, so whichever emitted last is shown.
 * Tapping a coin hands it to the view model through onEventAddBalance, and pickedCoin delivers the
 * chosen coin to its observer. onCreate installs the watcher, observers, clicks and adapter in
 * that order, and onDestroy removes the watcher.
 */
package app.veldevio.exchange.ui.convert

import adapters.SelectionAdapter
import android.os.Bundle
import android.text.TextWatcher
import androidx.activity.viewModels
import app.ui.convert.ConvertCoinListViewModel
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.support.addTextWatcher
import app.support.reportException
import app.support.setOnClickAction
import app.support.onDrawableEndClick
import app.support.setRoundedBackground
import app.veldevio.exchange.R
import app.veldevio.exchange.VeldevioApp
import app.veldevio.exchange.databinding.ActivityConvertCoinListBinding
import app.veldevio.exchange.models.Spot
import app.ui.convert.ConvertCoinListObserver
import signup.ObserverFunctionAdapter
import app.veldevio.exchange.models.VeldevioLocalization
import base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import logging.Logger2
import ui.ScreenTitle
import analytics.AnalyticsTracker

@Suppress("DEPRECATION")
@AndroidEntryPoint
class ConvertCoinListActivity :
    BaseActivity<ActivityConvertCoinListBinding>(ActivityConvertCoinListBinding::inflate) {

    companion object {
        @Suppress("unused")
        const val DEFAULT_INDEX = 0
    }

    private val repository by lazy { (application as VeldevioApp).balanceRepository }
    /**
     * Created in fetchData; the observers use safe calls because it is null until then.
     */
    @JvmField var coinAdapter: SelectionAdapter<Spot>? = null
    /** The progress overlay, hidden when a list arrives (ConvertCoinListObserver kind 2). */
    @JvmField val lazyFilter = lazy { app.veldevio.exchange.databinding.VeldevioProgressBinding.inflate(layoutInflater, binding.rootView).progressContainer }
    /**
     * Kept so onDestroy can remove the watcher it added.
     */
    private var textWatcher: TextWatcher? = null

    /**
     * The private viewModel delegates to this same lazy, so both always give one instance.
     */
    val viewModelLazy = viewModels<ConvertCoinListViewModel>()
    private val viewModel: ConvertCoinListViewModel by viewModelLazy

    @JvmField var localization = VeldevioLocalization()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootView)
        initTextView()


        // Observers come before the adapter exists, but LiveData delivers only once the activity
        // is started, after onCreate returns, by which time fetchData has set coinAdapter.
        observeData()
        initClicks()
        fetchData()

        val bundle = bundleOf(
            "name" to ScreenTitle.ConvertCoinList.value,
            "platform" to "Android"
        )
        bundle.putString("userId", VeldevioApp.currentUser?.id.toString())
        VeldevioApp.firebaseAnalytics.a(bundle, "Screen")
    }

    private fun initTextView() {

        // Every change, an emptied field included, is sent as a search query.
        textWatcher = binding.inputSearch.addTextWatcher { query ->

            viewModel.onEventSearch(query)


        }
    }

    private fun initClicks() {
        binding.run {
            // Clearing the field also fires the watcher, so the view model receives an empty
            // query.
            imageSearchIcon.setOnClickAction {
                binding.inputSearch.setText("")
            }
            inputSearch.setRoundedBackground(
                R.color.background_card, R.color.text_primary, 16
            )
            inputSearch.onDrawableEndClick {
                binding.inputSearch.setText("")
            }
        }

    }

    private fun fetchData() {
        val layoutManager = LinearLayoutManager(this@ConvertCoinListActivity, RecyclerView.VERTICAL, false)
        coinAdapter =
            SelectionAdapter { item ->
                viewModel.onEventAddBalance(item)
            }
        binding.recyclerCoins.run {
            this.layoutManager = layoutManager
            this.adapter = coinAdapter
        }
    }

    private fun observeData() {

        // The cast to List<Spot> is unchecked; a list of other items fails only when an element is
        // read as a Spot.
        viewModel.spotsMediator.observe(this) { balances ->
            coinAdapter?.items = (balances as List<Spot>).toMutableList()
        }

        // A picked coin goes back to the caller.
        viewModel.pickedCoin.observe(this, ObserverFunctionAdapter(12, ConvertCoinListObserver(this, 3)))

        // Search results overwrite the same adapter's items as the full list.
        viewModel.searchTracker.observe(this) { searchResults ->

            coinAdapter?.items = (searchResults as List<Spot>).toMutableList()
        }

        // A failing subscription must not crash the screen
        try {
            viewModel.repository.localization.observe(this) {
                // Only stored here; no view in this screen is relabelled from it.
                localization = it
            }
        } catch (e: IllegalStateException) {
            AnalyticsTracker.trackFailure()
        } catch (e: Throwable) {
            reportException(e)
            Logger2.tag("withTry")
            AnalyticsTracker.trackFailure()
        }


    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the watcher that initTextView added.
        binding.inputSearch.removeTextChangedListener(textWatcher)
    }

}
