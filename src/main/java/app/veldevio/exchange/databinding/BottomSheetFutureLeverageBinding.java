/*
 * Gives a screen direct, typed references to the views of the leverage bottom sheet layout. The
 * inflate methods inflate that layout and pass its root to bind, and bind can also be called on a
 * root inflated elsewhere. bind searches below the root for each required id in a fixed order and
 * builds the binding only when all are found, otherwise it throws. Every field is final and set
 * once by the private constructor, so a binding stays tied to the one root it was built from.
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
import app.veldevio.exchange.indicatorseekbar.IndicatorSeekBar;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

/** Binding for R.layout.bottom_sheet_future_leverage: the views its screen reads, found under the root by id. */
public final class BottomSheetFutureLeverageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /** The risk confirmation, cbConfirm, under the name the sheet sets it up by. */
  @NonNull
  public final MaterialCheckBox b;

  @NonNull
  public final View c;

  /**
   * Looked up by the same id as b, so both fields end up holding the same checkbox view.
   */
  @NonNull
  public final MaterialCheckBox cbConfirm;

  @NonNull
  public final MaterialTextView d;

  @NonNull
  public final MaterialTextView e;

  /** The leverage bar, leverageSeekBar, under the name the sheet sets it up by. */
  @NonNull
  public final IndicatorSeekBar g;

  @NonNull
  public final MaterialTextView h;

  @NonNull
  public final MaterialTextView j;

  @NonNull
  public final MaterialTextView k;

  /**
   * Looked up by the same id as g, so this field and g hold the same seek bar.
   */
  @NonNull
  public final IndicatorSeekBar leverageSeekBar;

  @NonNull
  public final View f;

  @NonNull
  public final MaterialTextView i;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * has returned a view.
   */
  private BottomSheetFutureLeverageBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCheckBox b, @NonNull View c, @NonNull MaterialCheckBox cbConfirm, @NonNull MaterialTextView d, @NonNull MaterialTextView e, @NonNull IndicatorSeekBar g, @NonNull MaterialTextView h, @NonNull MaterialTextView j, @NonNull MaterialTextView k, @NonNull IndicatorSeekBar leverageSeekBar, @NonNull View f, @NonNull MaterialTextView i) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
    this.cbConfirm = cbConfirm;
    this.d = d;
    this.e = e;
    this.g = g;
    this.h = h;
    this.j = j;
    this.k = k;
    this.leverageSeekBar = leverageSeekBar;
    this.f = f;
    this.i = i;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFutureLeverageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFutureLeverageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent lets the layout's root take its layout params from parent. Passing
    // false makes inflate return that root itself instead of parent, which is what bind needs.
    View root = inflater.inflate(R.layout.bottom_sheet_future_leverage, parent, false);
    // parent may be null only when attachToParent is false; with true and a null parent, addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's ConstraintLayout root, since it is cast to that type. Ids are
   * searched only among its descendants at any depth, never on rootView itself.
   */
  @NonNull
  public static BottomSheetFutureLeverageBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    missingId: {
      id = R.id.cbConfirm;
      MaterialCheckBox b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.bottomSheetFutureLeverageC;
      View c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.cbConfirm;
      MaterialCheckBox cbConfirm = ViewBindings.findChildViewById(rootView, id);
      if (cbConfirm == null) {
        break missingId;
      }

      id = R.id.bottomSheetFutureLeverageD;
      MaterialTextView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.bottomSheetFutureLeverageE;
      MaterialTextView e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.leverageSeekBar;
      IndicatorSeekBar g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      id = R.id.bottomSheetFutureLeverageH;
      MaterialTextView h = ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
        break missingId;
      }

      id = R.id.bottomSheetFutureLeverageJ;
      MaterialTextView j = ViewBindings.findChildViewById(rootView, id);
      if (j == null) {
        break missingId;
      }

      id = R.id.bottomSheetFutureLeverageK;
      MaterialTextView k = ViewBindings.findChildViewById(rootView, id);
      if (k == null) {
        break missingId;
      }

      id = R.id.leverageSeekBar;
      IndicatorSeekBar leverageSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (leverageSeekBar == null) {
        break missingId;
      }

      id = R.id.bottomSheetFutureLeverageF;
      View f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.bottomSheetFutureLeverageI;
      MaterialTextView i = ViewBindings.findChildViewById(rootView, id);
      if (i == null) {
        break missingId;
      }

      return new BottomSheetFutureLeverageBinding((ConstraintLayout) rootView, b, c, cbConfirm, d, e, g, h, j, k, leverageSeekBar, f, i);
    }
    // Example: if every view up to d is found but bottomSheetFutureLeverageE is missing, id still
    // holds R.id.bottomSheetFutureLeverageE at the break. getResourceName then turns it into a
    // name of the form <package>:id/bottomSheetFutureLeverageE for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
