/*
 * Gives typed access to the transaction history screen. inflate builds
 * R.layout.activity_transaction_history and passes the root to bind, which requires five IDs to be
 * present under it. bind keeps four of those views in fields (the header icon, the header text,
 * the record list and the pager), plus the root itself. If a view is absent, bind throws a
 * NullPointerException naming the first ID, in its order, that was not found.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.veldevio.exchange.R;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.internal.K2_2;

public final class ActivityTransactionHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView exchangeIC;

  @NonNull
  public final MaterialTextView headerText;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Stores the references without checking them. Fields are guaranteed non-null only for instances
   * that come from bind.
   */
  public ActivityTransactionHistoryBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ShapeableImageView exchangeIC, @NonNull final MaterialTextView headerText,
      @NonNull final RecyclerView rvRecord, @NonNull final ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.exchangeIC = exchangeIC;
    this.headerText = headerText;
    this.rvRecord = rvRecord;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The constraint layout checked first is required but not stored. A layout lacking it fails
   * binding even though no field keeps it.
   */
  @NonNull
  public static ActivityTransactionHistoryBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      // id is set before each check, so a failure reports the view whose check just failed. For
      // example, a missing rvRecord leaves id at the value assigned right before its lookup.
      id = 2131362181;
      final ConstraintLayout constraintLayout2 = (ConstraintLayout) K2_2.a(rootView, 2131362181);
      if (constraintLayout2 != null) {
        id = 2131362651;
        final ShapeableImageView exchangeIC = (ShapeableImageView) K2_2.a(rootView, 2131362651);
        if (exchangeIC != null) {
          id = 2131363006;
          final MaterialTextView headerText = (MaterialTextView) K2_2.a(rootView, 2131363006);
          if (headerText != null) {
            id = 2131363717;
            final RecyclerView rvRecord = (RecyclerView) K2_2.a(rootView, 2131363717);
            if (rvRecord != null) {
              id = 2131364647;
              final ViewPager2 viewPager2 = (ViewPager2) K2_2.a(rootView, 2131364647);
              if (viewPager2 != null) {
                // The root is cast only after all five checks pass. A root that is not a
                // ConstraintLayout throws ClassCastException here.
                return new ActivityTransactionHistoryBinding((ConstraintLayout) rootView, exchangeIC, headerText, rvRecord, viewPager2);
              }
            }
          }
        }
      }
      // Reached only when one of the nested checks found null.
      break missingId;
    }
    // Resolves id to a package:type/entry resource name for the message. An ID without a resource
    // makes this call throw instead.
    final String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static ActivityTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so attaching happens only through addView when requested. That
    // path needs a non-null parent.
    final View root = inflater.inflate(R.layout.activity_transaction_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
