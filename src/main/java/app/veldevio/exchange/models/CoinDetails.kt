/*
 * Holds the descriptive and market data for one coin as Gson reads it from JSON, each snake_case
 * key mapped to a camelCase property. Every property is nullable, so an explicit JSON null
 * replaces the default.
 */
package app.veldevio.exchange.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Because every parameter has a default, Kotlin emits a no-argument constructor, so keys missing
 * from the JSON keep these defaults. Gson fills the Any? fields with whatever JSON type arrives,
 * such as a number as Double.
 */
@Keep
data class CoinDetails(
    @SerializedName("about")
    val about: String? = "",
    @SerializedName("block_explorer")
    val blockExplorer: String? = "",
    @SerializedName("chain")
    val chain: String? = "",
    @SerializedName("circulation_supply")
    val circulationSupply: BigDecimal? = BigDecimal.ZERO,
    @SerializedName("coin")
    val coin: String? = "",
    @SerializedName("currency")
    val currency: String? = "",
    @SerializedName("fb_link")
    val fbLink: String? = "",
    @SerializedName("github")
    val github: String? = "",
    @SerializedName("high")
    val high: Any? = Any(),
    @SerializedName("launch_date")
    val launchDate: String? = "",
    @SerializedName("launched_price")
    val launchedPrice: BigDecimal? = BigDecimal.ZERO,
    @SerializedName("lite_paper")
    val litePaper: String? = "",
    @SerializedName("low")
    val low: Any? = Any(),
    @SerializedName("market_cap")
    val marketCap: Any? = Any(),
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("popularity")
    val popularity: Any? = Any(),
    @SerializedName("telegram_link")
    val telegramLink: String? = "",
    @SerializedName("total_supply")
    val totalSupply: BigDecimal? = BigDecimal.ZERO,
    @SerializedName("twitter_link")
    val twitterLink: String? = "",
    @SerializedName("website")
    val website: String? = "",
    @SerializedName("white_paper")
    val whitePaper: String? = ""
) : JSONConvertible
