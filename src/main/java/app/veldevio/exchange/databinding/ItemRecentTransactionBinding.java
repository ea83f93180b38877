/*
 * Inflates or binds the item_recent_transaction layout into a holder of final view references.
 * Both inflate overloads delegate to bind, which resolves twenty-six ids in a fixed order. It
 * stops at the first id that is absent and throws NullPointerException with that id's resource
 * name. On success the constructor keeps twenty-five of the found views and refers to the root
 * three times, as rootView, rootLayout and c. The root must be a ConstraintLayout, since bind
 * casts it before building the holder.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.veldevio.exchange.R;
import com.google.android.material.textview.MaterialTextView;

/** Binding for R.layout.item_recent_transaction: the views its screen reads, found under the root by id. */
public final class ItemRecentTransactionBinding implements ViewBinding {
  /**
   * Private, so callers reach the root through getRoot, or through the public rootLayout and c
   * fields, which point to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView amountText;

  /** The item's root, the view its holder takes (the shipped field name). */
  @NonNull
  public final View c;

  /**
   * centerView, leadingView and trailingView are typed as plain View, so a view of any class under
   * their ids is accepted.
   */
  @NonNull
  public final View centerView;

  @NonNull
  public final MaterialTextView commissionText;

  @NonNull
  public final MaterialTextView dateLabel;

  @NonNull
  public final MaterialTextView dateText;

  @NonNull
  public final MaterialTextView emailPhoneLabel;

  @NonNull
  public final MaterialTextView emailPhoneText;

  /**
   * Declared as View while imgType is an AppCompatImageView, so image calls on imgArrow need a
   * cast.
   */
  @NonNull
  public final View imgArrow;

  @NonNull
  public final AppCompatImageView imgType;

  /**
   * Looked up by id under the root, unlike rootLayout, which is the root itself.
   */
  @NonNull
  public final ConstraintLayout layoutIcon;

  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final View leadingView;

  @NonNull
  public final MaterialTextView levelLabel;

  @NonNull
  public final MaterialTextView levelText;

