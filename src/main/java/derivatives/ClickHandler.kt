package derivatives

import android.view.View
import app.veldevio.exchange.ui.future.DerivativesChartFragment
import app.veldevio.exchange.ui.future.DerivativesTradeFragment
import app.veldevio.exchange.ui.login.LoginActivity
import app.veldevio.exchange.ui.main.spot.SpotFragmentNew
import app.veldevio.exchange.ui.main.spot.SpotTradeFragment
import android.content.Intent
import androidx.lifecycle.viewModelScope
import app.exchange.requests.MarkFavoritePairJob
import app.exchange.requests.UnmarkFavoritePairJob
import app.veldevio.exchange.models.FavUnFav
import kotlinx.coroutines.launch
import ui.NotificationStyleB

/**
 * Click listener of the trade screens; kind selects the target and the action: 0 the derivatives
 * chart's options icon, 1 the derivatives order-type label, 12 the spot screen's back button, 13
 * the spot trade screen's empty-orders card, 14 the spot screen's favourite star.
 */
class ClickHandler(private val target: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // The same options sheet as the chart's other option entry (ChartActionHandler kind 0).
                ChartActionHandler(target as DerivativesChartFragment, 0).invoke()
            }
            1 -> {
                // Switches the order form between limit and market.
                val fragment = target as DerivativesTradeFragment
                val mode = fragment.viewModel.priceMode
                mode.value = if (mode.value == NotificationStyleB.primary) NotificationStyleB.secondary else NotificationStyleB.primary
            }
            12 -> {
                val fragment = target as SpotFragmentNew
                fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            14 -> {
                // Marks the shown pair favourite, or unmarks it; the jobs' results redraw the star.
                val fragment = target as SpotFragmentNew
                val spot = fragment.spot ?: return
                val vm = fragment.viewModel
                val pair = FavUnFav(spot.symbol, "spot")
                vm.viewModelScope.launch { if (spot.favorite) UnmarkFavoritePairJob(vm, pair) else MarkFavoritePairJob(vm, pair) }
            }
            else -> {
                // A logged-out user sees no orders; the card leads to the login.
                val fragment = target as SpotTradeFragment
                if (!fragment.viewModel.settings.isLoggedIn()) {
                    fragment.startActivity(Intent(fragment.requireContext(), LoginActivity::class.java))
                }
            }
        }
    }
}
