/*
 * Binds the conversion history screen's views: a back image, a title, a history list, a
 * swipe-refresh container and an empty-state layout wrapped in its own nested binding. inflate
 * creates the layout and calls bind. bind resolves each child in a fixed order and throws a
 * NullPointerException naming the first absent id, so it returns an instance only when every view
 * was found.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.veldevio.exchange.R;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import views.ViewLookup;

public final class ActivityConvertHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imageBack;

  @NonNull
  public final MaterialTextView textTitle;

  @NonNull
  public final NoRecordFoundLayoutBinding noRecordLayout;

  @NonNull
  public final RecyclerView recyclerHistory;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  public ActivityConvertHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imageBack, @NonNull MaterialTextView textTitle,
      @NonNull NoRecordFoundLayoutBinding noRecordLayout, @NonNull RecyclerView recyclerHistory,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.textTitle = textTitle;
    this.noRecordLayout = noRecordLayout;
    this.recyclerHistory = recyclerHistory;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConvertHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null; the root is added before bind runs, so a
   * missing view throws while the root is already attached.
   */
  @NonNull
  public static ActivityConvertHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_convert_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConvertHistoryBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = 2131362181;
      // Only checked for presence, then discarded; this is the first lookup, so its absence is
      // reported ahead of any other.
      if ((ConstraintLayout) ViewLookup.findChildById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362651;
      ShapeableImageView imageBack = (ShapeableImageView) ViewLookup.findChildById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = 2131363006;
      MaterialTextView textTitle = (MaterialTextView) ViewLookup.findChildById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = 2131363413;
      // Fetched as a plain View with no cast, because the nested NoRecordFoundLayoutBinding.bind
      // below works from the view itself and runs before the list and refresh lookups.
      View noRecordLayout = ViewLookup.findChildById(rootView, id);
      if (noRecordLayout == null) {
        break missingId;
      }
      NoRecordFoundLayoutBinding binding_noRecordLayout = NoRecordFoundLayoutBinding.bind(noRecordLayout);

      id = 2131363706;
      RecyclerView recyclerHistory = (RecyclerView) ViewLookup.findChildById(rootView, id);
      if (recyclerHistory == null) {
        break missingId;
      }

      id = 2131363997;
      // Looked up after the list, so when both are missing the id reported is the list's, not this
      // one.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewLookup.findChildById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The only type check on rootView is this cast to ConstraintLayout, made after all lookups;
      // a root of another type throws ClassCastException.
      return new ActivityConvertHistoryBinding((ConstraintLayout) rootView, imageBack, textTitle,
          binding_noRecordLayout, recyclerHistory, swipeRefresh);
    }
    // Names the first missing view through its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
