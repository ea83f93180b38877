/*
 * Wraps an inflated layout in a typed holder. inflate builds the view tree and passes its root to
 * bind, which looks up two text views and throws if either is absent. Nothing is cached or shared,
 * so each bind call yields a new holder over the tree it is given.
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
import com.google.android.material.textview.MaterialTextView;
import app.veldevio.exchange.R;

/** Binding for R.layout.activity_solno_ren: the views its screen reads, found under the root by id. */
public final class ActivitySolnoRenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView tvSolnoRen;

  @NonNull
  public final MaterialTextView tvSolnoRenDescription;

  private ActivitySolnoRenBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView tvSolnoRen,
      @NonNull MaterialTextView tvSolnoRenDescription) {
    this.rootView = rootView;
    this.tvSolnoRen = tvSolnoRen;
    this.tvSolnoRenDescription = tvSolnoRenDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySolnoRenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySolnoRenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by the addView below, so root
    // stays the layout's own root.
    View root = inflater.inflate(R.layout.activity_solno_ren, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySolnoRenBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the view it sought. For
    // example, id is R.id.tvSolnoRenDescription when only the description is absent.
    missingId: {
      id = R.id.tvSolnoRen;
      MaterialTextView tvSolnoRen = ViewBindings.findChildViewById(rootView, id);
      if (tvSolnoRen == null) {
        break missingId;
      }

      id = R.id.tvSolnoRenDescription;
      MaterialTextView tvSolnoRenDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSolnoRenDescription == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivitySolnoRenBinding((ConstraintLayout) rootView, tvSolnoRen, tvSolnoRenDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
