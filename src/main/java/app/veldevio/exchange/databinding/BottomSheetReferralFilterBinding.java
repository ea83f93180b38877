/*
 * Binds the bottom_sheet_referral_filter layout, a ConstraintLayout root with checkboxes, an
 * image, layouts and text views, to twenty final child fields. inflate builds the tree and passes
 * its root to bind, which tests twenty-three ids in ascending numeric order. The first id whose
 * result is null stops the tests and is reported by its resource name in a NullPointerException.
 * The constructor is called only when every test passes, with arguments in field order.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.veldevio.exchange.R;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.internal.K2_2;

public final class BottomSheetReferralFilterBinding implements ViewBinding {
  /**
   * The same object bind received, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * The six checkboxes are bound in the order of their ids, so appCompatCheckBox1 is the one with
   * the lowest id and appCompatCheckBox6 the highest.
   */
  @NonNull
  public final AppCompatCheckBox appCompatCheckBox1;

  @NonNull
  public final AppCompatCheckBox appCompatCheckBox2;

  @NonNull
  public final AppCompatCheckBox appCompatCheckBox3;

  @NonNull
  public final AppCompatCheckBox appCompatCheckBox4;

  @NonNull
  public final AppCompatCheckBox appCompatCheckBox5;

  @NonNull
  public final AppCompatCheckBox appCompatCheckBox6;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat1;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat2;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat3;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat4;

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

  /**
   * Takes the root and all twenty child views in field order; bind passes them positionally, so
   * adding a view means changing this list, the fields and the call at the end of bind together.
   */
  public BottomSheetReferralFilterBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatCheckBox appCompatCheckBox1,
      @NonNull AppCompatCheckBox appCompatCheckBox2, @NonNull AppCompatCheckBox appCompatCheckBox3,
      @NonNull AppCompatCheckBox appCompatCheckBox4, @NonNull AppCompatCheckBox appCompatCheckBox5,
      @NonNull AppCompatCheckBox appCompatCheckBox6, @NonNull ShapeableImageView imageView,
      @NonNull LinearLayoutCompat linearLayoutCompat,
      @NonNull LinearLayoutCompat linearLayoutCompat1,
      @NonNull LinearLayoutCompat linearLayoutCompat2,
      @NonNull LinearLayoutCompat linearLayoutCompat3,
      @NonNull LinearLayoutCompat linearLayoutCompat4, @NonNull MaterialTextView textView1,
      @NonNull MaterialTextView textView2, @NonNull MaterialTextView textView3,
      @NonNull MaterialTextView textView4, @NonNull MaterialTextView textView5,
      @NonNull MaterialTextView textView6, @NonNull MaterialTextView textView7,
      @NonNull MaterialTextView textView8) {
    this.root = root;
    this.appCompatCheckBox1 = appCompatCheckBox1;
    this.appCompatCheckBox2 = appCompatCheckBox2;
    this.appCompatCheckBox3 = appCompatCheckBox3;
    this.appCompatCheckBox4 = appCompatCheckBox4;
    this.appCompatCheckBox5 = appCompatCheckBox5;
    this.appCompatCheckBox6 = appCompatCheckBox6;
    this.imageView = imageView;
    this.linearLayoutCompat = linearLayoutCompat;
    this.linearLayoutCompat1 = linearLayoutCompat1;
    this.linearLayoutCompat2 = linearLayoutCompat2;
    this.linearLayoutCompat3 = linearLayoutCompat3;
    this.linearLayoutCompat4 = linearLayoutCompat4;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
  }

  /**
   * Returns root as a ConstraintLayout, narrower than the View declared by ViewBinding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Passes a null parent and no attaching, so the root is inflated without parent layout params.
   */
  @NonNull
  public static BottomSheetReferralFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetReferralFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false: a given parent still sets the root's layout params, while
    // attaching is left to addView below so the value passed to bind is the layout's root rather
    // than the parent.
    View root = inflater.inflate(R.layout.bottom_sheet_referral_filter, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetReferralFilterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is updated before each test; a break leaves the failing id in it. Because ids rise
      // through the block, the reported one is the smallest missing: with both the second checkbox
      // and textView8 missing, id is 2131362071 at the throw.
      id = 2131362068;
      AppCompatCheckBox appCompatCheckBox1 = (AppCompatCheckBox) K2_2.a(rootView, id);
      if (appCompatCheckBox1 == null) {
        break missingId;
      }

      id = 2131362071;
      AppCompatCheckBox appCompatCheckBox2 = (AppCompatCheckBox) K2_2.a(rootView, id);
      if (appCompatCheckBox2 == null) {
        break missingId;
      }

      id = 2131362072;
      AppCompatCheckBox appCompatCheckBox3 = (AppCompatCheckBox) K2_2.a(rootView, id);
      if (appCompatCheckBox3 == null) {
        break missingId;
      }

      id = 2131362073;
      AppCompatCheckBox appCompatCheckBox4 = (AppCompatCheckBox) K2_2.a(rootView, id);
      if (appCompatCheckBox4 == null) {
        break missingId;
      }

      id = 2131362076;
      AppCompatCheckBox appCompatCheckBox5 = (AppCompatCheckBox) K2_2.a(rootView, id);
      if (appCompatCheckBox5 == null) {
        break missingId;
      }

      id = 2131362079;
      AppCompatCheckBox appCompatCheckBox6 = (AppCompatCheckBox) K2_2.a(rootView, id);
      if (appCompatCheckBox6 == null) {
        break missingId;
      }

      // The root is cast only after the six checkbox tests. A missing checkbox is therefore
      // reported first even if the root has the wrong type, but from here on a
      // non-ConstraintLayout root throws ClassCastException before any later view is tested.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = 2131362665;
      ShapeableImageView imageView = (ShapeableImageView) K2_2.a(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131363105;
      LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) K2_2.a(rootView, id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      id = 2131363121;
      // Results are cast to the named widget class; a view of another class at one of these ids
      // throws ClassCastException instead of the missing-view error.
      LinearLayoutCompat requiredLayout1 = (LinearLayoutCompat) K2_2.a(rootView, id);
      if (requiredLayout1 == null) {
        break missingId;
      }

      id = 2131363141;
      LinearLayoutCompat linearLayoutCompat1 = (LinearLayoutCompat) K2_2.a(rootView, id);
      if (linearLayoutCompat1 == null) {
        break missingId;
      }

      id = 2131363165;
      LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) K2_2.a(rootView, id);
      if (linearLayoutCompat2 == null) {
        break missingId;
      }

      id = 2131363209;
      LinearLayoutCompat linearLayoutCompat3 = (LinearLayoutCompat) K2_2.a(rootView, id);
      if (linearLayoutCompat3 == null) {
        break missingId;
      }

      id = 2131363242;
      LinearLayoutCompat linearLayoutCompat4 = (LinearLayoutCompat) K2_2.a(rootView, id);
      if (linearLayoutCompat4 == null) {
        break missingId;
      }

      id = 2131363255;
      LinearLayoutCompat requiredLayout2 = (LinearLayoutCompat) K2_2.a(rootView, id);
      if (requiredLayout2 == null) {
        break missingId;
      }

      id = 2131364130;
      MaterialTextView textView1 = (MaterialTextView) K2_2.a(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131364218;
      MaterialTextView textView2 = (MaterialTextView) K2_2.a(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131364220;
      MaterialTextView textView3 = (MaterialTextView) K2_2.a(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = 2131364283;
      MaterialTextView textView4 = (MaterialTextView) K2_2.a(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = 2131364288;
      MaterialTextView textView5 = (MaterialTextView) K2_2.a(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = 2131364348;
      MaterialTextView requiredText = (MaterialTextView) K2_2.a(rootView, id);
      if (requiredText == null) {
        break missingId;
      }

      id = 2131364467;
      MaterialTextView textView6 = (MaterialTextView) K2_2.a(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = 2131364480;
      MaterialTextView textView7 = (MaterialTextView) K2_2.a(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = 2131364542;
      MaterialTextView textView8 = (MaterialTextView) K2_2.a(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      // Reached only after all twenty-three tests pass; arguments follow the constructor's
      // parameter order.
      return new BottomSheetReferralFilterBinding(root,
          appCompatCheckBox1, appCompatCheckBox2, appCompatCheckBox3, appCompatCheckBox4,
          appCompatCheckBox5, appCompatCheckBox6, imageView, linearLayoutCompat,
          linearLayoutCompat1, linearLayoutCompat2, linearLayoutCompat3, linearLayoutCompat4,
          textView1, textView2, textView3, textView4, textView5, textView6, textView7, textView8);
    }
    // Reached only through a break; getResourceName renders the failed id as a readable name, and
    // the message is thrown as a NullPointerException, which is what callers need to catch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
