/*
 * Runs a search screen with a two-page ViewPager2: SearchSpotFragment first, then
 * TalbeLorFragment, which is built from the is_spot and isFromderivativeTrade extras. A "query"
 * extra prefills the input, and a text watcher switches the input background and headerText
 * visibility depending on whether the text is empty. Tab highlighting has two triggers, page
 * swipes through onPageSelected and taps on the tab labels. Both end in selectFirstTab or
 * selectSecondTab, which also move the pager. Price subscriptions are opened in onResume and
 * closed in onPause.
 */
package app.veldevio.exchange.ui.search

import adapters2.TabFragmentAdapter
import ui.ScreenTitle
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources
import androidx.viewpager2.widget.ViewPager2
import app.veldevio.exchange.R
import app.veldevio.exchange.VeldevioApp
import app.veldevio.exchange.databinding.ActivitySearchBinding
import app.veldevio.exchange.models.VeldevioLocalization
import base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import analytics.AnalyticsTracker
import search.ui.TalbeLorFragment
import search.ui.SearchSpotFragment
import search.ui.SearchViewModel
import timber.log.Timber
import app.support.addTextWatcher
import app.support.hide
import app.support.setOnClickAction
import app.support.setStrokeColor
import app.support.setTextColorResource
import app.support.setTouchListener
import app.support.show
import app.support.unwrapHttpException
import app.kyc.KycTextWatcher

@AndroidEntryPoint
class SearchActivity : BaseActivity<ActivitySearchBinding>(ActivitySearchBinding::inflate) {
    /** Set once Hilt's injection has run for this screen (countrylist.ActivityInjectorListener reads and sets it). */
    @JvmField var componentInjected = false

    companion object {
        /** The class's stability marker (the compiler's $stable, 0: stable) that Java callers read. */
        @JvmField val initialFlag = 0
    }

    val viewModel: SearchViewModel by viewModels()
    @JvmField var localization = VeldevioLocalization()
    private var searchTextWatcher: KycTextWatcher? = null
    private lateinit var pagerAdapter: TabFragmentAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The query is set before the watcher is attached, so prefilling does not run the
        // background and header changes.
        val searchedText = intent?.getStringExtra("query")

        binding.apply {
            searchedText?.let {
                searchInput.setText(it)
            }

            searchTextWatcher = searchInput.addTextWatcher {
                // Empty text switches to the margin-start background and hides the header, then
                // returns early so the non-empty branch does not run.
                if (it.isEmpty()) {
                    searchInput.background = AppCompatResources.getDrawable(
                        this@SearchActivity,
                        R.drawable.background_search_margin_start
                    )
                    headerText.visibility = View.GONE
                    return@addTextWatcher Unit
                }
                searchInput.background = AppCompatResources.getDrawable(
                    this@SearchActivity, R.drawable.background_search_bottom
                )
                headerText.visibility = View.VISIBLE
                Unit
            }
            searchInput.setStrokeColor(R.color.primaryGrey)
            pagerAdapter = TabFragmentAdapter(supportFragmentManager, lifecycle)
            // The spot fragment is added first; the posted block below looks it up as item 0.
            pagerAdapter.addFragment(SearchSpotFragment.getInstance())
            pagerAdapter.addFragment(
                TalbeLorFragment.getInstance(
                    intent.getBooleanExtra(
                        "is_spot",
                        true
                    ),
                    intent.getBooleanExtra("isFromderivativeTrade", false)
                )
            )
            viewPager.apply {
                adapter = pagerAdapter
                // A limit of 2 keeps both pages created whichever one is shown.
                offscreenPageLimit = 2
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        when (position) {
                            0 -> selectFirstTab()
                            1 -> selectSecondTab()
                        }
                    }
                })
            }
            // The block is posted to the pager so it runs after the pager has attached its
            // fragments. Page 0 is found by the tag "f" followed by its item id, and the type
            // check skips the call when no SearchSpotFragment is found.
            viewPager.post {
                val intentResultData = intent.getStringExtra("Result")
                val isDerivative = intent.getBooleanExtra("isFromderivativeTrade", false)
                // Only "SPOT_TRANSACTION" acts, calling updateForTransaction(true, isDerivative);
                // any other value or a missing extra leaves the pages unchanged.
                when (intentResultData) {
                    "SPOT_TRANSACTION" -> {
                        val fragment =
                            supportFragmentManager.findFragmentByTag("f${pagerAdapter.getItemId(0)}")
                        if (fragment is SearchSpotFragment) {
                            fragment.updateForTransaction(true, isDerivative)
                        }
                    }
                    else -> {
                        // Do nothing
                    }
                }
            }
            appLogoImage.setOnClickAction {
                finish()
            }

            binding.searchInput.setTouchListener {
                headerText.hide()
            }

            // The labels map crosswise: secondTabText leads to page 0 and firstTabText to page 1,
            // which matches the colours set in selectFirstTab and selectSecondTab.
            secondTabText.setOnClickAction {
                selectFirstTab()
            }

            firstTabText.setOnClickAction {
                selectSecondTab()
            }

            // Registering an observer makes spotPairs active while the activity is started. An
            // IllegalStateException and any other throwable both end in
            // AnalyticsTracker.reportError.
            try {
                viewModel.spotPairs.observe(this@SearchActivity) {
                }
            } catch (e: IllegalStateException) {
                AnalyticsTracker.reportError()
            } catch (e: Throwable) {
                e.unwrapHttpException()
                Timber.tag("withTry")
                AnalyticsTracker.reportError()
            }

            setOnBackPressedCallback {
                finish()
            }

        }

        val params = Bundle().apply {
            putString("name", ScreenTitle.SEARCH.getValue())
            putString("platform", "Android")
            // userId becomes the text "null" when there is no current user.
            putString("userId", VeldevioApp.getCurrentUser()?.id.toString())
        }

        VeldevioApp.getAnalytics()!!.logEvent("Screen", params)
    }


    override fun onResume() {
        super.onResume()
        // Prices are subscribed only while the screen is in the foreground; onPause ends the
        // subscription.
        viewModel.session.subscribePrices()
    }

    override fun onPause() {
        super.onPause()
        viewModel.session.unsubscribePricesFutures()
    }

    /**
     * Sets both labels to tabInactive and hides both dividers, keeping their space, before one tab
     * is highlighted.
     */
    private fun resetTabHighlights() {
        binding.secondTabText.setTextColorResource(R.color.tabInactive)
        binding.secondDivider.visibility = View.INVISIBLE

        binding.firstTabText.setTextColorResource(R.color.tabInactive)
        binding.firstDivider.visibility = View.INVISIBLE
    }

    /**
     * Highlights firstTabText and firstDivider, then shows page 1.
     */
    fun selectSecondTab() {
        resetTabHighlights()
        binding.firstTabText.setTextColorResource(R.color.sienna)
        binding.firstDivider.show()
        binding.viewPager.setCurrentItem(1)
    }

    /**
     * Highlights secondTabText and secondDivider, then shows page 0.
     */
    fun selectFirstTab() {
        resetTabHighlights()
        binding.secondTabText.setTextColorResource(R.color.sienna)
        binding.secondDivider.show()
        binding.viewPager.setCurrentItem(0)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the watcher attached in onCreate.
        binding.searchInput.removeTextChangedListener(searchTextWatcher)
    }
}
