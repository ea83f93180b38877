package app.exchange.requests

import androidx.lifecycle.LiveData
import app.socket.HomeViewModel
import app.veldevio.exchange.models.Pairs
import app.veldevio.exchange.models.Spot
import app.veldevio.exchange.models.VeldevioLocalization

/**
 * The spot screens' view of the shared app state, under the names they read it by: the spot
 * shown, the pairs, the favourite symbols, the coin details and the localization.
 */
class SpotData(private val state: HomeViewModel) {

    /** The spot the screens show (the one last chosen, BTC until then). */
    fun current(): Spot? = state.findBtcSpot()

    /** Makes [spot] the one the spot screens show. */
    fun updateSpotDataValue(spot: Spot) = state.setSelectedSpot(spot)

    /** The spot and futures pairs. */
    val spotData: LiveData<Pairs> get() = state.pairsLive

    /** The symbols of the user's favourite spot pairs (held in selectedFutureSymbols, as the spot jobs write them). */
    val balanceData: LiveData<ArrayList<String>> get() = state.selectedFutureSymbols

    /** The details of the coin shown (CoinDetailsRequest stores them). */
    val pairData: LiveData<Any?> get() = state.balanceLive

    /** The texts in the user's language. */
    val errorData: LiveData<VeldevioLocalization> get() = state.localization
}
