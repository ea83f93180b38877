package derivatives

/** The callback a derivatives sheet reports its choice to: a function of the chosen value (DerivativesTradeCallback). */
typealias ActionCallback = (Any?) -> Unit
