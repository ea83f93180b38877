/*
 * Handles search and selection on the currency screen according to an integer mode. Mode 0
 * rebuilds the displayed list from all currencies whose name or symbol contains the search text,
 * ignoring case. It then refreshes the list and sets or clears the search field's drawable. Any
 * other mode marks one currency as selected by id in both lists and records it on the activity. It
 * also sets the save text's opacity by whether the pick differs from lastSelectedCurrency.
 */
package app.currency

import app.veldevio.exchange.databinding.ActivityCurrencyBinding
import app.veldevio.exchange.models.Currency
import app.veldevio.exchange.ui.currency.CurrencyActivity
import app.support.ViewStyler
import drawables.DrawableUtils

internal class CurrencySearchSelectHandler(
    private val activity: CurrencyActivity,
    private val binding: ActivityCurrencyBinding,
    private val mode: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?): Unit {
        when (mode) {
            // Search text changed: filter by name or symbol
            0 -> {
                val str = value as String
                // This is the same list that is read back on the next line, so matches are
                // collected separately and added after the loop.
                activity.displayedCurrencies.clear()
                val displayedCurrencies = activity.displayedCurrencies
                val filtered = ArrayList<Currency>()
                for (item in activity.allCurrencies) {
                    val currency = item as Currency
                    val name = currency.name
                    // A currency with a null name and a null symbol never matches. An empty search
                    // string matches every non-null name or symbol, so clearing the search shows
                    // each such currency again.
                    val nameMatches = if ((name == null || !name.contains(str, ignoreCase = true))) false else true

                    val symbol = currency.symbol
                    val matches = if (nameMatches || symbol != null && symbol.contains(str, ignoreCase = true))
                        true
                    else false

                    if (matches) {
                        filtered.add(currency)
                    }
                }
                displayedCurrencies.addAll(filtered)
                activity.refreshCurrencyList()
                if (str.length > 0) {
                    ViewStyler.setTintedDrawable(binding.searchInput, 2131231077, 0)
                } else {
                    DrawableUtils.setDrawable(binding.searchInput, null)
                }
            }
            // A currency was picked from the list
            else -> {
                val currency = value as Currency
                for (allCurrency in activity.allCurrencies) {
                    allCurrency.isSelected = allCurrency.id == currency.id
                }
                for (displayedCurrency in activity.displayedCurrencies) {
                    displayedCurrency.isSelected =
                        displayedCurrency.id == currency.id
                }
                activity.selectedCurrency = currency
                activity.selectedCode = currency.name.toString()
                // Alpha is 1.0 when the pick's name differs from lastSelectedCurrency's name and
                // 0.5 when it is the same, so re-picking the entry marked from the user's currency
                // dims the save text.
                if (activity.lastSelectedCurrency?.name != activity.selectedCode) {
                    (activity.binding as ActivityCurrencyBinding).subtitleText.alpha = 1.0f
                } else {
                    (activity.binding as ActivityCurrencyBinding).subtitleText.alpha = 0.5f
                }
                val adapter = binding.recyclerView.adapter
                if (adapter != null) {
                    adapter.notifyDataSetChanged()
                }
            }
        }
        return Unit
    }
}
