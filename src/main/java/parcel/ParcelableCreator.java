/*
 * Rebuilds the refresh layout's SavedState by handing the Parcel to its constructor, which does
 * the reading, and gives typed arrays of it. Both methods switch on the kind fixed at construction
 * and throw IllegalStateException for anything but 9.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.refresh.SavedState;

/**
 * Parcelable creator picked by kind: 9 is the refresh layout's SavedState, rebuilt through its
 * Parcel constructor.
 */
public final class ParcelableCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 9:
                return new SavedState(parcel);
            default:
                throw new IllegalStateException("no parcelable of kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 9:
                return new SavedState[size];
            default:
                throw new IllegalStateException("no parcelable of kind " + kind);
        }
    }
}
