package actions

import app.veldevio.exchange.databinding.FragmentDerivativesTradeBinding
import app.veldevio.exchange.ui.future.DerivativesTradeFragment
import derivatives.TradeFragmentAction

/**
 * Click on a header label of the derivatives trade screen; kind 26 is the position-mode label
 * (textX1, which TradeUiObserver fills with netting or hedging): it opens the position mode sheet.
 */
class HeaderClickAction(
    private val kind: Int,
    private val fragment: DerivativesTradeFragment,
    private val binding: FragmentDerivativesTradeBinding
) : () -> Any {
    override fun invoke(): Any = TradeFragmentAction(fragment, 4).invoke()
}
