/*
 * Inflates or wraps the futures open-order layout and exposes a nested empty-state binding, a
 * RecyclerView and three text views. Both inflate overloads end in bind, which checks each
 * required id in order, binding the empty-state include with its own bind, and throws naming the
 * first absent id. The nested binding is built before the later lookups, so it exists even when a
 * later id then fails.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.veldevio.exchange.R;

import com.google.android.material.textview.MaterialTextView;

public final class FragmentFutureOpenOrderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A binding of its own for the included empty-state layout, created from the view found under
   * noRecordFound.
   */
  @NonNull
  public final NoRecordFoundLayoutBinding noRecordFound;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialTextView textFirst;

  @NonNull
  public final MaterialTextView textSecond;

  @NonNull
  public final MaterialTextView textThird;
  
  public FragmentFutureOpenOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoRecordFoundLayoutBinding noRecordFound, @NonNull RecyclerView recyclerView,
      @NonNull MaterialTextView textFirst, @NonNull MaterialTextView textSecond,
      @NonNull MaterialTextView textThird) {
    this.rootView = rootView;
    this.noRecordFound = noRecordFound;
    this.recyclerView = recyclerView;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFutureOpenOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFutureOpenOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done with addView after inflating, so parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_future_open_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFutureOpenOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.noRecordFound;
      // Looked up as a plain View because the include is only handed on to
      // NoRecordFoundLayoutBinding.bind.
      View noRecordFound = ViewBindings.findChildViewById(rootView, id);
      if (noRecordFound == null) {
        break missingId;
      }
      // The nested bind may itself throw if the included layout lacks a view it requires, before
      // any of the lookups below run.
      NoRecordFoundLayoutBinding binding_noRecordFound = NoRecordFoundLayoutBinding.bind(noRecordFound);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textFirst;
      MaterialTextView textFirst = ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = R.id.textSecond;
      MaterialTextView textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      id = R.id.textThird;
      MaterialTextView textThird = ViewBindings.findChildViewById(rootView, id);
      if (textThird == null) {
        break missingId;
      }

      // textFourth must be present for bind to succeed, but no field keeps it.
      id = R.id.textFourth;
      MaterialTextView textFourth = ViewBindings.findChildViewById(rootView, id);
      if (textFourth == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the three text arguments are the views found under
      // textFirst, textSecond and textThird.
      return new FragmentFutureOpenOrderBinding((ConstraintLayout) rootView, binding_noRecordFound,
          recyclerView, textFirst, textSecond, textThird);
    }
    // id still holds whichever id was last tried, so the message names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
