/*
 * Inflates or wraps the activity_currency layout and keeps typed, final references to its views
 * for a screen to use. Both inflate overloads end in bind. bind looks up each required id beneath
 * the root in a fixed order and throws a NullPointerException naming the first one absent.
 * headerGroup, contentLayout and searchGroup are checked that way but not kept. The emptyState
 * field is a nested binding over an included layout rather than a raw view.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.veldevio.exchange.R;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActivityCurrencyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText searchInput;

  @NonNull
  public final ShapeableImageView iconImage;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final NoRecordFoundLayoutBinding emptyState;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Bound from R.id.txtCurrency, not from an id of this name.
   */
  @NonNull
  public final MaterialTextView subtitleText;

  public ActivityCurrencyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText searchInput, @NonNull ShapeableImageView iconImage,
      @NonNull MaterialTextView titleText, @NonNull NoRecordFoundLayoutBinding emptyState,
      @NonNull RecyclerView recyclerView, @NonNull MaterialTextView subtitleText) {
    this.rootView = rootView;
    this.searchInput = searchInput;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.emptyState = emptyState;
    this.recyclerView = recyclerView;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** The root, under the name the screens read. */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ActivityCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is built without parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params. The addView below then
    // attaches the root, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCurrencyBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A null lookup breaks out with id still holding that view's id, which skips the return. If
    // inputSearch and recyclerView are both absent, only inputSearch is reported, because the
    // checks stop at the first miss.
    missingId: {
      id = R.id.headerGroup;
      ConstraintLayout headerGroup = ViewBindings.findChildViewById(rootView, id);
      if (headerGroup == null) {
        break missingId;
      }

      id = R.id.inputSearch;
      TextInputEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ShapeableImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.searchGroup;
      ConstraintLayout searchGroup = ViewBindings.findChildViewById(rootView, id);
      if (searchGroup == null) {
        break missingId;
      }

      id = R.id.emptyState;
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      // Reached only with a non-null emptyState, so the nested bind never receives null.
      NoRecordFoundLayoutBinding binding_emptyState = NoRecordFoundLayoutBinding.bind(emptyState);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txtCurrency;
      MaterialTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The cast needs the root itself to be a ConstraintLayout; otherwise ClassCastException is
      // thrown even with every child present.
      return new ActivityCurrencyBinding((ConstraintLayout) rootView, searchInput, iconImage,
          titleText, binding_emptyState, recyclerView, subtitleText);
    }
    // getResourceName gives the id as package:id/entry, so a missing txtCurrency yields a message
    // ending in id/txtCurrency.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
