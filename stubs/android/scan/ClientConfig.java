// Stand-in for an ML Kit barcode client entry (not served): the fields ParcelableCreator reads from a parcel
// (six ints under ids 2-7, a boolean under 8, a string under 9), written as a header-framed safe parcel.
package scan;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ClientConfig implements Parcelable {
    public int first;
    public int second;
    public int third;
    public int fourth;
    public int fifth;
    public int sixth;
    public boolean flag;
    public String text;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 2, first);
        SafeParcelWriter.writeInt(dest, 3, second);
        SafeParcelWriter.writeInt(dest, 4, third);
        SafeParcelWriter.writeInt(dest, 5, fourth);
        SafeParcelWriter.writeInt(dest, 6, fifth);
        SafeParcelWriter.writeInt(dest, 7, sixth);
        SafeParcelWriter.writeBoolean(dest, 8, flag);
        SafeParcelWriter.writeString(dest, 9, text, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
