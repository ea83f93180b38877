/*
 * Inflates or binds the item_rebate_history layout and keeps final references to its
 * ConstraintLayout root and to seven views found under it by id. Both inflate overloads end in
 * bind. bind resolves the ids in a fixed order and either builds the holder or throws
 * NullPointerException naming the first id it could not resolve. The holder keeps no other state,
 * so bind can be called again on the same root to get an equal set of references.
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

/** Binding for R.layout.item_rebate_history: the views its screen reads, found under the root by id. */
public final class ItemRebateHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView a;

  @NonNull
  public final View b;

  @NonNull
  public final MaterialTextView c;

  @NonNull
  public final MaterialTextView d;

  @NonNull
  public final MaterialTextView e;

  @NonNull
  public final MaterialTextView f;

  @NonNull
  public final MaterialTextView g;

  private ItemRebateHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView a, @NonNull View b, @NonNull MaterialTextView c, @NonNull MaterialTextView d, @NonNull MaterialTextView e, @NonNull MaterialTextView f, @NonNull MaterialTextView g) {
    this.rootView = rootView;
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing no parent leaves the row detached, and the root's layout_ attributes have no parent to
   * turn them into layout params.
   */
  @NonNull
  public static ItemRebateHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRebateHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the row itself rather than parent;
    // parent is still passed so the row gets layout params from it.
    View root = inflater.inflate(R.layout.item_rebate_history, parent, false);
    // A true flag with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRebateHistoryBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    missingId: {
      // id is set before each lookup so that, on break, it still holds the id of the view that was
      // not found.
      id = R.id.itemRebateHistoryA;
      MaterialTextView a = ViewBindings.findChildViewById(rootView, id);
      // Any missing view leaves the labeled block at once, and later ids are not checked.
      if (a == null) {
        break missingId;
      }

      id = R.id.itemRebateHistoryB;
      View b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.itemRebateHistoryC;
      MaterialTextView c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.itemRebateHistoryD;
      MaterialTextView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.itemRebateHistoryE;
      MaterialTextView e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.itemRebateHistoryF;
      MaterialTextView f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.itemRebateHistoryG;
      MaterialTextView g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout's top view is not a
      // ConstraintLayout.
      return new ItemRebateHistoryBinding((ConstraintLayout) rootView, a, b, c, d, e, f, g);
    }
    // getResourceName turns the integer id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
