package app.veldevio.exchange.ui.main.wallet

import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import app.veldevio.exchange.databinding.FragmentWalletBinding
import app.veldevio.exchange.ui.main.MainActivity

/**
 * Hides the main screen's tab bar while the wallet page is scrolled down and shows it again on
 * scrolling up. Called on every page change: the bar is shown again for the new page, which starts
 * at the top.
 */
fun NestedScrollView.controlHideBottomNav(binding: FragmentWalletBinding, fragment: Fragment) {
    val main = binding.root.context as? MainActivity ?: return
    if (fragment.view == null) scrollTo(0, 0)
    val tabBar = main.binding.tabContainerOne.parent as? View ?: return
    tabBar.visibility = View.VISIBLE
    setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
        tabBar.visibility = if (scrollY > oldScrollY) View.GONE else View.VISIBLE
    })
}
