/*
 * Gives typed access to the views of one inflated bottom-sheet layout whose root is a CardView.
 * Callers either call inflate, which creates the view tree and hands it to bind, or call bind on a
 * tree they already have. bind checks a fixed set of required child IDs in turn and builds the
 * binding only when all of them are found. The fields are final and set once, so a binding always
 * reflects the tree it was built from.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.internal.K2_2;

public final class BottomSheetResolutionBinding implements ViewBinding {
  @NonNull
  public final CardView root;

  @NonNull
  public final ShapeableImageView image;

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

  public BottomSheetResolutionBinding(@NonNull CardView root, @NonNull ShapeableImageView image,
      @NonNull MaterialTextView textView1, @NonNull MaterialTextView textView2,
      @NonNull MaterialTextView textView3, @NonNull MaterialTextView textView4,
      @NonNull MaterialTextView textView5, @NonNull MaterialTextView textView6) {
    this.root = root;
    this.image = image;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static BottomSheetResolutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetResolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // is left false here and done by addView below, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(2131558535, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetResolutionBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, and a null result breaks out of this
    // labelled block past the return. At the throw, id therefore names the first missing view; for
    // example, if only the image lookup returns null, id is 2131362665 there.
    missingId: {
      id = 2131362172;
      ConstraintLayout bottomSheetResolutionLayout = (ConstraintLayout) K2_2.a(rootView, id);
      if (bottomSheetResolutionLayout == null) {
        break missingId;
      }

      id = 2131362665;
      ShapeableImageView image = (ShapeableImageView) K2_2.a(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = 2131363226;
      LinearLayoutCompat layout1 = (LinearLayoutCompat) K2_2.a(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = 2131364083;
      MaterialTextView textView1 = (MaterialTextView) K2_2.a(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131364085;
      MaterialTextView textView2 = (MaterialTextView) K2_2.a(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131364086;
      MaterialTextView textView3 = (MaterialTextView) K2_2.a(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = 2131364130;
      MaterialTextView textView4 = (MaterialTextView) K2_2.a(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = 2131364168;
      MaterialTextView textView5 = (MaterialTextView) K2_2.a(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = 2131364536;
      MaterialTextView textView6 = (MaterialTextView) K2_2.a(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // The root is cast only after every lookup passes, so a missing ID is reported ahead of a
      // root that is not a CardView.
      return new BottomSheetResolutionBinding((CardView) rootView, image, textView1, textView2,
          textView3, textView4, textView5, textView6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
