/*
 * Holds the list of terms from the JSON key data and writes it to a Parcel as a count followed by
 * each entry, reading back the count and then that many entries in order.
 */
package app.veldevio.exchange.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TnCs(@SerializedName("data") val data: List<Terms>): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(data.size)
        data.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TnCs> {
        override fun createFromParcel(parcel: Parcel): TnCs {
            return TnCs(
                mutableListOf<Terms>().apply {
                    // Reads the size first; with a count of 0 the loop is skipped and the list
                    // stays empty.
                    val count = parcel.readInt()
                    for (i in 0 until count) {
                        add(Terms.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<TnCs?> {
            return arrayOfNulls(size)
        }
    }
}
