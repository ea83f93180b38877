package callbacks

import app.orders.tabs.TabChangeHandler
import app.veldevio.exchange.databinding.FragmentDerivativesTradeBinding
import app.veldevio.exchange.ui.future.DerivativesTradeFragment

/**
 * A tab of the derivatives trade screen's strip was tapped: TabChangeHandler [kind] (4 shows its
 * page), which takes the strip's (position, tab).
 */
class TabClickCallback(
    kind: Int,
    fragment: DerivativesTradeFragment,
    binding: FragmentDerivativesTradeBinding
) : (Any?, Any?) -> Unit by TabChangeHandler(kind, fragment, binding)
