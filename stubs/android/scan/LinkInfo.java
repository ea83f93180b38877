// Stand-in for ML Kit barcode URL bookmark entry (not served): the fields ParcelableCreator reads from a parcel
// (none of its own: ParcelableCreator only passes it through, so its CREATOR skips the framed object).
package scan;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import support.ParcelWriter;

public final class LinkInfo implements Parcelable {
    public static final Parcelable.Creator<LinkInfo> CREATOR = new Parcelable.Creator<LinkInfo>() {
        @Override
        public LinkInfo createFromParcel(Parcel parcel) {
            parcel.setDataPosition(SafeParcelReader.validateObjectHeader(parcel));
            return new LinkInfo();
        }

        @Override
        public LinkInfo[] newArray(int size) {
            return new LinkInfo[size];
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
