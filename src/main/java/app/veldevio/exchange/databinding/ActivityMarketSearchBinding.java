/*
 * Binds a layout holding a text input, an image view, two text views, a ViewPager2 and two plain
 * overlay views to an object with one final field each. Control runs inflate, then bind, then the
 * constructor; bind passes each resource id to K2_2.a and null-checks every result, throwing a
 * NullPointerException named after the first failing id, and getRoot returns the root cast to
 * ConstraintLayout.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.internal.K2_2;

public final class ActivityMarketSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * searchInput is the first lookup in bind, so its absence is reported before any other missing
   * view.
   */
  @NonNull
  public final TextInputEditText searchInput;

  @NonNull
  public final ShapeableImageView clearButton;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView subtitleText;

  @NonNull
  public final ViewPager2 resultsPager;

  /**
   * overlayTop and overlayBottom are kept as plain View, with no cast in bind.
   */
  @NonNull
  public final View overlayTop;

  @NonNull
  public final View overlayBottom;

  /**
   * Stores arguments as given; titleText and subtitleText share a type, as do overlayTop and
   * overlayBottom, so swapping either pair still compiles.
   */
  public ActivityMarketSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText searchInput, @NonNull ShapeableImageView clearButton,
      @NonNull MaterialTextView titleText, @NonNull MaterialTextView subtitleText,
      @NonNull ViewPager2 resultsPager, @NonNull View overlayTop, @NonNull View overlayBottom) {
    this.rootView = rootView;
    this.searchInput = searchInput;
    this.clearButton = clearButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.resultsPager = resultsPager;
    this.overlayTop = overlayTop;
    this.overlayBottom = overlayBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind gets the layout's own root; a requested attach follows, needs a
    // non-null parent, and is already done if bind then throws.
    View root = inflater.inflate(2131558468, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketSearchBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = 2131362419;
      TextInputEditText searchInput = (TextInputEditText) K2_2.a(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = 2131362651;
      // Cast before the null check, so a non-null view of another class here throws
      // ClassCastException, not the missing-view error.
      ShapeableImageView clearButton = (ShapeableImageView) K2_2.a(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = 2131363218;
      // Must be non-null for bind to succeed, though no field keeps it.
      ConstraintLayout searchBar = (ConstraintLayout) K2_2.a(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = 2131364228;
      MaterialTextView titleText = (MaterialTextView) K2_2.a(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131364501;
      MaterialTextView subtitleText = (MaterialTextView) K2_2.a(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131364647;
      ViewPager2 resultsPager = (ViewPager2) K2_2.a(rootView, id);
      if (resultsPager == null) {
        break missingId;
      }

      id = 2131364666;
      View overlayTop = K2_2.a(rootView, id);
      if (overlayTop == null) {
        break missingId;
      }

      id = 2131364670;
      View overlayBottom = K2_2.a(rootView, id);
      if (overlayBottom == null) {
        break missingId;
      }

      // Reached only after all eight checks pass; the root cast throws ClassCastException if the
      // layout's root is another class.
      return new ActivityMarketSearchBinding((ConstraintLayout) rootView, searchInput, clearButton,
          titleText, subtitleText, resultsPager, overlayTop, overlayBottom);
    }
    // id is the one that failed; getResourceName throws Resources.NotFoundException instead if it
    // is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
