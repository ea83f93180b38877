/*
 * Holds typed references to the views of the item_order_history layout so a caller can fill them
 * without repeated id searches. The one-argument inflate delegates to the three-argument one,
 * which builds the view tree and passes its root to bind. bind looks up each required id in a
 * fixed order, then either builds the binding from every result or throws naming the first id it
 * could not find. All fields are final and set once in the private constructor, so a binding never
 * changes which views it refers to.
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
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

/** Binding for R.layout.item_order_history: the views its screen reads, found under the root by id. */
public final class ItemOrderHistoryBinding implements ViewBinding {
  /**
   * Returned by getRoot; rootLayout is assigned the same reference, so the two names always refer
   * to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: the constructor copies it from rootView, so it is the inflated root
   * itself under a public name.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Fields a through n are filled from bind's fourteen lookups, in the order the constructor takes
   * them, and none can be null because bind throws before construction if any lookup fails.
   */
  @NonNull
  public final View a;

  @NonNull
  public final MaterialTextView b;

  @NonNull
  public final MaterialTextView c;

  @NonNull
  public final MaterialTextView d;

  @NonNull
  public final MaterialTextView e;

  @NonNull
  public final LinearProgressIndicator f;

  @NonNull
  public final MaterialTextView g;

  @NonNull
  public final MaterialTextView h;

  @NonNull
  public final MaterialTextView i;

  @NonNull
  public final MaterialTextView j;

  @NonNull
  public final MaterialTextView k;

  @NonNull
  public final MaterialTextView l;

  @NonNull
  public final MaterialTextView m;

  @NonNull
  public final MaterialTextView n;

  /**
   * Private so that bind is the only way in, which guarantees every argument was found; the
   * positional order here must match the call at the end of bind.
   */
  private ItemOrderHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull View a, @NonNull MaterialTextView b, @NonNull MaterialTextView c, @NonNull MaterialTextView d, @NonNull MaterialTextView e, @NonNull LinearProgressIndicator f, @NonNull MaterialTextView g, @NonNull MaterialTextView h, @NonNull MaterialTextView i, @NonNull MaterialTextView j, @NonNull MaterialTextView k, @NonNull MaterialTextView l, @NonNull MaterialTextView m, @NonNull MaterialTextView n) {
    this.rootView = rootView;
    this.rootLayout = rootView;
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
    this.l = l;
    this.m = m;
    this.n = n;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attachToRoot false so the inflater returns the layout's own root rather
    // than the parent; a non-null parent still lets the inflater give the root layout params
    // suited to that parent.
    View root = inflater.inflate(R.layout.item_order_history, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so a caller passing true must also supply a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderHistoryBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // A break here skips the return and falls through to the throw with id still holding the
    // lookup that failed. For example, if the views for itemOrderHistoryC and itemOrderHistoryK
    // are both absent, the break after the third lookup fires and C is reported.
    missingId: {
      id = R.id.itemOrderHistoryA;
      View a = ViewBindings.findChildViewById(rootView, id);
      if (a == null) {
        break missingId;
      }

      id = R.id.itemOrderHistoryB;
      MaterialTextView b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.itemOrderHistoryC;
      MaterialTextView c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.itemOrderHistoryD;
      MaterialTextView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.itemOrderHistoryE;
      MaterialTextView e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.itemOrderHistoryF;
      LinearProgressIndicator f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.itemOrderHistoryG;
      MaterialTextView g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      id = R.id.itemOrderHistoryH;
      MaterialTextView h = ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
        break missingId;
      }

      id = R.id.itemOrderHistoryI;
      MaterialTextView i = ViewBindings.findChildViewById(rootView, id);
      if (i == null) {
        break missingId;
      }

      id = R.id.itemOrderHistoryJ;
      MaterialTextView j = ViewBindings.findChildViewById(rootView, id);
      if (j == null) {
        break missingId;
      }

      id = R.id.itemOrderHistoryK;
      MaterialTextView k = ViewBindings.findChildViewById(rootView, id);
      if (k == null) {
        break missingId;
      }

      id = R.id.itemOrderHistoryL;
      MaterialTextView l = ViewBindings.findChildViewById(rootView, id);
      if (l == null) {
        break missingId;
      }

      id = R.id.itemOrderHistoryM;
      MaterialTextView m = ViewBindings.findChildViewById(rootView, id);
      if (m == null) {
        break missingId;
      }

      id = R.id.itemOrderHistoryN;
      MaterialTextView n = ViewBindings.findChildViewById(rootView, id);
      if (n == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, and it runs only after all
      // fourteen lookups succeed, so a wrong root type shows up as ClassCastException rather than
      // as the missing-view message.
      return new ItemOrderHistoryBinding((ConstraintLayout) rootView, a, b, c, d, e, f, g, h, i, j, k, l, m, n);
    }
    // getResourceName turns the numeric id back into its resource name for the message; Resources
    // throws its own NotFoundException instead if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
