/*
 * Handles a tap on a category tab, for futures when reference is 0 and for spot otherwise. It
 * centers the tapped tab, marks selected only the tabs whose name matches, and publishes the name
 * to selectedCategory. It then shows the selected count in titleText and resubmits the tabs.
 * binding and fragment must be the type that reference implies, or the casts throw.
 */
package app.market.favorites

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.veldevio.exchange.databinding.FragmentMarketFuturesBinding
import app.veldevio.exchange.databinding.FragmentMarketSpotBinding
import app.veldevio.exchange.models.Tab
import app.veldevio.exchange.ui.main.market.MarketFuturesFragment
import app.veldevio.exchange.ui.main.market.MarketSpotFragment

internal class TabSelectFunction(private val binding: ViewBinding, private val layoutManager: LinearLayoutManager , private val fragment: Any, val reference: Int) : (Int, Tab) -> Unit {
    override fun invoke(position: Int, tab: Tab) {
        when(reference) {
            0 -> {
                val state = (binding as FragmentMarketFuturesBinding)
                val view = state.recyclerView2.layoutManager?.findViewByPosition(position)

                // Centers the tab. Example: a 1080 px strip and a 200 px tab give 540 − 100 = 440.
                // A tab not yet laid out counts as width 0, giving 540.
                val offset = state.recyclerView2.width / 2 - (view?.width ?: 0) / 2

                layoutManager.scrollToPositionWithOffset(position, offset)

                val fragment = (fragment as MarketFuturesFragment)
                fragment.tabs.filter { it.isSelected }

                // Selection is matched by name, so every tab sharing the tapped name becomes
                // selected.
                fragment.tabs.forEach {
                    it.isSelected = it.name == tab.name
                }

                fragment.viewModel.selectedCategory.value = tab.name

                // Usually 1. It is 0 if the tapped name is not in tabs, and more than 1 with
                // duplicate names.
                val count = fragment.tabs.count { it.isSelected }

                state.titleText.text = count.toString()
                fragment.categoryAdapter?.submitCopy(fragment.tabs)
            }

            else -> {
                val view = (binding as FragmentMarketSpotBinding).pairList.layoutManager?.findViewByPosition(position)

                // binding is smart-cast to FragmentMarketSpotBinding by the cast on the line
                // above.
                val offset = binding.pairList.width / 2 - (view?.width ?: 0) / 2

                layoutManager.scrollToPositionWithOffset(position, offset)

                val fragment = (fragment as MarketSpotFragment)

                // Only Tab entries of spotPairs are updated, but the full spotPairs list is
                // resubmitted below.
                fragment.spotPairs.filterIsInstance<Tab>().forEach {
                    it.isSelected = it.name == tab.name
                }

                fragment.viewModel.selectedCategory.value = tab.name

                val count = fragment.spotPairs.filterIsInstance<Tab>().count { it.isSelected }

                binding.titleText.text = count.toString()
                fragment.horizontalAdapter?.submitCopy(fragment.spotPairs)
            }
        }
    }
}
