/*
 * Holds typed references to the order-details screen. These are two images; a status line; price,
 * amount, total, fee, date and time texts with their row layouts; details and actions containers;
 * a list inside a swipe-to-refresh container; label and value pairs for side, type, state and
 * note; and a footer. inflate builds the tree from R.layout.activity_order_details and passes it
 * to bind, which runs the required lookups in a fixed sequence with one nested if per view. The
 * first null result stops the sequence and produces a NullPointerException naming that id. Only a
 * complete pass reaches the constructor, so every field of a built binding is non-null.
 */
package app.veldevio.exchange.databinding;

import android.annotation.SuppressLint;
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

import androidx.viewbinding.internal.K2_2;

public final class ActivityOrderDetailsBinding implements ViewBinding {

  @NonNull
  public final LinearLayout actionsLayout;

  @NonNull
  public final LinearLayout amountLayout;

  @NonNull
  public final MaterialTextView amountText;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final MaterialTextView priceText;

  @NonNull
  public final ShapeableImageView firstImage;

  @NonNull
  public final MaterialTextView dateText;

  @NonNull
  public final MaterialTextView feeText;

  /**
   * Typed as LinearLayoutCompat rather than LinearLayout like the other row layouts. That class
   * extends ViewGroup directly, so it cannot be handled through a LinearLayout reference.
   */
  @NonNull
  public final LinearLayoutCompat feeLayout;

  @NonNull
  public final MaterialTextView footerText;

  @NonNull
  public final MaterialTextView noteLabel;

  @NonNull
  public final MaterialTextView noteValue;

  @NonNull
  public final RecyclerView orderList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final MaterialTextView sideLabel;

  @NonNull
  public final MaterialTextView sideValue;

  @NonNull
  public final MaterialTextView statusText;

  @NonNull
  public final MaterialTextView stateLabel;

  @NonNull
  public final MaterialTextView stateValue;

  @NonNull
  public final ShapeableImageView secondImage;

  @NonNull
  public final MaterialTextView timeText;

  @NonNull
  public final LinearLayout totalLayout;

  @NonNull
  public final MaterialTextView totalText;

  @NonNull
  public final MaterialTextView typeLabel;

  @NonNull
  public final MaterialTextView typeValue;

