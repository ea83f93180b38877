/*
 * Lists wallet spot balances, one layout per row. submitCopy submits each balance's copy() to the
 * ListAdapter. Each bind then sets a click that passes the bound balance to onItemClick, starts an
 * icon request from currency, and shows either the total holding or a mask, plus an optional dot
 * icon.
 */
package adapters2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.support.UiUtils
import app.support.ViewStyler
import app.veldevio.exchange.R
import app.veldevio.exchange.databinding.ItemWalletSpotBinding
import app.veldevio.exchange.models.SpotBalance

/**
 * balanceVisible is mutable but read only during bind, so rows already shown keep their text until
 * they are bound again.
 */
class SpotBalanceAdapter(
    @JvmField val showIcon: Boolean,
    @JvmField var balanceVisible: Boolean,
    @JvmField val onItemClick: (SpotBalance) -> Unit
) : ListAdapter<Any, RecyclerView.ViewHolder>(
    BALANCE_DIFF
) {

    fun submitCopy(list: List<SpotBalance>) {
        submitList(list.map { it.copy() })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        WalletSpotViewHolder(
            ItemWalletSpotBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val h = holder as WalletSpotViewHolder
        val item = getItem(position) as SpotBalance? ?: return

        val b = h.binding

        // ---- Click ----
        b.root.setOnClickListener {
            onItemClick(item)
        }

        // ---- Icon ----
        val iconUrl = UiUtils.coinIconUrl(item.currency)

        val imageLoader = H3.a_2.a(b.coinIcon.context)
        val request = Q3.h_2(b.coinIcon.context)
        request.c = iconUrl
        request.d(b.coinIcon)
        request.c(2131231710)
        request.b(2131231710)
        imageLoader.b(request.a())

        // ---- Currency + name ----
        b.balanceText.text = item.currency
        b.cryptoText.text = item.name

        // ---- Amount ----
        if (balanceVisible) {
            // The total shown is amount plus inorder: amount 1.5 and inorder 0.25 give 1.75, then
            // formatted with walletPrecision.
            val totalAmount = item.amount.add(item.`inorder`)
            b.reserveText.text = UiUtils.formatDecimal(item.walletPrecision, totalAmount)
            b.fiatText.text = item.convertedAmount
        } else {
            // Both the amount and the converted value are masked, so no part of the balance shows.
            b.reserveText.text = "****"
            b.fiatText.text = "****"
        }

        // ---- dot icon visibility ----
        if (showIcon) {
            ViewStyler.show(b.dotIcon)
        } else {
            ViewStyler.hide(b.dotIcon)
            // showIcon is fixed per adapter, so the right padding (size_large in pixels) set when
            // the dot is hidden never needs resetting.
            b.contentLayout.setPadding(
                b.contentLayout.paddingLeft,
                b.contentLayout.paddingTop,
                UiUtils.dimenToPx(b.contentLayout.context, R.dimen.size_large),
                b.contentLayout.paddingBottom
            )
        }
    }

    companion object {
        @JvmField
        val BALANCE_DIFF = ItemDiffCallback(2)
    }
}
