/*
 * Holds a user's referral summary as read from JSON: links, the referral code, friend counts,
 * earnings and three commission levels.
 */
package app.veldevio.exchange.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * socialLink, earningInBTC and earningConverted have no defaults, so no no-argument constructor
 * exists and Gson skips every default here; the two vars match JSON keys by their own names.
 */
data class Referral(
    @SerializedName("shortLink")
    val shortLink: String = "",
    @SerializedName("referralCode")
    val referralCode: String = "",
    @SerializedName("socialLink")
    val socialLink: SocialLink,
    @SerializedName("tradingFriends")
    val tradingFriends: Int = 0,
    @SerializedName("friends")
    val friends: Int = 0,
    @SerializedName("earnings")
    val earnings: BigDecimal = BigDecimal.ZERO,
    @SerializedName("level1commission")
    val level1commission: Int = 0,
    @SerializedName("level2commission")
    val level2commission: Int = 0,
    @SerializedName("level3commission")
    val level3commission: Int = 0,
    var earningInBTC: String,
    var earningConverted: String
): JSONConvertible
