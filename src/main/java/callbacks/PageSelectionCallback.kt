package callbacks

import androidx.viewpager2.widget.ViewPager2
import app.veldevio.exchange.ui.future.DerivativesTradeFragment

/** Keeps the derivatives trade screen's tab strip on the page the pager shows (kind 2). */
class PageSelectionCallback(
    private val fragment: DerivativesTradeFragment,
    private val kind: Int
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        fragment.selectTab(position)
    }
}
