/*
 * Holds one announcement's id, placement, title, url and timestamp as Gson-mapped fields.
 */
package app.veldevio.exchange.models

import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so instances can be put in an Intent or Bundle;
 * timestamp stays a raw string.
 */
@Keep
@Parcelize
data class Announcement(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("placement")
    val placement: String= "",
    @SerializedName("timestamp")
    val timestamp: String= "",
    @SerializedName("title")
    val title: String= "",
    @SerializedName("url")
    val url: String= ""
): Parcelable
