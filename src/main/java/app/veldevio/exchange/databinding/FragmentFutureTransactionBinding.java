/*
 * Binds the futures transaction layout with the same lookup sequence and id values as the
 * trade-history binding: empty-state include, list, title text and value text. inflate builds the
 * root unattached and then optionally attaches it. bind fails fast with a NullPointerException
 * naming the first missing id; otherwise it returns a binding whose getRoot is the
 * ConstraintLayout root.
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

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentFutureTransactionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NoRecordFoundLayoutBinding noRecordFound;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView valueText;

  /**
   * Stores references only and does no lookups or checks itself, so any caller other than bind
   * must supply views from one inflated tree.
   */
  public FragmentFutureTransactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoRecordFoundLayoutBinding noRecordFound, @NonNull RecyclerView recyclerView,
      @NonNull MaterialTextView titleText, @NonNull MaterialTextView valueText) {
    this.rootView = rootView;
    this.noRecordFound = noRecordFound;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFutureTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFutureTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching gives the root the parent's layout params and keeps
    // the returned view as the layout root.
    View root = inflater.inflate(R.layout.fragment_future_transaction, parent, false);
    // Needs a non-null parent whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFutureTransactionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name
    int id;
    // The lookups run in a fixed order, and the first one returning null breaks out with id still
    // holding its value.
    missingId: {
      id = 2131363413;
      View noRecordFound = ViewBindings.findChildViewById(rootView, id);
      if (noRecordFound == null) {
        break missingId;
      }
      // The included view is bound only after it was found, and before the list lookup.
      NoRecordFoundLayoutBinding binding_noRecordFound = NoRecordFoundLayoutBinding.bind(noRecordFound);

      id = 2131363706;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131363753;
      MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131364283;
      MaterialTextView valueText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      return new FragmentFutureTransactionBinding((ConstraintLayout) rootView,
          binding_noRecordFound, recyclerView, titleText, valueText);
    }
    // Only reached by a break; the message carries the resource name of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
