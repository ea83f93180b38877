/*
 * Describes one network entry: whether deposit and withdrawal are allowed, their limits and fees,
 * and the expected address format. Gson fills it from JSON using the field names given, and
 * Android passes it between components as a Parcelable. The secondary constructor rebuilds an
 * instance by reading values in exactly the order writeToParcel writes them, so any field added or
 * moved must change in both places.
 */
package app.veldevio.exchange.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

@Keep
data class Network(
    @SerializedName("network")
    val network: String = "",

    @SerializedName("withdraw")
    val withdraw: Boolean = false,

    @SerializedName("deposit")
    val deposit: Boolean = false,

    @SerializedName("dmin")
    val dmin: BigDecimal = BigDecimal.ZERO,

    @SerializedName("dmax")
    val dmax: BigDecimal = BigDecimal.ZERO,

    @SerializedName("wmin")
    val wmin: BigDecimal = BigDecimal.ZERO,

    @SerializedName("wmax")
    val wmax: BigDecimal = BigDecimal.ZERO,

    @SerializedName("dfee")
    val dfee: Double = 0.0,

    @SerializedName("wfee")
    val wfee: BigDecimal = BigDecimal.ZERO,

    @SerializedName("network_confirmation")
    val networkConfirmation: Int = 0,

    @SerializedName("address_format")
    val addressformat: String? = null,

    @SerializedName("eg_address")
    val egaddress: String?,

    @SerializedName("eth_token")
    val ethToken: Boolean = false,

    @SerializedName("testnet")
    val testnet: Boolean? = null,

    var isSelected: Boolean = false

) : Parcelable, JSONConvertible {
    /**
     * Reads the values back in the order writeToParcel wrote them, and any nonzero int reads as
     * true. For testnet a presence int comes first: a 0 marker gives null, while 1 followed by 0
     * gives false.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readSerializable()!! as BigDecimal,
        parcel.readSerializable()!! as BigDecimal,
        parcel.readSerializable()!! as BigDecimal,
        parcel.readSerializable()!! as BigDecimal,
        parcel.readDouble(),
        parcel.readSerializable()!! as BigDecimal,
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(network)
        parcel.writeInt(if (withdraw) 1 else 0)
        parcel.writeInt(if (deposit) 1 else 0)
        // Each BigDecimal is written as a Serializable object and cast back on reading, so its
        // exact scale survives the round trip: 0.00100 comes back as 0.00100, not 0.001.
        parcel.writeSerializable(dmin)
        parcel.writeSerializable(dmax)
        parcel.writeSerializable(wmin)
        parcel.writeSerializable(wmax)
        // dfee is the only fee held as a Double, so it is written with writeDouble and read back
        // with readDouble at the same position in the sequence.
        parcel.writeDouble(dfee)
        parcel.writeSerializable(wfee)
        parcel.writeInt(networkConfirmation)
        parcel.writeString(addressformat)
        parcel.writeString(egaddress)
        parcel.writeInt(if (ethToken) 1 else 0)
        // Nullable flag: a presence marker, followed by the value when present
        if (testnet == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (testnet) 1 else 0)
        }
        // isSelected is the only mutable field and is written last, matching the constructor's
        // final read, so a selection set on this instance stays with it through a parcel.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android rebuilds parcels of this type through CREATOR, and newArray returns an array of
     * nulls for the caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<Network> {
        override fun createFromParcel(parcel: Parcel): Network {
            return Network(parcel)
        }

        override fun newArray(size: Int): Array<Network?> {
            return arrayOfNulls(size)
        }
    }
}
