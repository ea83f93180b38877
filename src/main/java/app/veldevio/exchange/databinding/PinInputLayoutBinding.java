/*
 * Wraps R.layout.pin_input_layout as six PIN EditText fields and a ConstraintLayout root. inflate
 * builds the view tree without attaching it, adds it to the parent only on request, and hands it
 * to bind. bind checks pin_field_1 through pin_field_6 and then pin_flow, in that order, and fails
 * on the first whose result is null. The pin_flow Flow must be present but is not kept on the
 * binding.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.veldevio.exchange.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.internal.K2_2;

/**
 * Binding for R.layout.pin_input_layout. It holds the six PIN fields in order and the root view.
 */
public final class PinInputLayoutBinding implements ViewBinding {
  /**
   * Field n holds the view found under id pin_field_n, for n from 1 to 6.
   */
  @NonNull
  public final AppCompatEditText pinField1;

  @NonNull
  public final AppCompatEditText pinField2;

  @NonNull
  public final AppCompatEditText pinField3;

  @NonNull
  public final AppCompatEditText pinField4;

  @NonNull
  public final AppCompatEditText pinField5;

  @NonNull
  public final AppCompatEditText pinField6;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Arguments are positional, with the six fields first and the root last. All six fields share
   * one type, so a call site that swaps two of them still compiles but binds each field to the
   * wrong view.
   */
  public PinInputLayoutBinding(
      @NonNull AppCompatEditText pinField1, @NonNull AppCompatEditText pinField2,
      @NonNull AppCompatEditText pinField3, @NonNull AppCompatEditText pinField4,
      @NonNull AppCompatEditText pinField5, @NonNull AppCompatEditText pinField6,
      @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.pinField1 = pinField1;
    this.pinField2 = pinField2;
    this.pinField3 = pinField3;
    this.pinField4 = pinField4;
    this.pinField5 = pinField5;
    this.pinField6 = pinField6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind needs. If
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.pin_input_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinInputLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Each failed check stores its id and breaks out of this labeled block, so the code after the
    // block runs only on failure; a full pass returns from inside. For example, if pin_field_3 and
    // pin_flow are both absent, id becomes pin_field_3 and pin_flow is never looked up.
    missingId: {
      AppCompatEditText pinField1 = (AppCompatEditText) K2_2.a(rootView, R.id.pin_field_1);
      if (pinField1 == null) {
        id = R.id.pin_field_1;
        break missingId;
      }

      AppCompatEditText pinField2 = (AppCompatEditText) K2_2.a(rootView, R.id.pin_field_2);
      if (pinField2 == null) {
        id = R.id.pin_field_2;
        break missingId;
      }

      AppCompatEditText pinField3 = (AppCompatEditText) K2_2.a(rootView, R.id.pin_field_3);
      if (pinField3 == null) {
        id = R.id.pin_field_3;
        break missingId;
      }

      AppCompatEditText pinField4 = (AppCompatEditText) K2_2.a(rootView, R.id.pin_field_4);
      if (pinField4 == null) {
        id = R.id.pin_field_4;
        break missingId;
      }

      AppCompatEditText pinField5 = (AppCompatEditText) K2_2.a(rootView, R.id.pin_field_5);
      if (pinField5 == null) {
        id = R.id.pin_field_5;
        break missingId;
      }

      AppCompatEditText pinField6 = (AppCompatEditText) K2_2.a(rootView, R.id.pin_field_6);
      if (pinField6 == null) {
        id = R.id.pin_field_6;
        break missingId;
      }

      // The Flow is required even though the binding does not keep it. A layout that has all six
      // fields but no pin_flow still fails here.
      Flow pinFlow = (Flow) K2_2.a(rootView, R.id.pin_flow);
      if (pinFlow == null) {
        id = R.id.pin_flow;
        break missingId;
      }

      // This cast throws ClassCastException unless the layout root is a ConstraintLayout.
      androidx.constraintlayout.widget.ConstraintLayout root =
          (androidx.constraintlayout.widget.ConstraintLayout) rootView;
      return new PinInputLayoutBinding(
          pinField1, pinField2, pinField3, pinField4, pinField5, pinField6, root);
    }
    // getResourceName turns the numeric id into its full resource name for the message. The
    // exception thrown is an unchecked NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
