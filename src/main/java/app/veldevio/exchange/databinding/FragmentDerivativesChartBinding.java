/*
 * Inflates or wraps the derivatives chart layout and resolves its child views into final fields,
 * so callers reach a web view, a chart view, four images, a custom view, containers and twenty
 * text views without repeated lookups. Both inflate overloads end in bind, which looks up each
 * required id in a fixed order. It either builds the binding from the found views or throws,
 * naming the first id that was absent. Every field is final, so a binding keeps the views it was
 * built with, and getRoot returns the same view that bind received.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.veldevio.exchange.R;
import app.veldevio.exchange.evdavan.EvdaVanView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.tradingview.lightweightcharts.view.ChartsView;

/**
 * Holds one reference per exposed view, but bind checks more ids than it stores, and rowLayout and
 * columnLayout receive the views whose ids are viewTwo and viewThree.
 */
public final class FragmentDerivativesChartBinding implements ViewBinding {
  /**
   * Private here, unlike the sibling bindings, so the root is read through getRoot; it is the view
   * given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView webView;

  @NonNull
  public final ChartsView chartsView;

  @NonNull
  public final ShapeableImageView imageFirst;

  @NonNull
  public final ShapeableImageView imageSecond;

  @NonNull
  public final ShapeableImageView imageThird;

  @NonNull
  public final ShapeableImageView imageFourth;

  @NonNull
  public final EvdaVanView evdaVan;

  @NonNull
  public final MaterialTextView valueText1;

  @NonNull
  public final MaterialTextView valueText2;

  @NonNull
  public final MaterialTextView valueText3;

  @NonNull
  public final MaterialTextView valueText4;

  /**
   * Filled by bind with the view found under the id viewTwo.
   */
  @NonNull
  public final LinearLayoutCompat rowLayout;

  /**
   * Filled by bind with the view found under the id viewThree.
   */
  @NonNull
  public final LinearLayoutCompat columnLayout;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final MaterialTextView valueText5;

  @NonNull
  public final MaterialTextView valueText6;

  @NonNull
  public final MaterialTextView valueText7;

  @NonNull
  public final MaterialTextView valueText8;

  @NonNull
  public final MaterialTextView valueText9;

  @NonNull
  public final MaterialTextView valueText10;

  @NonNull
  public final MaterialTextView valueText11;

  @NonNull
  public final MaterialTextView valueText12;

  @NonNull
  public final MaterialTextView valueText13;

  @NonNull
  public final MaterialTextView valueText14;

  @NonNull
  public final MaterialTextView valueText15;

  @NonNull
  public final MaterialTextView valueText16;

  @NonNull
  public final MaterialTextView valueText17;

  @NonNull
  public final MaterialTextView valueText18;

  @NonNull
  public final MaterialTextView valueText19;

  @NonNull
  public final MaterialTextView valueText20;
  
