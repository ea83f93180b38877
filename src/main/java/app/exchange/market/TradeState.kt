package app.exchange.market

import androidx.lifecycle.MutableLiveData
import app.socket.HomeViewModel
import app.veldevio.exchange.models.Future
import app.veldevio.exchange.models.Spot

/**
 * The pair the trade screens open with, as the market lists set it: the app state's selected
 * future and spot, whether the future was the last choice, and whether the trade screen may still
 * pick a pair by itself.
 */
class TradeState(private val repository: HomeViewModel) {
    /** The future the derivatives trade screen opens with (the app state's futureBtcCache, findBtcFuture). */
    var selectedFuture: Future?
        get() = repository.futureBtcCache
        set(value) {
            repository.futureBtcCache = value
        }

    /** True when a future, not a spot, was chosen last. */
    val futureSelected = MutableLiveData<Boolean>()

    /** False once the user picked a pair, so the trade screen keeps it. */
    var autoSelectPair = true

    /** Makes [spot] the pair the spot trade screen opens with. */
    fun selectSpot(spot: Spot) {
        repository.setSelectedSpot(spot)
        futureSelected.value = false
    }
}
