/*
 * Spot market search page: a vertical list of spots fed by the view model's spotResults, a
 * horizontal strip of recent searches, and three tab buttons that step through filter states. Each
 * tab tap advances tabType, redraws all three tab drawables through updateTabDrawables, then
 * either republishes filterMode or asks the view model to refresh spots. onViewCreated builds the
 * adapters and listeners and onDestroyView releases them, while pause and resume toggle linear1 so
 * it takes no input while the fragment is paused.
 */
package talbelor

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.exchange.market.BaseHiltFragment
import app.veldevio.exchange.databinding.FragmentSearchSpotBinding
import app.veldevio.exchange.models.VeldevioLocalization
import recentsearch.RecentSearchAdapter
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import delegates.AutoClearedValue
import drawables.setDrawable
import app.support.applyAutoSizeRecursive
import app.support.hide
import app.support.setOnClickAction
import app.support.setupContainer
import app.support.disableChangeAnimations
import adapters2.MarketListAdapter
import app.referral.ActionHandler
import app.database.worker.RecentSearchedPair
import app.veldevio.exchange.models.Spot
import androidx.fragment.app.activityViewModels
import search.ui.AdapterChangeObserver
import search.ui.ScrollStateListener
import timber.log.Timber

class SpotSearchFragment : BaseHiltFragment(6) {

    companion object : screens.SearchCompanion() {
        fun newInstance() = SpotSearchFragment()
    }

    /**
     * Binds to the view the fragment already has, so it is usable only while that view exists.
     */
    val binding: FragmentSearchSpotBinding by viewBinding(FragmentSearchSpotBinding::class.java, CreateMethod.BIND)
    /** Shared with the search activity and its futures page. */
    val viewModel: MarketViewModel by activityViewModels()

    /**
     * Created in onViewCreated and nulled in onDestroyView, so code running outside the view's
     * lifetime must handle null.
     */
    @JvmField var spotsAdapter: MarketListAdapter? = null

    /**
     * Scroll listener added to the spot list; dropped together with the view.
     */
    private var spotViewDecoration: ScrollStateListener? = null

    @JvmField var searchViewHandler: AdapterChangeObserver? = null

    private val searchedSymbols: ArrayList<String> = arrayListOf()

    /** The spots the list shows (a tap marks one row busy and redraws them). */
    val spotPairs: List<Spot> get() = spotsAdapter?.differ?.currentList.orEmpty().filterIsInstance<Spot>()

    /** The list's adapter, under the name the row taps redraw it by. */
    val adapter: MarketListAdapter? get() = spotsAdapter

    /** How many recent searches the screen holds (a pick is kept as recent up to 5). */
    val spotListSize: Int get() = searchedSymbols.size
    @JvmField var isSpotVisible = true
    @JvmField var isFutureVisible = true
    private var isOptionVisible = true

    /**
     * Only the value 4 makes a tab tap republish filterMode; any other value refreshes the spots
     * instead.
     */
    private var pageMode: Int = 0

    /**
     * Filter state shared by the three tabs: 1 and 2 belong to checkedText2, 3, 5 and 6 to
     * checkedText3, 7 and 8 to checkedText1, and 0 to none.
     */
    @JvmField var tabType = 0
    /**
     * Held through AutoClearedValue tied to this fragment and assigned in onViewCreated.
     */
    private var adapterRecentSearched: RecentSearchAdapter by AutoClearedValue(this)

    private var localization: VeldevioLocalization = VeldevioLocalization()

    /**
     * Lazy, so the activity's content frame is looked up on first use in onViewCreated;
     * requireActivity throws if the fragment is not attached at that point.
     */
    private val frameContainer: FrameLayout by lazy {
        requireActivity().findViewById(android.R.id.content)
    }

    /**
     * Each tab shows the "square" drawable for the first step of its cycle, "checked" for the
     * second and "none" otherwise; for example tabType 5 gives checkedText3 the square and the
     * other two tabs none. Without an activity every drawable passed is null.
     */
    fun updateTabDrawables() {
        val drawableNone = 2131231169
        val drawableChecked = 2131231170
        val drawableSquare = 2131231171

        binding.checkedText2.setDrawable(
            when (tabType) {
                1 -> activity?.let { it -> ContextCompat.getDrawable(it, drawableSquare) }
                2 -> activity?.let { it -> ContextCompat.getDrawable(it, drawableChecked) }
                else -> activity?.let { it -> ContextCompat.getDrawable(it, drawableNone) }
            }
        )

        binding.checkedText3.setDrawable(
            when (tabType) {
                5 -> activity?.let { it -> ContextCompat.getDrawable(it, drawableSquare) }
                6 -> activity?.let { it -> ContextCompat.getDrawable(it, drawableChecked) }
                else -> activity?.let { it -> ContextCompat.getDrawable(it, drawableNone) }
            }
        )
        binding.checkedText1.setDrawable(
            when (tabType) {
                7 -> activity?.let { it -> ContextCompat.getDrawable(it, drawableSquare) }
                8 -> activity?.let { it -> ContextCompat.getDrawable(it, drawableChecked) }
                else -> activity?.let { it -> ContextCompat.getDrawable(it, drawableNone) }
            }
        )

    }

