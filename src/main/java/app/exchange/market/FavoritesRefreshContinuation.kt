package app.exchange.market

import androidx.lifecycle.MediatorLiveData

/**
 * This does the same refresh as refreshBalance and refreshSpot, since all three call
 * updateHotSpots.
 */
suspend fun MarketViewModel.refreshFavorites(activity: MediatorLiveData<*>) {
    updateHotSpots()
}
