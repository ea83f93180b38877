/*
 * Parcelable snapshot of a flexbox layout's anchor position and its pixel offset, written as two
 * ints and restored through CREATOR.
 */
package flexbox;

import parcel.CacheKeyCreator;

import android.os.Parcel;
import android.os.Parcelable;

public final class FlexboxSavedState implements Parcelable {
    public static final Parcelable.Creator<FlexboxSavedState> CREATOR = new CacheKeyCreator(14);
    public int anchorPosition;
    public int anchorOffset;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        return androidx.camera.core.impl.a_2.m(
                new StringBuilder("SavedState{mAnchorPosition=")
                        .append(anchorPosition)
                        .append(", mAnchorOffset="),
                anchorOffset,
                '}');
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The reading side must take anchorPosition first, then anchorOffset.
        parcel.writeInt(anchorPosition);
        parcel.writeInt(anchorOffset);
    }
}
