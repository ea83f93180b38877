/*
 * Holds futures pair categories and typed Future entries, unlike the untyped futures list in
 * Pairs.
 */
package app.veldevio.exchange.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PairsFutures(
    @SerializedName("categories")
    val categories: List<String> = emptyList(),
    @SerializedName("futures")
    val futures: List<Future> = emptyList()
)
