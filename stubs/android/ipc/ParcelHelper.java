package ipc;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stands for Play services' binder parcel helper (com.google.android.gms.internal base.zzc) under
 * the names the binder stubs call it by: nullable parcelables are read after a 0/1 presence flag.
 */
public final class ParcelHelper {
    private ParcelHelper() {
    }

    /** Reads the presence flag, then the parcelable if it is there; null otherwise. */
    public static <T> T readParcelable(Parcel in, Parcelable.Creator<T> creator) {
        return in.readInt() == 0 ? null : creator.createFromParcel(in);
    }

    /** Fails when the transaction parcel holds more data than was read. */
    public static void finish(Parcel in) {
        int remaining = in.dataAvail();
        if (remaining > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + remaining);
        }
    }
}
