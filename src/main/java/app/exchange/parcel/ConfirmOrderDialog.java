package app.exchange.parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import support.ParcelWriter;

/**
 * Stand-in for Play services' sign-in account result (not served): the fields ParcelableCreator
 * reads from a parcel (1 and 2 ints, 3 an Intent), read by kind 0 and written under the same ids.
 */
public final class ConfirmOrderDialog extends AbstractSafeParcelable {
    /**
     * Kind 0 must stay the ConfirmOrderDialog case in both ParcelableCreator methods.
     */
    public static final Parcelable.Creator<ConfirmOrderDialog> CREATOR = new ParcelableCreator(0);
    public final int firstValue;
    public final int secondValue;
    public final Intent intent;

    public ConfirmOrderDialog(int firstValue, int secondValue, Intent intent) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.intent = intent;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int resume = ParcelWriter.beginHeader(dest, 20293);
        ParcelWriter.writeHeader(dest, 1, 4);
        dest.writeInt(this.firstValue);
        ParcelWriter.writeHeader(dest, 2, 4);
        dest.writeInt(this.secondValue);
        ParcelWriter.writeParcelable(dest, 3, this.intent, flags);
        ParcelWriter.endHeader(dest, resume);
    }
}
