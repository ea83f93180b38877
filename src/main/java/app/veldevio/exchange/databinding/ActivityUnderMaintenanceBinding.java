/*
 * Wraps the inflated under-maintenance layout in a holder whose root is a ConstraintLayout and
 * whose four text views are resolved once by id. Both inflate overloads end in bind, which checks
 * the views in a fixed order and either returns a fully populated holder or throws with the id of
 * the first view it could not find.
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
import com.google.android.material.textview.MaterialTextView;

/** Binding for R.layout.activity_under_maintenance: the views its screen reads, found under the root by id. */
public final class ActivityUnderMaintenanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView continueBtn;

  @NonNull
  public final MaterialTextView desc;

  @NonNull
  public final MaterialTextView heading;

  @NonNull
  public final MaterialTextView linkLabel;

  private ActivityUnderMaintenanceBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView continueBtn, @NonNull MaterialTextView desc, @NonNull MaterialTextView heading, @NonNull MaterialTextView linkLabel) {
    this.rootView = rootView;
    this.continueBtn = continueBtn;
    this.desc = desc;
    this.heading = heading;
    this.linkLabel = linkLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnderMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnderMaintenanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from the parent
    // without adding the view. attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_under_maintenance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnderMaintenanceBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to that view's id, which
    // skips the return.
    missingId: {
      id = R.id.continueBtn;
      MaterialTextView continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.desc;
      MaterialTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.heading;
      MaterialTextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.linkLabel;
      MaterialTextView linkLabel = ViewBindings.findChildViewById(rootView, id);
      if (linkLabel == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityUnderMaintenanceBinding((ConstraintLayout) rootView, continueBtn, desc, heading, linkLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