  /**
   * Root of the bound tree, returned by getRoot. bind casts its argument to ConstraintLayout, so
   * the layout's top view must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Parameters come in a different order from the field declarations, and bind supplies them by
   * position. Many parameters share the MaterialTextView or LinearLayout type, so a swapped
   * argument still compiles. Any reorder here must be matched in the call at the end of bind.
   */
  public ActivityOrderDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView firstImage, @NonNull ShapeableImageView secondImage,
      @NonNull MaterialTextView statusText, @NonNull MaterialTextView priceText,
      @NonNull MaterialTextView amountText, @NonNull MaterialTextView totalText,
      @NonNull MaterialTextView feeText, @NonNull MaterialTextView dateText,
      @NonNull MaterialTextView timeText, @NonNull LinearLayout priceLayout,
      @NonNull LinearLayout amountLayout, @NonNull LinearLayout totalLayout,
      @NonNull LinearLayoutCompat feeLayout, @NonNull LinearLayout detailsLayout,
      @NonNull LinearLayout actionsLayout, @NonNull RecyclerView orderList,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull MaterialTextView sideLabel,
      @NonNull MaterialTextView sideValue, @NonNull MaterialTextView typeLabel,
      @NonNull MaterialTextView typeValue, @NonNull MaterialTextView stateLabel,
      @NonNull MaterialTextView stateValue, @NonNull MaterialTextView noteLabel,
      @NonNull MaterialTextView noteValue, @NonNull MaterialTextView footerText) {
    // Each field is final and assigned exactly once here, so these references cannot later be
    // pointed at another view tree.
    this.rootView = rootView;
    this.actionsLayout = actionsLayout;
    this.amountLayout = amountLayout;
    this.amountText = amountText;
    this.detailsLayout = detailsLayout;
    this.priceLayout = priceLayout;
    this.priceText = priceText;
    this.firstImage = firstImage;
    this.dateText = dateText;
    this.feeText = feeText;
    this.feeLayout = feeLayout;
    this.footerText = footerText;
    this.noteLabel = noteLabel;
    this.noteValue = noteValue;
    this.orderList = orderList;
    this.refreshLayout = refreshLayout;
    this.sideLabel = sideLabel;
    this.sideValue = sideValue;
    this.statusText = statusText;
    this.stateLabel = stateLabel;
    this.stateValue = stateValue;
    this.secondImage = secondImage;
    this.timeText = timeText;
    this.totalLayout = totalLayout;
    this.totalText = totalText;
    this.typeLabel = typeLabel;
    this.typeValue = typeValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is built without a container's layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because LayoutInflater would otherwise return the
    // parent rather than the inflated root. Passing the parent still lets the root take layout
    // params from it. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("ResourceType")
  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each failing null check skips the rest of the chain and reaches the break below. id is
    // updated before every lookup, so when the block is left this way it names the view that was
    // missing.
    missingId: {
      id = R.id.container;
      ConstraintLayout container_ = (ConstraintLayout) K2_2.a(rootView, id);
      if (container_ != null) {
        id = R.id.firstImage;
        // Casts are checked only at run time. A view with this id but of another class throws
        // ClassCastException, which escapes bind instead of the missing-view error.
        ShapeableImageView firstImage = (ShapeableImageView) K2_2.a(rootView, id);
        if (firstImage != null) {
          id = R.id.coinImage;
          ShapeableImageView secondImage = (ShapeableImageView) K2_2.a(rootView, id);
          if (secondImage != null) {
            id = R.id.statusText;
            MaterialTextView statusText = (MaterialTextView) K2_2.a(rootView, id);
            if (statusText != null) {
              // The order of these lookups decides which id is reported when several are missing.
              // If both priceText and footerText are absent, the check for R.id.priceText fails
              // first and footerText is never looked up.
              id = R.id.priceText;
              MaterialTextView priceText = (MaterialTextView) K2_2.a(rootView, id);
              if (priceText != null) {
                id = R.id.amountText;
                MaterialTextView amountText = (MaterialTextView) K2_2.a(rootView, id);
                if (amountText != null) {
                  id = R.id.totalText;
                  MaterialTextView totalText = (MaterialTextView) K2_2.a(rootView, id);
                  if (totalText != null) {
                    id = R.id.titleText;
                    MaterialTextView feeText = (MaterialTextView) K2_2.a(rootView, id);
                    if (feeText != null) {
                      id = R.id.dateText;
                      MaterialTextView dateText = (MaterialTextView) K2_2.a(rootView, id);
                      if (dateText != null) {
                        id = R.id.timeText;
                        MaterialTextView timeText = (MaterialTextView) K2_2.a(rootView, id);
                        if (timeText != null) {
                          id = R.id.priceLayout;
                          LinearLayout priceLayout = (LinearLayout) K2_2.a(rootView, id);
                          if (priceLayout != null) {
                            id = R.id.amountLayout;
                            LinearLayout amountLayout = (LinearLayout) K2_2.a(rootView, id);
                            if (amountLayout != null) {
                              id = R.id.totalLayout;
                              LinearLayout totalLayout = (LinearLayout) K2_2.a(rootView, id);
                              if (totalLayout != null) {
                                id = R.id.feeLayout;
                                LinearLayoutCompat feeLayout = (LinearLayoutCompat) K2_2.a(rootView, id);
                                if (feeLayout != null) {
                                  id = R.id.detailsLayout;
                                  LinearLayout detailsLayout = (LinearLayout) K2_2.a(rootView, id);
                                  if (detailsLayout != null) {
                                    id = R.id.actionsLayout;
                                    LinearLayout actionsLayout = (LinearLayout) K2_2.a(rootView, id);
                                    if (actionsLayout != null) {
                                      id = R.id.contentLayout;
                                      ConstraintLayout headerLayout = (ConstraintLayout) K2_2.a(rootView, id);
                                      if (headerLayout != null) {
                                        id = R.id.orderList;
                                        RecyclerView orderList = (RecyclerView) K2_2.a(rootView, id);
                                        if (orderList != null) {
                                          id = R.id.refreshLayout;
                                          SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) K2_2.a(rootView, id);
                                          if (refreshLayout != null) {
                                            id = R.id.sideLabel;
                                            // Label and value texts are checked in pairs, label
                                            // first. If only the value is absent, the error names
                                            // the value's id.
                                            MaterialTextView sideLabel = (MaterialTextView) K2_2.a(rootView, id);
                                            if (sideLabel != null) {
                                              id = R.id.sideValue;
                                              MaterialTextView sideValue = (MaterialTextView) K2_2.a(rootView, id);
                                              if (sideValue != null) {
                                                id = R.id.typeLabel;
                                                MaterialTextView typeLabel = (MaterialTextView) K2_2.a(rootView, id);
                                                if (typeLabel != null) {
                                                  id = R.id.typeValue;
                                                  MaterialTextView typeValue = (MaterialTextView) K2_2.a(rootView, id);
                                                  if (typeValue != null) {
                                                    id = R.id.stateLabel;
                                                    MaterialTextView stateLabel = (MaterialTextView) K2_2.a(rootView, id);
                                                    if (stateLabel != null) {
                                                      id = R.id.stateValue;
                                                      MaterialTextView stateValue = (MaterialTextView) K2_2.a(rootView, id);
                                                      if (stateValue != null) {
                                                        id = R.id.noteLabel;
                                                        MaterialTextView noteLabel = (MaterialTextView) K2_2.a(rootView, id);
                                                        if (noteLabel != null) {
                                                          id = R.id.noteValue;
                                                          MaterialTextView noteValue = (MaterialTextView) K2_2.a(rootView, id);
                                                          if (noteValue != null) {
                                                            id = R.id.footerText;
                                                            MaterialTextView footerText = (MaterialTextView) K2_2.a(rootView, id);
                                                            // Last required lookup. Passing it is the only way
                                                            // out of the block other than the break.
                                                            if (footerText != null) {
                                                              // Reached only when all lookups are non-null. The
                                                              // cast of rootView to ConstraintLayout happens only
                                                              // now, so a wrong root type passes every lookup
                                                              // before failing here.
                                                              return new ActivityOrderDetailsBinding((ConstraintLayout) rootView,
                                                                  firstImage, secondImage, statusText, priceText, amountText,
                                                                  totalText, feeText, dateText, timeText, priceLayout, amountLayout,
                                                                  totalLayout, feeLayout, detailsLayout, actionsLayout, orderList,
                                                                  refreshLayout, sideLabel, sideValue, typeLabel, typeValue,
                                                                  stateLabel, stateValue, noteLabel, noteValue, footerText);
                                                            }
                                                          }
                                                        }
                                                      }
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      // Reached by falling out of the nested ifs whenever any check is null, since only the
      // innermost branch returns.
      break missingId;
    }
    // getResourceName gives the full name in package:type/entry form. For a missing footer, the
    // message ends with the resource name of R.id.footerText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
