package intents

import android.content.Intent
import app.veldevio.exchange.models.Pairs
import app.veldevio.exchange.models.PairsFutures

/**
 * The one-argument lambda that several screens share, [type] telling which: as an Intent's set-up
 * before a screen is started it leaves the intent as it is (no extras, no flags); types 26 and 27
 * map the market state's spot and futures pairs to their lists for MarketViewModel.
 */
class IntentConfigurator(val type: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (type) {
        26 -> (value as Pairs).spot
        27 -> (value as PairsFutures).futures
        else -> {
            value as Intent
            Unit
        }
    }
}
