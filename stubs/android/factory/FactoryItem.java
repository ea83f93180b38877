// Stand-in for a library parcelable built from a Parcel (R8's kind 3; not served): the fields ParcelableCreator reads from a parcel
// (none: ParcelableCreator only calls the Parcel constructor, so it reads and writes nothing).
package factory;

import android.os.Parcel;
import android.os.Parcelable;

public final class FactoryItem implements Parcelable {
    public FactoryItem(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
