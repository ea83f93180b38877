/*
 * A Parcelable that carries no state. writeToParcel writes a single int, 1, and createFromParcel
 * reads that int, ignores it and returns a new instance.
 */
package co.belrabex.hyperkyc.data.models

import android.os.Parcel
import android.os.Parcelable

class ApiFlowConfig : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApiFlowConfig> =
            object : Parcelable.Creator<ApiFlowConfig> {
                override fun createFromParcel(source: Parcel): ApiFlowConfig {
                    // Reading the int moves the parcel past what writeToParcel wrote, so later
                    // values are read from the right position.
                    source.readInt()
                    return ApiFlowConfig()
                }

                override fun newArray(size: Int): Array<ApiFlowConfig?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
