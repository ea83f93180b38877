package app.wallet

import app.veldevio.exchange.models.SpotBalance

/**
 * The list can be changed in place and may hold null entries.
 */
data class SpotBalanceCombined(
    @JvmField val list: MutableList<SpotBalance?>,
    val isNoData: Boolean,
    @JvmField val isNoResult: Boolean,
) {
    /** The Java helpers' names for the two flags. */
    @JvmField val noData: Boolean = isNoData
    @JvmField val noResult: Boolean = isNoResult
}
