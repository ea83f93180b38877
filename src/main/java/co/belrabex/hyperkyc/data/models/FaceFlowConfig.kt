/*
 * A Parcelable that carries no state. It writes one int, 1, when parcelled, then reads that int
 * back and discards it before returning a new instance.
 */
package co.belrabex.hyperkyc.data.models

import android.os.Parcel
import android.os.Parcelable

class FaceFlowConfig : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FaceFlowConfig> = object : Parcelable.Creator<FaceFlowConfig> {
            override fun createFromParcel(source: Parcel): FaceFlowConfig {
                // Reading the int keeps the parcel position aligned with what writeToParcel wrote.
                source.readInt()
                return FaceFlowConfig()
            }

            override fun newArray(size: Int): Array<FaceFlowConfig?> {
                return arrayOfNulls(size)
            }
        }
    }
}
