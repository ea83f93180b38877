package app.address

import X9.l_2
import app.veldevio.exchange.databinding.BottomSheetRecentAddressBinding
import app.veldevio.exchange.models.Address
import kotlin.jvm.internal.Ref

/**
 * Row click of the recent-address sheet (kind 1, the only kind its callers make): the row's address
 * (the list adapter hands on the clicked row's item) becomes the only selected one and is kept in [selected] for the sheet's
 * confirm button; the sheet's list is redrawn to show the choice.
 */
class RecentAddressListener(
    private val addresses: List<Any?>,
    private val selected: Ref.ObjectRef<Any?>,
    private val sheet: BottomSheetRecentAddressBinding,
    private val kind: Int,
) : l_2 {
    override fun invoke(item: Any?): Any {
        val picked = item as Address? ?: return Unit
        addresses.forEach { (it as? Address)?.isSelected = false }
        picked.isSelected = true
        selected.element = picked
        sheet.recyclerView.adapter?.notifyDataSetChanged()
        return Unit
    }
}
