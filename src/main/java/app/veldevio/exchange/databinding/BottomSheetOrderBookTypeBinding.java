/*
 * Turns the bottom_sheet_order_book_type layout into an object with one final field per child view
 * it needs. Either inflate overload builds the view tree and passes its root to bind, where all
 * checking happens. bind tests nine ids in ascending numeric order. It then either constructs the
 * binding or throws a NullPointerException naming the first id whose result was null. Callers then
 * reach the views through the fields and the sheet's root through getRoot.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

import app.veldevio.exchange.R;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.internal.K2_2;

public final class BottomSheetOrderBookTypeBinding implements ViewBinding {
  /**
   * The same object bind received, held under its CardView type; getRoot returns it unchanged.
   */
  @NonNull
  public final CardView root;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat1;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat2;

  @NonNull
  public final MaterialTextView textView1;

  @NonNull
  public final MaterialTextView textView2;

  @NonNull
  public final MaterialTextView textView3;

  @NonNull
  public final MaterialTextView textView4;

  public BottomSheetOrderBookTypeBinding(@NonNull CardView root,
      @NonNull ShapeableImageView imageView, @NonNull LinearLayoutCompat linearLayoutCompat,
      @NonNull LinearLayoutCompat linearLayoutCompat1,
      @NonNull LinearLayoutCompat linearLayoutCompat2, @NonNull MaterialTextView textView1,
      @NonNull MaterialTextView textView2, @NonNull MaterialTextView textView3,
      @NonNull MaterialTextView textView4) {
    this.root = root;
    this.imageView = imageView;
    this.linearLayoutCompat = linearLayoutCompat;
    this.linearLayoutCompat1 = linearLayoutCompat1;
    this.linearLayoutCompat2 = linearLayoutCompat2;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  /**
   * Narrows the View return type of ViewBinding to CardView, so callers get card methods without a
   * cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  /**
   * Passes a null parent, so the root is inflated without layout params from any parent and is
   * left unattached.
   */
  @NonNull
  public static BottomSheetOrderBookTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetOrderBookTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given: the parent is still used to build the
    // root's layout params, but attaching is left to addView below so that the inflated root, not
    // the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.bottom_sheet_order_book_type, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetOrderBookTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before each test so that a break leaves it holding the id that failed; for
      // example, if only the second test fails, id is 2131362665 when the throw below runs.
      id = 2131362172;
      LinearLayoutCompat container = (LinearLayoutCompat) K2_2.a(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131362665;
      ShapeableImageView imageView = (ShapeableImageView) K2_2.a(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131363081;
      LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) K2_2.a(rootView, id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      id = 2131363101;
      LinearLayoutCompat linearLayoutCompat1 = (LinearLayoutCompat) K2_2.a(rootView, id);
      if (linearLayoutCompat1 == null) {
        break missingId;
      }

      id = 2131363201;
      LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) K2_2.a(rootView, id);
      if (linearLayoutCompat2 == null) {
        break missingId;
      }

      id = 2131364161;
      MaterialTextView textView1 = (MaterialTextView) K2_2.a(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131364223;
      MaterialTextView textView2 = (MaterialTextView) K2_2.a(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131364484;
      MaterialTextView textView3 = (MaterialTextView) K2_2.a(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = 2131364536;
      MaterialTextView textView4 = (MaterialTextView) K2_2.a(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // Reached only when all nine tests passed; the cast needs rootView to be a CardView, else a
      // ClassCastException is thrown here instead of the missing-view error.
      return new BottomSheetOrderBookTypeBinding((CardView) rootView, imageView,
          linearLayoutCompat, linearLayoutCompat1, linearLayoutCompat2, textView1, textView2,
          textView3, textView4);
    }
    // Reached only through a break; getResourceName turns the failed id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
