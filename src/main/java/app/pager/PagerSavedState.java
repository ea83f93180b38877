/*
 * Carries a pager's current position and optional adapter state through a Parcel, after the state
 * saved by the superclass. The Parcel constructor reads the fields in the order writeToParcel
 * writes them, int position first and then the adapter Parcelable, so the two must change
 * together.
 */
package app.pager;

import android.os.Parcel;
import android.os.Parcelable;

public final class PagerSavedState extends androidx.customview.view.AbsSavedState {
  public int position;
  public Parcelable adapterState;

  public PagerSavedState(Parcel in, ClassLoader loader) {
    super(in, loader);
    ClassLoader loader1 = loader;
    // The plain createFromParcel passes null, so this falls back to this class's loader to let
    // readParcelable resolve the adapter state's class.
    if (loader == null) {
      loader1 = PagerSavedState.class.getClassLoader();
    }
    this.position = in.readInt();
    this.adapterState = in.readParcelable(loader1);
  }

  @Override
  public final String toString() {
    return ("FragmentPager.SavedState{" + Integer.toHexString(System.identityHashCode(this))) + " position=" + this.position + "}";
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeInt(this.position);
    dest.writeParcelable(this.adapterState, flags);
  }

  /**
   * Used when saving: position starts at 0 and adapterState at null until the caller sets them.
   */
  public PagerSavedState(Parcelable superState) {
    super(superState);
  }

  public static final Parcelable.Creator<PagerSavedState> CREATOR = new Parcelable.ClassLoaderCreator<PagerSavedState>() {
    @Override
    public PagerSavedState createFromParcel(Parcel in, ClassLoader loader) {
      return new PagerSavedState(in, loader);
    }

    @Override
    public PagerSavedState createFromParcel(Parcel in) {
      return new PagerSavedState(in, null);
    }

    @Override
    public PagerSavedState[] newArray(int size) {
      return new PagerSavedState[size];
    }
  };
}
