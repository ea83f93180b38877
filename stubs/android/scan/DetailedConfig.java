// Stand-in for ML Kit's detailed barcode entry (not served): the fields ParcelableCreator reads from a parcel
// (ids 2-17), written back under the same ids as a header-framed safe parcel.
package scan;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class DetailedConfig implements Parcelable {
    public int id;
    public String text;
    public byte[] data;
    public String summary;
    public int resultType;
    public Point[] points;
    public boolean hasResult;
    public AccountInfo account;
    public ScanResult scan;
    public ContactInfo contact;
    public PhotoInfo photo;
    public LinkInfo link;
    public CaptchaInfo captcha;
    public TokenInfo token;
    public ProviderConfig provider;
    public PhoneInfo phone;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 2, id);
        SafeParcelWriter.writeString(dest, 3, text, false);
        SafeParcelWriter.writeString(dest, 4, summary, false);
        SafeParcelWriter.writeInt(dest, 5, resultType);
        SafeParcelWriter.writeTypedArray(dest, 6, points, flags, false);
        SafeParcelWriter.writeParcelable(dest, 7, account, flags, false);
        SafeParcelWriter.writeParcelable(dest, 8, scan, flags, false);
        SafeParcelWriter.writeParcelable(dest, 9, contact, flags, false);
        SafeParcelWriter.writeParcelable(dest, 10, photo, flags, false);
        SafeParcelWriter.writeParcelable(dest, 11, link, flags, false);
        SafeParcelWriter.writeParcelable(dest, 12, captcha, flags, false);
        SafeParcelWriter.writeParcelable(dest, 13, token, flags, false);
        SafeParcelWriter.writeParcelable(dest, 14, provider, flags, false);
        SafeParcelWriter.writeParcelable(dest, 15, phone, flags, false);
        SafeParcelWriter.writeByteArray(dest, 16, data, false);
        SafeParcelWriter.writeBoolean(dest, 17, hasResult);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
