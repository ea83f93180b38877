package app.veldevio.exchange.models

/**
 * Selection and count are mutable so tabs update without being rebuilt.
 */
data class FutureTab(val name: String = "", var isSelected: Boolean = false, var count: Int = 0)
