package app.veldevio.exchange.ui.create_alert

import app.veldevio.exchange.models.Alert
import app.veldevio.exchange.models.Spot

// The alert screen reads these under its own names.

/** The alert's direction as the screen names it: a price-up alert "Rises Above", else "Falls Below". */
val Alert.risefall: String
    get() = if ((priceup ?: 0.0) != 0.0 || (change24hup ?: 0.0) != 0.0) "Rises Above" else "Falls Below"

/** The spot's last price as a quote. */
class SpotQuote(val priceString: String)

/** The last quote of the spot: its last traded price, in plain digits. */
val Spot.lastSpotQuote: SpotQuote
    get() = SpotQuote(last.toPlainString())
