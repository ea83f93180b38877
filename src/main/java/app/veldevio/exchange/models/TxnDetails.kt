/*
 * Describes one coin transaction parsed by Gson from snake_case keys, and lets it pass between
 * Android components as a Parcelable. writeToParcel and the private Parcel constructor must agree
 * on field order and type. Strings and ints go through their own Parcel calls, while both
 * BigDecimal amounts travel as Serializable and are cast back.
 */
package app.veldevio.exchange.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

@Keep
data class TxnDetails(
    @SerializedName("address")
    val address: String,
    @SerializedName("amount")
    val amount: BigDecimal = BigDecimal.ZERO,
    @SerializedName("coin")
    val coin: String,
    @SerializedName("email_confirmation")
    val emailConfirmation: Int,
    @SerializedName("fee")
    val fee: BigDecimal = BigDecimal.ZERO,
    @SerializedName("id")
    val id: Int,
    @SerializedName("network")
    val network: String,
    @SerializedName("note")
    val note: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("tag")
    val tag: String?,
    @SerializedName("timestamp")
    val timestamp: String,
    @SerializedName("txhash")
    val txhash: String?,
    @SerializedName("txid")
    val txid: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("block_explorer")
    val blockExplorer: String?,
) : Parcelable, JSONConvertible {

    /**
     * Reads fields in exactly the order writeToParcel writes them; the non-null strings use !!, so
     * a null read there throws, while tag, txhash and blockExplorer may stay null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readSerializable() as BigDecimal,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readSerializable() as BigDecimal,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        // BigDecimal has no Parcel call of its own, so it is written as Serializable and the
        // constructor casts it back.
        parcel.writeSerializable(amount)
        parcel.writeString(coin)
        parcel.writeInt(emailConfirmation)
        parcel.writeSerializable(fee)
        parcel.writeInt(id)
        parcel.writeString(network)
        parcel.writeString(note)
        parcel.writeString(status)
        parcel.writeString(tag)
        parcel.writeString(timestamp)
        parcel.writeString(txhash)
        parcel.writeString(txid)
        parcel.writeString(type)
        parcel.writeString(blockExplorer)
    }

    /**
     * Zero because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR, as Android requires of a Parcelable's creator field; it builds instances
     * through the private Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<TxnDetails> {
        override fun createFromParcel(parcel: Parcel): TxnDetails {
            return TxnDetails(parcel)
        }

        override fun newArray(size: Int): Array<TxnDetails?> {
            return arrayOfNulls(size)
        }
    }

}
