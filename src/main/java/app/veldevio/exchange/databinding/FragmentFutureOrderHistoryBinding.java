/*
 * Inflates or wraps the futures order-history layout and exposes a nested empty-state binding, a
 * RecyclerView and two text views. Both inflate overloads end in bind, which checks the required
 * ids in order, binds the empty-state include with its own bind, and throws naming the first
 * absent id.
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

public final class FragmentFutureOrderHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Created in bind from the included view under noRecordFound by calling
   * NoRecordFoundLayoutBinding.bind.
   */
  @NonNull
  public final NoRecordFoundLayoutBinding noRecordFound;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialTextView textFirst;

  /**
   * Filled by bind with the view whose id is textThird; no id textSecond is looked up.
   */
  @NonNull
  public final MaterialTextView textSecond;
  
  public FragmentFutureOrderHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoRecordFoundLayoutBinding noRecordFound, @NonNull RecyclerView recyclerView,
      @NonNull MaterialTextView textFirst, @NonNull MaterialTextView textSecond) {
    this.rootView = rootView;
    this.noRecordFound = noRecordFound;
    this.recyclerView = recyclerView;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFutureOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFutureOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_future_order_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFutureOrderHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.noRecordFound;
      View noRecordFound = ViewBindings.findChildViewById(rootView, id);
      if (noRecordFound == null) {
        break missingId;
      }
      // Built before the remaining lookups, so a failure inside the nested bind stops here, before
      // the list or text views are checked.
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

      // The second text view is found under textThird and becomes the textSecond field.
      id = R.id.textThird;
      MaterialTextView textThird = ViewBindings.findChildViewById(rootView, id);
      if (textThird == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the last argument is the textThird view, filling
      // textSecond.
      return new FragmentFutureOrderHistoryBinding((ConstraintLayout) rootView, binding_noRecordFound,
          recyclerView, textFirst, textThird);
    }
    // Reached only after a break, so id holds the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
