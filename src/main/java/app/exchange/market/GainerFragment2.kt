/*
 * Shows a market list in a RecyclerView, fed from the MarketViewModel that the activity owns.
 * onViewCreated builds the adapter and registers two LiveData observers. The spotByVolume observer
 * submits its list after filtering. The repository tickers observer keeps only pairs for the
 * selected coin and sorts them by ltp. The adapter exists only between onViewCreated and
 * onDestroyView, and both observers are tied to the view lifecycle, so they stop when the view is
 * destroyed.
 */
package app.exchange.market

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import adapters2.MarketListAdapter
import app.referral.ActionHandler
import app.support.ErrorReporter as ThrowableUtils
import app.support.UiUtils
import app.veldevio.exchange.databinding.FragmentGainerBinding
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import errors.ErrorHandler
import logging.Logger
import orders.BaseFragment

class GainerFragment2 : BaseFragment(24) {

    /**
     * This instance is scoped to the activity, so other fragments that ask for it through
     * activityViewModels in the same activity see the same lists and selected coin.
     */
    val viewModel: MarketViewModel by activityViewModels()
    val binding: FragmentGainerBinding by viewBinding(CreateMethod.BIND)

    /**
     * Set in onViewCreated and cleared in onDestroyView. Both observers skip an emission while it
     * is null.
     */
    @JvmField var gainerAdapter: MarketListAdapter? = null

    @JvmField var isFirstLoad: Boolean = true

    /** Opens the passcode screen before a tapped row's trade screen (ActionHandler kind 14). */
    @JvmField val activityLauncher = androidx.viewbinding.internal.ActivityLauncher.register(this, androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult())

    override fun onDestroyView() {
        super.onDestroyView()
        gainerAdapter = null
        binding.root.removeAllViews()
    }

    override fun onResume() {
        super.onResume()
        binding.root.requestLayout()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val linearLayoutManager = LinearLayoutManager(requireContext())
        gainerAdapter = MarketListAdapter(false, requireContext(), ActionHandler(this, 14))

        binding.recyclerView.apply {
            layoutManager = linearLayoutManager
            adapter = gainerAdapter
            isNestedScrollingEnabled = false
            UiUtils.disableChangeAnimations(this)
            // Up to 10 off-screen rows stay cached and 10 recycled views of view type 0 are
            // pooled. Fixed size means a change in the list's contents does not cause the
            // RecyclerView to be measured again.
            setItemViewCacheSize(10)
            setHasFixedSize(true)
            recycledViewPool.setMaxRecycledViews(0, 10)
        }

        // LiveData.observe throws IllegalStateException when it is called off the main thread.
        // That case only calls ErrorHandler.onCaught. Any other throwable is also reported and
        // logged under the tag "withTry".
        try {
            viewModel.spotByVolume.observe(viewLifecycleOwner, Observer { tickers ->
                if (tickers != null && gainerAdapter != null && tickers.isNotEmpty()) {
                    // Only the exact string "0" is dropped, so a value written as "0.0" still
                    // passes the filter.
                    gainerAdapter?.submitList(tickers.filter {it.ltp != "0" && it.changePrice != "0"})
                }
            })
        } catch (e: IllegalStateException) {
            ErrorHandler.onCaught()
        } catch (e: Throwable) {
            ThrowableUtils.report(e)
            Logger.tag("withTry")
            ErrorHandler.onCaught()
        }

        try {
            // This observer submits to the same adapter as the spotByVolume observer, so whichever
            // emits last decides what is shown.
            viewModel.marketRepository.tickers.observe(viewLifecycleOwner, Observer { tickers ->
                val selectedCoin = viewModel.selectedCoin.value?.s
                if (tickers != null && gainerAdapter != null && tickers.isNotEmpty()) {
                    val tickerList = ArrayList<Ticker>()
                    tickers.forEach {
                        // With no selected coin, selectedCoin is null and only pairs whose second
                        // element is null match.
                        if (it.second == selectedCoin) {
                            val ticker =
                                it.first?.obj
                            if (ticker != null)
                                tickerList.add(ticker)
                        }
                    }
                    // ltp is compared as a number, so "10" sorts above "9".
                    gainerAdapter?.submitList(tickerList.filter {it.ltp != "0" && it.changePrice != "0"}.sortedByDescending { it.ltp.toBigDecimal() })
                }
            })
        } catch (e: IllegalStateException) {
            ErrorHandler.onCaught()
        } catch (e: Throwable) {
            ThrowableUtils.report(e)
            Logger.tag("withTry")
            ErrorHandler.onCaught()
        }

    }

    companion object
}
