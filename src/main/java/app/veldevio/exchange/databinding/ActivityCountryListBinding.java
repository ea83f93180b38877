/*
 * Binds the country-list layout: it checks that the views under a set of required ids exist and
 * keeps seven references, including a nested binding for the no-record area. Inflation goes
 * through inflate, which always ends in bind; bind stops at the first missing id and throws a
 * NullPointerException naming it.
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

import views.ViewLookup;

public final class ActivityCountryListBinding implements ViewBinding {
  /**
   * Set from the rootView passed to bind, not from the view under R.id.containerLayout, which is
   * only checked for presence.
   */
  @NonNull
  public final ConstraintLayout a;

  @NonNull
  public final TextInputEditText b;

  @NonNull
  public final ShapeableImageView c;

  @NonNull
  public final ShapeableImageView d;

  @NonNull
  public final MaterialTextView e;

  @NonNull
  public final RecyclerView f;

  /**
   * A nested binding built from the view under R.id.noRecordContainer, so the empty-state views
   * are reached through this object's own fields.
   */
  @NonNull
  public final NoRecordFoundLayoutBinding g;

  /**
   * Assigns the seven arguments to fields a through g in order; the view from R.id.etSearch
   * arrives here as searchText and is stored in b.
   */
  public ActivityCountryListBinding(@NonNull ConstraintLayout rootView, @NonNull TextInputEditText searchText,
      @NonNull ShapeableImageView backPressBtn, @NonNull ShapeableImageView cancelSearchBtn,
      @NonNull MaterialTextView tvTitle, @NonNull RecyclerView countryRecyclerView,
      @NonNull NoRecordFoundLayoutBinding noRecordLayout) {
    this.a = rootView;
    this.b = searchText;
    this.c = backPressBtn;
    this.d = cancelSearchBtn;
    this.e = tvTitle;
    this.f = countryRecyclerView;
    this.g = noRecordLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return a;
  }

  @NonNull
  public static ActivityCountryListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.containerLayout;
      ConstraintLayout containerLayout = (ConstraintLayout) ViewLookup.findChild(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.etSearch;
      TextInputEditText etSearch = (TextInputEditText) ViewLookup.findChild(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.backPressBtn;
      ShapeableImageView backPressBtn = (ShapeableImageView) ViewLookup.findChild(rootView, id);
      if (backPressBtn == null) {
        break missingId;
      }

      id = R.id.cancelSearchBtn;
      ShapeableImageView cancelSearchBtn = (ShapeableImageView) ViewLookup.findChild(rootView, id);
      if (cancelSearchBtn == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = (MaterialTextView) ViewLookup.findChild(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView countryRecyclerView = (RecyclerView) ViewLookup.findChild(rootView, id);
      if (countryRecyclerView == null) {
        break missingId;
      }

      // The container is fetched as a plain View and checked for null here; only after that is it
      // handed to NoRecordFoundLayoutBinding.bind.
      id = R.id.noRecordContainer;
      View noRecordContainer = ViewLookup.findChild(rootView, id);
      if (noRecordContainer == null) {
        break missingId;
      }
      NoRecordFoundLayoutBinding noRecordLayout = NoRecordFoundLayoutBinding.bind(noRecordContainer);

      // Casting rootView can throw ClassCastException when the root is not a ConstraintLayout,
      // even though every lookup has already succeeded.
      return new ActivityCountryListBinding((ConstraintLayout) rootView, etSearch, backPressBtn, cancelSearchBtn,
          tvTitle, countryRecyclerView, noRecordLayout);
    }
    // id still holds the last id tried, so the message names the first missing view;
    // getResourceName throws Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityCountryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout params come from parent when one is given, but the view is attached only through
    // the explicit addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_country_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