  /**
   * Same object as rootView; bind assigns it from the root by a cast rather than by id, so it
   * cannot be the missing view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialTextView seeMoreText;

  @NonNull
  public final MaterialTextView sideText;

  @NonNull
  public final MaterialTextView timeText;

  @NonNull
  public final MaterialTextView totalCommissionLabel;

  @NonNull
  public final View trailingView;

  @NonNull
  public final MaterialTextView txtAmount;

  @NonNull
  public final MaterialTextView txtCoin;

  @NonNull
  public final MaterialTextView txtDate;

  @NonNull
  public final MaterialTextView txtStatus;

  @NonNull
  public final MaterialTextView uidLabel;

  @NonNull
  public final MaterialTextView uidText;

  private ItemRecentTransactionBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView amountText, @NonNull View c, @NonNull View centerView, @NonNull MaterialTextView commissionText, @NonNull MaterialTextView dateLabel, @NonNull MaterialTextView dateText, @NonNull MaterialTextView emailPhoneLabel, @NonNull MaterialTextView emailPhoneText, @NonNull View imgArrow, @NonNull AppCompatImageView imgType, @NonNull ConstraintLayout layoutIcon, @NonNull ConstraintLayout layoutItem, @NonNull View leadingView, @NonNull MaterialTextView levelLabel, @NonNull MaterialTextView levelText, @NonNull ConstraintLayout rootLayout, @NonNull MaterialTextView seeMoreText, @NonNull MaterialTextView sideText, @NonNull MaterialTextView timeText, @NonNull MaterialTextView totalCommissionLabel, @NonNull View trailingView, @NonNull MaterialTextView txtAmount, @NonNull MaterialTextView txtCoin, @NonNull MaterialTextView txtDate, @NonNull MaterialTextView txtStatus, @NonNull MaterialTextView uidLabel, @NonNull MaterialTextView uidText) {
    this.rootView = rootView;
    this.amountText = amountText;
    // Field c is filled from rootView, not from the c argument, so the view bind found under
    // itemRecentTransactionC is not kept by the holder.
    this.c = rootView;
    this.centerView = centerView;
    this.commissionText = commissionText;
    this.dateLabel = dateLabel;
    this.dateText = dateText;
    this.emailPhoneLabel = emailPhoneLabel;
    this.emailPhoneText = emailPhoneText;
    this.imgArrow = imgArrow;
    this.imgType = imgType;
    this.layoutIcon = layoutIcon;
    this.layoutItem = layoutItem;
    this.leadingView = leadingView;
    this.levelLabel = levelLabel;
    this.levelText = levelText;
    this.rootLayout = rootLayout;
    this.seeMoreText = seeMoreText;
    this.sideText = sideText;
    this.timeText = timeText;
    this.totalCommissionLabel = totalCommissionLabel;
    this.trailingView = trailingView;
    this.txtAmount = txtAmount;
    this.txtCoin = txtCoin;
    this.txtDate = txtDate;
    this.txtStatus = txtStatus;
    this.uidLabel = uidLabel;
    this.uidText = uidText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the row's root layout_ attributes have no parent to produce layout
   * params, and the row stays detached.
   */
  @NonNull
  public static ItemRecentTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so inflate returns the row; parent, when given, only supplies its
    // layout params.
    View root = inflater.inflate(R.layout.item_recent_transaction, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentTransactionBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    missingId: {
      // id is assigned before each lookup so the error path after the block reports the view that
      // failed.
      id = R.id.amountText;
      // findChildViewById gives null when nothing under the root has this id, and that null
      // triggers the break below.
      MaterialTextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      // Required like every other id: if nothing under the root has this id, bind throws, even
      // though the holder ends up storing the root in c.
      id = R.id.itemRecentTransactionC;
      View c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.centerView;
      View centerView = ViewBindings.findChildViewById(rootView, id);
      if (centerView == null) {
        break missingId;
      }

      id = R.id.commissionText;
      MaterialTextView commissionText = ViewBindings.findChildViewById(rootView, id);
      if (commissionText == null) {
        break missingId;
      }

      id = R.id.dateLabel;
      MaterialTextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.dateText;
      MaterialTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.emailPhoneLabel;
      MaterialTextView emailPhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (emailPhoneLabel == null) {
        break missingId;
      }

      id = R.id.emailPhoneText;
      MaterialTextView emailPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (emailPhoneText == null) {
        break missingId;
      }

      id = R.id.imgArrow;
      View imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.imgType;
      // A view under this id that is not an AppCompatImageView fails with ClassCastException at
      // this assignment.
      AppCompatImageView imgType = ViewBindings.findChildViewById(rootView, id);
      if (imgType == null) {
        break missingId;
      }

      id = R.id.layoutIcon;
      // layoutIcon and layoutItem are looked up under the root like any other child; only
      // rootLayout is taken from the root itself.
      ConstraintLayout layoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutIcon == null) {
        break missingId;
      }

      id = R.id.layoutItem;
      ConstraintLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.leadingView;
      View leadingView = ViewBindings.findChildViewById(rootView, id);
      if (leadingView == null) {
        break missingId;
      }

      id = R.id.levelLabel;
      MaterialTextView levelLabel = ViewBindings.findChildViewById(rootView, id);
      if (levelLabel == null) {
        break missingId;
      }

      id = R.id.levelText;
      MaterialTextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      // The row's root is rootLayout (the view holder's item view).
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // The root cast above has already run here. A root of the wrong class fails with
      // ClassCastException before seeMoreText is checked, and before any later id could be
      // reported missing.
      id = R.id.seeMoreText;
      MaterialTextView seeMoreText = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreText == null) {
        break missingId;
      }

      id = R.id.sideText;
      MaterialTextView sideText = ViewBindings.findChildViewById(rootView, id);
      if (sideText == null) {
        break missingId;
      }

      id = R.id.timeText;
      MaterialTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.totalCommissionLabel;
      MaterialTextView totalCommissionLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalCommissionLabel == null) {
        break missingId;
      }

      id = R.id.trailingView;
      View trailingView = ViewBindings.findChildViewById(rootView, id);
      if (trailingView == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      MaterialTextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtCoin;
      MaterialTextView txtCoin = ViewBindings.findChildViewById(rootView, id);
      if (txtCoin == null) {
        break missingId;
      }

      id = R.id.txtDate;
      MaterialTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      MaterialTextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.uidLabel;
      MaterialTextView uidLabel = ViewBindings.findChildViewById(rootView, id);
      if (uidLabel == null) {
        break missingId;
      }

      // Last lookup; getting past it means all twenty-six ids resolved.
      id = R.id.uidText;
      MaterialTextView uidText = ViewBindings.findChildViewById(rootView, id);
      if (uidText == null) {
        break missingId;
      }

      // The root is cast again here; together with rootLayout and field c, the holder refers to it
      // three times.
      return new ItemRecentTransactionBinding((ConstraintLayout) rootView, amountText, c, centerView, commissionText, dateLabel, dateText, emailPhoneLabel, emailPhoneText, imgArrow, imgType, layoutIcon, layoutItem, leadingView, levelLabel, levelText, rootLayout, seeMoreText, sideText, timeText, totalCommissionLabel, trailingView, txtAmount, txtCoin, txtDate, txtStatus, uidLabel, uidText);
    }
    // Reached only via break. For example, if both dateText and uidText are absent, dateText is
    // named, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
