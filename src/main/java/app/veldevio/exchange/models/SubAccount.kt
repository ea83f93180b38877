/*
 * Holds one sub-account read from JSON by Gson, with every field defaulted so that a key missing
 * from the response leaves a zero, false, empty or placeholder value.
 */
package app.veldevio.exchange.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops shrinking from renaming the fields Gson reads by reflection; isSelected is the only
 * mutable field and has no SerializedName, so it is matched by its own name.
 */
@Keep
data class SubAccount(
    @SerializedName("active")
    val active: Boolean = false,

    @SerializedName("apikey")
    val apikey: Int = 0,

    @SerializedName("balance")
    val balance: Int = 0,

    @SerializedName("future_enabled")
    val futureEnabled: Boolean = false,

    @SerializedName("id")
    val id: Int = 0,

    @SerializedName("note")
    val note: Any = Any(),

    @SerializedName("referralcode")
    val referralcode: String = "",

    @SerializedName("spot_enabled")
    val spotEnabled: Boolean = false,

    @SerializedName("username")
    val username: String = "",

    @SerializedName("uuid")
    val uuid: Int = 0,

    var isSelected: Boolean = false
)
