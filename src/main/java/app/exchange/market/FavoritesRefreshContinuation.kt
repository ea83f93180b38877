package app.exchange.market

import androidx.lifecycle.f0_2

/**
 * This does the same refresh as refreshBalance and refreshSpot, since all three call
 * updateHotSpots.
 */
suspend fun MarketViewModel.refreshFavorites(activity: f0_2) {
    updateHotSpots(activity)
}
