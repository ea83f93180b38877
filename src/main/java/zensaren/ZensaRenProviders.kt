package zensaren

import app.veldevio.exchange.databinding.VeldevioProgressBinding

/** What the trading-bonus history makes once, told apart by [kind]. 0: its progress overlay. */
internal class ZensaRenProviders(private val fragment: ZensaRenHistoryFragment, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        else -> VeldevioProgressBinding.bind(fragment.requireView()).progressContainer
    }
}
