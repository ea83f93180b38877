package app.exchange.market

import androidx.lifecycle.MediatorLiveData

/**
 * This does the same refresh as refreshFavorites and refreshSpot, since all three call
 * updateHotSpots.
 */
suspend fun MarketViewModel.refreshBalance(activity: MediatorLiveData<*>) {
    updateHotSpots()
}
