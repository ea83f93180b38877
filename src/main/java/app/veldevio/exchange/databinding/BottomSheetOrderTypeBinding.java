/*
 * Binds the bottom_sheet_order_type layout to a root card plus five child views. inflate builds
 * the tree and hands its root to bind, which tests six ids in ascending order. bind then either
 * returns a populated binding or throws a NullPointerException naming the first id that gave null.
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

public final class BottomSheetOrderTypeBinding implements ViewBinding {
  @NonNull
  public final CardView root;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final MaterialTextView textView1;

  @NonNull
  public final MaterialTextView textView2;

  @NonNull
  public final MaterialTextView textView3;

  @NonNull
  public final MaterialTextView textView4;

  public BottomSheetOrderTypeBinding(@NonNull CardView root,
      @NonNull ShapeableImageView imageView, @NonNull MaterialTextView textView1,
      @NonNull MaterialTextView textView2, @NonNull MaterialTextView textView3,
      @NonNull MaterialTextView textView4) {
    this.root = root;
    this.imageView = imageView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static BottomSheetOrderTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetOrderTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even with a parent, so the parent only shapes the root's layout
    // params; attaching happens in addView below when asked, and the view passed to bind stays the
    // layout's root.
    View root = inflater.inflate(R.layout.bottom_sheet_order_type, parent, false);
    // With attachToParent true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetOrderTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its test, so after a break id names the view that failed; if only
      // textView2's test fails, id is 2131364365 at the throw. When several are missing, the
      // lowest id is reported, since tests run in ascending order.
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

      id = 2131364345;
      MaterialTextView textView1 = (MaterialTextView) K2_2.a(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131364365;
      MaterialTextView textView2 = (MaterialTextView) K2_2.a(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131364512;
      MaterialTextView textView3 = (MaterialTextView) K2_2.a(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = 2131364536;
      MaterialTextView textView4 = (MaterialTextView) K2_2.a(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // Only reached after all six tests pass; rootView must be a CardView or this cast throws
      // ClassCastException.
      return new BottomSheetOrderTypeBinding((CardView) rootView, imageView, textView1,
          textView2, textView3, textView4);
    }
    // Only reached via break; the resource name of the failed id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
