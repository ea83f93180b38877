/*
 * Shows information about the current spot pair. On view creation it starts a coin-details request
 * for the ViewModel's current spot and observes pair data and errors through
 * SpotPairInfoRequestHandlerAdapter, kinds 0 and 1. It then hides its own content and shows the
 * activity's loading container, so the screen starts in a loading state. The ViewModel, shared
 * with the parent, is the only state this fragment reads.
 */
package app.veldevio.exchange.ui.main.spot

import by.kirich1409.viewbindingdelegate.viewBinding
import by.kirich1409.viewbindingdelegate.CreateMethod

import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.exchange.market.BaseHiltFragment
import app.exchange.requests.CoinDetailsRequest
import app.exchange.requests.SpotPairInfoRequestHandlerAdapter
import app.exchange.requests.SpotTradingViewModel
import app.support.UiUtils
import app.support.ViewStyler
import app.veldevio.exchange.R
import app.veldevio.exchange.databinding.FragmentSpotPairInfoBinding
import app.veldevio.exchange.models.Spot
import app.veldevio.exchange.models.VeldevioLocalization
import kotlinx.coroutines.launch
import logging.Logger2

class SpotPairInfoFragment : BaseHiltFragment(9) {

    val binding: FragmentSpotPairInfoBinding by viewBinding(FragmentSpotPairInfoBinding::class.java, CreateMethod.BIND)

    @JvmField var localization = VeldevioLocalization()
    /**
     * Shared with the parent fragment, so this screen sees the same spot data as the spot screen.
     * This fragment's Hilt factory makes it: the parent, the tabs' navigation host, has none.
     */
    private val viewModel by viewModels<SpotTradingViewModel>(ownerProducer = { requireParentFragment() }, factoryProducer = { defaultViewModelProviderFactory })

    private var spot: Spot? = null

    /**
     * Looked up in the activity, not in this fragment's layout, on the first read of value, and
     * then cached for this fragment's lifetime.
     */
    @JvmField val container = lazy<FrameLayout> { requireActivity().findViewById(R.id.loadingContainer) }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_spot_pair_info, container, false)
    }

    /**
     * Observers are registered before the loader is shown, but LiveData delivers values only once
     * the view lifecycle starts, which is after this method returns, so the hide and show below
     * come first.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.spot = viewModel.getSpotData().current()
        // Unlike the spot screen, this fetch runs whenever a spot exists, without comparing it to
        // any label.
        if (this.spot != null) {
            val vm = viewModel
            val resolvedSpot = this.spot
            // A null first currency falls back to "BTC".
            val currencySymbol = resolvedSpot?.currency1 ?: "BTC"
            // Runs in viewModelScope, so the request is not cancelled when this view is destroyed.
            vm.viewModelScope.launch { CoinDetailsRequest(vm, currencySymbol)() }
        }
        // Pair data goes to adapter kind 0 and is tied to the view lifecycle.
        viewModel.getSpotData().pairData.observe(
            viewLifecycleOwner,
            SpotPairInfoRequestHandlerAdapter(this, 0)
        )
        // If registering the error observer fails, the failure is logged and reported, and the
        // loading state below is still applied.
        try {
            viewModel.getSpotData().errorData.observe(
                viewLifecycleOwner,
                SpotPairInfoRequestHandlerAdapter(this, 1)
            )
        } catch (th: IllegalStateException) {
            Logger2.INSTANCE.javaClass
            AnalyticsTracker.logError()
        } catch (th: Throwable) {
            UiUtils.wrapHttpException(th)
            Logger2.INSTANCE.log("withTry")
            AnalyticsTracker.logError()
        }
        // Content stays hidden and the shared loader visible until another piece of code switches
        // them back.
        ViewStyler.hide(binding.contentLayout)
        ViewStyler.show(container.value)
    }

    companion object {
        /** The delegated-property table the spot helpers read (r8's $$delegatedProperties); reads are no-ops. */
        @JvmField
        val delegatedProperties = arrayOf<kotlin.reflect.KProperty<*>>()
    }
}
