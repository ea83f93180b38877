/*
 * Describes one survey question as Gson reads it, with its order, condition, category, optional
 * title and optional list of Answer items. Parcelize generates the code that writes it to a
 * Parcel.
 */
package app.veldevio.exchange.models

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Unlike the other fields, isSelected, result and empty are mutable vars with no SerializedName.
 * Being primary-constructor properties, they still count in equals and are written to the parcel.
 */
@Keep
@Parcelize
data class UserSurvey (
    @SerializedName("id") val id: Int = 0,
    @SerializedName("question") val question: String = "",
    @SerializedName("isrequired") val isrequired: Boolean = false,
    @SerializedName("category") val category: String = "",
    @SerializedName("field") val field: String = "",
    @SerializedName("q_order") val q_order: Int = 0,
    @SerializedName("q_condition") val q_condition: String = "",
    @SerializedName("title") val title: String? = "",
    @SerializedName("answer") val answerList: List<Answer>? = null,
    @SerializedName("number_of_checked_required") val numberOfCheckedRequired: Int? = null,
    var isSelected: Boolean = false,
    var result: String? = "",
    var empty: Int = 0,

    ) : JSONConvertible, Parcelable
