package zensaren

import app.veldevio.exchange.models.VeldevioLocalization

/** The trading-bonus history's observers, told apart by [kind]. 0: the texts arrive. */
internal class ZensaRenCallbacks(private val fragment: ZensaRenHistoryFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val localization = value as VeldevioLocalization? ?: return
                fragment.localization = localization
                fragment.zensaRenAdapter.localization = localization
                fragment.zensaRenAdapter.notifyDataSetChanged()
                // The empty view's words, as the transfer page sets its own.
                fragment.viewBinding().emptyState.noRecordText.text = localization.noTransactionHistoryFrom + " " + localization.bonus
            }
        }
    }
}
