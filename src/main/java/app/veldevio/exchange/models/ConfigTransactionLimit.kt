/*
 * Groups three ConfigLevel1 entries, read from the JSON keys level1, level2 and level3.
 */
package app.veldevio.exchange.models

import com.google.gson.annotations.SerializedName

data class ConfigTransactionLimit(
    @SerializedName("level1")
    val configLevel1: ConfigLevel1,
    @SerializedName("level2")
    val configLevel2: ConfigLevel1,
    @SerializedName("level3")
    val configLevel3: ConfigLevel1
):JSONConvertible
