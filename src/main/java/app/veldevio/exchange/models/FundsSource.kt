/*
 * Holds a Gson-deserialized label and value pair; either may be null.
 */
package app.veldevio.exchange.models

import com.google.gson.annotations.SerializedName

data class FundsSource(
    @SerializedName("label")
    val label: String?,
    @SerializedName("value")
    val value: String?
)
