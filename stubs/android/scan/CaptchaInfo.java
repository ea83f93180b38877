// Stand-in for ML Kit barcode geo/captcha entry (not served): the fields ParcelableCreator reads from a parcel
// (none of its own: ParcelableCreator only passes it through, so its CREATOR skips the framed object).
package scan;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import support.ParcelWriter;

public final class CaptchaInfo implements Parcelable {
    public static final Parcelable.Creator<CaptchaInfo> CREATOR = new Parcelable.Creator<CaptchaInfo>() {
        @Override
        public CaptchaInfo createFromParcel(Parcel parcel) {
            parcel.setDataPosition(SafeParcelReader.validateObjectHeader(parcel));
            return new CaptchaInfo();
        }

        @Override
        public CaptchaInfo[] newArray(int size) {
            return new CaptchaInfo[size];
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
