/*
 * Wraps one inflated layout tree and keeps typed references to its views: a search input with a
 * clear button, a close image, a list, a scanner view, an empty-state container with its texts and
 * button, and a child binding for an included layout. inflate builds the tree and hands it to
 * bind. bind looks up each view by id in a fixed order and throws at the first one not found. If
 * every lookup succeeds it calls the private constructor, which only stores the references.
 * Nothing else is held, so two bind calls on one tree give two wrappers over the same views.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/** Binding for R.layout.activity_withdraw_coin_list: the views its screen reads, found under the root by id. */
public final class ActivityWithdrawCoinListBinding implements ViewBinding {
  /**
   * Holds the same object as root, and getRoot returns this one, so both names always point at one
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /** The root view, under the name the helpers read. */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialTextView depositNowButton;

  /**
   * This is a child binding, not a view: NoRecordFoundLayoutBinding.bind builds it over the
   * included view found by id, so its own lookups run while this binding is being made.
   */
  @NonNull
  public final NoRecordFoundLayoutBinding noRecordLayout;

  @NonNull
  public final MaterialTextView depositStartText;

  @NonNull
  public final MaterialTextView selectCoinText;

  @NonNull
  public final LinearLayoutCompat noDataContainer;

  @NonNull
  public final MaterialTextView clearButton;

  @NonNull
  public final ShapeableImageView closeImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View scannerView;

  @NonNull
  public final TextInputEditText searchInput;

  /**
   * Only stores references; all lookups and null checks happen in bind, the only caller shown, so
   * every field is non-null once an instance exists.
   */
  private ActivityWithdrawCoinListBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView clearButton, @NonNull ShapeableImageView closeImage, @NonNull RecyclerView recyclerView, @NonNull View scannerView, @NonNull TextInputEditText searchInput, @NonNull LinearLayoutCompat noDataContainer, @NonNull MaterialTextView selectCoinText, @NonNull MaterialTextView depositStartText, @NonNull MaterialTextView depositNowButton, @NonNull NoRecordFoundLayoutBinding noRecordLayout) {
    this.rootView = rootView;
    this.root = rootView;
    this.clearButton = clearButton;
    this.closeImage = closeImage;
    this.recyclerView = recyclerView;
    this.scannerView = scannerView;
    this.searchInput = searchInput;
    this.noDataContainer = noDataContainer;
    this.selectCoinText = selectCoinText;
    this.depositStartText = depositStartText;
    this.depositNowButton = depositNowButton;
    this.noRecordLayout = noRecordLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawCoinListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawCoinListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false keeps the returned View as the layout's own root; with true,
    // LayoutInflater would return parent instead, and bind would search and cast the wrong tree.
    View root = inflater.inflate(R.layout.activity_withdraw_coin_list, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawCoinListBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // On a missing view, break skips the return and jumps to the throw, with id still set to the
    // lookup that just failed. For example, if clearButton is found but closeImage is absent, id
    // is R.id.closeImage and the message names closeImage.
    missingId: {
      id = R.id.clearButton;
      // findChildViewById searches the children of rootView, so the root's own id is never
      // matched.
      MaterialTextView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.closeImage;
      ShapeableImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scannerView;
      View scannerView = ViewBindings.findChildViewById(rootView, id);
      if (scannerView == null) {
        break missingId;
      }

      id = R.id.searchInput;
      TextInputEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.noDataContainer;
      LinearLayoutCompat noDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (noDataContainer == null) {
        break missingId;
      }

      id = R.id.selectCoinText;
      MaterialTextView selectCoinText = ViewBindings.findChildViewById(rootView, id);
      if (selectCoinText == null) {
        break missingId;
      }

      id = R.id.depositStartText;
      MaterialTextView depositStartText = ViewBindings.findChildViewById(rootView, id);
      if (depositStartText == null) {
        break missingId;
      }

      id = R.id.depositNowButton;
      MaterialTextView depositNowButton = ViewBindings.findChildViewById(rootView, id);
      if (depositNowButton == null) {
        break missingId;
      }

      id = R.id.noRecordLayout;
      // Looked up as a plain View, because only the wrapper binding built from it is stored.
      View noRecordLayout = ViewBindings.findChildViewById(rootView, id);
      if (noRecordLayout == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind leaves this method unchanged, and no outer binding
      // is created.
      NoRecordFoundLayoutBinding binding_noRecordLayout = NoRecordFoundLayoutBinding.bind(noRecordLayout);

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here, even after every lookup has succeeded.
      return new ActivityWithdrawCoinListBinding((ConstraintLayout) rootView, clearButton, closeImage, recyclerView, scannerView, searchInput, noDataContainer, selectCoinText, depositStartText, depositNowButton, binding_noRecordLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
