/*
 * Describes one level's amount, coin, level name and two fees. Defaults fill in any keys missing
 * from the JSON. Across process boundaries the object is written to a Parcel field by field and
 * rebuilt by Creator in the same order.
 */
package app.veldevio.exchange.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Level(
    @SerializedName("amount") val amount: Double = 0.0,
    @SerializedName("coin") val coin: String = "",
    @SerializedName("level_name") val levelName: String = "",
    @SerializedName("mfee") val mfee: Double = 0.0,
    @SerializedName("tfee") val tfee: Double = 0.0
) : JSONConvertible, Parcelable {

    /**
     * Fields are written as double, string, string, double, double, and createFromParcel must read
     * them in this exact order and with these types.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(amount)
        dest.writeString(coin)
        dest.writeString(levelName)
        dest.writeDouble(mfee)
        dest.writeDouble(tfee)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<Level> {
        override fun createFromParcel(parcel: Parcel): Level = Level(
            parcel.readDouble(),
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readDouble(),
            parcel.readDouble()
        )

        /**
         * Returns an array of nulls of the given size, which the Parcel code fills in.
         */
        override fun newArray(size: Int): Array<Level?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Level> = Creator()
    }
}
