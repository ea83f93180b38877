/*
 * Parcelable cache key made of a string plus string extras, whose toString tags it Key instead of
 * CacheKey.
 */
package app.imagecache2

import android.os.Parcel
import android.os.Parcelable
import parcel.CacheKeyCreator

data class CacheKey(val key: String, val extras: Map<String, String>) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "Key(key=$key, extras=$extras)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        // The entry count goes first so the reader knows how many pairs follow, and the pairs are
        // written in the map's iteration order.
        parcel.writeInt(extras.size)
        extras.forEach { (key, value) ->
            parcel.writeString(key)
            parcel.writeString(value)
        }
    }

    companion object {
        @JvmField
        @Deprecated("This field is deprecated")
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<CacheKey> = CacheKeyCreator(17) as Parcelable.Creator<CacheKey>
    }
}
