/*
 * Marker type for flexbox layout parameters that can be written to a Parcel.
 */
package flexbox;

import android.os.Parcelable;

public interface FlexboxItem extends Parcelable {}
