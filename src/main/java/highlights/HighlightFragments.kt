package highlights

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.internal.ActivityLauncher
import app.exchange.market.MarketViewModel

/**
 * The home highlights lists (spot gainers / losers / 24h volume and futures pairs) whose row taps
 * ActionHandler kinds 15-22 handle. They hold only what those taps read: the shared market view
 * model and the launcher for the passcode screen.
 */
abstract class HighlightListFragment : Fragment() {
    val viewModel: MarketViewModel by activityViewModels()

    @JvmField val activityLauncher = ActivityLauncher.register(this, ActivityResultContracts.StartActivityForResult())
}

class SpotVolumeFragment : HighlightListFragment()

class SpotGainersPageFragment : HighlightListFragment()

class SpotLosersPageFragment : HighlightListFragment()

class SpotVolumePageFragment : HighlightListFragment()

class FuturesPairsFragment : HighlightListFragment()

class FuturesPairsTabFragment : HighlightListFragment()

class FuturesPairsListFragment : HighlightListFragment()

class FuturesPairsPageFragment : HighlightListFragment()
