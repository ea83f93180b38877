package callbacks

import app.veldevio.exchange.databinding.FragmentDerivativesTradeBinding
import app.veldevio.exchange.ui.future.DerivativesTradeFragment

/** A tab of the derivatives trade screen's strip was tapped (kind 4): its page is shown. */
class TabClickCallback(
    private val kind: Int,
    private val fragment: DerivativesTradeFragment,
    private val binding: FragmentDerivativesTradeBinding
) : (Any, Int) -> Unit {
    override fun invoke(tab: Any, index: Int) {
        fragment.selectTab(index)
        binding.viewPager.currentItem = index
    }
}
