/*
 * Lets the user choose a trading pair from a searchable list and closes once a pair is selected.
 * Each text change goes to viewModel.search, and filtering waits until the view model's debouncer
 * emits the query. That query is handed back to filterPairs, whose result arrives in filteredSpots
 * and fills the adapter. A tap calls selectPair, and the screen finishes when
 * sharedState.selectedPair holds a non-null value.
 */
package app.veldevio.exchange.ui.orders

import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.veldevio.exchange.databinding.ActivitySpotOrderHistorySelectPairBinding
import app.veldevio.exchange.databinding.VeldevioProgressBinding
import app.veldevio.exchange.models.Spot
import app.veldevio.exchange.models.VeldevioLocalization
import base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import app.orders.tabs.PairAdapter
import app.orders.tabs.PairFilterViewModel
import app.support.UiUtils
import app.support.ViewStyler
import timber.log.Timber

@AndroidEntryPoint
class SpotOrderHistorySelectPairActivity :
    BaseActivity<ActivitySpotOrderHistorySelectPairBinding>(ActivitySpotOrderHistorySelectPairBinding::inflate) {

    private val viewModel: PairFilterViewModel by viewModels()
    /** The screen's view model, for the helpers that read it through a Lazy. */
    val viewModelDelegate = lazy { viewModel }
    var pairFilterLiveData: MutableLiveData<String> = MutableLiveData<String>().apply { value = "" }
    /**
     * lazy defers getSystemService until first use, after the activity is attached; a plain
     * initializer would run before that.
     */
    private val inputMethodManager by lazy {
        getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
    }

    @JvmField var pairAdapter: PairAdapter?= null
    @JvmField
    var localization = VeldevioLocalization()

    /** The progress overlay, added over the screen on first use. */
    @JvmField val progressDelegate = lazy {
        VeldevioProgressBinding.inflate(layoutInflater, binding.root).progressContainer
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Runs on every keystroke. The list is not filtered here but only when the debouncer
        // emits.
        UiUtils.addTextWatcher(binding.searchInput) {
            viewModel.search(binding.searchInput.text.toString())
        }

        viewModel.debouncer.observe(this) {
            viewModel.filterPairs(it)
        }

        try{
            // LiveData delivers its current value when observing starts. A non-null pair already
            // held there closes the screen at once, and null is ignored.
            viewModel.sharedState.selectedPair.observe(this) {
                it?.let {
                    finish()
                }
            }
        } catch (e: IllegalStateException) {
            AnalyticsTracker.reportCrash()
        } catch (e: Throwable) {
            UiUtils.wrapHttpException(e)
            Timber.tag("withTry")
            AnalyticsTracker.reportCrash()
        }

        binding.pairsList.apply {
            layoutManager = LinearLayoutManager(this@SpotOrderHistorySelectPairActivity, RecyclerView.VERTICAL, false)
            // The tap only forwards the pair. The screen closes through the selectedPair observer
            // above, not here.
            pairAdapter = PairAdapter { pair ->
                viewModel.selectPair(pair)
            }
            adapter = pairAdapter
        }

        // A null list is passed to update unchanged.
        viewModel.filteredSpots.observe(this) { pairs: List<Spot>? ->
            pairAdapter?.update(pairs)
        }

        ViewStyler.setOnClickAction({
            finish()
        }, binding.backButton)

        binding.searchInput.apply {
            ViewStyler.setTintedBackground(this, 2131099878)
            // Returning false leaves the touch unconsumed, so the field still takes focus and
            // places the cursor. Only ACTION_UP is checked for a tap on the right drawable.
            UiUtils.setTouchListener(this) { event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    UiUtils.rightDrawableTapped(event)
                }
                false
            }
        }
    }

    companion object {
        const val initialTab = 0
    }
}
