/*
 * Gives the biometric screen typed access to its icons, texts and two nested ConstraintLayout
 * containers under a ConstraintLayout root. inflate builds the layout and passes its root to bind.
 * bind looks up eight views by id in a fixed order and builds the binding only if all are found.
 * Otherwise it throws, naming the first id it could not find. The root is exposed twice, through
 * getRoot and the public rootLayout field, both set from the same object.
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

/** Binding for R.layout.activity_biometric: the views its screen reads, found under the root by id. */
public final class ActivityBiometricBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, assigned in the constructor, so callers can reach the root as a
   * public field as well as through getRoot.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialTextView descriptionText;

  @NonNull
  public final ShapeableImageView faceIdIcon;

  @NonNull
  public final ConstraintLayout faceIdLayout;

  @NonNull
  public final MaterialTextView statusLayout;

  @NonNull
  public final MaterialTextView statusText;

  @NonNull
  public final MaterialTextView touchIdButton;

  @NonNull
  public final ShapeableImageView touchIdIcon;

  @NonNull
  public final ConstraintLayout touchIdLayout;

  /**
   * Only bind calls this constructor; it has no rootLayout parameter because that field is filled
   * from rootView.
   */
  private ActivityBiometricBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView descriptionText, @NonNull ShapeableImageView faceIdIcon, @NonNull ConstraintLayout faceIdLayout, @NonNull MaterialTextView statusLayout, @NonNull MaterialTextView statusText, @NonNull MaterialTextView touchIdButton, @NonNull ShapeableImageView touchIdIcon, @NonNull ConstraintLayout touchIdLayout) {
    this.rootView = rootView;
    this.rootLayout = rootView;
    this.descriptionText = descriptionText;
    this.faceIdIcon = faceIdIcon;
    this.faceIdLayout = faceIdLayout;
    this.statusLayout = statusLayout;
    this.statusText = statusText;
    this.touchIdButton = touchIdButton;
    this.touchIdIcon = touchIdIcon;
    this.touchIdLayout = touchIdLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBiometricBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBiometricBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to the
    // parent; attachment, if asked for, happens below, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_biometric, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBiometricBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // Labeled block: a null lookup breaks out to the throw with id holding the failed id; for
    // example, if touchIdIcon is missing, the six earlier lookups succeed and the exception names
    // touchIdIcon.
    missingId: {
      id = R.id.descriptionText;
      MaterialTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.faceIdIcon;
      ShapeableImageView faceIdIcon = ViewBindings.findChildViewById(rootView, id);
      if (faceIdIcon == null) {
        break missingId;
      }

      id = R.id.faceIdLayout;
      // This nested ConstraintLayout is a descendant found by its own id, a different object from
      // the root, because the search never returns rootView itself.
      ConstraintLayout faceIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (faceIdLayout == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      MaterialTextView statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.statusText;
      MaterialTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.touchIdButton;
      MaterialTextView touchIdButton = ViewBindings.findChildViewById(rootView, id);
      if (touchIdButton == null) {
        break missingId;
      }

      id = R.id.touchIdIcon;
      ShapeableImageView touchIdIcon = ViewBindings.findChildViewById(rootView, id);
      if (touchIdIcon == null) {
        break missingId;
      }

      id = R.id.touchIdLayout;
      ConstraintLayout touchIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (touchIdLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout, or
      // ClassCastException is thrown here.
      return new ActivityBiometricBinding((ConstraintLayout) rootView, descriptionText, faceIdIcon, faceIdLayout, statusLayout, statusText, touchIdButton, touchIdIcon, touchIdLayout);
    }
    // id still holds the last id tried, so getResourceName yields the resource name of the view
    // that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
