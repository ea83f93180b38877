/*
 * Binds the bottom_sheet_position_mode layout. inflate creates the view tree and hands its root to
 * bind, which tests eleven ids in ascending numeric order. Once all pass, bind builds the binding
 * from the card root and eight child views. The first id whose result is null ends the tests and
 * becomes a NullPointerException carrying that id's resource name.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.veldevio.exchange.R;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.internal.K2_2;

public final class BottomSheetPositionModeBinding implements ViewBinding {
  @NonNull
  public final CardView root;

  @NonNull
  public final MaterialTextView textFirst;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat1;

  @NonNull
  public final MaterialTextView textView2;

  @NonNull
  public final MaterialTextView textView3;

  @NonNull
  public final MaterialTextView textView4;

  @NonNull
  public final MaterialTextView textView5;

  /**
   * Parameters run in a different order from the fields: the two layouts come before the root, and
   * textFirst comes after imageView. Arguments are matched by position, as in the call at the end
   * of bind, so callers must follow this order, not the field order.
   */
  public BottomSheetPositionModeBinding(@NonNull LinearLayoutCompat linearLayoutCompat,
      @NonNull LinearLayoutCompat linearLayoutCompat1, @NonNull CardView root,
      @NonNull ShapeableImageView imageView, @NonNull MaterialTextView textFirst,
      @NonNull MaterialTextView textView2, @NonNull MaterialTextView textView3,
      @NonNull MaterialTextView textView4, @NonNull MaterialTextView textView5) {
    this.root = root;
    this.textFirst = textFirst;
    this.imageView = imageView;
    this.linearLayoutCompat = linearLayoutCompat;
    this.linearLayoutCompat1 = linearLayoutCompat1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static BottomSheetPositionModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPositionModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params; attaching is done by
    // addView below, which keeps the view handed to bind the layout's root.
    View root = inflater.inflate(R.layout.bottom_sheet_position_mode, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPositionModeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each test; a break leaves it at the failing id. For example, if only the
      // textFirst test fails, id is 2131362527 when the throw runs.
      id = 2131362141;
      // The first two results are cast to ConstraintLayout; a view of another type there throws
      // ClassCastException rather than being reported missing.
      ConstraintLayout containerTwo = (ConstraintLayout) K2_2.a(rootView, id);
      if (containerTwo == null) {
        break missingId;
      }

      id = 2131362172;
      ConstraintLayout container = (ConstraintLayout) K2_2.a(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131362527;
      MaterialTextView textFirst = (MaterialTextView) K2_2.a(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = 2131362665;
      ShapeableImageView imageView = (ShapeableImageView) K2_2.a(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131363127;
      LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) K2_2.a(rootView, id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      id = 2131363161;
      LinearLayoutCompat linearLayoutCompat1 = (LinearLayoutCompat) K2_2.a(rootView, id);
      if (linearLayoutCompat1 == null) {
        break missingId;
      }

      id = 2131363402;
      MaterialTextView textView2 = (MaterialTextView) K2_2.a(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131363540;
      ProgressBar progressBar = (ProgressBar) K2_2.a(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131364305;
      MaterialTextView textView3 = (MaterialTextView) K2_2.a(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = 2131364388;
      MaterialTextView textView4 = (MaterialTextView) K2_2.a(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = 2131364536;
      MaterialTextView textView5 = (MaterialTextView) K2_2.a(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // Reached once all eleven tests pass; the CardView cast throws ClassCastException if the
      // root is of another type.
      return new BottomSheetPositionModeBinding(linearLayoutCompat, linearLayoutCompat1,
          (CardView) rootView, imageView, textFirst, textView2, textView3, textView4, textView5);
    }
    // Reached only by break; getResourceName gives the readable name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
