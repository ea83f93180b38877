/*
 * Binds the hk_layout_branding layout, which the form and loading bindings reach through an
 * include. It holds only the root and does no child lookup.
 */
package co.belrabex.hyperkyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import co.belrabex.hyperkyc.R;

/** Binding for R.layout.hk_layout_branding: the views its screen reads, found under the root by id. */
public final class HkLayoutBrandingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set to the root itself, so it is never a separate child and is never found by a search.
   */
  @NonNull
  public final LinearLayout llBrandingRoot;

  private HkLayoutBrandingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.llBrandingRoot = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HkLayoutBrandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HkLayoutBrandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attach false returns the layout's root for bind. addView attaches it afterwards and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.hk_layout_branding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HkLayoutBrandingBinding bind(@NonNull View rootView) {
    // Only casts: a root that is not a LinearLayout throws ClassCastException, and nothing else
    // can fail.
    return new HkLayoutBrandingBinding((LinearLayout) rootView);
  }
}
