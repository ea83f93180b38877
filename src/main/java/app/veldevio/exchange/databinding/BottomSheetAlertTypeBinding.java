/*
 * Holds typed references to the views of one inflated layout: a close image, a title, four
 * ConstraintLayout rows and a text view for each row. inflate builds the tree and passes it to
 * bind, which checks ten ids in order and either throws naming the first missing one or calls the
 * constructor. The constructor only copies the references, so the instance has no state beyond the
 * views themselves.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.veldevio.exchange.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/** Binding for R.layout.bottom_sheet_alert_type: the views its screen reads, found under the root by id. */
public final class BottomSheetAlertTypeBinding implements ViewBinding {
  /**
   * Public, and also returned by getRoot, so callers can reach the root either way.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView closeButton;

  @NonNull
  public final ConstraintLayout clPriceAbove;

  @NonNull
  public final ConstraintLayout clPriceBelow;

  @NonNull
  public final ConstraintLayout clChangeUp;

  @NonNull
  public final ConstraintLayout clChangeDown;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final MaterialTextView tvPriceAbove;

  @NonNull
  public final MaterialTextView tvPriceBelow;

  @NonNull
  public final MaterialTextView tvChangeUp;

  @NonNull
  public final MaterialTextView tvChangeDown;

  /**
   * Called only from bind after every lookup has returned non-null, so no field is ever null.
   */
  private BottomSheetAlertTypeBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView closeButton, @NonNull ConstraintLayout clPriceAbove, @NonNull ConstraintLayout clPriceBelow, @NonNull ConstraintLayout clChangeUp, @NonNull ConstraintLayout clChangeDown, @NonNull MaterialTextView tvTitle, @NonNull MaterialTextView tvPriceAbove, @NonNull MaterialTextView tvPriceBelow, @NonNull MaterialTextView tvChangeUp, @NonNull MaterialTextView tvChangeDown) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.clPriceAbove = clPriceAbove;
    this.clPriceBelow = clPriceBelow;
    this.clChangeUp = clChangeUp;
    this.clChangeDown = clChangeDown;
    this.tvTitle = tvTitle;
    this.tvPriceAbove = tvPriceAbove;
    this.tvPriceBelow = tvPriceBelow;
    this.tvChangeUp = tvChangeUp;
    this.tvChangeDown = tvChangeDown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAlertTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAlertTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false at this call, so inflate returns the layout's root rather than
    // parent; attaching, when asked, is done on the next lines.
    View root = inflater.inflate(R.layout.bottom_sheet_alert_type, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAlertTypeBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // The lookup order decides which id is reported. If both clChangeUp and tvTitle are absent,
    // clChangeUp is checked first, so id ends as R.id.clChangeUp and only that name appears in the
    // message.
    missingId: {
      id = R.id.closeButton;
      ShapeableImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.clPriceAbove;
      // The generic result of findChildViewById is cast to the declared type on assignment, so a
      // view of another class under this id throws ClassCastException instead of breaking out.
      ConstraintLayout clPriceAbove = ViewBindings.findChildViewById(rootView, id);
      if (clPriceAbove == null) {
        break missingId;
      }

      id = R.id.clPriceBelow;
      ConstraintLayout clPriceBelow = ViewBindings.findChildViewById(rootView, id);
      if (clPriceBelow == null) {
        break missingId;
      }

      id = R.id.clChangeUp;
      ConstraintLayout clChangeUp = ViewBindings.findChildViewById(rootView, id);
      if (clChangeUp == null) {
        break missingId;
      }

      id = R.id.clChangeDown;
      ConstraintLayout clChangeDown = ViewBindings.findChildViewById(rootView, id);
      if (clChangeDown == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvPriceAbove;
      MaterialTextView tvPriceAbove = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceAbove == null) {
        break missingId;
      }

      id = R.id.tvPriceBelow;
      MaterialTextView tvPriceBelow = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceBelow == null) {
        break missingId;
      }

      id = R.id.tvChangeUp;
      MaterialTextView tvChangeUp = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeUp == null) {
        break missingId;
      }

      // This is the last check. Passing it means all ten ids resolved, and control reaches the
      // return.
      id = R.id.tvChangeDown;
      MaterialTextView tvChangeDown = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeDown == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's top view is
      // some other type.
      return new BottomSheetAlertTypeBinding((ConstraintLayout) rootView, closeButton, clPriceAbove, clPriceBelow, clChangeUp, clChangeDown, tvTitle, tvPriceAbove, tvPriceBelow, tvChangeUp, tvChangeDown);
    }
    // Runs only after a break. It resolves the last attempted id to its full resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
