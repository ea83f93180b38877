/*
 * Gives typed access to the views of the activity_referral_summary layout. inflate builds the tree
 * and passes its root to bind. bind checks ten identified views in a fixed order, discards two
 * containers once they are found, and wraps one view in a nested NoRecordFoundLayoutBinding. The
 * first missing view ends the bind with a NullPointerException naming its id. Otherwise the
 * collected views and the root reach the constructor, and getRoot returns the root.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import app.veldevio.exchange.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.internal.K2_2;

public final class ActivityZaltaRixBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * A separate ConstraintLayout found by id inside the root, distinct from rootView.
   */
  public final ConstraintLayout contentLayout;

  public final TextInputEditText searchInput;

  public final ShapeableImageView appLogoImage;

  public final MaterialTextView headerText;

  /**
   * Nested binding built by bind from the view under its own id.
   */
  public final NoRecordFoundLayoutBinding noRecordLayout;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  public final MaterialTextView titleText;

  public ActivityZaltaRixBinding(final ConstraintLayout rootView,
      final ConstraintLayout contentLayout, final TextInputEditText searchInput,
      final ShapeableImageView appLogoImage, final MaterialTextView headerText,
      final NoRecordFoundLayoutBinding noRecordLayout, final RecyclerView recyclerView,
      final SwipeRefreshLayout refreshLayout, final MaterialTextView titleText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.searchInput = searchInput;
    this.appLogoImage = appLogoImage;
    this.headerText = headerText;
    this.noRecordLayout = noRecordLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityZaltaRixBinding bind(final View rootView) {
    int id;
    // Every lookup assigns id first, so a break out of this block carries the failing id to the
    // exception. The checks run in a fixed order: if both the recycler view and the title are
    // missing, only the recycler view is reported.
    missingId: {
      id = 2131362133;
      final ConstraintLayout contentLayout = (ConstraintLayout) K2_2.a(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // Views that are only required to be present
      id = 2131362181;
      // The two containers checked here are only required to exist and are not stored.
      if ((ConstraintLayout) K2_2.a(rootView, id) == null) {
        break missingId;
      }

      id = 2131362189;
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

      id = 2131363413;
      // Checked for null here before the nested bind. A missing view is therefore reported under
      // this layout's id and never reaches NoRecordFoundLayoutBinding.bind.
      View noRecordView = K2_2.a(rootView, id);
      if (noRecordView == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so it exists even if a later
      // check then aborts this bind.
      final NoRecordFoundLayoutBinding noRecordLayout = NoRecordFoundLayoutBinding.bind(noRecordView);

      id = 2131363706;
      final RecyclerView recyclerView = (RecyclerView) K2_2.a(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131363997;
      final SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) K2_2.a(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = 2131364283;
      final MaterialTextView titleText = (MaterialTextView) K2_2.a(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Casting the root requires the passed view itself to be a ConstraintLayout.
      return new ActivityZaltaRixBinding(((ConstraintLayout) rootView), contentLayout, searchInput, appLogoImage, headerText, noRecordLayout, recyclerView, refreshLayout, titleText);
    }
    // The id left from the failed lookup is turned into a resource name for the exception message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ActivityZaltaRixBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityZaltaRixBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // Inflates activity_referral_summary, so every id that bind checks must be present in that
    // layout. It is inflated unattached, and the root is added by hand only when attachToParent is
    // true.
    final View root = inflater.inflate(R.layout.activity_referral_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
