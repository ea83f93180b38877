package search.ui

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.app.Activity
import androidx.lifecycle.viewModelScope
import app.veldevio.exchange.R
import app.veldevio.exchange.models.FavUnFav
import app.veldevio.exchange.models.Spot
import kotlinx.coroutines.launch
import app.support.ViewStyler
import app.support.reportException
import app.veldevio.exchange.databinding.FragmentSearchSpotBinding
import app.veldevio.exchange.models.VeldevioLocalization
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import adapters2.MarketListAdapter
import orders.BaseFragment
import timber.log.Timber

class SearchSpotFragment : BaseFragment(5) {

    companion object {
        fun getInstance() = SearchSpotFragment()
    }

    /**
     * Scoped to the host activity (SearchActivity's pager holds this page), so this fragment
     * shares the activity's SearchViewModel.
     */
    private val viewModel: SearchViewModel by activityViewModels()
    /**
     * BIND attaches to the view that already exists instead of inflating one, so the binding is
     * usable only between onViewCreated and onDestroyView.
     */
    val binding by viewBinding(FragmentSearchSpotBinding::class.java, CreateMethod.BIND)
    @JvmField var adapter: MarketListAdapter? = null
    private var scrollListener: RecyclerView.OnScrollListener? = null
    @JvmField var itemListener: AdapterChangeObserver? = null
    private val localization = VeldevioLocalization()
    @JvmField val pairs = ArrayList<Any>()
    @JvmField var spotEnabled = true
    @JvmField var futureEnabled = true
    @JvmField var showFavoritesOnly = true

    /** Opened to pick a pair for a transaction filter: the picked pair's symbol goes back in the result. */
    private var forTransaction = false

    @JvmField val loadingView: Lazy<FrameLayout> = lazy { FrameLayout(requireContext()) }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment outlives its view, so the listeners and adapter are dropped here to stop
        // them holding the old view tree.
        scrollListener = null
        adapter = null
        itemListener = null
    }

    override fun onPause() {
        super.onPause()
        // The layout stays disabled while paused and is switched back on in onResume.
        binding.linear1.isEnabled = false
    }

    override fun onResume() {
        super.onResume()
        binding.linear1.isEnabled = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // Apply auto-sizing
            ViewStyler.show(loadingView.value)
            ViewStyler.applyAutoSizeRecursive(root)

            // Initialize listeners
            scrollListener = ScrollStateListener(this@SearchSpotFragment, 1)
            itemListener = AdapterChangeObserver(this, this@SearchSpotFragment, 0)

            // Setup RecyclerView
            recyclerview2.apply {
                layoutManager = LinearLayoutManager(requireContext())
                // Inside this apply block a bare `adapter` is the RecyclerView's own property, so
                // the field needs the qualified name. The observers below reach the list through
                // that field.
                adapter = MarketListAdapter(true, null, { viewId, item -> onPairClick(item as Spot, viewId) }, 1).also {
                    this@SearchSpotFragment.adapter = it
                }
                ViewStyler.disableChangeAnimations(this)
                scrollListener?.let(::addOnScrollListener)
            }

            // Observe LiveData
            viewModel.spotPairs.observe(viewLifecycleOwner) { items ->
                // Keep a local copy of the results and redraw the list
                pairs.clear()
                pairs.addAll(items.orEmpty().filterNotNull())
                adapter?.submitCopy(ArrayList(pairs))
                // The whole list is replaced, so every row is redrawn instead of being diffed.
                adapter?.notifyDataSetChanged()
            }
            try {
                // Any failure while registering is logged rather than crashing the screen; errors
                // other than IllegalStateException are also reported.
                viewModel.exchangeRepository.selectedSpotSymbols.observe(viewLifecycleOwner) {
                    // A change in selected symbols can affect any row, so the whole list is
                    // redrawn.
                    adapter?.notifyDataSetChanged()
                }
            } catch (e: IllegalStateException) {
                Timber.e(e)
            } catch (e: Throwable) {
                reportException(e)
                Timber.tag("withTry").e(e)
            }
        }
    }

    /**
     * The favourite mark (row root) toggles the pair's favourite; any other part of the row picks
     * the pair for the screen that opened the search.
     */
    private fun onPairClick(spot: Spot, viewId: Int) {
        if (viewId == R.id.root) {
            val favorite = FavUnFav(spot.symbol, "spot")
            viewModel.viewModelScope.launch {
                if (spot.favorite) UnmarkFavoritePair(viewModel, favorite)() else MarkFavoritePair(viewModel, favorite)()
            }
            return
        }
        viewModel.exchangeRepository.selectedSpot.value = spot
        val result = android.content.Intent()
        if (forTransaction) result.putExtra("symbol", spot.symbol)
        requireActivity().setResult(Activity.RESULT_OK, result)
        requireActivity().finish()
    }

    /**
     * Switches the page to picking a pair for the transaction filter. [isDerivative] says the search
     * came from the derivatives screen; this spot page picks spot pairs either way.
     */
    fun updateForTransaction(forTransaction: Boolean, @Suppress("UNUSED_PARAMETER") isDerivative: Boolean) {
        this.forTransaction = forTransaction
    }
}
