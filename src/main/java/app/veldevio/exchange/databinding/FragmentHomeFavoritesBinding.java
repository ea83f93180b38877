/*
 * Binds the home favorites layout. bind walks the required children in a fixed order: container,
 * empty-state include, list and three header texts. It breaks out at the first null so the thrown
 * NullPointerException names that id, and the include is wrapped in a NoRecordFoundLayoutBinding
 * as soon as it is found. An optional text view is looked up last and may be absent. inflate
 * creates the root unattached and attaches it only on request, and getRoot exposes the
 * ConstraintLayout root.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.veldevio.exchange.R;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentHomeFavoritesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final NoRecordFoundLayoutBinding noRecordFound;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialTextView changeText;

  @NonNull
  public final MaterialTextView nameText;

  @NonNull
  public final MaterialTextView valueText;

  /**
   * Unlike the gainer and hot-spot bindings, this one also keeps the container and the empty-state
   * binding, so callers can reach both.
   */
  public FragmentHomeFavoritesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat container, @NonNull NoRecordFoundLayoutBinding noRecordFound,
      @NonNull RecyclerView recyclerView, @NonNull MaterialTextView changeText,
      @NonNull MaterialTextView nameText, @NonNull MaterialTextView valueText) {
    this.rootView = rootView;
    this.container = container;
    this.noRecordFound = noRecordFound;
    this.recyclerView = recyclerView;
    this.changeText = changeText;
    this.nameText = nameText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so inflate returns the layout root; the parent only contributes layout
    // params.
    View root = inflater.inflate(R.layout.fragment_home_favorites, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeFavoritesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name
    int id;
    // id is assigned before each lookup, so a break leaves it naming the missing view.
    missingId: {
      id = 2131363126;
      LinearLayoutCompat container = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131363413;
      View noRecordFound = ViewBindings.findChildViewById(rootView, id);
      if (noRecordFound == null) {
        break missingId;
      }
      // The include is bound right after it is found, before the root cast and the list lookup.
      NoRecordFoundLayoutBinding binding_noRecordFound = NoRecordFoundLayoutBinding.bind(noRecordFound);

      // Cast in the middle of the lookups: a root that is not a ConstraintLayout throws
      // ClassCastException before the list is checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = 2131363712;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131364081;
      MaterialTextView changeText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (changeText == null) {
        break missingId;
      }

      id = 2131364096;
      MaterialTextView nameText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = 2131364099;
      MaterialTextView valueText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // optional view, may be absent
      MaterialTextView extraText =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, 2131364646);
      // The optional text view is not part of the binding, so its absence never affects the
      // result.
      return new FragmentHomeFavoritesBinding(root, container, binding_noRecordFound, recyclerView,
          changeText, nameText, valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
