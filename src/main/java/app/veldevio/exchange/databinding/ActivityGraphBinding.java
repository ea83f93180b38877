/*
 * Wraps a layout that holds a WebView, a ChartsView and an EvdaVanView in an object with fifteen
 * typed view fields. inflate builds the tree from a layout resource and hands its root to bind.
 * bind makes fourteen K2_2.a calls, which with the CoordinatorLayout root fill every field.
 * Binding is all or nothing: the first null result makes bind throw a NullPointerException that
 * names that ID, and no object is built. The fields are final and set once in the constructor, so
 * getRoot always returns the root that bind was given.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.veldevio.exchange.evdavan.EvdaVanView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.tradingview.lightweightcharts.view.ChartsView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.internal.K2_2;

/**
 * Same lookups as ActivityRalreZoBinding up to the LinearLayoutCompat, with a different set of
 * text views. Here the AppCompatImageView is kept as iconImage.
 */
public final class ActivityGraphBinding implements ViewBinding {
  /**
   * Holds the root view of the tree; bind casts rootView to CoordinatorLayout, so a root of
   * another type fails with ClassCastException.
   */
  @NonNull
  public final CoordinatorLayout rootNestedScrollView;

  @NonNull
  public final WebView webView;

  @NonNull
  public final ChartsView chartsView;

  @NonNull
  public final ShapeableImageView firstImage;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final ShapeableImageView secondImage;

  @NonNull
  public final ShapeableImageView thirdImage;

  @NonNull
  public final ShapeableImageView fourthImage;

  @NonNull
  public final EvdaVanView evdaVan;

  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final MaterialTextView firstText;

  @NonNull
  public final MaterialTextView secondText;

  @NonNull
  public final MaterialTextView thirdText;

  @NonNull
  public final MaterialTextView fourthText;

  @NonNull
  public final MaterialTextView fifthText;

  public ActivityGraphBinding(@NonNull CoordinatorLayout rootNestedScrollView,
      @NonNull WebView webView, @NonNull ChartsView chartsView,
      @NonNull ShapeableImageView firstImage, @NonNull AppCompatImageView iconImage,
      @NonNull ShapeableImageView secondImage, @NonNull ShapeableImageView thirdImage,
      @NonNull ShapeableImageView fourthImage, @NonNull EvdaVanView evdaVan,
      @NonNull LinearLayoutCompat linearLayout, @NonNull MaterialTextView firstText,
      @NonNull MaterialTextView secondText, @NonNull MaterialTextView thirdText,
      @NonNull MaterialTextView fourthText, @NonNull MaterialTextView fifthText) {
    this.rootNestedScrollView = rootNestedScrollView;
    this.webView = webView;
    this.chartsView = chartsView;
    this.firstImage = firstImage;
    this.iconImage = iconImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.evdaVan = evdaVan;
    this.linearLayout = linearLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootNestedScrollView;
  }

  @NonNull
  public static ActivityGraphBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there are no parent-derived layout parameters, and the result is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout parameters only, because attachToRoot is false; attachment
    // happens just below and only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(2131558459, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGraphBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The calls run in ascending ID order, and id is set before each one, so a break leaves it
      // at the failing ID; for example, a null ChartsView leaves id at 2131362091, which the
      // exception message then names.
      id = 2131361942;
      WebView webView = (WebView) K2_2.a(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = 2131362091;
      ChartsView chartsView = (ChartsView) K2_2.a(rootView, id);
      if (chartsView == null) {
        break missingId;
      }

      id = 2131362651;
      ShapeableImageView firstImage = (ShapeableImageView) K2_2.a(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = 2131362739;
      // The local name differs from the field: this value becomes the constructor's iconImage
      // argument.
      AppCompatImageView imageView9 = (AppCompatImageView) K2_2.a(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = 2131362769;
      ShapeableImageView secondImage = (ShapeableImageView) K2_2.a(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = 2131362778;
      ShapeableImageView thirdImage = (ShapeableImageView) K2_2.a(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = 2131362780;
      ShapeableImageView fourthImage = (ShapeableImageView) K2_2.a(rootView, id);
      if (fourthImage == null) {
        break missingId;
      }

      id = 2131362809;
      EvdaVanView evdaVan = (EvdaVanView) K2_2.a(rootView, id);
      if (evdaVan == null) {
        break missingId;
      }

      id = 2131363193;
      // Passed on as the linearLayout field.
      LinearLayoutCompat linearLayout12 = (LinearLayoutCompat) K2_2.a(rootView, id);
      if (linearLayout12 == null) {
        break missingId;
      }

      // Text fields are named by position, not by ID. firstText here is bound to the same ID that
      // ActivityRalreZoBinding stores in fourthText.
      id = 2131364087;
      MaterialTextView firstText = (MaterialTextView) K2_2.a(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = 2131364097;
      MaterialTextView secondText = (MaterialTextView) K2_2.a(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = 2131364101;
      MaterialTextView thirdText = (MaterialTextView) K2_2.a(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = 2131364102;
      MaterialTextView fourthText = (MaterialTextView) K2_2.a(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      // The last required call; control reaches the constructor only after all fourteen have
      // returned non-null.
      id = 2131364377;
      MaterialTextView fifthText = (MaterialTextView) K2_2.a(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CoordinatorLayout; the argument
      // order must match the constructor's parameter list exactly.
      return new ActivityGraphBinding((CoordinatorLayout) rootView, webView, chartsView, firstImage,
          imageView9, secondImage, thirdImage, fourthImage, evdaVan, linearLayout12, firstText,
          secondText, thirdText, fourthText, fifthText);
    }
    // Runs only after a break; getResourceName turns the failing ID into its full resource name
    // and throws Resources.NotFoundException for an ID the resources lack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
