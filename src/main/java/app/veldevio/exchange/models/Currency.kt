/*
 * Describes one currency with its default flag, id, name, symbol and USD rate as parsed by Gson,
 * plus a mutable isSelected flag. It implements JSONConvertible and Parcelable. The parcel stores
 * all six fields in declaration order, and Creator reads them back in that same order.
 */
package app.veldevio.exchange.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

@Keep
data class Currency(
	@SerializedName("default")
	val default: Boolean = false,
	@SerializedName("id")
	val id: Int = 0,
	@SerializedName("name")
	val name: String? = "",
	@SerializedName("symbol")
	val symbol: String? = "",
	@SerializedName("usd_rate")
	val usdRate: BigDecimal = BigDecimal.ZERO,
	var isSelected: Boolean = false
) : JSONConvertible, Parcelable {
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(if (default) 1 else 0)
		parcel.writeInt(id)
		parcel.writeString(name)
		parcel.writeString(symbol)
		parcel.writeSerializable(usdRate)
		// isSelected is parcelled as well, so a selection is kept when a Currency is passed
		// between components.
		parcel.writeInt(if (isSelected) 1 else 0)
	}

	override fun describeContents(): Int = 0

	class Creator : Parcelable.Creator<Currency> {
		override fun createFromParcel(parcel: Parcel): Currency {
			// Unlike Country, name and symbol stay nullable here, so null strings come back as
			// null, not as empty strings.
			return Currency(
				parcel.readInt() != 0,
				parcel.readInt(),
				parcel.readString(),
				parcel.readString(),
				parcel.readSerializable() as BigDecimal,
				parcel.readInt() != 0
			)
		}

		override fun newArray(size: Int): Array<Currency?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<Currency> = Creator()
	}
}
