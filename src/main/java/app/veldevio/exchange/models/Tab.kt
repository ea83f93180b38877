package app.veldevio.exchange.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Tab(val name:String = "", var isSelected:Boolean = false, val label:String = ""):Parcelable {
    /** The defaults form the Java helpers call: each set bit of [defaults] takes that parameter's default. */
    constructor(name: String, isSelected: Boolean, label: String?, defaults: Int, marker: Any?) : this(
        if ((defaults and 1) != 0) "" else name,
        if ((defaults and 2) != 0) false else isSelected,
        if ((defaults and 4) != 0) "" else label.orEmpty(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        // Booleans travel as an int; createFromParcel reads any nonzero value as true.
        parcel.writeInt(if(isSelected) 1 else 0)
        parcel.writeString(label)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Tab> {
        override fun createFromParcel(parcel: Parcel): Tab {
            // Reads must follow the write order exactly; a null string becomes empty.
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
