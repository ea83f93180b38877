/*
 * Describes the app configuration read from JSON, with each property bound to its JSON key by
 * SerializedName. Parcelize generates the Parcelable code so one instance can be passed between
 * Android components.
 */
package app.veldevio.exchange.models

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so Config() builds a valid object with empty lists, a zero max
 * nomination and no maintenance flag.
 */
@Keep
@Parcelize
data class Config(
    @SerializedName("app")
    val app: App = App(),
    @SerializedName("captcha")
    val captcha: String? = "",
    @SerializedName("currencies")
    val currencies: List<Currency> = listOf(),
    @SerializedName("language")
    val language: List<Language> = listOf(),
    @SerializedName("max_nomination")
    val maxNomination: Int = 0,
    @SerializedName("push_topics")
    val pushTopics: MutableList<PushTopic> = arrayListOf(),
    @SerializedName("under_maintenance")
    val underMaintenance: Boolean = false
) : JSONConvertible, Parcelable
