/*
 * Binds the hk_activity_main layout. inflate builds the view tree and passes its root to bind,
 * which looks up btnRetry, progressSpinnerImageView and tvRetryTitle by id in that order and stops
 * at the first one that is absent. A successful bind holds the root and all three views, none of
 * them null.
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

/** Binding for R.layout.hk_activity_main: the views its screen reads, found under the root by id. */
public final class HkActivityMainBinding implements ViewBinding {
  /**
   * Filled by casting the view given to bind, so that view must be a ConstraintLayout or bind
   * throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView btnRetry;

  @NonNull
  public final ShapeableImageView progressSpinnerImageView;

  @NonNull
  public final MaterialTextView tvRetryTitle;

  private HkActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView btnRetry, @NonNull ShapeableImageView progressSpinnerImageView, @NonNull MaterialTextView tvRetryTitle) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.progressSpinnerImageView = progressSpinnerImageView;
    this.tvRetryTitle = tvRetryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HkActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HkActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, which is
    // what bind needs; parent is still passed so the root's layout params are built for it.
    // Passing attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.hk_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HkActivityMainBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // Each lookup stores its id before searching, so after a break id holds the first missing
    // view. If both btnRetry and tvRetryTitle are absent, btnRetry is named.
    missingId: {
      id = R.id.btnRetry;
      MaterialTextView btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.progressSpinnerImageView;
      ShapeableImageView progressSpinnerImageView = ViewBindings.findChildViewById(rootView, id);
      if (progressSpinnerImageView == null) {
        break missingId;
      }

      id = R.id.tvRetryTitle;
      MaterialTextView tvRetryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRetryTitle == null) {
        break missingId;
      }

      return new HkActivityMainBinding((ConstraintLayout) rootView, btnRetry, progressSpinnerImageView, tvRetryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the view by its full resource name, of the form package:id/entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
