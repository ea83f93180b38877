package app.veldevio.exchange.models

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One choice of a UserSurvey question. value travels in the radio button or check box tag and
 * label is its text; url, when present, links a document. action is the follow-up question that
 * a choice may open. isSelected and showAction are set on the screen only.
 */
@Keep
@Parcelize
data class Answer(
    @SerializedName("label") val label: String = "",
    @SerializedName("value") val value: String = "",
    @SerializedName("url") val url: String? = null,
    @SerializedName("action") val action: UserSurvey? = null,
    var isSelected: Boolean = false,
    var showAction: Boolean? = false
) : Parcelable
