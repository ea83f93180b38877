/*
 * Inflates or wraps the activity_deposit_coin_list layout and keeps final references to its search
 * field, header icon and title, an empty-state binding and the list. Both inflate overloads end in
 * bind. bind looks up each required id beneath the root in a fixed order and throws a
 * NullPointerException naming the first one missing. headerGroup must be present but is not kept.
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

public final class ActivityDepositCoinListBinding implements ViewBinding {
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

  /**
   * Bound from R.id.rvCoins rather than from an id of this name.
   */
  @NonNull
  public final RecyclerView recyclerView;

  public ActivityDepositCoinListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText searchInput, @NonNull ShapeableImageView iconImage,
      @NonNull MaterialTextView titleText, @NonNull NoRecordFoundLayoutBinding emptyState,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.searchInput = searchInput;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.emptyState = emptyState;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDepositCoinListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDepositCoinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets parent shape the layout params only. The addView below does the
    // attaching, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_deposit_coin_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDepositCoinListBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A null lookup breaks out with id still naming that view. With both inputSearch and rvCoins
    // absent, only inputSearch is reported, because checking stops at the first miss.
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

      id = R.id.emptyState;
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      // Runs only after emptyState was found, and wraps the included layout in its own binding.
      NoRecordFoundLayoutBinding binding_emptyState = NoRecordFoundLayoutBinding.bind(emptyState);

      id = R.id.rvCoins;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Needs a ConstraintLayout root; another type throws ClassCastException here.
      return new ActivityDepositCoinListBinding((ConstraintLayout) rootView, searchInput, iconImage,
          titleText, binding_emptyState, recyclerView);
    }
    // Converts the id to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
