/*
 * Gives the sheet typed access to twenty-seven views under its ConstraintLayout root: one
 * MaterialCheckBox, one ShapeableImageView, one plain View and twenty-four MaterialTextViews.
 * inflate builds the layout without attaching it directly and passes the root to bind. bind
 * resolves each id in a fixed order and either builds the instance through the private constructor
 * or throws naming the first id it cannot find. Each field's id is its name behind the
 * bottomSheetFutureConfirmBuy prefix, with upper-case fields spelled Upper plus the letter, such
 * as A found by bottomSheetFutureConfirmBuyUpperA.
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
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/** Binding for R.layout.bottom_sheet_future_confirm_buy: the views its screen reads, found under the root by id. */
public final class BottomSheetFutureConfirmBuyBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, which casts it to ConstraintLayout only after all
   * twenty-seven lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only MaterialCheckBox here; if its id sat on another view class, the assignment in bind
   * would throw ClassCastException.
   */
  @NonNull
  public final MaterialCheckBox b;

  @NonNull
  public final ShapeableImageView e;

  @NonNull
  public final MaterialTextView f;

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

  @NonNull
  public final MaterialTextView o;

  @NonNull
  public final MaterialTextView p;

  @NonNull
  public final MaterialTextView s;

  @NonNull
  public final MaterialTextView t;

  @NonNull
  public final MaterialTextView u;

  @NonNull
  public final MaterialTextView v;

  @NonNull
  public final MaterialTextView w;

  @NonNull
  public final MaterialTextView x;

  @NonNull
  public final MaterialTextView y;

  @NonNull
  public final MaterialTextView z;

  /**
   * Upper-case A to D are separate fields from any lower-case field of the same letter: B is found
   * by bottomSheetFutureConfirmBuyUpperB and b by bottomSheetFutureConfirmBuyB.
   */
  @NonNull
  public final MaterialTextView A;

  @NonNull
  public final MaterialTextView B;

  @NonNull
  public final MaterialTextView C;

  @NonNull
  public final MaterialTextView D;

  /**
   * Declared as plain View, so any view class may carry its id without the assignment in bind
   * failing.
   */
  @NonNull
  public final View c;

  @NonNull
  public final MaterialTextView d;

  /**
   * Parameters follow the field order, with c and d last after D; because twenty-four of them are
   * MaterialTextView, swapping two in bind's call would still compile but attach a field to the
   * wrong view.
   */
  private BottomSheetFutureConfirmBuyBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCheckBox b, @NonNull ShapeableImageView e, @NonNull MaterialTextView f, @NonNull MaterialTextView g, @NonNull MaterialTextView h, @NonNull MaterialTextView i, @NonNull MaterialTextView j, @NonNull MaterialTextView k, @NonNull MaterialTextView l, @NonNull MaterialTextView m, @NonNull MaterialTextView n, @NonNull MaterialTextView o, @NonNull MaterialTextView p, @NonNull MaterialTextView s, @NonNull MaterialTextView t, @NonNull MaterialTextView u, @NonNull MaterialTextView v, @NonNull MaterialTextView w, @NonNull MaterialTextView x, @NonNull MaterialTextView y, @NonNull MaterialTextView z, @NonNull MaterialTextView A, @NonNull MaterialTextView B, @NonNull MaterialTextView C, @NonNull MaterialTextView D, @NonNull View c, @NonNull MaterialTextView d) {
    this.rootView = rootView;
    this.b = b;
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
    this.o = o;
    this.p = p;
    this.s = s;
    this.t = t;
    this.u = u;
    this.v = v;
    this.w = w;
    this.x = x;
    this.y = y;
    this.z = z;
    this.A = A;
    this.B = B;
    this.C = C;
    this.D = D;
    this.c = c;
    this.d = d;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFutureConfirmBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have nothing to resolve against
    // and the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFutureConfirmBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not parent; parent only
    // supplies layout params, and attaching is done below.
    View root = inflater.inflate(R.layout.bottom_sheet_future_confirm_buy, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a root inflated elsewhere; findChildViewById searches only below the root's children,
   * so none of these ids may be on the root itself.
   */
  @NonNull
  public static BottomSheetFutureConfirmBuyBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // id is written before each search, so a break leaves the unfound id in it; lookups stop at
    // the first miss, and later views are never searched.
    missingId: {
      id = R.id.bottomSheetFutureConfirmBuyB;
      MaterialCheckBox b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.bottomSheetFutureConfirmBuyE;
      ShapeableImageView e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.bottomSheetFutureConfirmBuyF;
      MaterialTextView f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.bottomSheetFutureConfirmBuyG;
      MaterialTextView g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      id = R.id.bottomSheetFutureConfirmBuyH;
      MaterialTextView h = ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
        break missingId;
      }

      id = R.id.bottomSheetFutureConfirmBuyI;
      MaterialTextView i = ViewBindings.findChildViewById(rootView, id);
      if (i == null) {
        break missingId;
      }

      id = R.id.bottomSheetFutureConfirmBuyJ;
      MaterialTextView j = ViewBindings.findChildViewById(rootView, id);
      if (j == null) {
        break missingId;
      }

      id = R.id.bottomSheetFutureConfirmBuyK;
      MaterialTextView k = ViewBindings.findChildViewById(rootView, id);
      if (k == null) {
        break missingId;
      }

      id = R.id.bottomSheetFutureConfirmBuyL;
      MaterialTextView l = ViewBindings.findChildViewById(rootView, id);
      if (l == null) {
        break missingId;
      }

      id = R.id.bottomSheetFutureConfirmBuyM;
      MaterialTextView m = ViewBindings.findChildViewById(rootView, id);
      if (m == null) {
        break missingId;
      }

      id = R.id.bottomSheetFutureConfirmBuyN;
      MaterialTextView n = ViewBindings.findChildViewById(rootView, id);
      if (n == null) {
        break missingId;
      }

      id = R.id.bottomSheetFutureConfirmBuyO;
      MaterialTextView o = ViewBindings.findChildViewById(rootView, id);
      if (o == null) {
        break missingId;
      }

      id = R.id.bottomSheetFutureConfirmBuyP;
      MaterialTextView p = ViewBindings.findChildViewById(rootView, id);
      if (p == null) {
        break missingId;
      }

      id = R.id.bottomSheetFutureConfirmBuyS;
      MaterialTextView s = ViewBindings.findChildViewById(rootView, id);
      if (s == null) {
        break missingId;
      }

      id = R.id.bottomSheetFutureConfirmBuyT;
      MaterialTextView t = ViewBindings.findChildViewById(rootView, id);
      if (t == null) {
        break missingId;
      }

      id = R.id.bottomSheetFutureConfirmBuyU;
      MaterialTextView u = ViewBindings.findChildViewById(rootView, id);
      if (u == null) {
        break missingId;
      }

      id = R.id.bottomSheetFutureConfirmBuyV;
      MaterialTextView v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      id = R.id.bottomSheetFutureConfirmBuyW;
      MaterialTextView w = ViewBindings.findChildViewById(rootView, id);
      if (w == null) {
        break missingId;
      }

      id = R.id.bottomSheetFutureConfirmBuyX;
      MaterialTextView x = ViewBindings.findChildViewById(rootView, id);
      if (x == null) {
        break missingId;
      }

      id = R.id.bottomSheetFutureConfirmBuyY;
      MaterialTextView y = ViewBindings.findChildViewById(rootView, id);
      if (y == null) {
        break missingId;
      }

      id = R.id.bottomSheetFutureConfirmBuyZ;
      MaterialTextView z = ViewBindings.findChildViewById(rootView, id);
      if (z == null) {
        break missingId;
      }

      id = R.id.bottomSheetFutureConfirmBuyUpperA;
      MaterialTextView A = ViewBindings.findChildViewById(rootView, id);
      if (A == null) {
        break missingId;
      }

      id = R.id.bottomSheetFutureConfirmBuyUpperB;
      MaterialTextView B = ViewBindings.findChildViewById(rootView, id);
      if (B == null) {
        break missingId;
      }

      id = R.id.bottomSheetFutureConfirmBuyUpperC;
      MaterialTextView C = ViewBindings.findChildViewById(rootView, id);
      if (C == null) {
        break missingId;
      }

      id = R.id.bottomSheetFutureConfirmBuyUpperD;
      MaterialTextView D = ViewBindings.findChildViewById(rootView, id);
      if (D == null) {
        break missingId;
      }

      // c and d are looked up last, after the upper-case fields, so with b and c both absent the
      // message names b's id.
      id = R.id.bottomSheetFutureConfirmBuyC;
      View c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.bottomSheetFutureConfirmBuyD;
      MaterialTextView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      return new BottomSheetFutureConfirmBuyBinding((ConstraintLayout) rootView, b, e, f, g, h, i, j, k, l, m, n, o, p, s, t, u, v, w, x, y, z, A, B, C, D, c, d);
    }
    // For example, if only d is absent, the twenty-six earlier lookups pass and the message ends
    // in id/bottomSheetFutureConfirmBuyD.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
