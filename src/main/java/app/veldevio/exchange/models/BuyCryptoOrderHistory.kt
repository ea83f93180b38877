/*
 * Holds one buy-crypto order record that Gson parses from JSON, with @SerializedName mapping each
 * snake_case key to a property, and passes it between Android components as a Parcelable. The
 * parcel constructor reads fields in exactly the order writeToParcel writes them, and CREATOR
 * calls that constructor, so adding, removing or reordering a field means changing both lists
 * together.
 */
package app.veldevio.exchange.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

@Keep
data class BuyCryptoOrderHistory(

    @SerializedName(value = "id")
    val id: String,

    @SerializedName(value = "provider_name")
    val providerName: String,

    @SerializedName(value = "fiat_currency")
    val fiatCurrency: String,

    @SerializedName(value = "crypto_currency")
    val cryptoCurrency: String,

    @SerializedName(value = "actual_crypto_amount")
    val actualcryptoAmount: BigDecimal?,

    @SerializedName(value = "actual_fiat_amount")
    val actualFiatAmount: BigDecimal?,

    @SerializedName(value = "timestamp")
    val timeStamp: String,

    @SerializedName(value = "deposit_address")
    val depositAddress: String,

    @SerializedName(value = "status")
    val status: String,

    @SerializedName(value = "txn_hash")
    val txnHash: String,

    @SerializedName(value = "payment_fiat_currency")
    val paymentFiatCurrency: String?,

    @SerializedName(value = "payment_fiat_amount")
    val paymentFiatAmount: String,

    @SerializedName(value = "fees")
    val fee: BigDecimal? = BigDecimal.ZERO
) : JSONConvertible, Parcelable {

    /**
     * Mirrors writeToParcel step by step. Each !! assumes the matching property was non-null when
     * written. The nullable amounts come back through readSerializable as either null or a
     * BigDecimal.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readSerializable() as BigDecimal?,
        parcel.readSerializable() as BigDecimal?,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readSerializable() as BigDecimal?,
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            writeString(providerName)
            writeString(fiatCurrency)
            writeString(cryptoCurrency)
            // BigDecimal amounts go through Java serialization, which can also carry null, so the
            // nullable amounts and fee need no separate presence flag.
            writeSerializable(actualcryptoAmount)
            writeSerializable(actualFiatAmount)
            writeString(timeStamp)
            writeString(depositAddress)
            writeString(status)
            writeString(txnHash)
            // paymentFiatCurrency is the only nullable string, so the constructor reads it with a
            // plain readString() and no !!.
            writeString(paymentFiatCurrency)
            writeString(paymentFiatAmount)
            writeSerializable(fee)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BuyCryptoOrderHistory> =
            object : Parcelable.Creator<BuyCryptoOrderHistory> {
                override fun createFromParcel(parcel: Parcel): BuyCryptoOrderHistory {
                    return BuyCryptoOrderHistory(parcel)
                }

                override fun newArray(size: Int): Array<BuyCryptoOrderHistory?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
