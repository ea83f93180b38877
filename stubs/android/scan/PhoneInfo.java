// Stand-in for ML Kit barcode phone entry (not served): the fields ParcelableCreator reads from a parcel
// (none of its own: ParcelableCreator only passes it through, so its CREATOR skips the framed object).
package scan;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import support.ParcelWriter;

public final class PhoneInfo implements Parcelable {
    public static final Parcelable.Creator<PhoneInfo> CREATOR = new Parcelable.Creator<PhoneInfo>() {
        @Override
        public PhoneInfo createFromParcel(Parcel parcel) {
            parcel.setDataPosition(SafeParcelReader.validateObjectHeader(parcel));
            return new PhoneInfo();
        }

        @Override
        public PhoneInfo[] newArray(int size) {
            return new PhoneInfo[size];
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
