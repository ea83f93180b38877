package handlers

import app.support.formatDecimal
import app.veldevio.exchange.databinding.FragmentDerivativesTradeBinding
import app.veldevio.exchange.ui.future.DerivativesTradeFragment
import java.math.BigDecimal

/**
 * Writes a value the derivatives trade screen observes into its binding; kind 18 is the account's
 * available futures balance, shown with two decimals and the quote currency.
 */
class BindingUpdateCallback(
    private val kind: Int,
    private val fragment: DerivativesTradeFragment,
    private val binding: FragmentDerivativesTradeBinding
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val balance = value as BigDecimal? ?: BigDecimal.ZERO
        binding.textY1.text = "${formatDecimal(2, balance)} ${fragment.future?.currency2 ?: "USDT"}"
    }
}
