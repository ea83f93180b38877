/*
 * Wraps the fragment_wallet_spot layout so callers reach its child views through typed final
 * fields instead of repeated lookups. A binding is built in three steps. inflate creates the view
 * tree and optionally attaches it. bind then fetches each required child by id, stopping at the
 * first one that is absent. Only when every child is present does bind pass them to the
 * constructor, which also resolves actionRow itself from the root. Once built, the object holds
 * fixed references to one inflated view tree and keeps no other state.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.veldevio.exchange.R;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import lee.module.lottieswiperefreshlayout.LottieSwipeRefreshLayout;

import androidx.viewbinding.internal.K2_2;

/**
 * Implements ViewBinding, whose contract is getRoot; every other field is public and final,
 * assigned once in the constructor.
 */
public final class FragmentWalletSpotBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind passes in the very view it was given, cast to
   * ConstraintLayout, and getRoot hands it back.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialCheckBox checkBox;

  /**
   * Typed as plain View because bind fetches it without a cast, so any view class carrying that id
   * satisfies the check.
   */
  @NonNull
  public final View view;

  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final ShapeableImageView imageView;

  /**
   * The numeric suffixes on the text view and linear layout fields follow the order in which bind
   * finds them, which is ascending id order.
   */
  @NonNull
  public final MaterialTextView textView1;

  @NonNull
  public final MaterialTextView textView2;

  @NonNull
  public final MaterialTextView textView3;

  @NonNull
  public final LinearLayoutCompat linearLayout1;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LottieSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MaterialTextView textView4;

  @NonNull
  public final MaterialTextView textView5;

  @NonNull
  public final MaterialTextView textView6;

  @NonNull
  public final LinearLayoutCompat linearLayout2;

  @NonNull
  public final MaterialTextView textView7;

  @NonNull
  public final MaterialTextView textView8;

  @NonNull
  public final MaterialTextView textView9;

  @NonNull
  public final MaterialTextView textView10;

  @NonNull
  public final LinearLayoutCompat linearLayout3;

  @NonNull
  public final MaterialTextView textView11;

  @NonNull
  public final LinearLayoutCompat linearLayout4;

  @NonNull
  public final MaterialTextView textView12;

  /** The empty state's deposit row (layout id spareRowTwo), shown when no balance is held. */
  @NonNull
  public final LinearLayoutCompat actionRow;

  public FragmentWalletSpotBinding(@NonNull ConstraintLayout rootLayout, @NonNull MaterialCheckBox checkBox,
      @NonNull View view, @NonNull TextInputEditText editText, @NonNull ShapeableImageView imageView,
      @NonNull MaterialTextView textView1, @NonNull MaterialTextView textView2, @NonNull MaterialTextView textView3,
      @NonNull LinearLayoutCompat linearLayout1, @NonNull NestedScrollView scrollView, @NonNull RecyclerView recyclerView,
      @NonNull LottieSwipeRefreshLayout swipeRefreshLayout, @NonNull MaterialTextView textView4, @NonNull MaterialTextView textView5,
      @NonNull MaterialTextView textView6, @NonNull LinearLayoutCompat linearLayout2, @NonNull MaterialTextView textView7,
      @NonNull MaterialTextView textView8, @NonNull MaterialTextView textView9, @NonNull MaterialTextView textView10,
      @NonNull LinearLayoutCompat linearLayout3, @NonNull MaterialTextView textView11,
      @NonNull LinearLayoutCompat linearLayout4, @NonNull MaterialTextView textView12) {
    this.rootLayout = rootLayout;
    this.checkBox = checkBox;
    this.view = view;
    this.editText = editText;
    this.imageView = imageView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.linearLayout1 = linearLayout1;
    this.scrollView = scrollView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.linearLayout2 = linearLayout2;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.linearLayout3 = linearLayout3;
    this.textView11 = textView11;
    this.linearLayout4 = linearLayout4;
    this.textView12 = textView12;
    // Unlike the other fields, actionRow is neither a parameter nor among bind's checks;
    // findViewById searches rootLayout's subtree at construction time and yields null when nothing
    // carries that id.
    this.actionRow = rootLayout.findViewById(app.veldevio.exchange.R.id.spareRowTwo);
  }

  /**
   * Returns the same object stored in rootLayout, so getRoot and the field always refer to one
   * view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Convenience form with no parent: the root is inflated standalone and never attached, so it
   * carries no parent-derived layout params until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentWalletSpotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletSpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the
    // layout's root attributes for that parent type, yet still returns the inflated root rather
    // than parent, which bind needs.
    View root = inflater.inflate(R.layout.fragment_wallet_spot, parent, false);
    // Attaching by hand keeps the returned view the inflated root; this branch calls
    // parent.addView, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child makes bind throw, so no binding is ever returned for an incomplete layout.
    return bind(root);
  }

  /**
   * Either every required child is found, or a NullPointerException names the missing one and the
   * views found earlier are discarded.
   */
  @NonNull
  public static FragmentWalletSpotBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Breaking out of this labeled block skips the return and lands on the throw, with id still
    // holding the value of the lookup that failed. Lookups run in ascending id order, so when
    // several views are absent the first tried is reported: with both the check box and the
    // recycler view missing, 2131362070 is named.
    missingId: {
      // Setting id before each lookup is what lets the throw below name exactly the view that was
      // not found.
      id = 2131362070;
      // A view that exists under this id but has another class fails the cast with
      // ClassCastException, not with the missing-view message; the same holds for every cast
      // below.
      MaterialCheckBox checkBox = (MaterialCheckBox) K2_2.a(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // Container lookups gate binding exactly like the field views: a layout lacking one of them
      // throws even if every field view is present.
      id = 2131362103;
      ConstraintLayout constraintLayout1 = (ConstraintLayout) K2_2.a(rootView, id);
      if (constraintLayout1 == null) {
        break missingId;
      }

      id = 2131362110;
      ConstraintLayout constraintLayout2 = (ConstraintLayout) K2_2.a(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = 2131362111;
      ConstraintLayout constraintLayout3 = (ConstraintLayout) K2_2.a(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = 2131362274;
      MaterialCardView cardView = (MaterialCardView) K2_2.a(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = 2131362327;
      // No cast here, so only absence can fail this check.
      View view = K2_2.a(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = 2131362419;
      TextInputEditText editText = (TextInputEditText) K2_2.a(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = 2131362677;
      ShapeableImageView otherImageView1 = (ShapeableImageView) K2_2.a(rootView, id);
      if (otherImageView1 == null) {
        break missingId;
      }

      id = 2131362702;
      ShapeableImageView imageView = (ShapeableImageView) K2_2.a(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131362790;
      ShapeableImageView otherImageView2 = (ShapeableImageView) K2_2.a(rootView, id);
      if (otherImageView2 == null) {
        break missingId;
      }

      id = 2131362795;
      ShapeableImageView otherImageView3 = (ShapeableImageView) K2_2.a(rootView, id);
      if (otherImageView3 == null) {
        break missingId;
      }

      id = 2131362905;
      MaterialTextView textView1 = (MaterialTextView) K2_2.a(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131363010;
      MaterialTextView textView2 = (MaterialTextView) K2_2.a(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131363012;
      MaterialTextView textView3 = (MaterialTextView) K2_2.a(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = 2131363068;
      ConstraintLayout constraintLayout4 = (ConstraintLayout) K2_2.a(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = 2131363072;
      LinearLayoutCompat otherLinearLayout1 = (LinearLayoutCompat) K2_2.a(rootView, id);
      if (otherLinearLayout1 == null) {
        break missingId;
      }

      id = 2131363104;
      LinearLayoutCompat linearLayout1 = (LinearLayoutCompat) K2_2.a(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = 2131363157;
      LinearLayoutCompat otherLinearLayout2 = (LinearLayoutCompat) K2_2.a(rootView, id);
      if (otherLinearLayout2 == null) {
        break missingId;
      }

      id = 2131363401;
      NestedScrollView scrollView = (NestedScrollView) K2_2.a(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131363706;
      RecyclerView recyclerView = (RecyclerView) K2_2.a(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131363997;
      // Cast like the platform widgets, so the layout must use LottieSwipeRefreshLayout or a
      // subclass under this id.
      LottieSwipeRefreshLayout swipeRefreshLayout = (LottieSwipeRefreshLayout) K2_2.a(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = 2131364133;
      MaterialTextView textView4 = (MaterialTextView) K2_2.a(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = 2131364170;
      MaterialTextView textView5 = (MaterialTextView) K2_2.a(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = 2131364183;
      MaterialTextView otherTextView = (MaterialTextView) K2_2.a(rootView, id);
      if (otherTextView == null) {
        break missingId;
      }

      id = 2131364199;
      MaterialTextView textView6 = (MaterialTextView) K2_2.a(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = 2131364225;
      LinearLayoutCompat linearLayout2 = (LinearLayoutCompat) K2_2.a(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = 2131364226;
      MaterialTextView textView7 = (MaterialTextView) K2_2.a(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = 2131364227;
      MaterialTextView textView8 = (MaterialTextView) K2_2.a(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = 2131364544;
      MaterialTextView textView9 = (MaterialTextView) K2_2.a(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = 2131364547;
      MaterialTextView textView10 = (MaterialTextView) K2_2.a(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = 2131364559;
      LinearLayoutCompat linearLayout3 = (LinearLayoutCompat) K2_2.a(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = 2131364560;
      MaterialTextView textView11 = (MaterialTextView) K2_2.a(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = 2131364590;
      LinearLayoutCompat linearLayout4 = (LinearLayoutCompat) K2_2.a(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = 2131364592;
      MaterialTextView textView12 = (MaterialTextView) K2_2.a(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView itself must be a ConstraintLayout, or
      // this cast throws ClassCastException after all the child checks have passed.
      return new FragmentWalletSpotBinding((ConstraintLayout) rootView, checkBox, view, editText, imageView,
          textView1, textView2, textView3, linearLayout1, scrollView, recyclerView, swipeRefreshLayout,
          textView4, textView5, textView6, linearLayout2, textView7, textView8, textView9, textView10,
          linearLayout3, textView11, linearLayout4, textView12);
    }
    // getResourceName turns the stored int into a name of the form package:type/entry for the
    // message, and throws Resources.NotFoundException if the int is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The error surfaces as a NullPointerException, so code handling an incomplete layout must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
