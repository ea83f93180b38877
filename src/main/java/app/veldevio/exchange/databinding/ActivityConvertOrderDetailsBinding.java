/*
 * Wraps the inflated order-details layout in one object that holds direct references to its views,
 * so callers need no per-view lookups. Either inflate overload builds the layout and hands the
 * root to bind, or a caller passes an existing root to bind directly. bind asks
 * ViewLookup.findChild for each required id in a fixed order and stops at the first null. A null
 * makes it throw a NullPointerException that names that id; otherwise it builds the binding from
 * eighteen of the views. Several checked views are required to exist but are not kept in any
 * field.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.veldevio.exchange.R;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import views.ViewLookup;

public final class ActivityConvertOrderDetailsBinding implements ViewBinding {
  /**
   * Holds the rootView given to bind, cast to ConstraintLayout, and not the separate view found
   * under R.id.containerLayout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout a;

  @NonNull
  public final ShapeableImageView b;

  @NonNull
  public final MaterialTextView c;

  @NonNull
  public final MaterialTextView d;

  @NonNull
  public final MaterialTextView e;

  @NonNull
  public final MaterialTextView f;

  @NonNull
  public final MaterialTextView g;

  @NonNull
  public final MaterialTextView h;

  @NonNull
  public final LinearLayoutCompat i;

  @NonNull
  public final RecyclerView j;

  @NonNull
  public final SwipeRefreshLayout k;

  @NonNull
  public final MaterialTextView l;

  @NonNull
  public final MaterialTextView m;

  @NonNull
  public final MaterialTextView n;

  @NonNull
  public final MaterialTextView o;

  @NonNull
  public final MaterialTextView p;

  @NonNull
  public final MaterialTextView q;

  @NonNull
  public final MaterialTextView r;

  /**
   * Stores each argument into fields a through r in parameter order, eighteen in all, without
   * checking anything; bind is the only shown caller, and it has already checked every view it
   * passes.
   */
  public ActivityConvertOrderDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView ivImage,
      @NonNull MaterialTextView tvFrom, @NonNull MaterialTextView tvTo, @NonNull MaterialTextView tvPrice,
      @NonNull MaterialTextView tvMarketPrice, @NonNull MaterialTextView tvQuantity,
      @NonNull MaterialTextView tvDiscount, @NonNull LinearLayoutCompat llMain, @NonNull RecyclerView rvOrders,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull MaterialTextView tvTitle,
      @NonNull MaterialTextView tvReceived, @NonNull MaterialTextView tvOrderNo,
      @NonNull MaterialTextView tvTradeNo, @NonNull MaterialTextView tvState,
      @NonNull MaterialTextView tvAction, @NonNull MaterialTextView tvCreated) {
    this.a = rootView;
    this.b = ivImage;
    this.c = tvFrom;
    this.d = tvTo;
    this.e = tvPrice;
    this.f = tvMarketPrice;
    this.g = tvQuantity;
    this.h = tvDiscount;
    this.i = llMain;
    this.j = rvOrders;
    this.k = swipeRefreshLayout;
    this.l = tvTitle;
    this.m = tvReceived;
    this.n = tvOrderNo;
    this.o = tvTradeNo;
    this.p = tvState;
    this.q = tvAction;
    this.r = tvCreated;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return a;
  }

  /**
   * Throws unless each listed id resolves to a non-null view under rootView, and throws
   * ClassCastException if rootView or a found view is not of the expected class.
   */
  @NonNull
  public static ActivityConvertOrderDetailsBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labelled block skips the return and reaches the throw below, with id
    // still holding the lookup that failed.
    missingId: {
      // id is set before each lookup so that, on a break, the error message names the first view
      // that was missing rather than a later one.
      id = R.id.containerLayout;
      ConstraintLayout containerLayout = (ConstraintLayout) ViewLookup.findChild(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.backPressBtn;
      ShapeableImageView ivImage = (ShapeableImageView) ViewLookup.findChild(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvFrom;
      MaterialTextView tvFrom = (MaterialTextView) ViewLookup.findChild(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tvTo;
      MaterialTextView tvTo = (MaterialTextView) ViewLookup.findChild(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      MaterialTextView tvPrice = (MaterialTextView) ViewLookup.findChild(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // The view stored as field f comes from R.id.tvTitle, while field l is filled from
      // R.id.tvOrderTitle further down; changing either id in the layout changes which field gets
      // which view.
      MaterialTextView tvMarketPrice = (MaterialTextView) ViewLookup.findChild(rootView, id);
      if (tvMarketPrice == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      MaterialTextView tvQuantity = (MaterialTextView) ViewLookup.findChild(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      MaterialTextView tvDiscount = (MaterialTextView) ViewLookup.findChild(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      // linearLayout9, linearLayout12 and linearLayout13 are only required to exist; they are
      // checked like the others but not passed to the constructor.
      id = R.id.linearLayout9;
      LinearLayout linearLayout9 = (LinearLayout) ViewLookup.findChild(rootView, id);
      if (linearLayout9 == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayoutCompat llMain = (LinearLayoutCompat) ViewLookup.findChild(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.linearLayout12;
      LinearLayout linearLayout12 = (LinearLayout) ViewLookup.findChild(rootView, id);
      if (linearLayout12 == null) {
        break missingId;
      }

      id = R.id.linearLayout13;
      LinearLayout linearLayout13 = (LinearLayout) ViewLookup.findChild(rootView, id);
      if (linearLayout13 == null) {
        break missingId;
      }

      id = R.id.rvOrders;
      RecyclerView rvOrders = (RecyclerView) ViewLookup.findChild(rootView, id);
      if (rvOrders == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewLookup.findChild(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvOrderTitle;
      MaterialTextView tvTitle = (MaterialTextView) ViewLookup.findChild(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvReceived;
      MaterialTextView tvReceived = (MaterialTextView) ViewLookup.findChild(rootView, id);
      if (tvReceived == null) {
        break missingId;
      }

      id = R.id.tvOrderNo;
      MaterialTextView tvOrderNo = (MaterialTextView) ViewLookup.findChild(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tvTradeNo;
      MaterialTextView tvTradeNo = (MaterialTextView) ViewLookup.findChild(rootView, id);
      if (tvTradeNo == null) {
        break missingId;
      }

      id = R.id.tvState;
      MaterialTextView tvState = (MaterialTextView) ViewLookup.findChild(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      MaterialTextView tvLabel = (MaterialTextView) ViewLookup.findChild(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvAction;
      MaterialTextView tvAction = (MaterialTextView) ViewLookup.findChild(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvCreated;
      MaterialTextView tvCreated = (MaterialTextView) ViewLookup.findChild(rootView, id);
      if (tvCreated == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout here, so a root of any other class fails with
      // ClassCastException even after all lookups succeed.
      return new ActivityConvertOrderDetailsBinding((ConstraintLayout) rootView, ivImage, tvFrom, tvTo, tvPrice,
          tvMarketPrice, tvQuantity, tvDiscount, llMain, rvOrders, swipeRefreshLayout, tvTitle, tvReceived, tvOrderNo,
          tvTradeNo, tvState, tvAction, tvCreated);
    }
    // getResourceName turns the numeric id into its full resource name for the message; it throws
    // Resources.NotFoundException itself if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityConvertOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConvertOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params suited to
    // parent without adding the view; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_convert_order_details, parent, false);
    // With attachToParent true the parent must be non-null, or addView fails with a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing view throws with the root already added
    // to parent.
    return bind(root);
  }
}
