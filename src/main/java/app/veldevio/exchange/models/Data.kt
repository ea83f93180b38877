/*
 * Holds the Gson-mapped app status payload (build version, update and maintenance flags,
 * maintenance details and optional spot and futures charts) and moves it through an Android
 * Parcel. writeToParcel and CREATOR.createFromParcel must handle the fields in the same order,
 * writing each boolean as an int and putting an int presence marker before each nullable chart.
 */
package app.veldevio.exchange.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Data(
    @SerializedName( "build_version")
    val buildVersion: Int = 0,
    @SerializedName("force_update")
    val forceUpdate: Boolean = false,
    @SerializedName("under_maintenance")
    val underMaintenance: Boolean = false,
    @SerializedName("under_maintenance_data")
    val underMaintenanceData: UnderMaintenanceData,
    @SerializedName("spot")
    val spotChart : SpotChart? = null,
    @SerializedName("futures")
    val futuresChart : FuturesChart? = null
): Parcelable, JSONConvertible {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(buildVersion)
        parcel.writeInt(if (forceUpdate) 1 else 0)
        parcel.writeInt(if (underMaintenance) 1 else 0)
        // underMaintenanceData is non-null, so its fields follow directly, with no presence
        // marker.
        underMaintenanceData.writeToParcel(parcel, flags)

        // A lone 0 stands for null, and a 1 is followed by the chart's own fields. So a null spot
        // chart with a present futures chart writes 0, then 1, then the futures fields.
        if (spotChart == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            spotChart.writeToParcel(parcel, flags)
        }

        if (futuresChart == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            futuresChart.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Data> {
        override fun createFromParcel(parcel: Parcel): Data {
            // Each read takes the next value from the parcel, so the argument order must mirror
            // writeToParcel exactly.
            return Data(
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                UnderMaintenanceData.createFromParcel(parcel),
                if ( parcel.readInt() == 0) {
                    null
                } else {
                    SpotChart.CREATOR.createFromParcel(parcel)
                },
                if ( parcel.readInt() == 0) {
                    null
                } else {
                    FuturesChart.CREATOR.createFromParcel(parcel)
                },
            )
        }

        override fun newArray(size: Int): Array<Data?> {
            return arrayOfNulls(size)
        }
    }
}
