/*
 * Binds a layout rooted at a ConstraintLayout to one inner ConstraintLayout and fourteen text
 * views. inflate builds the view tree and passes it to bind, and bind can also be called directly
 * on an existing tree. bind checks twenty required IDs in ascending numeric order and throws on
 * the first one that is missing. A binding is therefore built only when every ID resolves.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.internal.K2_2;

public final class BottomSheetWithdrawConfirmationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Filled from the third lookup in bind, ID 2131362153; the two IDs checked before it must also
   * be present for bind to reach it.
   */
  @NonNull
  public final ConstraintLayout layout;

  /**
   * textView1 to textView14 are assigned in ascending ID order starting at 2131364115, the same
   * order in which bind checks them.
   */
  @NonNull
  public final MaterialTextView textView1;

  @NonNull
  public final MaterialTextView textView2;

  @NonNull
  public final MaterialTextView textView3;

  @NonNull
  public final MaterialTextView textView4;

  @NonNull
  public final MaterialTextView textView5;

  @NonNull
  public final MaterialTextView textView6;

  @NonNull
  public final MaterialTextView textView7;

  @NonNull
  public final MaterialTextView textView8;

  @NonNull
  public final MaterialTextView textView9;

  @NonNull
  public final MaterialTextView textView10;

  @NonNull
  public final MaterialTextView textView11;

  @NonNull
  public final MaterialTextView textView12;

  @NonNull
  public final MaterialTextView textView13;

  @NonNull
  public final MaterialTextView textView14;

  /**
   * Takes fourteen text views of the same type in a row, so arguments are matched only by position
   * and the call in bind must keep this order.
   */
  public BottomSheetWithdrawConfirmationBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout layout, @NonNull MaterialTextView textView1,
      @NonNull MaterialTextView textView2, @NonNull MaterialTextView textView3,
      @NonNull MaterialTextView textView4, @NonNull MaterialTextView textView5,
      @NonNull MaterialTextView textView6, @NonNull MaterialTextView textView7,
      @NonNull MaterialTextView textView8, @NonNull MaterialTextView textView9,
      @NonNull MaterialTextView textView10, @NonNull MaterialTextView textView11,
      @NonNull MaterialTextView textView12, @NonNull MaterialTextView textView13,
      @NonNull MaterialTextView textView14) {
    this.root = root;
    this.layout = layout;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static BottomSheetWithdrawConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetWithdrawConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's root, which bind casts to
    // ConstraintLayout. The parent only supplies layout params, and a true attachToParent calls
    // addView on it, so the parent must not be null in that case.
    View root = inflater.inflate(2131558538, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetWithdrawConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup and breaks out of this labelled block on null, leaving
    // id on the first missing view. For example, if all IDs up to 2131364217 resolve but
    // 2131364279 does not, the throw names 2131364279.
    missingId: {
      id = 2131362104;
      ConstraintLayout bottomSheetWithdrawConfirmationLayout = (ConstraintLayout) K2_2.a(rootView, id);
      if (bottomSheetWithdrawConfirmationLayout == null) {
        break missingId;
      }

      id = 2131362132;
      ConstraintLayout internalLinearLayout = (ConstraintLayout) K2_2.a(rootView, id);
      if (internalLinearLayout == null) {
        break missingId;
      }

      id = 2131362153;
      ConstraintLayout layout = (ConstraintLayout) K2_2.a(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // The same ID is cast to ConstraintLayout in BottomSheetResolutionBinding and
      // BottomSheetShareBinding. The cast here applies only to the view found in this layout,
      // which must be a LinearLayoutCompat.
      id = 2131362172;
      LinearLayoutCompat linearLayoutCompat7 = (LinearLayoutCompat) K2_2.a(rootView, id);
      if (linearLayoutCompat7 == null) {
        break missingId;
      }

      id = 2131362183;
      ConstraintLayout myAmount = (ConstraintLayout) K2_2.a(rootView, id);
      if (myAmount == null) {
        break missingId;
      }

      id = 2131363061;
      LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) K2_2.a(rootView, id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      id = 2131364115;
      MaterialTextView textView1 = (MaterialTextView) K2_2.a(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131364116;
      MaterialTextView textView2 = (MaterialTextView) K2_2.a(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131364121;
      MaterialTextView textView3 = (MaterialTextView) K2_2.a(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = 2131364123;
      MaterialTextView textView4 = (MaterialTextView) K2_2.a(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = 2131364168;
      MaterialTextView textView5 = (MaterialTextView) K2_2.a(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = 2131364194;
      MaterialTextView textView6 = (MaterialTextView) K2_2.a(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = 2131364217;
      MaterialTextView textView7 = (MaterialTextView) K2_2.a(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = 2131364279;
      MaterialTextView textView8 = (MaterialTextView) K2_2.a(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = 2131364280;
      MaterialTextView textView9 = (MaterialTextView) K2_2.a(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = 2131364389;
      MaterialTextView textView10 = (MaterialTextView) K2_2.a(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = 2131364390;
      MaterialTextView textView11 = (MaterialTextView) K2_2.a(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      // 2131364536 is also required as a MaterialTextView in BottomSheetResolutionBinding and
      // BottomSheetShareBinding.
      id = 2131364536;
      MaterialTextView textView12 = (MaterialTextView) K2_2.a(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = 2131364566;
      MaterialTextView textView13 = (MaterialTextView) K2_2.a(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = 2131364567;
      MaterialTextView textView14 = (MaterialTextView) K2_2.a(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup succeeds, so a missing ID is reported
      // before a root of the wrong type could throw ClassCastException.
      return new BottomSheetWithdrawConfirmationBinding((ConstraintLayout) rootView, layout,
          textView1, textView2, textView3, textView4, textView5, textView6, textView7, textView8,
          textView9, textView10, textView11, textView12, textView13, textView14);
    }
    // The name comes from the view's resources, so the message shows the resource name of the ID
    // that failed rather than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
