/*
 * Binds the create-alert layout, which holds a search field, header buttons and titles, a coin
 * list, a no-record area and four rows of three text views each. Either inflate overload builds
 * the layout and calls bind. bind looks up views in a fixed order and throws a
 * NullPointerException naming the first required id that comes back null. Several views, among
 * them alertLayout, cont1 and paginationProgress, must exist but are not kept. The constructor
 * takes twenty-five references, stored in fields a through y.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.veldevio.exchange.R;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import views.ViewLookup;

public final class ActivityCreateAlertBinding implements ViewBinding {
  /**
   * Filled with rootView cast to ConstraintLayout; getRoot returns it, and the view under
   * R.id.containerLayout is only checked for presence.
   */
  @NonNull
  public final ConstraintLayout a;

  /**
   * Holds the view found under R.id.coinNameEditText, passed in through the constructor parameter
   * editText.
   */
  @NonNull
  public final TextInputEditText b;

  @NonNull
  public final ShapeableImageView c;

  @NonNull
  public final ShapeableImageView d;

  @NonNull
  public final ShapeableImageView e;

  /**
   * Holds the view from R.id.btnRight, which the constructor receives as btnCenterThird.
   */
  @NonNull
  public final ShapeableImageView f;

  @NonNull
  public final MaterialTextView g;

  @NonNull
  public final MaterialTextView h;

  /**
   * Holds the view under R.id.tvTitle, which the constructor receives as btnAlertConfig.
   */
  @NonNull
  public final MaterialTextView i;

  @NonNull
  public final View j;

  /**
   * A nested binding over the view under R.id.noRecordFound, which bind builds only after checking
   * that the view is not null.
   */
  @NonNull
  public final NoRecordFoundLayoutBinding k;

  @NonNull
  public final RelativeLayout l;

  @NonNull
  public final RecyclerView m;

  @NonNull
  public final MaterialTextView n;

  @NonNull
  public final MaterialTextView o;

  /**
   * Fields n through y come in threes, one row each: n, o, p come from tv1, tv1Pre and tv1Arrow;
   * q, r, s from textView2, tv2Pre and tv2Arrow; t, u, v from tv3 and its pair; and w, x, y from
   * tv4 and its pair.
   */
  @NonNull
  public final MaterialTextView p;

  @NonNull
  public final MaterialTextView q;

  @NonNull
  public final MaterialTextView r;

  @NonNull
  public final MaterialTextView s;

  @NonNull
  public final MaterialTextView t;

  @NonNull
  public final MaterialTextView u;

  @NonNull
  public final MaterialTextView v;

  @NonNull
  public final MaterialTextView w;

  @NonNull
  public final MaterialTextView x;

  @NonNull
  public final MaterialTextView y;

  /**
   * Assigns the twenty-five arguments to fields a through y in parameter order; nothing is checked
   * here, because bind has already null-checked every view it passes.
   */
  public ActivityCreateAlertBinding(@NonNull ConstraintLayout rootView, @NonNull TextInputEditText editText,
      @NonNull ShapeableImageView btnBellMore, @NonNull ShapeableImageView btnCenterFirst,
      @NonNull ShapeableImageView btnCenterSecond, @NonNull ShapeableImageView btnCenterThird,
      @NonNull MaterialTextView tvTitleFirst, @NonNull MaterialTextView tvTitleSecond,
      @NonNull MaterialTextView btnAlertConfig, @NonNull View divider,
      @NonNull NoRecordFoundLayoutBinding noRecordFound, @NonNull RelativeLayout relativeLayout,
      @NonNull RecyclerView rvCoins, @NonNull MaterialTextView tv1, @NonNull MaterialTextView tv1Pre,
      @NonNull MaterialTextView tv1Arrow, @NonNull MaterialTextView textView2, @NonNull MaterialTextView pre2,
      @NonNull MaterialTextView arrow2, @NonNull MaterialTextView tv3, @NonNull MaterialTextView tv3Pre,
      @NonNull MaterialTextView tv3Arrow, @NonNull MaterialTextView tv4, @NonNull MaterialTextView tv4Pre,
      @NonNull MaterialTextView tv4Arrow) {
    this.a = rootView;
    this.b = editText;
    this.c = btnBellMore;
    this.d = btnCenterFirst;
    this.e = btnCenterSecond;
    this.f = btnCenterThird;
    this.g = tvTitleFirst;
    this.h = tvTitleSecond;
    this.i = btnAlertConfig;
    this.j = divider;
    this.k = noRecordFound;
    this.l = relativeLayout;
    this.m = rvCoins;
    this.n = tv1;
    this.o = tv1Pre;
    this.p = tv1Arrow;
    this.q = textView2;
    this.r = pre2;
    this.s = arrow2;
    this.t = tv3;
    this.u = tv3Pre;
    this.v = tv3Arrow;
    this.w = tv4;
    this.x = tv4Pre;
    this.y = tv4Arrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return a;
  }

  @NonNull
  public static ActivityCreateAlertBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // alertLayout is checked first, so when several ids are absent the error names alertLayout;
      // the view is not kept afterwards.
      id = R.id.alertLayout;
      LinearLayoutCompat alertLayout = (LinearLayoutCompat) ViewLookup.findChild(rootView, id);
      if (alertLayout == null) {
        break missingId;
      }

      // Looked up without a presence check
      ConstraintLayout bg = (ConstraintLayout) ViewLookup.findChild(rootView, R.id.bg);

      // cont1 and containerLayout must be present, yet neither is passed to the constructor.
      id = R.id.cont1;
      ConstraintLayout cont1 = (ConstraintLayout) ViewLookup.findChild(rootView, id);
      if (cont1 == null) {
        break missingId;
      }

      id = R.id.containerLayout;
      ConstraintLayout containerLayout = (ConstraintLayout) ViewLookup.findChild(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.coinNameEditText;
      TextInputEditText coinNameEditText = (TextInputEditText) ViewLookup.findChild(rootView, id);
      if (coinNameEditText == null) {
        break missingId;
      }

      id = R.id.backPressBtn;
      ShapeableImageView btnBellMore = (ShapeableImageView) ViewLookup.findChild(rootView, id);
      if (btnBellMore == null) {
        break missingId;
      }

      id = R.id.btnCenterFirst;
      ShapeableImageView btnCenterFirst = (ShapeableImageView) ViewLookup.findChild(rootView, id);
      if (btnCenterFirst == null) {
        break missingId;
      }

      id = R.id.btnCenterSecond;
      ShapeableImageView btnCenterSecond = (ShapeableImageView) ViewLookup.findChild(rootView, id);
      if (btnCenterSecond == null) {
        break missingId;
      }

      id = R.id.btnRight;
      ShapeableImageView btnRight = (ShapeableImageView) ViewLookup.findChild(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.tvTitleFirst;
      MaterialTextView tvTitleFirst = (MaterialTextView) ViewLookup.findChild(rootView, id);
      if (tvTitleFirst == null) {
        break missingId;
      }

      id = R.id.tvTitleSecond;
      MaterialTextView tvTitleSecond = (MaterialTextView) ViewLookup.findChild(rootView, id);
      if (tvTitleSecond == null) {
        break missingId;
      }

      // The id is tvTitle, but the result is kept as btnAlert and stored in field i.
      id = R.id.tvTitle;
      MaterialTextView btnAlert = (MaterialTextView) ViewLookup.findChild(rootView, id);
      if (btnAlert == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewLookup.findChild(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The container is fetched as a plain View; NoRecordFoundLayoutBinding.bind is called only
      // when it is non-null, so it never receives a null.
      id = R.id.noRecordFound;
      View noRecordContainer = ViewLookup.findChild(rootView, id);
      if (noRecordContainer == null) {
        break missingId;
      }
      NoRecordFoundLayoutBinding noRecordFound = NoRecordFoundLayoutBinding.bind(noRecordContainer);

      // paginationProgress has to exist for bind to succeed, but the binding keeps no reference to
      // it.
      id = R.id.paginationProgress;
      ProgressBar paginationProgress = (ProgressBar) ViewLookup.findChild(rootView, id);
      if (paginationProgress == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = (RelativeLayout) ViewLookup.findChild(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView rvCoins = (RecyclerView) ViewLookup.findChild(rootView, id);
      if (rvCoins == null) {
        break missingId;
      }

      id = R.id.tv1;
      MaterialTextView tv1 = (MaterialTextView) ViewLookup.findChild(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv1Pre;
      MaterialTextView tv1Pre = (MaterialTextView) ViewLookup.findChild(rootView, id);
      if (tv1Pre == null) {
        break missingId;
      }

      id = R.id.tv1Arrow;
      MaterialTextView tv1Arrow = (MaterialTextView) ViewLookup.findChild(rootView, id);
      if (tv1Arrow == null) {
        break missingId;
      }

      id = R.id.textView2;
      MaterialTextView textView2 = (MaterialTextView) ViewLookup.findChild(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv2Pre;
      MaterialTextView tv2Pre = (MaterialTextView) ViewLookup.findChild(rootView, id);
      if (tv2Pre == null) {
        break missingId;
      }

      id = R.id.tv2Arrow;
      MaterialTextView tv2Arrow = (MaterialTextView) ViewLookup.findChild(rootView, id);
      if (tv2Arrow == null) {
        break missingId;
      }

      id = R.id.tv3;
      MaterialTextView tv3 = (MaterialTextView) ViewLookup.findChild(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv3Pre;
      MaterialTextView tv3Pre = (MaterialTextView) ViewLookup.findChild(rootView, id);
      if (tv3Pre == null) {
        break missingId;
      }

      id = R.id.tv3Arrow;
      MaterialTextView tv3Arrow = (MaterialTextView) ViewLookup.findChild(rootView, id);
      if (tv3Arrow == null) {
        break missingId;
      }

      id = R.id.tv4;
      MaterialTextView tv4 = (MaterialTextView) ViewLookup.findChild(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv4Pre;
      MaterialTextView tv4Pre = (MaterialTextView) ViewLookup.findChild(rootView, id);
      if (tv4Pre == null) {
        break missingId;
      }

      id = R.id.tv4Arrow;
      MaterialTextView tv4Arrow = (MaterialTextView) ViewLookup.findChild(rootView, id);
      if (tv4Arrow == null) {
        break missingId;
      }

      // Argument order must match the constructor, so btnRight lands in field f and tv2Pre and
      // tv2Arrow land in r and s.
      return new ActivityCreateAlertBinding((ConstraintLayout) rootView, coinNameEditText, btnBellMore, btnCenterFirst,
          btnCenterSecond, btnRight, tvTitleFirst, tvTitleSecond, btnAlert, divider, noRecordFound, relativeLayout,
          rvCoins, tv1, tv1Pre, tv1Arrow, textView2, tv2Pre, tv2Arrow, tv3, tv3Pre, tv3Arrow, tv4, tv4Pre, tv4Arrow);
    }
    // Reached only through a break; id names the first view that was missing, and getResourceName
    // throws Resources.NotFoundException if that id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityCreateAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false and adding through addView only when asked means a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_create_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
