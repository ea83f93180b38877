/*
 * Describes a coin and its networks, which Gson fills from JSON and which Android passes between
 * components as a Parcelable. A Parcel stores no field names, so writeToParcel and
 * CREATOR.createFromParcel must handle the fields in exactly the same order. The networks list is
 * written as a count followed by each Network's own parcel output. It is rebuilt by reading that
 * count and calling Network.CREATOR that many times.
 */
package app.veldevio.exchange.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Coin(

    @SerializedName("active") val active: Boolean = false,

    @SerializedName("coin") val coin: String = "",

    @SerializedName("id") val id: Int = 0,

    @SerializedName("name") val name: String = "",

    @SerializedName("networks") val networks: MutableList<Network> = mutableListOf(),

    @SerializedName("order") val order: Int = 0,

    @SerializedName("precision") val precision: Int = 0,

    @SerializedName("tag_req") val tagReq: Boolean = false,

    @SerializedName("tokenratio") val tokenratio: Double = 0.0,

    @SerializedName("unified_cid") val unifiedCid: Int = 0,

    @SerializedName("wlabel") val wlabel: String? = ""

) : JSONConvertible, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // Booleans go into the parcel as the ints 1 or 0, and createFromParcel turns any nonzero
        // value back into true.
        writeInt(if (this@Coin.active) 1 else 0)
        writeString(this@Coin.coin)
        writeInt(this@Coin.id)
        writeString(this@Coin.name)
        // Size first, then each network written inline without null markers
        writeInt(networks.size)
        for (network in networks) {
            network.writeToParcel(parcel, flags)
        }
        writeInt(this@Coin.order)
        writeInt(this@Coin.precision)
        writeInt(if (this@Coin.tagReq) 1 else 0)
        writeDouble(this@Coin.tokenratio)
        writeInt(this@Coin.unifiedCid)
        // wlabel is the only nullable field; createFromParcel reads it without !!, so a null value
        // survives the round trip.
        writeString(this@Coin.wlabel)
    }

    companion object CREATOR : Parcelable.Creator<Coin> {
        override fun createFromParcel(parcel: Parcel): Coin {
            return with(parcel) {
                Coin(
                    active = readInt() != 0,
                    coin = readString()!!,
                    id = readInt(),
                    name = readString()!!,
                    networks = run {
                        // This count must be the one written before the networks. If it differs,
                        // every field read after the list comes out shifted.
                        val size = readInt()
                        val list = ArrayList<Network>(size)
                        repeat(size) {
                            list.add(Network.CREATOR.createFromParcel(parcel))
                        }
                        list
                    },
                    order = readInt(),
                    precision = readInt(),
                    tagReq = (readInt() != 0),
                    tokenratio = readDouble(),
                    unifiedCid = readInt(),
                    wlabel = readString()
                )
            }
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<Coin?> {
            return arrayOfNulls(size)
        }
    }
}
