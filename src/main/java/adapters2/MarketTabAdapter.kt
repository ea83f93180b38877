/*
 * Binds tab rows through a ListAdapter whose diff, layout and bind branch are fixed by viewType
 * for the adapter's life. submitCopy submits each row's copy() through submitList, and getItem
 * serves the new rows once the diff commits. Listeners for futures tabs and sub tabs are attached
 * once per holder at creation, while market categories get a fresh click action on every bind.
 * Each bind writes the name and switches colours, indicators or backgrounds on isSelected.
 */
package adapters2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.orders.tabs.ItemDiffCallback
import app.support.ViewStyler
import app.ui.convert.ViewClickListener
import app.veldevio.exchange.R
import app.veldevio.exchange.databinding.FutureOrderHistoryTabsItemviewBinding
import app.veldevio.exchange.databinding.ItemMarketCategoriesBinding
import app.veldevio.exchange.databinding.ItemSubTabBinding
import app.veldevio.exchange.models.FutureTab
import app.veldevio.exchange.models.Tab

/**
 * One adapter serves three tab styles, chosen once by viewType. 0 binds FutureTab rows, 1 binds
 * Tab market categories, and any other value binds Tab sub tabs. The diff callback, the copy cast,
 * the layout and the bind branch all key off this same value.
 * A tap on a FutureTab or sub-tab row (ViewClickListener 23, 24) hands (position, item) to
 * onItemClick; a tap on a market category hands (item, position).
 */
class MarketTabAdapter(
    @JvmField val onItemClick: (Any, Any) -> Unit,
    @JvmField val viewType: Int
) : ListAdapter<Any, RecyclerView.ViewHolder>(
    when (viewType) {
        /**
         * Only 0, 1 and 2 give a diff that fits the layout. A value such as 3 gets FUTURE_TAB_DIFF
         * here but the sub-tab layout and Tab casts below.
         */
        1 -> MARKET_CATEGORY_DIFF
        2 -> SUB_TAB_DIFF
        else -> FUTURE_TAB_DIFF
    }
) {

    /** A tab strip of sub tabs (Tab rows) whose taps go to [handler]. */
    constructor(handler: MarketTabHandler) : this({ position, item -> handler.onTabSelected(item as Tab, position as Int) }, 2)

    /** Told which tab of a sub-tab strip was tapped, and at which position. */
    fun interface MarketTabHandler {
        // It is reached through the secondary constructor, which casts the incoming item to Tab
        // and the position to Int; a value of another type throws ClassCastException.
        fun onTabSelected(item: Tab, position: Int)
    }

    // Rows must be FutureTab in mode 0 and Tab otherwise. The list casts for 0 and 1 are
    // unchecked, so a wrong element throws when copy() is reached, as the per-element cast does in
    // the last branch.
    fun submitCopy(newList: List<Any>) {
        val copiedList: List<Any> = when (viewType) {
            0 -> (newList as List<FutureTab>).mapTo(ArrayList(newList.size)) { it.copy() }

            1 -> (newList as List<Tab>).mapTo(ArrayList(newList.size)) { it.copy() }

            else -> newList.mapTo(ArrayList(newList.size)) { (it as Tab).copy() }
        }
        // ListAdapter diffs on a background thread, so getItem returns the new rows only after
        // this call's diff commits.
        submitList(copiedList)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // the layout is chosen by the adapter's mode, not by the view type
        return when (this.viewType) {

            // The listener is set once here with the holder, not on each bind, so the holder keeps
            // the same listener when it is rebound to other rows.
            0 -> FutureOrderHistoryTabsViewHolder(
                FutureOrderHistoryTabsItemviewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            ).also { holder ->
                holder.binding.root.setOnClickListener(
                    ViewClickListener(23, this, holder)
                )
            }

            1 -> MarketCategoriesViewHolder(
                ItemMarketCategoriesBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            else -> SubTabViewHolder(
                ItemSubTabBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            ).also { holder ->
                holder.binding.root.setOnClickListener(
                    ViewClickListener(24, this, holder)
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {

            0 -> {
                val b = (holder as FutureOrderHistoryTabsViewHolder).binding
                val item = getItem(position) as FutureTab? ?: return

                b.name.text = item.name

                if (item.isSelected) {
                    ViewStyler.show(b.indicator)
                    ViewStyler.setTextColorResource(b.name, R.color.neutral)
                    ViewStyler.setTextColorResource(b.count, R.color.neutral)
                } else {
                    ViewStyler.hide(b.indicator)
                    ViewStyler.setTextColorResource(b.name, R.color.colorLightBlack)
                    ViewStyler.setTextColorResource(b.count, R.color.colorLightBlack)
                }

                // -1 hides the count. Any other value, 0 included, shows in brackets: 5 becomes
                // (5).
                if (item.count == -1) {
                    b.count.text = ""
                    b.count.visibility = View.GONE
                } else {
                    b.count.text = "(${item.count})"
                    b.count.visibility = View.VISIBLE
                }
            }

            1 -> {
                val b = (holder as MarketCategoriesViewHolder).binding
                val item = getItem(position) as Tab? ?: return

                // Click
                ViewStyler.setOnClickAction({
                    // bindingAdapterPosition is read at tap time, so it follows moves made since
                    // the bind. Once the row is removed it is RecyclerView.NO_POSITION (-1).
                    onItemClick(item, holder.bindingAdapterPosition)
                }, b.root)

                b.categoryText.text = item.name

                // Both states call setRoundedBackground with one colour passed twice and 16. Only
                // the colour differs: white when selected, the input background otherwise.
                if (item.isSelected) {
                    ViewStyler.setRoundedBackground(
                        b.root,
                        R.color.colorWhite,
                        R.color.colorWhite,
                        16
                    )
                    ViewStyler.setTextColorResource(b.categoryText, R.color.neutral)

                } else {
                    ViewStyler.setTextColorResource(b.categoryText, R.color.colorTextSecondary)
                    ViewStyler.setRoundedBackground(
                        b.root,
                        R.color.colorInputBackground,
                        R.color.colorInputBackground,
                        16
                    )
                }
            }

            else -> {
                val b = (holder as SubTabViewHolder).binding
                val item = getItem(position) as Tab? ?: return

                b.tabName.text = item.name

                if (item.isSelected) {
                    ViewStyler.show(b.line)
                    ViewStyler.setTextColorResource(b.tabName, R.color.colorBlue)
                } else {
                    ViewStyler.hide(b.line)
                    ViewStyler.setTextColorResource(b.tabName, R.color.colorLightBlack)
                }
            }
        }
    }

    // These callbacks are shared by all instances, and the superclass call picks one by viewType.
    companion object {

        @JvmField
        val FUTURE_TAB_DIFF = ItemDiffCallback(12)

        @JvmField
        val MARKET_CATEGORY_DIFF = ItemDiffCallback(17)

        @JvmField
        val SUB_TAB_DIFF = ItemDiffCallback(27)
    }
}
