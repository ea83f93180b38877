/*
 * Shows the futures order history as a paged list inside a fragment that shares
 * FuturePositionsViewModel with its parent fragment or activity. The adapter is created on the
 * first locale emission. Until localization arrives, the paging data, the funding-rate item and
 * the empty-state check all go through a null adapter and do nothing. Paging data from
 * positionsMapped is submitted against the fragment lifecycle. The no-record view follows the
 * adapter's item count after each load-state change.
 */
package futures

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import android.os.Bundle
import android.view.View
import adapters2.HistoryAdapter
import app.support.setTintedBackground
import app.veldevio.exchange.R
import app.veldevio.exchange.databinding.FragmentFutureOrderHistoryBinding
import app.veldevio.exchange.models.VeldevioLocalization
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import orders.BaseFragment

class FutureOrderHistoryFragment:BaseFragment(){

    /**
     * Replaced by each locale emission. The adapter is given the value current when it is built,
     * so later emissions update the header texts but not the adapter.
     */
    var localization = VeldevioLocalization()

    val binding: FragmentFutureOrderHistoryBinding by viewBinding(FragmentFutureOrderHistoryBinding::class.java, CreateMethod.BIND)

    /**
     * Scoped to the parent fragment, so this view model is shared with it rather than owned here (to the
     * activity where an Activity's pager hosts it: the futures history screen).
     */
    private val viewModel: FuturePositionsViewModel by viewModels({ parentFragment ?: requireActivity() })

    /** The same view model's provider, for the Java helpers. */
    @JvmField
    val viewModelProvider: Lazy<FuturePositionsViewModel> = viewModels({ parentFragment ?: requireActivity() })

    /**
     * Stays null until the first locale emission and is kept across views. On a recreated view the
     * RecyclerView has no adapter yet, so a new one is built and stored here.
     */
    var adapter: HistoryAdapter?=null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.textSecond.setTintedBackground(R.color.background_card)
        try {
            // The first locale emission for this view builds the layout manager and adapter and
            // starts the load-state collector.
            viewModel.balanceSource.localeState.observe(
                viewLifecycleOwner,
                Observer {
                    localization = it!!
                    binding.apply {
                        textFirst.text = localization.displaySelectedPair
                        textSecond.text = localization.filter
                        noRecordFound.noRecordText.text = localization.noResult
                        // This guard keeps later locale emissions from building a second adapter
                        // and a second load-state collector for the same view.
                        if (recyclerView.adapter == null) {
                        val layoutManager =
                            LinearLayoutManager(
                                requireContext(), RecyclerView.VERTICAL, false
                            )
                        adapter = HistoryAdapter(
                            localization = localization,
                            viewType = 0
                        )
                        recyclerView.apply {
                            this.layoutManager = layoutManager
                            adapter = this@FutureOrderHistoryFragment.adapter
                            isNestedScrollingEnabled = false
                        }
                        // Refreshing makes the paging adapter reload its data from the start
                        // rather than recreating the fragment.
                        setOnRefreshAction {
                            adapter?.refresh()
                        }
                        addOnLoadListener(ProgressBindingProvider(this@FutureOrderHistoryFragment, 1))
                        // Show or hide the empty state whenever the adapter's load state changes
                        viewLifecycleOwner.lifecycleScope.launch {
                            adapter?.loadStateFlow?.collect {
                                updateNoRecord()
                            }
                        }
                        }
                    }
                }
            )
        } catch (e: IllegalStateException) {
            e4.b_2.z()
        } catch (e: Throwable) {
            app.support.ErrorReporter.record(e)
            Wa.a_2.a.O("withTry")
            e4.b_2.z()
        }



        viewModel.positionsMapped.observe(viewLifecycleOwner, Observer {
            Wa.a_2.a.O(TAG)
            e4.b_2.A()
            // The cast lets any PagingData reach the adapter. Data that arrives before the first
            // locale emission is dropped, because adapter is still null.
            adapter?.submitData(lifecycle, it as androidx.paging.PagingData<Any>)
            Wa.a_2.a.O("response")
            adapter?.itemCount
            e4.b_2.A()
        })

        viewModel.balanceSource.fundingRateLive.observe(viewLifecycleOwner, Observer {
                if (it != null) {
                    (adapter?.snapshot()?.items as MutableList<Any?>?)?.add(0, it)
                    adapter?.refresh()
                    // The empty-state check is posted to the RecyclerView so it runs after this
                    // observer returns, once the insert and the refresh request have been made.
                    binding.recyclerView.post {
                        updateNoRecord()
                    }
                }
            })
    }
    private fun updateNoRecord() {
        Wa.a_2.a.O("response")
        e4.b_2.A()
        // A null count means there is no adapter yet, and both null and zero show the empty state.
        // For example, 0 items shows it and 3 items hides it.
        if (adapter?.itemCount != null && adapter?.itemCount != 0) {
            binding.noRecordFound.root.visibility = View.GONE
        } else {
            binding.noRecordFound.root.visibility = View.VISIBLE
        }
    }
    
    /**
     * The companion is itself the logger. Exposing it as a field lets Java read it without going
     * through Companion.
     */
    companion object : helpers.FragmentLogger() {
        private const val TAG = "FutureOrderHistoryFragm"

        /** The companion under the name the Java helpers read it by. */
        @JvmField
        val logger = this
    }
}
