/*
 * Bundles the anonymousToken string with a Config and a Permission read by Gson.
 */
package app.veldevio.exchange.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * config is a var defaulting to a fresh Config(), so it can be replaced after parsing; permission
 * cannot.
 */
@Keep
data class AnonymousResponse(
    @SerializedName("anonymousToken")
    val anonymousToken : String = "",
    @SerializedName("config")
    var config: Config = Config(),
    @SerializedName("permission")
    val permission: Permission = Permission()
)
