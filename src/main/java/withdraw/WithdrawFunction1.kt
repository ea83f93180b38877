/*
 * Bundles unrelated one-argument callbacks, chosen by kind. Kinds 0, 1, 2 and 5 take an Intent,
 * and only kind 0 changes it by adding tab 1. Kinds 3 and 4 capitalize text, and kind 6 and any
 * other kind return numbers.
 */
package withdraw

import android.content.Intent
import app.veldevio.exchange.models.CoinPrice
import app.veldevio.exchange.models.Pairs
import java.util.Locale

class WithdrawFunction1(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p: Any?) = when (kind) {
        0 -> {
            val intent = p as Intent
            intent.putExtra("tab", 1)
            Unit
        }

        1 -> {
            p as Intent
            Unit
        }

        2 -> {
            p as Intent
            Unit
        }

        // Capitalizes each hyphen-separated part, e.g. "bitcoin-cash" becomes "Bitcoin-Cash".
        3 -> (p as String).split("-")
            .joinToString("-") {
                it.replaceFirstChar { firstChar ->
                    if (firstChar.isLowerCase()) firstChar.uppercase(Locale.ROOT) else firstChar.toString()
                }
            }

        4 -> {
            val str = p as String
            str.replaceFirstChar {
                if (it.isLowerCase()) it.uppercase(Locale.ROOT) else it.toString()
            }
        }

        5 -> {
            p as Intent
            Unit
        }

        6 -> {
            val pair = p as Pairs
            // singleOrNull gives 0 when no entry, or more than one entry, has BTC as currency1.
            pair.spot.singleOrNull {
                it.currency1 == "BTC"
            }?.bamount ?: 0
        }

        else -> (p as CoinPrice).currentPrice
    }
}
