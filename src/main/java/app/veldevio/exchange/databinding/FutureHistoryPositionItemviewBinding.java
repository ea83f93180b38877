/*
 * Wraps the future_history_position_itemview layout, whose root is a MaterialCardView, so callers
 * can read its many text views through typed fields. inflate produces the view tree and optionally
 * attaches it. bind checks each required child by id and throws on the first one that is absent,
 * so only a complete set reaches the constructor. Every field is final and set once there, so each
 * binding stays tied to the single tree it was built from.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.veldevio.exchange.R;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.internal.K2_2;

/**
 * Every field here comes from bind's lookups; the constructor resolves nothing on its own.
 */
public final class FutureHistoryPositionItemviewBinding implements ViewBinding {
  /**
   * Root of the tree and the value getRoot returns; bind supplies it by casting the view it was
   * given.
   */
  @NonNull
  public final MaterialCardView cardView;

  /**
   * textView1 through textView27 are numbered in the order bind finds them, which follows
   * ascending id.
   */
  @NonNull
  public final MaterialTextView textView1;

  /**
   * Plain View type, matching bind's uncast lookup of 2131362327, the same id that
   * FragmentWalletSpotBinding.bind also requires.
   */
  @NonNull
  public final View view;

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

  @NonNull
  public final MaterialTextView textView15;

  @NonNull
  public final MaterialTextView textView16;

  @NonNull
  public final MaterialTextView textView17;

  @NonNull
  public final MaterialTextView textView18;

  @NonNull
  public final MaterialTextView textView19;

  @NonNull
  public final MaterialTextView textView20;

  @NonNull
  public final MaterialTextView textView21;

  @NonNull
  public final MaterialTextView textView22;

  @NonNull
  public final MaterialTextView textView23;

  @NonNull
  public final MaterialTextView textView24;

  @NonNull
  public final MaterialTextView textView25;

  @NonNull
  public final MaterialTextView textView26;

  @NonNull
  public final MaterialTextView textView27;

  /**
   * Pure assignment with no checks. The 27 MaterialTextView parameters sit in a fixed order, so a
   * caller that swaps two of them still compiles and silently puts the wrong view in a field.
   */
  public FutureHistoryPositionItemviewBinding(@NonNull MaterialCardView cardView,
      @NonNull MaterialTextView textView1, @NonNull View view, @NonNull MaterialTextView textView2,
      @NonNull MaterialTextView textView3, @NonNull MaterialTextView textView4, @NonNull MaterialTextView textView5,
      @NonNull MaterialTextView textView6, @NonNull MaterialTextView textView7, @NonNull MaterialTextView textView8,
      @NonNull MaterialTextView textView9, @NonNull MaterialTextView textView10, @NonNull MaterialTextView textView11,
      @NonNull MaterialTextView textView12, @NonNull MaterialTextView textView13, @NonNull MaterialTextView textView14,
      @NonNull MaterialTextView textView15, @NonNull MaterialTextView textView16, @NonNull MaterialTextView textView17,
      @NonNull MaterialTextView textView18, @NonNull MaterialTextView textView19, @NonNull MaterialTextView textView20,
      @NonNull MaterialTextView textView21, @NonNull MaterialTextView textView22, @NonNull MaterialTextView textView23,
      @NonNull MaterialTextView textView24, @NonNull MaterialTextView textView25, @NonNull MaterialTextView textView26,
      @NonNull MaterialTextView textView27) {
    this.cardView = cardView;
    this.textView1 = textView1;
    this.view = view;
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
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.textView27 = textView27;
  }

