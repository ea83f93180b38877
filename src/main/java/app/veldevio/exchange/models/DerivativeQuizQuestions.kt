/*
 * Models one quiz question that Gson fills from JSON, with its optional answers and three mutable
 * properties (isSelected, result, empty) that callers can change after parsing. It can also travel
 * in a Parcel. writeToParcel writes every property in declaration order, and
 * CREATOR.createFromParcel reads them back in exactly that order, so both must change together.
 * Nullable lists and numbers carry a leading 0/1 presence flag. toString and hashCode are written
 * by hand over the same thirteen properties.
 */
package app.veldevio.exchange.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DerivativeQuizQuestions(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("question")
    val question: String = "",
    @SerializedName("isrequired")
    val isrequired: Boolean = false,
    @SerializedName("category")
    val category: String = "",
    @SerializedName("field")
    val field: String = "",
    @SerializedName("q_order")
    val q_order: Int = 0,
    @SerializedName("q_condition")
    val q_condition: String = "",
    @SerializedName("title")
    val title: String? = "",
    @SerializedName("answer")
    val answerList: MutableList<DerivativeAnswer>? = null,
    @SerializedName("number_of_checked_required")
    val numberOfCheckedRequired: Int? = null,
    var isSelected: Boolean = false,
    var result: String? = "",
    var empty: Int = 0,
) : Parcelable, JSONConvertible {
    /**
     * Lists all thirteen constructor properties, including the mutable ones, so the text changes
     * whenever isSelected, result or empty is set.
     */
    override fun toString(): String {
        return "DerivativeQuizQuestions(id=$id, question=$question, isrequired=$isrequired, category=$category, field=$field, q_order=$q_order, q_condition=$q_condition, title=$title, answerList=$answerList, numberOfCheckedRequired=$numberOfCheckedRequired" + ", isSelected=$isSelected, result=$result, empty=$empty)"
    }

    /**
     * Starts from id and folds in each property in declaration order as result = 31 * result +
     * part. A null title, answerList, result or numberOfCheckedRequired adds 0, so a null count
     * hashes the same as a count of 0. Because the mutable properties are included, the hash
     * changes when they are set, which matters while an instance sits in a hash-based set or map.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + question.hashCode()
        result = 31 * result + isrequired.hashCode()
        result = 31 * result + category.hashCode()
        result = 31 * result + field.hashCode()
        result = 31 * result + q_order
        result = 31 * result + q_condition.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (answerList?.hashCode() ?: 0)
        result = 31 * result + (numberOfCheckedRequired ?: 0)
        result = 31 * result + isSelected.hashCode()
        // this.result is required here because the local accumulator named result shadows the
        // property.
        result = 31 * result + (this.result?.hashCode() ?: 0)
        result = 31 * result + empty
        return result
    }

    companion object CREATOR : Parcelable.Creator<DerivativeQuizQuestions> {
        override fun createFromParcel(parcel: Parcel): DerivativeQuizQuestions {
            val id = parcel.readInt()
            // The non-null string properties are asserted on read, while title and result are read
            // as nullable.
            val question = parcel.readString()!!
            val isrequired = parcel.readInt() != 0
            val category = parcel.readString()!!
            val field = parcel.readString()!!
            val q_order = parcel.readInt()
            val q_condition = parcel.readString()!!
            val title = parcel.readString()
            // A 0 flag restores null. Otherwise a count follows, and that many answers are read
            // through DerivativeAnswer.CREATOR, always into an ArrayList.
            val answerList = if (parcel.readInt() == 0) {
                null
            } else {
                ArrayList<DerivativeAnswer>().apply {
                    repeat(parcel.readInt()) {
                        add(DerivativeAnswer.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            // Matches writeToParcel: null is stored as a single 0, while 5 is stored as 1 followed
            // by 5.
            val numberOfCheckedRequired = if (parcel.readInt() == 0) null else parcel.readInt()
            val isSelected = parcel.readInt() != 0
            val result = parcel.readString()
            val empty = parcel.readInt()
            return DerivativeQuizQuestions(
                id,
                question,
                isrequired,
                category,
                field,
                q_order,
                q_condition,
                title,
                answerList,
                numberOfCheckedRequired,
                isSelected,
                result,
                empty
            )
        }

        override fun newArray(size: Int): Array<DerivativeQuizQuestions?> = arrayOfNulls(size)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.id)
        dest.writeString(this.question)
        dest.writeInt(if (this.isrequired) 1 else 0)
        dest.writeString(this.category)
        dest.writeString(this.field)
        dest.writeInt(this.q_order)
        dest.writeString(this.q_condition)
        dest.writeString(this.title)
        // Writes a presence flag, then the size, then each answer's own parcel form, which is the
        // layout createFromParcel expects.
        if (this.answerList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.answerList.size)
            this.answerList.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        if (this.numberOfCheckedRequired == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.numberOfCheckedRequired)
        }
        dest.writeInt(if (this.isSelected) 1 else 0)
        dest.writeString(this.result)
        dest.writeInt(this.empty)
    }

    /**
     * No special contents such as file descriptors are flagged.
     */
    override fun describeContents(): Int {
        return 0
    }

}
