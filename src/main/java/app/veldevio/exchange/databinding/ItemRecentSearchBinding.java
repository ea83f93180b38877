/*
 * Inflates or binds the item_recent_search layout and keeps final references to its
 * ConstraintLayout root and to four views found by id: one ShapeableImageView and three
 * MaterialTextViews. Both inflate overloads funnel into bind, which either returns a complete
 * holder or throws NullPointerException naming the first id it could not find.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.veldevio.exchange.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/** Binding for R.layout.item_recent_search: the views its screen reads, found under the root by id. */
public final class ItemRecentSearchBinding implements ViewBinding {
  /**
   * Public, so callers may read the root directly; getRoot returns this same field.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView iconView;

  @NonNull
  public final MaterialTextView quoteView;

  @NonNull
  public final MaterialTextView subtitleView;

  @NonNull
  public final MaterialTextView titleView;

  private ItemRecentSearchBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView iconView, @NonNull MaterialTextView quoteView, @NonNull MaterialTextView subtitleView, @NonNull MaterialTextView titleView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.quoteView = quoteView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so bind receives the row itself; parent, if given, only supplies
    // layout params here.
    View root = inflater.inflate(R.layout.item_recent_search, parent, false);
    // Requires a non-null parent when true; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentSearchBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    missingId: {
      // Lookups run in this order, so if both quoteView and titleView are absent the exception
      // names quoteView.
      id = R.id.iconView;
      ShapeableImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.quoteView;
      MaterialTextView quoteView = ViewBindings.findChildViewById(rootView, id);
      if (quoteView == null) {
        break missingId;
      }

      id = R.id.subtitleView;
      MaterialTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.titleView;
      MaterialTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemRecentSearchBinding((ConstraintLayout) rootView, iconView, quoteView, subtitleView, titleView);
    }
    // The numeric id is turned into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
