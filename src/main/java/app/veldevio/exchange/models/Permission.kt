/*
 * Holds fourteen on/off flags read from the JSON keys named in each SerializedName, all defaulting
 * to false, and lets the object travel between Android components as a Parcel. writeToParcel
 * stores each flag as an int, 1 or 0, in declaration order, and the private Parcel constructor
 * reads them back in that same order. Any nonzero int is read as true. Both lists must change
 * together, or every later flag shifts onto its neighbour's value.
 */
package app.veldevio.exchange.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Permission(
    @SerializedName("account_withdrawal")
    val accountWithdrawal: Boolean = false,
    @SerializedName("convert_balance")
    val convertBalance: Boolean = false,
    @SerializedName("deposit")
    val deposit: Boolean = false,
    @SerializedName("external_withdrawal")
    val externalWithdrawal: Boolean = false,
    @SerializedName("future")
    val future: Boolean = false,
    @SerializedName("internal_withdrawal")
    val internalWithdrawal: Boolean = false,
    @SerializedName("kyc")
    val kyc: Boolean = false,
    @SerializedName("nomination")
    val nomination: Boolean = false,
    @SerializedName("rebate")
    val rebate: Boolean = false,
    @SerializedName("referral")
    val referral: Boolean = false,
    @SerializedName("reward")
    val reward: Boolean = false,
    @SerializedName("spot")
    val spot: Boolean = false,
    @SerializedName("staking")
    val staking: Boolean = false,
    @SerializedName("twofa")
    val twofa: Boolean = false
) : JSONConvertible, Parcelable {
    /**
     * Arguments are positional, so the nth readInt fills the nth constructor parameter; for
     * example, the fifth int read becomes future and the fourteenth becomes twofa.
     */
    private constructor(parcelIn: Parcel) : this(
        parcelIn.readInt() != 0,
        parcelIn.readInt() != 0,
        parcelIn.readInt() != 0,
        parcelIn.readInt() != 0,
        parcelIn.readInt() != 0,
        parcelIn.readInt() != 0,
        parcelIn.readInt() != 0,
        parcelIn.readInt() != 0,
        parcelIn.readInt() != 0,
        parcelIn.readInt() != 0,
        parcelIn.readInt() != 0,
        parcelIn.readInt() != 0,
        parcelIn.readInt() != 0,
        parcelIn.readInt() != 0
    )

    /**
     * flags is ignored, since every value is written the same way; with spot = true and all else
     * false, the stream holds eleven zeros, a 1, then two zeros.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (accountWithdrawal) 1 else 0)
        dest.writeInt(if (convertBalance) 1 else 0)
        dest.writeInt(if (deposit) 1 else 0)
        dest.writeInt(if (externalWithdrawal) 1 else 0)
        dest.writeInt(if (future) 1 else 0)
        dest.writeInt(if (internalWithdrawal) 1 else 0)
        dest.writeInt(if (kyc) 1 else 0)
        dest.writeInt(if (nomination) 1 else 0)
        dest.writeInt(if (rebate) 1 else 0)
        dest.writeInt(if (referral) 1 else 0)
        dest.writeInt(if (reward) 1 else 0)
        dest.writeInt(if (spot) 1 else 0)
        dest.writeInt(if (staking) 1 else 0)
        dest.writeInt(if (twofa) 1 else 0)
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, the name the Android Parcelable
         * machinery looks up to rebuild instances.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<Permission> {
            override fun createFromParcel(parcel: Parcel): Permission {
                return Permission(parcel)
            }

            // The slots stay null until the caller fills them.
            override fun newArray(size: Int): Array<Permission?> {
                return arrayOfNulls(size)
            }
        }
    }
}
