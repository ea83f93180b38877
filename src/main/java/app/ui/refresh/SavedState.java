/*
 * Saved view state that adds one refreshing flag to the base state. The flag is written as a
 * single byte after the superclass data and read back in the same order, and any nonzero byte
 * reads as true.
 */
package app.ui.refresh;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import parcel.ParcelableCreator;

public final class SavedState extends View.BaseSavedState {

    public static final Parcelable.Creator<SavedState> CREATOR = new ParcelableCreator(9);
    public final boolean refreshing;

    public SavedState(boolean refreshing, Parcelable parcelable) {
        super(parcelable);
        this.refreshing = refreshing;
    }

    @Override // android.view.View.BaseSavedState, android.view.AbsSavedState, android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeByte(this.refreshing ? (byte) 1 : (byte) 0);
    }

    public SavedState(Parcel parcel) {
        super(parcel);
        this.refreshing = parcel.readByte() != 0;
    }
}
