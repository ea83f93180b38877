/*
 * Binds a layout rooted at a ConstraintLayout to a title, an image, a divider, six linear layouts
 * and nine text views. inflate creates the tree and passes it to bind, while bind alone works on
 * an existing tree. bind walks a fixed list of required IDs in ascending numeric order. The first
 * ID whose lookup returns null ends the walk and is reported in an exception, and only a full walk
 * produces a binding.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.internal.K2_2;

public final class BottomSheetShareBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final ShapeableImageView image;

  /**
   * Typed as plain View because bind takes this lookup's result without a cast, so any view class
   * under that ID is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayoutCompat layout1;

  @NonNull
  public final LinearLayoutCompat layout2;

  @NonNull
  public final LinearLayoutCompat layout3;

  @NonNull
  public final LinearLayoutCompat layout4;

  @NonNull
  public final LinearLayoutCompat layout5;

  @NonNull
  public final LinearLayoutCompat layout6;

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

  /**
   * The parameter order must match the call at the end of bind, where the arguments are passed by
   * position. Swapping two parameters of the same type would still compile but bind the wrong
   * views.
   */
  public BottomSheetShareBinding(@NonNull ConstraintLayout root,
      @NonNull MaterialTextView titleText, @NonNull ShapeableImageView image,
      @NonNull View divider, @NonNull LinearLayoutCompat layout1,
      @NonNull LinearLayoutCompat layout2, @NonNull LinearLayoutCompat layout3,
      @NonNull LinearLayoutCompat layout4, @NonNull LinearLayoutCompat layout5,
      @NonNull LinearLayoutCompat layout6, @NonNull MaterialTextView textView1,
      @NonNull MaterialTextView textView2, @NonNull MaterialTextView textView3,
      @NonNull MaterialTextView textView4, @NonNull MaterialTextView textView5,
      @NonNull MaterialTextView textView6, @NonNull MaterialTextView textView7,
      @NonNull MaterialTextView textView8, @NonNull MaterialTextView textView9) {
    this.root = root;
    this.titleText = titleText;
    this.image = image;
    this.divider = divider;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.layout6 = layout6;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static BottomSheetShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root rather than the parent. The
    // parent only lends layout params, and addView attaches the root when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(2131558537, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetShareBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below follows one pattern: set id, look up, and on null leave the labelled
    // block, so id is left naming the view that failed. For example, if the title and image are
    // present but the divider lookup returns null, the throw reports 2131363034.
    missingId: {
      // 2131362172 is also checked in the other bindings here, but each cast applies only within
      // this file's own inflated layout. BottomSheetWithdrawConfirmationBinding casts the same ID
      // to LinearLayoutCompat.
      id = 2131362172;
      ConstraintLayout bottomSheetSupportLayout = (ConstraintLayout) K2_2.a(rootView, id);
      if (bottomSheetSupportLayout == null) {
        break missingId;
      }

      id = 2131362418;
      MaterialTextView titleText = (MaterialTextView) K2_2.a(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362665;
      ShapeableImageView image = (ShapeableImageView) K2_2.a(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = 2131363034;
      View divider = K2_2.a(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131363118;
      LinearLayoutCompat layout1 = (LinearLayoutCompat) K2_2.a(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = 2131363135;
      LinearLayoutCompat layout2 = (LinearLayoutCompat) K2_2.a(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = 2131363190;
      LinearLayoutCompat layout3 = (LinearLayoutCompat) K2_2.a(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = 2131363220;
      LinearLayoutCompat layout4 = (LinearLayoutCompat) K2_2.a(rootView, id);
      if (layout4 == null) {
        break missingId;
      }

      id = 2131363239;
      LinearLayoutCompat layout5 = (LinearLayoutCompat) K2_2.a(rootView, id);
      if (layout5 == null) {
        break missingId;
      }

      id = 2131363250;
      LinearLayoutCompat layout6 = (LinearLayoutCompat) K2_2.a(rootView, id);
      if (layout6 == null) {
        break missingId;
      }

      id = 2131363259;
      LinearLayoutCompat layout7 = (LinearLayoutCompat) K2_2.a(rootView, id);
      if (layout7 == null) {
        break missingId;
      }

      id = 2131364231;
      MaterialTextView textView1 = (MaterialTextView) K2_2.a(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131364278;
      MaterialTextView textView2 = (MaterialTextView) K2_2.a(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131364321;
      MaterialTextView textView3 = (MaterialTextView) K2_2.a(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = 2131364459;
      MaterialTextView textView4 = (MaterialTextView) K2_2.a(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = 2131364492;
      MaterialTextView textView5 = (MaterialTextView) K2_2.a(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = 2131364526;
      MaterialTextView textView6 = (MaterialTextView) K2_2.a(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // The same ID, 2131364536, is also required as a MaterialTextView by
      // BottomSheetResolutionBinding and BottomSheetWithdrawConfirmationBinding.
      id = 2131364536;
      MaterialTextView textView7 = (MaterialTextView) K2_2.a(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = 2131364563;
      MaterialTextView textView8 = (MaterialTextView) K2_2.a(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = 2131364588;
      MaterialTextView textView9 = (MaterialTextView) K2_2.a(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all twenty lookups succeed, so a missing ID is
      // reported before a root of the wrong type could raise ClassCastException.
      return new BottomSheetShareBinding((ConstraintLayout) rootView, titleText, image, divider,
          layout1, layout2, layout3, layout4, layout5, layout6, textView1, textView2, textView3,
          textView4, textView5, textView6, textView7, textView8, textView9);
    }
    // getResourceName maps the stored ID to its resource name for the message, and itself throws
    // Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
