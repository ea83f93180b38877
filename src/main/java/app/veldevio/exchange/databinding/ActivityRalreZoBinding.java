/*
 * Wraps a layout that holds a WebView, a ChartsView, an EvdaVanView and seven text views in an
 * object with sixteen typed view fields. inflate builds the tree from a layout resource and passes
 * its root to bind. bind makes sixteen K2_2.a calls in ascending ID order, each of which must
 * return non-null, and throws a NullPointerException naming the first ID that fails. Fifteen of
 * those results plus the CoordinatorLayout root become the fields. Nothing is built on failure,
 * and getRoot returns the exact root that bind received.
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

public final class ActivityRalreZoBinding implements ViewBinding {
  /**
   * The root view of the tree; bind casts rootView to CoordinatorLayout, so a root of another type
   * fails with ClassCastException.
   */
  @NonNull
  public final CoordinatorLayout rootAppBarLayout;

  @NonNull
  public final WebView webView;

  @NonNull
  public final ChartsView chartsView;

  @NonNull
  public final ShapeableImageView firstImage;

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

  /**
   * The seven text fields are numbered in the order of their IDs in bind, not by their role in the
   * layout.
   */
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

  @NonNull
  public final MaterialTextView sixthText;

  @NonNull
  public final MaterialTextView seventhText;

  /**
   * Assigns each argument as given, without null checks; only bind makes sure none is null.
   */
  public ActivityRalreZoBinding(@NonNull CoordinatorLayout rootAppBarLayout,
      @NonNull WebView webView, @NonNull ChartsView chartsView,
      @NonNull ShapeableImageView firstImage, @NonNull ShapeableImageView secondImage,
      @NonNull ShapeableImageView thirdImage, @NonNull ShapeableImageView fourthImage,
      @NonNull EvdaVanView evdaVan, @NonNull LinearLayoutCompat linearLayout,
      @NonNull MaterialTextView firstText, @NonNull MaterialTextView secondText,
      @NonNull MaterialTextView thirdText, @NonNull MaterialTextView fourthText,
      @NonNull MaterialTextView fifthText, @NonNull MaterialTextView sixthText,
      @NonNull MaterialTextView seventhText) {
    this.rootAppBarLayout = rootAppBarLayout;
    this.webView = webView;
    this.chartsView = chartsView;
    this.firstImage = firstImage;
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
    this.sixthText = sixthText;
    this.seventhText = seventhText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootAppBarLayout;
  }

  @NonNull
  public static ActivityRalreZoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRalreZoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a given parent only supplies layout parameters; attachment is left
    // to the attachToParent branch, which needs a non-null parent.
    View root = inflater.inflate(2131558456, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRalreZoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // id is set before each call, so on a break it holds the ID that failed; for example, a null
      // EvdaVanView leaves id at 2131362809, and the exception names that resource.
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
      // A null here still aborts the bind, but this value is not an argument to the constructor,
      // so no field holds it.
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
      LinearLayoutCompat linearLayout12 = (LinearLayoutCompat) K2_2.a(rootView, id);
      if (linearLayout12 == null) {
        break missingId;
      }

      // The text lookups fill firstText through seventhText in ascending ID order; the IDs for
      // fifthText, sixthText and seventhText are the ones ActivityGraphBinding stores in its
      // secondText, thirdText and fourthText.
      id = 2131364083;
      MaterialTextView firstText = (MaterialTextView) K2_2.a(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = 2131364085;
      MaterialTextView secondText = (MaterialTextView) K2_2.a(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = 2131364086;
      MaterialTextView thirdText = (MaterialTextView) K2_2.a(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = 2131364087;
      MaterialTextView fourthText = (MaterialTextView) K2_2.a(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = 2131364097;
      MaterialTextView fifthText = (MaterialTextView) K2_2.a(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      id = 2131364101;
      MaterialTextView sixthText = (MaterialTextView) K2_2.a(rootView, id);
      if (sixthText == null) {
        break missingId;
      }

      id = 2131364102;
      MaterialTextView seventhText = (MaterialTextView) K2_2.a(rootView, id);
      if (seventhText == null) {
        break missingId;
      }

      // Reached only after all sixteen calls return non-null; the root cast throws
      // ClassCastException for a non-CoordinatorLayout root, and the argument order must match the
      // constructor's parameters.
      return new ActivityRalreZoBinding((CoordinatorLayout) rootView, webView, chartsView,
          firstImage, secondImage, thirdImage, fourthImage, evdaVan, linearLayout12, firstText,
          secondText, thirdText, fourthText, fifthText, sixthText, seventhText);
    }
    // Runs only after a break; getResourceName turns the failing ID into its full resource name
    // for the message and throws Resources.NotFoundException if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
