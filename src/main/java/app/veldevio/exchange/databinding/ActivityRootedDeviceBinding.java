/*
 * Declares the data-binding type for a view holding one text view, infoText, in a final field. The
 * static bind and inflate helpers cast whatever their delegated calls return, so a binding of
 * another type surfaces as ClassCastException.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import y0.b_2;

public abstract class ActivityRootedDeviceBinding extends ViewDataBinding {
  public final AppCompatTextView infoText;

  public ActivityRootedDeviceBinding(View view, AppCompatTextView infoText) {
    super(view);
    this.infoText = infoText;
  }

  public static ActivityRootedDeviceBinding bind(View view) {
    return (ActivityRootedDeviceBinding) b_2.a.b(view);
  }

  public static ActivityRootedDeviceBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = b_2.a;
    // Only the deprecated overloads forward a caller's component. This one passes null.
    return (ActivityRootedDeviceBinding) ViewDataBinding.d(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ActivityRootedDeviceBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ActivityRootedDeviceBinding) ViewDataBinding.d(inflater, root, attachToRoot, component);
  }

  public static ActivityRootedDeviceBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = b_2.a;
    // With two arguments only inflate(LayoutInflater, Object) matches, so this reaches the
    // deprecated overload with a null component. It ends in the same d call as inflate(inflater,
    // null, false).
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityRootedDeviceBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ActivityRootedDeviceBinding) ViewDataBinding.d(inflater, null, false, component);
  }
}
