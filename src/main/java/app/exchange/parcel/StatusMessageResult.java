/*
 * Result carrying a string list and a message, serialised in the safe-parcel layout and decoded by
 * ParcelableCreator kind 1; its status depends only on whether a message is present.
 */
package app.exchange.parcel;

import com.google.android.gms.common.api.Result;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;

import support.ParcelWriter;

public final class StatusMessageResult extends AbstractSafeParcelable implements Result {
    public static final Parcelable.Creator<StatusMessageResult> CREATOR = new ParcelableCreator(1);
    public final ArrayList items;
    public final String message;

    public StatusMessageResult(String message, ArrayList items) {
        this.items = items;
        this.message = message;
    }

    @Override
    public final Status getStatus() {
        // A result with items but a null message still reports RESULT_CANCELED.
        return this.message != null ? Status.RESULT_SUCCESS : Status.RESULT_CANCELED;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int resume = ParcelWriter.beginHeader(dest, 20293);
        ArrayList items = this.items;
        // A null list is not written at all, so field 1 is absent and the reader leaves items
        // null; the reader also turns a zero-length field 1 into null.
        if (items != null) {
            int resume2 = ParcelWriter.beginHeader(dest, 1);
            dest.writeStringList(items);
            ParcelWriter.endHeader(dest, resume2);
        }
        ParcelWriter.writeString(dest, 2, this.message);
        ParcelWriter.endHeader(dest, resume);
    }
}
