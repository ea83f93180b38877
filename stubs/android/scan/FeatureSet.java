// Stand-in for an ML Kit barcode feature entry (not served): the fields ParcelableCreator reads from a parcel
// (2 type, 3 key), read and written as a header-framed safe parcel.
package scan;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FeatureSet implements Parcelable {
    public static final Parcelable.Creator<FeatureSet> CREATOR = new Parcelable.Creator<FeatureSet>() {
        @Override
        public FeatureSet createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            FeatureSet feature = new FeatureSet();
            while (parcel.dataPosition() < end) {
                int field = parcel.readInt();
                switch ((char) field) {
                    case 2: feature.type = SafeParcelReader.readInt(parcel, field); break;
                    case 3: feature.key = SafeParcelReader.createStringArray(parcel, field); break;
                    default: SafeParcelReader.skipUnknownField(parcel, field); break;
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return feature;
        }

        @Override
        public FeatureSet[] newArray(int size) {
            return new FeatureSet[size];
        }
    };

    public int type;
    public String[] key;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 2, type);
        SafeParcelWriter.writeStringArray(dest, 3, key, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
