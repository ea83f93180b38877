/*
 * Binds a ConstraintLayout-rooted layout holding an image view, a separator, a linear progress
 * indicator, a progress bar, four text views and a ViewPager2. inflate produces the root and
 * passes it to bind. bind tests eleven ids in order, stops at the first null result and reports
 * that id by its resource name. When every id is found, nine of the checked views plus the root
 * become final fields; the bullet layout and the LinearLayoutCompat are required but not kept.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.internal.K2_2;

public final class BottomSheetFutureQuizBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final View separator;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final MaterialTextView text1;

  @NonNull
  public final MaterialTextView text2;

  @NonNull
  public final MaterialTextView text3;

  @NonNull
  public final MaterialTextView text4;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Fields are filled purely by argument position. bind passes infoIcon as image, sliderProgress
   * as progressIndicator and titleProgress as loadingBar, so any reorder here needs the same
   * reorder at the call in bind.
   */
  public BottomSheetFutureQuizBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView image, @NonNull View separator,
      @NonNull LinearProgressIndicator progressIndicator, @NonNull ProgressBar loadingBar,
      @NonNull MaterialTextView text1, @NonNull MaterialTextView text2,
      @NonNull MaterialTextView text3, @NonNull MaterialTextView text4,
      @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.image = image;
    this.separator = separator;
    this.progressIndicator = progressIndicator;
    this.loadingBar = loadingBar;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.pager = pager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFutureQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFutureQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent shape the root's layout params without
    // attaching it. The addView below attaches only when asked, and it needs a non-null parent.
    View root = inflater.inflate(2131558524, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFutureQuizBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = 2131362172;
      ConstraintLayout bullet1 = (ConstraintLayout) K2_2.a(rootView, id);
      if (bullet1 == null) {
        break missingId;
      }

      id = 2131362665;
      ShapeableImageView infoIcon = (ShapeableImageView) K2_2.a(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = 2131362857;
      LinearLayoutCompat listView = (LinearLayoutCompat) K2_2.a(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = 2131363034;
      // There is no cast here, so any non-null result passes this check; only a null result fails
      // it.
      View separator = K2_2.a(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = 2131363045;
      LinearProgressIndicator sliderProgress = (LinearProgressIndicator) K2_2.a(rootView, id);
      if (sliderProgress == null) {
        break missingId;
      }

      id = 2131363540;
      ProgressBar titleProgress = (ProgressBar) K2_2.a(rootView, id);
      if (titleProgress == null) {
        break missingId;
      }

      id = 2131363579;
      MaterialTextView text1 = (MaterialTextView) K2_2.a(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = 2131364144;
      MaterialTextView text2 = (MaterialTextView) K2_2.a(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = 2131364391;
      MaterialTextView text3 = (MaterialTextView) K2_2.a(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = 2131364536;
      MaterialTextView text4 = (MaterialTextView) K2_2.a(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = 2131364647;
      ViewPager2 viewpager = (ViewPager2) K2_2.a(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only at construction, after every child check. A root
      // of the wrong type therefore throws ClassCastException rather than the NullPointerException
      // below.
      return new BottomSheetFutureQuizBinding((ConstraintLayout) rootView, infoIcon, separator,
          sliderProgress, titleProgress, text1, text2, text3, text4, viewpager);
    }
    // id still holds the value from the step that broke out, so the message names the first absent
    // view. Ids after that one are never examined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
