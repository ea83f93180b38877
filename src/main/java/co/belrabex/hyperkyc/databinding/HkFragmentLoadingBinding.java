/*
 * Binds the hk_fragment_loading layout. inflate builds the tree and hands its root to bind, which
 * finds includeBranding, progressSpinnerImageView and tvLoadingMsg by id in that order. The
 * include is checked first and bound through HkLayoutBrandingBinding, so a missing branding block
 * is reported before the other two views.
 */
package co.belrabex.hyperkyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import co.belrabex.hyperkyc.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/** Binding for R.layout.hk_fragment_loading: the views its screen reads, found under the root by id. */
public final class HkFragmentLoadingBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind, so the layout's root has to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HkLayoutBrandingBinding includeBranding;

  @NonNull
  public final ShapeableImageView progressSpinnerImageView;

  @NonNull
  public final MaterialTextView tvLoadingMsg;

  private HkFragmentLoadingBinding(@NonNull ConstraintLayout rootView, @NonNull HkLayoutBrandingBinding includeBranding, @NonNull ShapeableImageView progressSpinnerImageView, @NonNull MaterialTextView tvLoadingMsg) {
    this.rootView = rootView;
    this.includeBranding = includeBranding;
    this.progressSpinnerImageView = progressSpinnerImageView;
    this.tvLoadingMsg = tvLoadingMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HkFragmentLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HkFragmentLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attach is false here so that the layout's root, not the parent, reaches bind. addView below
    // does the attaching, and it fails with NullPointerException if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.hk_fragment_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HkFragmentLoadingBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // Each step stores its id before searching, so on a break id still holds the missing view. If
    // only tvLoadingMsg is absent, the message names tvLoadingMsg.
    missingId: {
      id = R.id.includeBranding;
      View includeBrandingView = ViewBindings.findChildViewById(rootView, id);
      if (includeBrandingView == null) {
        break missingId;
      }
      // The nested bind casts the included root to LinearLayout and can throw ClassCastException
      // instead of the missing-view error.
      HkLayoutBrandingBinding includeBranding = HkLayoutBrandingBinding.bind(includeBrandingView);

      id = R.id.progressSpinnerImageView;
      ShapeableImageView progressSpinnerImageView = ViewBindings.findChildViewById(rootView, id);
      if (progressSpinnerImageView == null) {
        break missingId;
      }

      id = R.id.tvLoadingMsg;
      MaterialTextView tvLoadingMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingMsg == null) {
        break missingId;
      }

      return new HkFragmentLoadingBinding((ConstraintLayout) rootView, includeBranding, progressSpinnerImageView, tvLoadingMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
