/*
 * Binds the bottom_sheet_qr_code layout, whose root is a ConstraintLayout, to fields for ten child
 * views. inflate builds the tree and passes its root to bind, which tests eleven ids in ascending
 * numeric order. bind then either constructs the binding or throws a NullPointerException naming
 * the first id that produced null. Every field is final and set once by the constructor.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.veldevio.exchange.R;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.internal.K2_2;

public final class BottomSheetQrCodeBinding implements ViewBinding {
  /**
   * Holds the same object bind received, cast to ConstraintLayout, and is what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout1;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final ShapeableImageView imageView2;

  /**
   * Typed as plain View, so any view class at that id satisfies bind.
   */
  @NonNull
  public final View line;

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

  public BottomSheetQrCodeBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout1,
      @NonNull ShapeableImageView imageView, @NonNull ShapeableImageView imageView2,
      @NonNull View line, @NonNull MaterialTextView textView1,
      @NonNull MaterialTextView textView2, @NonNull MaterialTextView textView3,
      @NonNull MaterialTextView textView4, @NonNull MaterialTextView textView5) {
    this.root = root;
    this.constraintLayout = constraintLayout;
    this.constraintLayout1 = constraintLayout1;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.line = line;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static BottomSheetQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even with a parent, letting the parent build the root's layout params
    // while attaching is left to addView below; the view passed to bind is then the layout's own
    // root.
    View root = inflater.inflate(R.layout.bottom_sheet_qr_code, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetQrCodeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each id is assigned before its test, so a break leaves the failed id behind; when several
      // views are missing, the lowest id is the one reported. For example, with only imageView2
      // missing, id is 2131362763 at the throw.
      id = 2131362172;
      ConstraintLayout container = (ConstraintLayout) K2_2.a(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131362205;
      ConstraintLayout constraintLayout = (ConstraintLayout) K2_2.a(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = 2131362206;
      ConstraintLayout constraintLayout1 = (ConstraintLayout) K2_2.a(rootView, id);
      if (constraintLayout1 == null) {
        break missingId;
      }

      id = 2131362665;
      ShapeableImageView imageView = (ShapeableImageView) K2_2.a(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131362763;
      ShapeableImageView imageView2 = (ShapeableImageView) K2_2.a(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = 2131363034;
      // No cast here, so this test only fails on null, never on the view's class.
      View line = K2_2.a(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = 2131364187;
      MaterialTextView textView1 = (MaterialTextView) K2_2.a(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131364324;
      MaterialTextView textView2 = (MaterialTextView) K2_2.a(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131364476;
      MaterialTextView textView3 = (MaterialTextView) K2_2.a(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = 2131364536;
      MaterialTextView textView4 = (MaterialTextView) K2_2.a(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = 2131364602;
      MaterialTextView textView5 = (MaterialTextView) K2_2.a(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // Reached once all eleven tests pass; the root must be a ConstraintLayout, otherwise this
      // cast throws ClassCastException.
      return new BottomSheetQrCodeBinding((ConstraintLayout) rootView, constraintLayout,
          constraintLayout1, imageView, imageView2, line, textView1, textView2, textView3,
          textView4, textView5);
    }
    // Reached only through break; the failed id's resource name is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
