/*
 * Binds R.layout.space, which has no children to check, so the binding holds only its root as a
 * plain View. inflate builds the view unattached, adds it to the parent only on request, and bind
 * wraps whatever non-null view it is given.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.veldevio.exchange.R;

import androidx.viewbinding.ViewBinding;

public final class SpaceBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public SpaceBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpaceBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime. This explicit check throws a NullPointerException with
    // the message rootView instead of building a binding around null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SpaceBinding(rootView);
  }
}
