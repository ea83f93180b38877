/*
 * Wraps the captcha data found under the JSON key "data" together with a status string.
 */
package app.veldevio.exchange.models

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Both fields have defaults, so a bare instance holds an empty CaptchaData.
 */
@Keep
@Parcelize
data class CaptchaResponse(
    @SerializedName("data")
    val captcha: CaptchaData = CaptchaData(),

    @SerializedName("status")
    val status: String = ""
) : JSONConvertible, Parcelable