    /**
     * Drops the view-bound helpers so the fragment does not hold them after its view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        spotViewDecoration = null
        spotsAdapter = null
        searchViewHandler = null
    }

    /**
     * linear1 is disabled while paused and enabled again in onResume.
     */
    override fun onPause() {
        super.onPause()
        binding.linear1.isEnabled = false
    }

    override fun onResume() {
        super.onResume()
        binding.linear1.isEnabled = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        frameContainer.setupContainer()
        binding.root.applyAutoSizeRecursive()
        binding.constraintLayout.hide()

        spotViewDecoration = ScrollStateListener(this, 6)
        searchViewHandler = AdapterChangeObserver(binding, this, 3)

        val manager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        spotsAdapter = MarketListAdapter(true, requireContext(), ActionHandler(this, 7), 1)

        binding.recyclerview2.apply {
            layoutManager = manager
            adapter = spotsAdapter
            disableChangeAnimations()
            spotViewDecoration?.let { addOnScrollListener(it) }
        }

        // Tapping img reloads the spot list through the view model.
        binding.img.setOnClickListener {
            MarketViewModel.refreshSpots(viewModel)
        }

        // Steps 0, 1, 2, then back to 0; from any other state, such as 7, a tap resets to 0.
        // Reaching 0 sets no filterMode here, so only the pageMode 4 branch below publishes the
        // reset.
        binding.checkedText2.setOnClickAction {
            when (tabType) {
                0 -> {
                    tabType = 1
                    viewModel.filterMode.value = tabType
                }

                1 -> {
                    tabType = 2
                    viewModel.filterMode.value = tabType
                }

                else -> {
                    tabType = 0
                }
            }

            updateTabDrawables()
            if (pageMode == 4) {
                viewModel.filterMode.value = tabType
            } else {
                MarketViewModel.refreshSpots(viewModel)
            }
        }
        // Steps 3, 5, 6, then back to 3; any other state, including 0, jumps to 3, which draws
        // every tab as none.
        binding.checkedText3.setOnClickAction {
            when (tabType) {
                3 -> {
                    tabType = 5
                    viewModel.filterMode.value = tabType
                }

                5 -> {
                    tabType = 6
                    viewModel.filterMode.value = tabType
                }

                else -> {
                    tabType = 3
                }
            }

            updateTabDrawables()
            if (pageMode == 4) {
                viewModel.filterMode.value = tabType
            } else {
                MarketViewModel.refreshSpots(viewModel)
            }
        }

        // Steps 0, 7, 8, then back to 0; states with no branch here, such as 2 or 5, stay as they
        // are but are still redrawn and refreshed.
        binding.checkedText1.setOnClickAction {
            when (tabType) {
                0 -> {
                    tabType = 7
                    viewModel.filterMode.value = tabType
                }

                7 -> {
                    tabType = 8
                    viewModel.filterMode.value = tabType
                }

                8 -> {
                    tabType = 0
                }
            }
            updateTabDrawables()
            if (pageMode == 4) {
                viewModel.filterMode.value = tabType
            } else {
                MarketViewModel.refreshSpots(viewModel)
            }
        }

        // Entries that are not Spot are dropped, and a value that is not a list shows an empty
        // list.
        viewModel.spotResults.observe(viewLifecycleOwner) {
            spotsAdapter?.submitCopy((it as? List<*>)?.filterIsInstance<Spot>() ?: emptyList())
        }

        // The view lifecycle owner may be gone; observation is then skipped and logged.
        try {
            viewModel.marketRepository.localeState.observe(viewLifecycleOwner) {
                localization = it ?: localization
            }
        } catch (e: IllegalStateException) {
            Timber.e(e)
        } catch (e: Throwable) {
            Timber.tag("withTry").e(e.stackTraceToString())
        }

        val recentManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // A tap on a recent search is cast to RecentSearchedPair and starts the view model's
        // request for it; any other item type would throw ClassCastException.
        adapterRecentSearched = RecentSearchAdapter(false) {
            viewModel.launchRequest(it as RecentSearchedPair)
        }
        binding.recyclerview.layoutManager = recentManager
        binding.recyclerview.adapter = adapterRecentSearched

        // The same guard as the locale observer, applied to the recent searches feed.
        try {
            viewModel.searchData.recentSearched.observe(viewLifecycleOwner) {
                adapterRecentSearched.submitList(it)
            }
        } catch (e: IllegalStateException) {
            Timber.e(e)
        } catch (e: Throwable) {
            Timber.tag("withTry").e(e.stackTraceToString())
        }
    }
}
