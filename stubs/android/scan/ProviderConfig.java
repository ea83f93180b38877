// Stand-in for an ML Kit barcode provider entry (not served): the fields ParcelableCreator reads from a parcel
// (2 info, 3 type, 4 body, 5 scans, 6 accounts, 7 keys, 8 features), read and written as a header-framed safe parcel.
package scan;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ProviderConfig implements Parcelable {
    public static final Parcelable.Creator<ProviderConfig> CREATOR = new Parcelable.Creator<ProviderConfig>() {
        @Override
        public ProviderConfig createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            ProviderConfig config = new ProviderConfig();
            while (parcel.dataPosition() < end) {
                int field = parcel.readInt();
                switch ((char) field) {
                    case 2: config.info = SafeParcelReader.createParcelable(parcel, field, SignatureInfo.CREATOR); break;
                    case 3: config.type = SafeParcelReader.createString(parcel, field); break;
                    case 4: config.body = SafeParcelReader.createString(parcel, field); break;
                    case 5: config.scans = SafeParcelReader.createTypedArray(parcel, field, ScanResult.CREATOR); break;
                    case 6: config.accounts = SafeParcelReader.createTypedArray(parcel, field, AccountInfo.CREATOR); break;
                    case 7: config.keys = SafeParcelReader.createStringArray(parcel, field); break;
                    case 8: config.features = SafeParcelReader.createTypedArray(parcel, field, FeatureSet.CREATOR); break;
                    default: SafeParcelReader.skipUnknownField(parcel, field); break;
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return config;
        }

        @Override
        public ProviderConfig[] newArray(int size) {
            return new ProviderConfig[size];
        }
    };

    public SignatureInfo info;
    public String type;
    public String body;
    public ScanResult[] scans;
    public AccountInfo[] accounts;
    public String[] keys;
    public FeatureSet[] features;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeParcelable(dest, 2, info, flags, false);
        SafeParcelWriter.writeString(dest, 3, type, false);
        SafeParcelWriter.writeString(dest, 4, body, false);
        SafeParcelWriter.writeTypedArray(dest, 5, scans, flags, false);
        SafeParcelWriter.writeTypedArray(dest, 6, accounts, flags, false);
        SafeParcelWriter.writeStringArray(dest, 7, keys, false);
        SafeParcelWriter.writeTypedArray(dest, 8, features, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
