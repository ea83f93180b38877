/*
 * RecyclerView layout parameters that carry per-item flex settings: grow, shrink, alignment, basis
 * percent, size limits and wrap-before. They are written to a Parcel together with the base
 * margins and size.
 */
package flexbox;

import parcel.CacheKeyCreator;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public final class FlexboxLayoutParams extends RecyclerView.LayoutParams implements FlexboxItem {

    /**
     * Parcelable creator for this type; any reader must take the values in exactly the order
     * writeToParcel writes them.
     */
    public static final Parcelable.Creator<FlexboxLayoutParams> CREATOR = new CacheKeyCreator(13);
    public int alignSelf;
    public float flexBasisPercent;
    public float flexGrow;
    public float flexShrink;
    public int maxHeight;
    public int maxWidth;
    public int minHeight;
    public int minWidth;
    public boolean wrapBefore;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeFloat(this.flexGrow);
        parcel.writeFloat(this.flexShrink);
        parcel.writeInt(this.alignSelf);
        parcel.writeFloat(this.flexBasisPercent);
        parcel.writeInt(this.minWidth);
        parcel.writeInt(this.minHeight);
        parcel.writeInt(this.maxWidth);
        parcel.writeInt(this.maxHeight);
        // The boolean travels as one byte, 1 for true and 0 for false.
        parcel.writeByte(this.wrapBefore ? (byte) 1 : 0);
        // The base class values follow the flex fields, so the parcel holds eight flex values, the
        // wrap byte, then six base ints.
        parcel.writeInt(this.bottomMargin);
        parcel.writeInt(this.leftMargin);
        parcel.writeInt(this.rightMargin);
        parcel.writeInt(this.topMargin);
        parcel.writeInt(this.height);
        parcel.writeInt(this.width);
    }

    public FlexboxLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    public FlexboxLayoutParams(int width, int height) {
        super(width, height);
    }
}
