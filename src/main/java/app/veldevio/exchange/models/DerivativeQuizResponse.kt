/*
 * Models a quiz payload that Gson fills from JSON: skip-attempt counters, submitted and prompt
 * flags, and an optional list of questions. writeToParcel and CREATOR.createFromParcel must walk
 * the properties in the same order. The question list is stored as a 0/1 presence flag, a count,
 * and each question's own parcel form. This layout therefore depends on DerivativeQuizQuestions
 * keeping its own read and write in step.
 */
package app.veldevio.exchange.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DerivativeQuizResponse(
    @SerializedName("total_skip_attempt")
    val totalSkipAttempt: Int,
    @SerializedName("remaining_skip_attempt")
    val remainingSkipAttemp: Int,
    @SerializedName("quiz_submitted")
    val quizSubmitted: Boolean = false,
    @SerializedName("skip_attempt")
    val skipAttempt: Int,
    @SerializedName("questions")
    val questionsList: MutableList<DerivativeQuizQuestions>? = null,
    @SerializedName("should_prompt")
    val shouldPrompt: Boolean = false,
) : Parcelable, JSONConvertible {
    companion object CREATOR : Parcelable.Creator<DerivativeQuizResponse> {
        override fun createFromParcel(parcel: Parcel): DerivativeQuizResponse {
            val totalSkipAttempt = parcel.readInt()
            val remainingSkipAttemp = parcel.readInt()
            val quizSubmitted = parcel.readInt() != 0
            val skipAttempt = parcel.readInt()
            // A 0 flag restores null. Otherwise exactly the written count of questions is read
            // back into an ArrayList, so an empty list returns as empty rather than null.
            val questionsList = if (parcel.readInt() == 0) {
                null
            } else {
                ArrayList<DerivativeQuizQuestions>().apply {
                    repeat(parcel.readInt()) {
                        add(DerivativeQuizQuestions.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            val shouldPrompt = parcel.readInt() != 0
            return DerivativeQuizResponse(
                totalSkipAttempt,
                remainingSkipAttemp,
                quizSubmitted,
                skipAttempt,
                questionsList,
                shouldPrompt
            )
        }

        override fun newArray(size: Int): Array<DerivativeQuizResponse?> = arrayOfNulls(size)
    }

    /**
     * Booleans are stored as ints, 1 for true and 0 for false, and any non-zero value is read back
     * as true.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.totalSkipAttempt)
        dest.writeInt(this.remainingSkipAttemp)
        dest.writeInt(if (this.quizSubmitted) 1 else 0)
        dest.writeInt(this.skipAttempt)
        if (this.questionsList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.questionsList.size)
            this.questionsList.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        dest.writeInt(if (this.shouldPrompt) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }
}
