/*
 * Gives typed access to the views of the theme settings screen, taken from one inflated layout.
 * Either inflate overload inflates R.layout.activity_theme_settings and hands the root to bind.
 * bind checks a fixed sequence of IDs under that root, and only if every one yields a non-null
 * view does it call the constructor. The constructor just stores what bind found. When a view is
 * absent, bind throws a NullPointerException naming the first missing ID in its order, and getRoot
 * later returns the same ConstraintLayout that bind received.
 */
package app.veldevio.exchange.databinding;

import android.widget.ImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.veldevio.exchange.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.internal.K2_2;

public final class ActivityThemeSettingsBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to ConstraintLayout. The cast happens only after every
   * check succeeds.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * For instances built by bind, every field from here down is non-null, because the constructor
   * is reached only after each value passed its null check.
   */
  @NonNull
  public final ShapeableImageView exchangeIC;

  @NonNull
  public final MaterialTextView headerText;

  @NonNull
  public final MaterialTextView themeModeSubtitle;

  @NonNull
  public final MaterialTextView themeModeText;

  @NonNull
  public final MaterialTextView themeText;

  @NonNull
  public final MaterialTextView valueText;

  @NonNull
  public final MaterialTextView descriptionText;

  @NonNull
  public final MaterialTextView subtitleText;

  @NonNull
  public final MaterialTextView titleText3;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView5;

  /**
   * Stores each reference as given and does no null or type checks of its own. The non-null
   * guarantee of the fields therefore rests on the caller, which is bind in this class.
   */
  public ActivityThemeSettingsBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ShapeableImageView exchangeIC, @NonNull final MaterialTextView headerText,
      @NonNull final MaterialTextView themeModeSubtitle, @NonNull final MaterialTextView themeModeText,
      @NonNull final MaterialTextView themeText, @NonNull final MaterialTextView valueText, @NonNull final MaterialTextView descriptionText, @NonNull final MaterialTextView subtitleText, @NonNull final MaterialTextView titleText3, @NonNull final MaterialTextView titleText, @NonNull final ImageView imageView, @NonNull final ImageView imageView3, @NonNull final ImageView imageView5) {
    this.rootView = rootView;
    this.exchangeIC = exchangeIC;
    this.headerText = headerText;
    this.themeModeSubtitle = themeModeSubtitle;
    this.themeModeText = themeModeText;
    this.themeText = themeText;
    this.valueText = valueText;
    this.descriptionText = descriptionText;
    this.subtitleText = subtitleText;
    this.titleText3 = titleText3;
    this.titleText = titleText;
    this.imageView = imageView;
    this.imageView3 = imageView3;
    this.imageView5 = imageView5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Checks each required ID in a fixed order and returns a binding only when all are present. The
   * order matters because the failure message reports only the first absent ID.
   */
  @NonNull
  public static ActivityThemeSettingsBinding bind(@NonNull final View rootView) {
    int id;
    // Every failed check drops out of this labeled block, so the code after it runs only when some
    // view is missing. A full success returns from inside the block instead.
    missingId: {
      // id is assigned before each check, so when that check fails id already names the absent
      // view. For example, if headerText is missing, id still holds the value set just before its
      // lookup.
      id = 2131361958;
      // The app bar, the two constraint layouts and the toolbar must exist but are not kept in
      // fields. A layout without any of them still fails binding even though nothing reads them
      // afterwards.
      final AppBarLayout constraintLayout2 = (AppBarLayout) K2_2.a(rootView, 2131361958);
      // Each cast runs before its null test. A view that has the right ID but a different class
      // therefore throws ClassCastException here rather than the missing-view message.
      if (constraintLayout2 != null) {
        id = 2131362120;
        final ConstraintLayout constraintLayout3 = (ConstraintLayout) K2_2.a(rootView, 2131362120);
        if (constraintLayout3 != null) {
          id = 2131362651;
          final ShapeableImageView exchangeIC = (ShapeableImageView) K2_2.a(rootView, 2131362651);
          if (exchangeIC != null) {
            id = 2131363121;
            final ConstraintLayout frameLayout5 = (ConstraintLayout) K2_2.a(rootView, 2131363121);
            if (frameLayout5 != null) {
              id = 2131364047;
              final MaterialTextView headerText = (MaterialTextView) K2_2.a(rootView, 2131364047);
              if (headerText != null) {
                id = 2131364054;
                final Toolbar headerToolbar = (Toolbar) K2_2.a(rootView, 2131364054);
                if (headerToolbar != null) {
                  id = 2131364216;
                  final MaterialTextView themeModeSubtitle = (MaterialTextView) K2_2.a(rootView, 2131364216);
                  if (themeModeSubtitle != null) {
                    id = 2131364344;
                    final MaterialTextView themeModeText = (MaterialTextView) K2_2.a(rootView, 2131364344);
                    if (themeModeText != null) {
                      id = 2131364475;
                      final MaterialTextView themeText = (MaterialTextView) K2_2.a(rootView, 2131364475);
                      if (themeText != null) {
                        // From here on, id is assigned only on the failing branch, using the R.id
                        // constant. The reported ID is the same as if it had been assigned before
                        // the lookup.
                        final MaterialTextView valueText = (MaterialTextView) K2_2.a(rootView, R.id.valueText);
                        if (valueText == null) {
                          id = R.id.valueText;
                          break missingId;
                        }
                        final MaterialTextView descriptionText = (MaterialTextView) K2_2.a(rootView, R.id.descriptionText);
                        if (descriptionText == null) {
                          id = R.id.descriptionText;
                          break missingId;
                        }
                        final MaterialTextView subtitleText = (MaterialTextView) K2_2.a(rootView, R.id.subtitleText);
                        if (subtitleText == null) {
                          id = R.id.subtitleText;
                          break missingId;
                        }
                        final MaterialTextView titleText3 = (MaterialTextView) K2_2.a(rootView, R.id.titleText3);
                        if (titleText3 == null) {
                          id = R.id.titleText3;
                          break missingId;
                        }
                        final MaterialTextView titleText = (MaterialTextView) K2_2.a(rootView, R.id.titleText);
                        if (titleText == null) {
                          id = R.id.titleText;
                          break missingId;
                        }
                        final ImageView imageView = (ImageView) K2_2.a(rootView, R.id.imageView);
                        if (imageView == null) {
                          id = R.id.imageView;
                          break missingId;
                        }
                        final ImageView imageView3 = (ImageView) K2_2.a(rootView, R.id.imageView3);
                        if (imageView3 == null) {
                          id = R.id.imageView3;
                          break missingId;
                        }
                        final ImageView imageView5 = (ImageView) K2_2.a(rootView, R.id.imageView5);
                        if (imageView5 == null) {
                          id = R.id.imageView5;
                          break missingId;
                        }
                        // The root is cast only after every check passes. A root of another type
                        // therefore surfaces as ClassCastException, not as a missing view.
                        return new ActivityThemeSettingsBinding((ConstraintLayout) rootView, exchangeIC, headerText, themeModeSubtitle, themeModeText, themeText, valueText, descriptionText, subtitleText, titleText3, titleText, imageView, imageView3, imageView5);
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      // Reached when any nested check finds null, with id holding that view's ID.
      break missingId;
    }
    // getResourceName returns a package:type/entry name, so a missing valueText yields a name
    // ending in id/valueText. An ID with no resource would throw Resources.NotFoundException at
    // this call instead.
    final String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static ActivityThemeSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and, if requested, attaches through addView afterwards. A null
    // parent with attachToParent set to true throws at addView.
    final View root = inflater.inflate(R.layout.activity_theme_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
