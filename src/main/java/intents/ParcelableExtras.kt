package intents

import android.content.Intent
import androidx.core.content.IntentCompat
import app.veldevio.exchange.models.BuyCryptoCurrencyPairs
import app.veldevio.exchange.models.Country

/** Typed reads of the Parcelable extras that pickers return. */
object ParcelableExtras {
    /** The pair a buy-crypto coin picker returned under "coin", or null. */
    @JvmStatic
    fun getBuyCryptoPairExtra(intent: Intent): BuyCryptoCurrencyPairs? =
        IntentCompat.getParcelableExtra(intent, "coin", BuyCryptoCurrencyPairs::class.java)

    /** The country a country picker returned under "country", or null. */
    @JvmStatic
    fun getCountryExtra(intent: Intent): Country? =
        IntentCompat.getParcelableExtra(intent, "country", Country::class.java)
}
