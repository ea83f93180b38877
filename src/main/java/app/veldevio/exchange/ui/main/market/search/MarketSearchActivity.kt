/*
 * Search screen with a text field and a two-page pager: page 0 searches spot pairs and page 1
 * searches derivatives. onCreate wires the input, then the pager, then the header actions, and
 * only after that attaches observers. Swiping is disabled, so pages change only through the two
 * header labels. selectSpotTab and selectDerivativesTab first reset both labels and overlays, then
 * highlight one label and move the pager. Price updates are subscribed in onResume, and the view
 * model's unsubscribe call runs in onPause.
 */
package app.veldevio.exchange.ui.main.market.search

import adapters2.TabFragmentAdapter
import android.os.Bundle
import androidx.activity.viewModels
import app.veldevio.exchange.R
import app.veldevio.exchange.databinding.ActivityMarketSearchBinding
import app.veldevio.exchange.models.VeldevioLocalization
import dagger.hilt.android.AndroidEntryPoint
import androidx.lifecycle.Observer
import talbelor.MarketViewModel as MarketSearchViewModel
import talbelor.SearchFutureFragment
import talbelor.SpotSearchFragment
import app.orders.tabs.PageChangeDispatcher
import app.kyc.KycTextWatcher
import base.BaseActivity
import app.support.applyActionAndHideKeyboard
import app.support.hide
import app.support.print
import app.support.setTextColorResource
import app.support.setOnClickAction
import app.support.setRoundedBackground
import app.support.setupClearOnEmptyWatcher
import app.support.setupInputField
import app.support.show
import app.support.withTry
//Search activity for spot and derivative pairs
@AndroidEntryPoint
class MarketSearchActivity: BaseActivity<ActivityMarketSearchBinding>(
    ActivityMarketSearchBinding::inflate
) {
    /** Set once Hilt's injection has run for this screen (language.ActivityInjector reads and sets it). */
    @JvmField var injected = false
    /**
     * viewModel delegates to this same Lazy, so both read one view model instance.
     */
    @JvmField val viewModelDelegate = viewModels<MarketSearchViewModel>()
    private val viewModel: MarketSearchViewModel by viewModelDelegate
    /**
     * Kept so onDestroy can detach the same watcher it added.
     */
    private var searchInputTextWatcher: KycTextWatcher? = null
    private var pagerAdapter: TabFragmentAdapter? = null
    var localization: VeldevioLocalization = VeldevioLocalization()
    companion object {
        // Page index of the spot search page.
        const val defaultTab: Int = 0
        /** The companion's id as the Java actions read it (the default tab, spot). */
        const val COMPANION_ID: Int = defaultTab
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.setupSearchInput()
        binding.setupResultsPager()
        binding.setupSearchActions()
        // The input's hint and the two tabs' labels, from the app's texts.
        viewModel.marketRepository.localeState.observe(this, app.referral.FunctionObserver(0, app.history.UiActionConsumer(this, 7)))

        withTry {
            // Each spotQuery emission only clears focus from the search field; the value is
            // ignored.
            viewModel.spotQuery.observe(this, Observer(searchEventObserver())) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the watcher added in setupSearchInput.
        binding.searchInput.let {
            it.removeTextChangedListener(searchInputTextWatcher)
        }
    }
    override fun onPause() {
        super.onPause()
        viewModel.preferences.unsubscribePricesFutures()
    }

    override fun onResume() {
        super.onResume()
        viewModel.preferences.subscribePrices()
    }

    private fun searchEventObserver(): (Any?) -> Unit {
        return { _ ->
            binding.searchInput.clearFocus()
        }
    }

    private fun ActivityMarketSearchBinding.setupSearchInput() {
        searchInput.setupInputField()
        searchInputTextWatcher = searchInput.setupClearOnEmptyWatcher(onTextChanged = { text ->
            // The typed text is the pages' query (UiCallback kind 2 sets it and the field's icon).
            signup.UiCallback(2, this@MarketSearchActivity, this).invoke(text)
            if (text.isEmpty()) {
                bootstrapFragments()
            }
        })
    }

    private fun ActivityMarketSearchBinding.setupResultsPager() {
        pagerAdapter = TabFragmentAdapter(supportFragmentManager, lifecycle).apply {
            addFragment(SpotSearchFragment.newInstance())
            val isSpot = intent.getBooleanExtra("is_spot", true)
            // The extra's key is spelled "isFromderivativeTrade" and defaults to false; the value
            // is passed to the derivatives page.
            val isFromDerivativeTrade = intent.getBooleanExtra("isFromderivativeTrade", false)
            addFragment(SearchFutureFragment.newInstance(isFromDerivativeTrade))
        }
        resultsPager.apply {
            adapter = pagerAdapter
            // Both pages stay alive, and swiping is off, so only the header labels switch pages.
            offscreenPageLimit = 2
            isUserInputEnabled = false
            registerOnPageChangeCallback(PageChangeDispatcher(this@MarketSearchActivity, 8))
            intent.getBooleanExtra("is_spot", true).toString().print("is_spot")

            // Posted so the pager is laid out before currentItem is set. A missing "is_spot" extra
            // counts as true and opens spot.
            post {
                if (intent.getBooleanExtra("is_spot", true)) selectSpotTab()
                else selectDerivativesTab()
            }
        }
    }
    private fun ActivityMarketSearchBinding.setupSearchActions() {
        searchInput.setRoundedBackground(R.color.colorWhite, R.color.colorAccentPrimary, 16)
        clearButton.setOnClickAction { searchInput.text?.clear() }

        searchInput.applyActionAndHideKeyboard { searchInput.clearFocus() }
        subtitleText.setOnClickAction { selectSpotTab() }
        titleText.setOnClickAction { selectDerivativesTab() }
    }


    private fun ActivityMarketSearchBinding.bootstrapFragments() {
        // Restore the active tab once the pager has been laid out
        resultsPager.post {
            if (resultsPager.currentItem == 0) {
                selectSpotTab()
            } else {
                selectDerivativesTab()
            }
        }
    }

    /**
     * subtitleText is the spot label and overlayTop its marker, matching the click wiring in
     * setupSearchActions.
     */
    fun selectSpotTab() = with(binding) {
        resetTabColors()
        subtitleText.setTextColorResource(R.color.colorAccentPrimary)
        overlayTop.show()
        resultsPager.currentItem = 0
    }

    fun selectDerivativesTab() = with(binding) {
        resetTabColors()
        titleText.setTextColorResource(R.color.colorAccentPrimary)
        overlayBottom.show()
        resultsPager.currentItem = 1
    }

    /**
     * Must run before a highlight, otherwise both labels could stay accented and both overlays
     * visible.
     */
    fun resetTabColors() = with(binding) {
        titleText.setTextColorResource(R.color.textColorEditTextHint)
        overlayTop.hide()
        subtitleText.setTextColorResource(R.color.textColorEditTextHint)
        overlayBottom.hide()
    }
}
