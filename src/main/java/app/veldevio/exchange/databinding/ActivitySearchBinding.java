/*
 * Gives typed access to the views of the activity_search layout. inflate builds the tree and
 * passes its root to bind. bind checks ten identified views in a fixed order, keeping eight of
 * them and discarding two after confirming they exist. The first missing view stops the bind with
 * a NullPointerException carrying its resource name. Otherwise the eight views and the root reach
 * the constructor, and getRoot later returns that root.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import app.veldevio.exchange.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.internal.K2_2;

public final class ActivitySearchBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextInputEditText searchInput;

  public final ShapeableImageView appLogoImage;

  public final MaterialTextView headerText;

  public final View firstDivider;

  public final View secondDivider;

  public final MaterialTextView firstTabText;

  public final MaterialTextView secondTabText;

  public final ViewPager2 viewPager;

  public ActivitySearchBinding(final ConstraintLayout rootView,
      final TextInputEditText searchInput, final ShapeableImageView appLogoImage,
      final MaterialTextView headerText, final View firstDivider, final View secondDivider,
      final MaterialTextView firstTabText, final MaterialTextView secondTabText,
      final ViewPager2 viewPager) {
    this.rootView = rootView;
    this.searchInput = searchInput;
    this.appLogoImage = appLogoImage;
    this.headerText = headerText;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.firstTabText = firstTabText;
    this.secondTabText = secondTabText;
    this.viewPager = viewPager;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivitySearchBinding bind(final View rootView) {
    int id;
    // Leaving this labeled block by break skips the return and lands on the exception. The id
    // still holds the number of the lookup that failed, so the message names exactly that view.
    missingId: {
      // Only required to be present
      id = 2131362181;
      // Presence only: a null here aborts the bind even though the view is never stored.
      if ((ConstraintLayout) K2_2.a(rootView, id) == null) {
        break missingId;
      }

      id = 2131362419;
      final TextInputEditText searchInput = (TextInputEditText) K2_2.a(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = 2131362651;
      final ShapeableImageView appLogoImage = (ShapeableImageView) K2_2.a(rootView, id);
      if (appLogoImage == null) {
        break missingId;
      }

      id = 2131363006;
      final MaterialTextView headerText = (MaterialTextView) K2_2.a(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = 2131363039;
      // Kept as a plain View with no cast, so any view type under this id is accepted. The same
      // holds for the second divider.
      final View firstDivider = K2_2.a(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = 2131363042;
      final View secondDivider = K2_2.a(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      // Only required to be present
      id = 2131363217;
      // The second presence-only check. It runs after the dividers, so a missing divider is
      // reported ahead of it.
      if ((LinearLayoutCompat) K2_2.a(rootView, id) == null) {
        break missingId;
      }

      id = 2131364294;
      final MaterialTextView firstTabText = (MaterialTextView) K2_2.a(rootView, id);
      if (firstTabText == null) {
        break missingId;
      }

      id = 2131364501;
      final MaterialTextView secondTabText = (MaterialTextView) K2_2.a(rootView, id);
      if (secondTabText == null) {
        break missingId;
      }

      id = 2131364647;
      final ViewPager2 viewPager = (ViewPager2) K2_2.a(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast to succeed.
      return new ActivitySearchBinding(((ConstraintLayout) rootView), searchInput, appLogoImage, headerText, firstDivider, secondDivider, firstTabText, secondTabText, viewPager);
    }
    // The resource name of the failing id goes into the message. For example, a missing view pager
    // yields a message ending with that pager's name.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ActivitySearchBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySearchBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // Inflated unattached so that bind receives the layout's root rather than the parent. A true
    // attachToParent requires a non-null parent for the addView call.
    final View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