  /**
   * Returns the card view itself, so a caller adding this binding's root to a container adds the
   * card directly.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return cardView;
  }

  /**
   * No parent is given, so the card is inflated detached and without parent-derived layout params.
   */
  @NonNull
  public static FutureHistoryPositionItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FutureHistoryPositionItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing attachToRoot false makes the inflater create layout params for
    // that parent type, but return the card itself, which bind expects as its root.
    View root = inflater.inflate(R.layout.future_history_position_itemview, parent, false);
    // Attaching happens here instead, through parent.addView, so a true flag requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind either returns a full binding or throws; it never returns a partly filled one.
    return bind(root);
  }

  /**
   * Throws on the first absent child, so callers get either every field set or no binding at all.
   */
  @NonNull
  public static FutureHistoryPositionItemviewBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Breaking out of this labeled block skips the return and lands on the throw, and because id
    // is set before each lookup, it names the one that just failed. Since ids are tried in
    // ascending order, if textView1 and textView27 were both missing, 2131361817 would be reported
    // because its lookup runs first.
    missingId: {
      id = 2131361817;
      // A view found with this id but of a different class raises ClassCastException from the cast
      // rather than the missing-view error; all later casts behave the same.
      MaterialTextView textView1 = (MaterialTextView) K2_2.a(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131362327;
      // Taken without a cast, so any view type passes; only its absence fails.
      View view = K2_2.a(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = 2131362384;
      MaterialTextView textView2 = (MaterialTextView) K2_2.a(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131362385;
      MaterialTextView textView3 = (MaterialTextView) K2_2.a(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = 2131362851;
      // Constraint layouts are checked just like the text views; lacking any one of them throws
      // the same way.
      ConstraintLayout constraintLayout1 = (ConstraintLayout) K2_2.a(rootView, id);
      if (constraintLayout1 == null) {
        break missingId;
      }

      id = 2131362852;
      ConstraintLayout constraintLayout2 = (ConstraintLayout) K2_2.a(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = 2131362853;
      ConstraintLayout constraintLayout3 = (ConstraintLayout) K2_2.a(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = 2131362854;
      ConstraintLayout constraintLayout4 = (ConstraintLayout) K2_2.a(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = 2131362855;
      ConstraintLayout constraintLayout5 = (ConstraintLayout) K2_2.a(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = 2131363048;
      MaterialTextView textView4 = (MaterialTextView) K2_2.a(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = 2131363049;
      MaterialTextView textView5 = (MaterialTextView) K2_2.a(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = 2131363195;
      LinearLayoutCompat linearLayout1 = (LinearLayoutCompat) K2_2.a(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = 2131363279;
      MaterialTextView textView6 = (MaterialTextView) K2_2.a(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = 2131363280;
      MaterialTextView textView7 = (MaterialTextView) K2_2.a(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = 2131363284;
      MaterialTextView textView8 = (MaterialTextView) K2_2.a(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = 2131363289;
      MaterialTextView textView9 = (MaterialTextView) K2_2.a(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = 2131363332;
      LinearLayoutCompat linearLayout2 = (LinearLayoutCompat) K2_2.a(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = 2131363452;
      ConstraintLayout constraintLayout6 = (ConstraintLayout) K2_2.a(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = 2131363453;
      MaterialTextView textView10 = (MaterialTextView) K2_2.a(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = 2131363460;
      ConstraintLayout constraintLayout7 = (ConstraintLayout) K2_2.a(rootView, id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = 2131363520;
      MaterialTextView textView11 = (MaterialTextView) K2_2.a(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = 2131363521;
      MaterialTextView textView12 = (MaterialTextView) K2_2.a(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = 2131363531;
      MaterialTextView textView13 = (MaterialTextView) K2_2.a(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = 2131363532;
      MaterialTextView textView14 = (MaterialTextView) K2_2.a(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = 2131363536;
      MaterialTextView textView15 = (MaterialTextView) K2_2.a(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = 2131363537;
      MaterialTextView textView16 = (MaterialTextView) K2_2.a(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = 2131363682;
      MaterialTextView textView17 = (MaterialTextView) K2_2.a(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = 2131363683;
      MaterialTextView textView18 = (MaterialTextView) K2_2.a(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = 2131363773;
      MaterialTextView textView19 = (MaterialTextView) K2_2.a(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = 2131363984;
      MaterialTextView textView20 = (MaterialTextView) K2_2.a(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = 2131363985;
      MaterialTextView textView21 = (MaterialTextView) K2_2.a(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = 2131364016;
      MaterialTextView textView22 = (MaterialTextView) K2_2.a(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = 2131364017;
      MaterialTextView textView23 = (MaterialTextView) K2_2.a(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = 2131364168;
      MaterialTextView textView24 = (MaterialTextView) K2_2.a(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = 2131364211;
      MaterialTextView textView25 = (MaterialTextView) K2_2.a(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = 2131364407;
      MaterialTextView otherTextView = (MaterialTextView) K2_2.a(rootView, id);
      if (otherTextView == null) {
        break missingId;
      }

      id = 2131364566;
      MaterialTextView textView26 = (MaterialTextView) K2_2.a(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      id = 2131364573;
      MaterialTextView textView27 = (MaterialTextView) K2_2.a(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root must itself be a MaterialCardView,
      // otherwise this cast throws ClassCastException even though every child was found.
      return new FutureHistoryPositionItemviewBinding((MaterialCardView) rootView, textView1, view,
          textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9,
          textView10, textView11, textView12, textView13, textView14, textView15, textView16,
          textView17, textView18, textView19, textView20, textView21, textView22, textView23,
          textView24, textView25, textView26, textView27);
    }
    // getResourceName maps the failed int to a package:type/entry name for the message and throws
    // Resources.NotFoundException if no resource has that value.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException, so code guarding against a mismatched layout has to
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
