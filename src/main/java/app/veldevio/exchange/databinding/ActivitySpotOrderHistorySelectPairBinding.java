/*
 * Builds a typed holder for a pair-picking screen. inflate creates the view tree, then bind
 * resolves six views under the root in a fixed order and stops at the first one not found: a back
 * control, a title, a search field and its input, a list, and an empty-data view. The views are
 * stored in final public fields, while the root stays private behind getRoot. Lookups run once per
 * bind call, and nothing is cached between calls.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/** Binding for R.layout.activity_spot_order_history_select_pair: the views its screen reads, found under the root by id. */
public final class ActivitySpotOrderHistorySelectPairBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView backButton;

  @NonNull
  public final MaterialTextView noDataView;

  @NonNull
  public final RecyclerView pairsList;

  @NonNull
  public final MaterialTextView searchField;

  @NonNull
  public final TextInputEditText searchInput;

  @NonNull
  public final MaterialTextView titleView;

  /**
   * Stores the views bind has already resolved. The constructor is private, so only bind can make
   * an instance, and every field is non-null once it does.
   */
  private ActivitySpotOrderHistorySelectPairBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView backButton, @NonNull MaterialTextView noDataView, @NonNull RecyclerView pairsList, @NonNull MaterialTextView searchField, @NonNull TextInputEditText searchInput, @NonNull MaterialTextView titleView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.noDataView = noDataView;
    this.pairsList = pairsList;
    this.searchField = searchField;
    this.searchInput = searchInput;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpotOrderHistorySelectPairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpotOrderHistorySelectPairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach false, so the parent only supplies layout params. The explicit addView
    // afterwards does the attaching when asked.
    View root = inflater.inflate(R.layout.activity_spot_order_history_select_pair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpotOrderHistorySelectPairBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // Breaks out of this block on the first null lookup, and id then still holds that view's id.
    // For example, a layout without pairsList leaves id at R.id.pairsList, and the later lookups
    // never run.
    missingId: {
      id = R.id.backButton;
      MaterialTextView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.noDataView;
      MaterialTextView noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }

      id = R.id.pairsList;
      RecyclerView pairsList = ViewBindings.findChildViewById(rootView, id);
      if (pairsList == null) {
        break missingId;
      }

      id = R.id.searchField;
      MaterialTextView searchField = ViewBindings.findChildViewById(rootView, id);
      if (searchField == null) {
        break missingId;
      }

      id = R.id.searchInput;
      TextInputEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.titleView;
      MaterialTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast throws ClassCastException if the
      // root is another layout type.
      return new ActivitySpotOrderHistorySelectPairBinding((ConstraintLayout) rootView, backButton, noDataView, pairsList, searchField, searchInput, titleView);
    }
    // getResourceName turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
