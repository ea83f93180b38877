/*
 * Referral level details read by Gson: the user's level and percent, plus a value and percent for
 * each of three levels, all as strings except the numeric level.
 */
package app.veldevio.exchange.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * levelName is marked transient, so Gson's default settings neither read nor write it, and it
 * stays at whatever value it was built with.
 */
@Keep
data class SolnoRen(
    @SerializedName("level")
    val level: Int = 0,
    @Transient
    val levelName: String = "",
    @SerializedName("my_level")
    val myLevel: String = "",
    @SerializedName("my_percent")
    val myPercent: String = "",
    @SerializedName("level_one")
    val leveOne: String = "",
    @SerializedName("level_one_percent")
    val leveOnePercent: String = "",
    @SerializedName("level_two")
    val leveTwo: String = "",
    @SerializedName("level_two_percent")
    val leveTwoPercent: String = "",
    @SerializedName("level_three")
    val leveThree: String = "",
    @SerializedName("level_three_percent")
    val leveThreePercent: String = ""
) : JSONConvertible