  /**
   * Stores the references as given without checking them; bind is the path that null-checks every
   * view first, so direct callers must supply real views in this parameter order.
   */
  public FragmentDerivativesChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView webView, @NonNull ChartsView chartsView,
      @NonNull ShapeableImageView imageFirst, @NonNull ShapeableImageView imageSecond,
      @NonNull ShapeableImageView imageThird, @NonNull ShapeableImageView imageFourth,
      @NonNull EvdaVanView evdaVan, @NonNull MaterialTextView valueText1,
      @NonNull MaterialTextView valueText2, @NonNull MaterialTextView valueText3,
      @NonNull MaterialTextView valueText4, @NonNull LinearLayoutCompat rowLayout,
      @NonNull LinearLayoutCompat columnLayout, @NonNull FrameLayout frameContainer,
      @NonNull MaterialTextView valueText5, @NonNull MaterialTextView valueText6,
      @NonNull MaterialTextView valueText7, @NonNull MaterialTextView valueText8,
      @NonNull MaterialTextView valueText9, @NonNull MaterialTextView valueText10,
      @NonNull MaterialTextView valueText11, @NonNull MaterialTextView valueText12,
      @NonNull MaterialTextView valueText13, @NonNull MaterialTextView valueText14,
      @NonNull MaterialTextView valueText15, @NonNull MaterialTextView valueText16,
      @NonNull MaterialTextView valueText17, @NonNull MaterialTextView valueText18,
      @NonNull MaterialTextView valueText19, @NonNull MaterialTextView valueText20) {
    this.rootView = rootView;
    this.webView = webView;
    this.chartsView = chartsView;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.imageFourth = imageFourth;
    this.evdaVan = evdaVan;
    this.valueText1 = valueText1;
    this.valueText2 = valueText2;
    this.valueText3 = valueText3;
    this.valueText4 = valueText4;
    this.rowLayout = rowLayout;
    this.columnLayout = columnLayout;
    this.frameContainer = frameContainer;
    this.valueText5 = valueText5;
    this.valueText6 = valueText6;
    this.valueText7 = valueText7;
    this.valueText8 = valueText8;
    this.valueText9 = valueText9;
    this.valueText10 = valueText10;
    this.valueText11 = valueText11;
    this.valueText12 = valueText12;
    this.valueText13 = valueText13;
    this.valueText14 = valueText14;
    this.valueText15 = valueText15;
    this.valueText16 = valueText16;
    this.valueText17 = valueText17;
    this.valueText18 = valueText18;
    this.valueText19 = valueText19;
    this.valueText20 = valueText20;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDerivativesChartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a parent and is not attached, so
    // the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDerivativesChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent, when not null, only supplies layout
    // params for the root, and attaching is left to addView below.
    View root = inflater.inflate(R.layout.fragment_derivatives_chart, parent, false);
    // attachToParent needs a non-null parent, because addView is called on parent directly and a
    // null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing child id throws while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentDerivativesChartBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when a lookup breaks out of the block, id still holds the id
    // that failed and the error can name it.
    int id;
    // A null lookup breaks to the code after this labeled block and skips the return, so getting
    // to the return means every required view was found.
    missingId: {
      id = R.id.web_view;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when nothing has the id; for example, if web_view is found but charts_view is not, id is
      // left at R.id.charts_view and the message names charts_view.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.charts_view;
      ChartsView chartsView = ViewBindings.findChildViewById(rootView, id);
      if (chartsView == null) {
        break missingId;
      }

      id = R.id.imageFirst;
      ShapeableImageView imageFirst = ViewBindings.findChildViewById(rootView, id);
      if (imageFirst == null) {
        break missingId;
      }

      id = R.id.imageSecond;
      ShapeableImageView imageSecond = ViewBindings.findChildViewById(rootView, id);
      if (imageSecond == null) {
        break missingId;
      }

      // imageTextView3 must exist for bind to succeed, but it is not passed to the constructor, so
      // no field holds it.
      id = R.id.imageTextView3;
      AppCompatImageView imageTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageTextView3 == null) {
        break missingId;
      }

      id = R.id.imageThird;
      ShapeableImageView imageThird = ViewBindings.findChildViewById(rootView, id);
      if (imageThird == null) {
        break missingId;
      }

      id = R.id.imageFourth;
      ShapeableImageView imageFourth = ViewBindings.findChildViewById(rootView, id);
      if (imageFourth == null) {
        break missingId;
      }

      id = R.id.evdaVan;
      EvdaVanView evdaVan = ViewBindings.findChildViewById(rootView, id);
      if (evdaVan == null) {
        break missingId;
      }

      id = R.id.valueText1;
      MaterialTextView valueText1 = ViewBindings.findChildViewById(rootView, id);
      if (valueText1 == null) {
        break missingId;
      }

      id = R.id.valueText2;
      MaterialTextView valueText2 = ViewBindings.findChildViewById(rootView, id);
      if (valueText2 == null) {
        break missingId;
      }

      id = R.id.valueText3;
      MaterialTextView valueText3 = ViewBindings.findChildViewById(rootView, id);
      if (valueText3 == null) {
        break missingId;
      }

      id = R.id.valueText4;
      MaterialTextView valueText4 = ViewBindings.findChildViewById(rootView, id);
      if (valueText4 == null) {
        break missingId;
      }

      // viewOne is required like the others yet dropped after the check.
      id = R.id.viewOne;
      LinearLayoutCompat viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      // viewTwo and viewThree are the two views passed on; they become rowLayout and columnLayout.
      id = R.id.viewTwo;
      LinearLayoutCompat viewTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTwo == null) {
        break missingId;
      }

      id = R.id.viewThree;
      LinearLayoutCompat viewThree = ViewBindings.findChildViewById(rootView, id);
      if (viewThree == null) {
        break missingId;
      }

      // The animation view and the scroll view below are required to exist but are not kept in
      // fields.
      id = R.id.viewTwoAnimationView;
      LottieAnimationView viewTwoAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (viewTwoAnimationView == null) {
        break missingId;
      }

      id = R.id.frameContainer;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.valueText5;
      MaterialTextView valueText5 = ViewBindings.findChildViewById(rootView, id);
      if (valueText5 == null) {
        break missingId;
      }

      id = R.id.valueText6;
      MaterialTextView valueText6 = ViewBindings.findChildViewById(rootView, id);
      if (valueText6 == null) {
        break missingId;
      }

      id = R.id.valueText7;
      MaterialTextView valueText7 = ViewBindings.findChildViewById(rootView, id);
      if (valueText7 == null) {
        break missingId;
      }

      id = R.id.valueText8;
      MaterialTextView valueText8 = ViewBindings.findChildViewById(rootView, id);
      if (valueText8 == null) {
        break missingId;
      }

      id = R.id.valueText9;
      MaterialTextView valueText9 = ViewBindings.findChildViewById(rootView, id);
      if (valueText9 == null) {
        break missingId;
      }

      id = R.id.valueText10;
      MaterialTextView valueText10 = ViewBindings.findChildViewById(rootView, id);
      if (valueText10 == null) {
        break missingId;
      }

      id = R.id.valueText11;
      MaterialTextView valueText11 = ViewBindings.findChildViewById(rootView, id);
      if (valueText11 == null) {
        break missingId;
      }

      id = R.id.valueText12;
      MaterialTextView valueText12 = ViewBindings.findChildViewById(rootView, id);
      if (valueText12 == null) {
        break missingId;
      }

      id = R.id.valueText13;
      MaterialTextView valueText13 = ViewBindings.findChildViewById(rootView, id);
      if (valueText13 == null) {
        break missingId;
      }

      id = R.id.valueText14;
      MaterialTextView valueText14 = ViewBindings.findChildViewById(rootView, id);
      if (valueText14 == null) {
        break missingId;
      }

      id = R.id.valueText15;
      MaterialTextView valueText15 = ViewBindings.findChildViewById(rootView, id);
      if (valueText15 == null) {
        break missingId;
      }

      id = R.id.valueText16;
      MaterialTextView valueText16 = ViewBindings.findChildViewById(rootView, id);
      if (valueText16 == null) {
        break missingId;
      }

      id = R.id.valueText17;
      MaterialTextView valueText17 = ViewBindings.findChildViewById(rootView, id);
      if (valueText17 == null) {
        break missingId;
      }

      id = R.id.valueText18;
      MaterialTextView valueText18 = ViewBindings.findChildViewById(rootView, id);
      if (valueText18 == null) {
        break missingId;
      }

      id = R.id.valueText19;
      MaterialTextView valueText19 = ViewBindings.findChildViewById(rootView, id);
      if (valueText19 == null) {
        break missingId;
      }

      id = R.id.valueText20;
      MaterialTextView valueText20 = ViewBindings.findChildViewById(rootView, id);
      if (valueText20 == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout, so another root type throws
      // ClassCastException here, after all children were found; argument order must match the
      // constructor exactly, since most parameters share the type MaterialTextView and a swap
      // would still compile.
      return new FragmentDerivativesChartBinding((ConstraintLayout) rootView, webView, chartsView,
          imageFirst, imageSecond, imageThird, imageFourth, evdaVan, valueText1, valueText2,
          valueText3, valueText4, viewTwo, viewThree, frameContainer, valueText5, valueText6,
          valueText7, valueText8, valueText9, valueText10, valueText11, valueText12, valueText13,
          valueText14, valueText15, valueText16, valueText17, valueText18, valueText19,
          valueText20);
    }
    // Turns the numeric id into its package:type/name form, for example
    // "app.veldevio.exchange:id/web_view", so the message shows a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned: any absent id ends in this exception, whose message is the
    // fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
