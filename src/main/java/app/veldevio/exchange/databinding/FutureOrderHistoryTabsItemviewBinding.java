/*
 * Binds one future_order_history_tabs_itemview layout. inflate creates the views, and bind looks
 * up each named child under the root and stores it in a final field together with the
 * ConstraintLayout root. If any child is missing, bind throws an exception naming the first absent
 * id, and no instance is created.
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
import com.google.android.material.textview.MaterialTextView;

/** Binding for R.layout.future_order_history_tabs_itemview: the views its screen reads, found under the root by id. */
public final class FutureOrderHistoryTabsItemviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Alias of the private root; both are set from the same constructor argument, and getRoot
   * returns this object.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialTextView categoryText;

  @NonNull
  public final MaterialTextView count;

  /**
   * indicator and line are plain View fields, so bind accepts any view class under those ids; the
   * text fields must be MaterialTextView or the cast at lookup throws.
   */
  @NonNull
  public final View indicator;

  @NonNull
  public final View line;

  @NonNull
  public final MaterialTextView name;

  @NonNull
  public final MaterialTextView tabName;

  private FutureOrderHistoryTabsItemviewBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView categoryText, @NonNull MaterialTextView count, @NonNull View indicator, @NonNull View line, @NonNull MaterialTextView name, @NonNull MaterialTextView tabName) {
    this.rootView = rootView;
    this.rootLayout = rootView;
    this.categoryText = categoryText;
    this.count = count;
    this.indicator = indicator;
    this.line = line;
    this.name = name;
    this.tabName = tabName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FutureOrderHistoryTabsItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned root is detached and its XML layout_ attributes are not
    // applied by this call.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FutureOrderHistoryTabsItemviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent true, the root is added to parent after inflating, so parent must then
    // be non-null; bind always receives the layout root itself.
    View root = inflater.inflate(R.layout.future_order_history_tabs_itemview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FutureOrderHistoryTabsItemviewBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // Lookups run in the order categoryText, count, indicator, line, name, tabName. If count is
    // absent, for instance, id is R.id.count when the block breaks, and the later ids are not
    // checked.
    missingId: {
      id = R.id.categoryText;
      MaterialTextView categoryText = ViewBindings.findChildViewById(rootView, id);
      if (categoryText == null) {
        break missingId;
      }

      id = R.id.count;
      MaterialTextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name;
      MaterialTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tabName;
      MaterialTextView tabName = ViewBindings.findChildViewById(rootView, id);
      if (tabName == null) {
        break missingId;
      }

      // Built only when all six lookups return views; the root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new FutureOrderHistoryTabsItemviewBinding((ConstraintLayout) rootView, categoryText, count, indicator, line, name, tabName);
    }
    // getResourceName gives the readable name of the id left by the break, and that name goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
