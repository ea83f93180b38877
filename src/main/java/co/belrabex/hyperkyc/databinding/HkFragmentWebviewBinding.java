/*
 * Binds the hk_fragment_webview layout by its root alone. No child is looked up, so bind can never
 * report a missing view.
 */
package co.belrabex.hyperkyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import co.belrabex.hyperkyc.R;

/** Binding for R.layout.hk_fragment_webview: the views its screen reads, found under the root by id. */
public final class HkFragmentWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private HkFragmentWebviewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HkFragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HkFragmentWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attach is false so that the layout's root reaches bind. addView attaches it when asked and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.hk_fragment_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HkFragmentWebviewBinding bind(@NonNull View rootView) {
    // The only check is this cast: any ConstraintLayout binds, and any other view type throws
    // ClassCastException.
    return new HkFragmentWebviewBinding((ConstraintLayout) rootView);
  }
}
