/*
 * Describes a named, labelled tab with a selection flag that can change, and writes it to a Parcel
 * as name, selection, then label; the creator reads those three fields back in the same order, so
 * both sides must change together.
 */
package app.veldevio.exchange.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Tab(val name:String = "", var isSelected:Boolean = false, val label:String = ""):Parcelable {
    /** Kotlin's default-arguments constructor as the Java helpers call it: bit 2 of mask takes isSelected's default, bit 4 label's. */
    constructor(name: String, isSelected: Boolean, label: String?, mask: Int, marker: Any?) : this(name, mask and 2 == 0 && isSelected, if (mask and 4 != 0 || label == null) "" else label)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        // The flag is stored as an int, 1 for true and 0 for false; on reading, any nonzero value
        // counts as selected.
        parcel.writeInt(if(isSelected) 1 else 0)
        parcel.writeString(label)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Tab> {
        override fun createFromParcel(parcel: Parcel): Tab {
            // A null string read from the parcel becomes an empty name or label.
            return Tab(
                parcel.readString().orEmpty(),
                parcel.readInt() != 0,
                parcel.readString().orEmpty()
            )
        }

        override fun newArray(size: Int): Array<Tab?> {
            return arrayOfNulls(size)
        }
    }
}
