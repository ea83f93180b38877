/*
 * Calls updateHotSpots; the activity argument is ignored.
 */
package app.exchange.market

import androidx.lifecycle.MediatorLiveData

suspend fun MarketViewModel.refreshSpot(activity: MediatorLiveData<*>) {
    updateHotSpots()
}
