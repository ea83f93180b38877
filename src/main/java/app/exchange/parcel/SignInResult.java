/*
 * Immutable sign-in outcome holding a status code, a ConnectionResult and SignInData, written in
 * the safe-parcel tagged-field layout and read back by ParcelableCreator kind 2.
 */
package app.exchange.parcel;

import signin.SignInData;

import com.google.android.gms.common.ConnectionResult;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import android.os.Parcel;
import android.os.Parcelable;

import support.ParcelWriter;

public final class SignInResult extends AbstractSafeParcelable {
    /**
     * Kind 2 reads field 1 as code, 2 as the ConnectionResult and 3 as the data, the same ids
     * writeToParcel emits.
     */
    public static final Parcelable.Creator<SignInResult> CREATOR = new ParcelableCreator(2);
    public final int code;
    public final ConnectionResult connectionResult;
    public final SignInData data;

    public SignInResult(int code, ConnectionResult connectionResult, SignInData data) {
        this.code = code;
        this.connectionResult = connectionResult;
        this.data = data;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int resume = ParcelWriter.beginHeader(dest, 20293);
        // Field 1 is a header declaring 4 bytes followed by the raw int, which the reader consumes
        // with readInt.
        ParcelWriter.writeHeader(dest, 1, 4);
        dest.writeInt(this.code);
        ParcelWriter.writeParcelable(dest, 2, this.connectionResult, flags);
        ParcelWriter.writeParcelable(dest, 3, this.data, flags);
        ParcelWriter.endHeader(dest, resume);
    }
}
