// Stand-in for ML Kit barcode calendar/photo entry (not served): the fields ParcelableCreator reads from a parcel
// (none of its own: ParcelableCreator only passes it through, so its CREATOR skips the framed object).
package scan;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import support.ParcelWriter;

public final class PhotoInfo implements Parcelable {
    public static final Parcelable.Creator<PhotoInfo> CREATOR = new Parcelable.Creator<PhotoInfo>() {
        @Override
        public PhotoInfo createFromParcel(Parcel parcel) {
            parcel.setDataPosition(SafeParcelReader.validateObjectHeader(parcel));
            return new PhotoInfo();
        }

        @Override
        public PhotoInfo[] newArray(int size) {
            return new PhotoInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelWriter.endHeader(dest, ParcelWriter.beginHeader(dest, 20293));
    }
}
