/*
 * Binds the hk_fragment_form layout. inflate builds the tree and passes its root to bind, which
 * looks up eight required children by id in declaration order and stops at the first absent one.
 * The included branding view is found by the include's id and then bound by
 * HkLayoutBrandingBinding, so that layout's requirements apply too. A successful bind holds the
 * root and every child, none of them null.
 */
package co.belrabex.hyperkyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import co.belrabex.hyperkyc.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/** Binding for R.layout.hk_fragment_form: the views its screen reads, found under the root by id. */
public final class HkFragmentFormBinding implements ViewBinding {
  /**
   * Set by casting the view given to bind, so the layout's root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView btnNegative;

  @NonNull
  public final MaterialTextView btnPositive;

  @NonNull
  public final ConstraintLayout clLegacyUI;

  /**
   * Wraps the view that carries the include tag's id. HkLayoutBrandingBinding.bind casts it to
   * LinearLayout, so the included layout's root must be one.
   */
  @NonNull
  public final HkLayoutBrandingBinding includeBranding;

  @NonNull
  public final ShapeableImageView ivBack;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final MaterialTextView tvSubTitle;

  @NonNull
  public final MaterialTextView tvTitle;

  private HkFragmentFormBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView btnNegative, @NonNull MaterialTextView btnPositive, @NonNull ConstraintLayout clLegacyUI, @NonNull HkLayoutBrandingBinding includeBranding, @NonNull ShapeableImageView ivBack, @NonNull LinearLayout llContent, @NonNull MaterialTextView tvSubTitle, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.clLegacyUI = clLegacyUI;
    this.includeBranding = includeBranding;
    this.ivBack = ivBack;
    this.llContent = llContent;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HkFragmentFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HkFragmentFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attach false so that the layout's root, not the parent, reaches bind; parent
    // still shapes the root's layout params. Passing attachToParent true with a null parent fails
    // with NullPointerException at addView.
    View root = inflater.inflate(R.layout.hk_fragment_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HkFragmentFormBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // Every lookup records its id first, so a break leaves id on the missing view. With ivBack and
    // tvTitle both absent, ivBack is reported because it is checked earlier.
    missingId: {
      id = R.id.btnNegative;
      MaterialTextView btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      MaterialTextView btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.clLegacyUI;
      ConstraintLayout clLegacyUI = ViewBindings.findChildViewById(rootView, id);
      if (clLegacyUI == null) {
        break missingId;
      }

      id = R.id.includeBranding;
      View includeBrandingView = ViewBindings.findChildViewById(rootView, id);
      if (includeBrandingView == null) {
        break missingId;
      }
      // Runs only after the include view was found, so a missing branding block is reported by id
      // here instead of failing inside the nested bind.
      HkLayoutBrandingBinding includeBranding = HkLayoutBrandingBinding.bind(includeBrandingView);

      id = R.id.ivBack;
      ShapeableImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      MaterialTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new HkFragmentFormBinding((ConstraintLayout) rootView, btnNegative, btnPositive, clLegacyUI, includeBranding, ivBack, llContent, tvSubTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the view by its full resource name, package:id/entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
