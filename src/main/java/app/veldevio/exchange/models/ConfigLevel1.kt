/*
 * Describes one level entry as read from JSON: its texts, provider, enabled flag, status and
 * amount, plus flags for unlimited amount and button state and the popup texts.
 */
package app.veldevio.exchange.models

import com.google.gson.annotations.SerializedName

/**
 * The first seven fields are nullable and have no default. Only the last four fall back to false
 * or an empty string.
 */
data class ConfigLevel1(
    @SerializedName("title")
    val title: String?,
    @SerializedName("sub_title")
    val subTitle: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("provider")
    val provider: String?,
    @SerializedName("is_enabled")
    val is_enabled: Boolean?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("amount")
    val amount: Double?,
    @SerializedName("is_unlimited")
    val isunlimited: Boolean =false,
    @SerializedName("is_button_enabled")
    val isBtnEnable:Boolean=false,
    @SerializedName("popup_title")
    val popupTitle:String="",
    @SerializedName("popup_message")
    val popupMessage:String=""
) : JSONConvertible
