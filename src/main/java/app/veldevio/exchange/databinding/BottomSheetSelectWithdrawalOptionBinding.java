/*
 * Binds a bottom-sheet layout with a LinearLayoutCompat root to final, typed fields. inflate
 * creates the view tree, optionally adds it to a parent, and passes it to bind, which can also be
 * called on an existing tree. bind looks up required children one at a time in ascending ID order.
 * It stops at the first one that is absent and throws instead of returning a partly filled
 * binding.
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

public final class BottomSheetSelectWithdrawalOptionBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Set from the first lookup in bind, ID 2131362168; secondLayout comes from the next ID,
   * 2131362169.
   */
  @NonNull
  public final ConstraintLayout firstLayout;

  @NonNull
  public final ConstraintLayout secondLayout;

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

  /**
   * Takes views that are already resolved and performs no lookups or null checks of its own.
   */
  public BottomSheetSelectWithdrawalOptionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout firstLayout, @NonNull ConstraintLayout secondLayout,
      @NonNull MaterialTextView textView1, @NonNull MaterialTextView textView2,
      @NonNull MaterialTextView textView3, @NonNull MaterialTextView textView4,
      @NonNull MaterialTextView textView5, @NonNull MaterialTextView textView6) {
    this.rootView = rootView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSelectWithdrawalOptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSelectWithdrawalOptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs to cast.
    // The optional parent only supplies layout params until addView attaches the root when
    // attachToParent is true.
    View root = inflater.inflate(2131558536, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSelectWithdrawalOptionBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup jumps out of this block with id still set to the ID just tried, and only the
    // throw after the block uses that value.
    missingId: {
      id = 2131362168;
      ConstraintLayout firstLayout = (ConstraintLayout) K2_2.a(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = 2131362169;
      ConstraintLayout secondLayout = (ConstraintLayout) K2_2.a(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      // Unlike the other bindings here, the root is cast in the middle of the lookups, so a root
      // that is not a LinearLayoutCompat throws ClassCastException even if a later ID is also
      // missing.
      LinearLayoutCompat rootView2 = (LinearLayoutCompat) rootView;
      id = 2131362649;
      ShapeableImageView firstImage = (ShapeableImageView) K2_2.a(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = 2131362650;
      ShapeableImageView secondImage = (ShapeableImageView) K2_2.a(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = 2131362885;
      MaterialTextView textView1 = (MaterialTextView) K2_2.a(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131362886;
      MaterialTextView textView2 = (MaterialTextView) K2_2.a(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131362887;
      MaterialTextView textView3 = (MaterialTextView) K2_2.a(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = 2131362888;
      MaterialTextView textView4 = (MaterialTextView) K2_2.a(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = 2131362952;
      MaterialTextView textView5 = (MaterialTextView) K2_2.a(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = 2131364379;
      MaterialTextView textView6 = (MaterialTextView) K2_2.a(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      return new BottomSheetSelectWithdrawalOptionBinding(rootView2, firstLayout, secondLayout,
          textView1, textView2, textView3, textView4, textView5, textView6);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message is readable
    // instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
