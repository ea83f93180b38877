/*
 * Wraps one page of buy-crypto order history, holding the paging counts and that page's records,
 * for Gson parsing and Parcelable transport. The list is flattened into the parcel as a size
 * followed by each record's own fields. The parcel constructor rebuilds the list by reading that
 * size and calling the record CREATOR that many times.
 */
package app.veldevio.exchange.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

@Keep
data class BuyCryptoOrderHistoryResponse(

    @SerializedName(value = "totalItems")
    val totalItems: Int,

    @SerializedName(value = "currentPage")
    val currentPage: Int,

    @SerializedName(value = "totalPages")
    val totalPages: Int,

    @SerializedName(value = "result")
    val result: ArrayList<BuyCryptoOrderHistory>
) : JSONConvertible, Parcelable {

    /**
     * Reads the three counts in write order, then the item count. An empty list writes 0, so the
     * loop adds nothing.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        arrayListOf<BuyCryptoOrderHistory>().apply {
            // items are written inline by writeToParcel, without class names
            repeat(parcel.readInt()) {
                add(BuyCryptoOrderHistory.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(totalItems)
            writeInt(currentPage)
            writeInt(totalPages)
            writeInt(result.size)
            result.forEach {
                // Each record writes its fields directly, so reading must go through
                // BuyCryptoOrderHistory.CREATOR rather than a list read that expects class names.
                it.writeToParcel(parcel, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BuyCryptoOrderHistoryResponse> =
            object : Parcelable.Creator<BuyCryptoOrderHistoryResponse> {
                override fun createFromParcel(parcel: Parcel): BuyCryptoOrderHistoryResponse {
                    return BuyCryptoOrderHistoryResponse(parcel)
                }

                override fun newArray(size: Int): Array<BuyCryptoOrderHistoryResponse?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
