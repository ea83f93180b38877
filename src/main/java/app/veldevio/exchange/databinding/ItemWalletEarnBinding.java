/*
 * Holds typed references to the views of an inflated R.layout.item_wallet_earn row: its
 * ConstraintLayout root, thirteen text views and one image view. inflate creates the tree and
 * passes it to bind. bind searches each required id in turn and calls the private constructor only
 * once all fourteen are present; otherwise it throws a NullPointerException named after the first
 * absent id. Fields are final and set once, and rootLayout and getRoot return the same root
 * object.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/** Binding for R.layout.item_wallet_earn: the views its screen reads, found under the root by id. */
public final class ItemWalletEarnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a constructor parameter: it is assigned from rootView, so it cannot differ from getRoot().
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialTextView amountLabel;

  @NonNull
  public final MaterialTextView amountText;

  @NonNull
  public final MaterialTextView apyLabel;

  @NonNull
  public final MaterialTextView apyText;

  @NonNull
  public final ShapeableImageView coinIcon;

  @NonNull
  public final MaterialTextView coinText;

  @NonNull
  public final MaterialTextView durationLabel;

  @NonNull
  public final MaterialTextView durationText;

  @NonNull
  public final MaterialTextView endDateLabel;

  @NonNull
  public final MaterialTextView endDateText;

  @NonNull
  public final MaterialTextView startDateLabel;

  @NonNull
  public final MaterialTextView startDateText;

  @NonNull
  public final MaterialTextView typeLabel;

  @NonNull
  public final MaterialTextView typeText;

  /**
   * Called only from bind, with every view non-null; rootLayout is derived here rather than passed
   * in.
   */
  private ItemWalletEarnBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView amountLabel, @NonNull MaterialTextView amountText, @NonNull MaterialTextView apyLabel, @NonNull MaterialTextView apyText, @NonNull ShapeableImageView coinIcon, @NonNull MaterialTextView coinText, @NonNull MaterialTextView durationLabel, @NonNull MaterialTextView durationText, @NonNull MaterialTextView endDateLabel, @NonNull MaterialTextView endDateText, @NonNull MaterialTextView startDateLabel, @NonNull MaterialTextView startDateText, @NonNull MaterialTextView typeLabel, @NonNull MaterialTextView typeText) {
    this.rootView = rootView;
    this.rootLayout = rootView;
    this.amountLabel = amountLabel;
    this.amountText = amountText;
    this.apyLabel = apyLabel;
    this.apyText = apyText;
    this.coinIcon = coinIcon;
    this.coinText = coinText;
    this.durationLabel = durationLabel;
    this.durationText = durationText;
    this.endDateLabel = endDateLabel;
    this.endDateText = endDateText;
    this.startDateLabel = startDateLabel;
    this.startDateText = startDateText;
    this.typeLabel = typeLabel;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletEarnBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching means the root's layout_* attributes are not turned into
    // LayoutParams until the caller adds the row somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletEarnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // A given parent only supplies LayoutParams during inflation. Attaching is done by hand so
    // that one path serves both values of attachToParent.
    View root = inflater.inflate(R.layout.item_wallet_earn, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; with a null parent this throws
      // NullPointerException.
      parent.addView(root);
    }
    // Runs after the add, so a failing bind leaves the row already inside parent.
    return bind(root);
  }

  @NonNull
  public static ItemWalletEarnBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // Each break jumps past the return to the throw, with id still holding the id that was
    // searched last.
    missingId: {
      id = R.id.amountLabel;
      // findChildViewById returns null when no view under the root has this id. The assignment
      // also casts to MaterialTextView, so a view of the wrong class throws ClassCastException
      // rather than breaking.
      MaterialTextView amountLabel = ViewBindings.findChildViewById(rootView, id);
      if (amountLabel == null) {
        break missingId;
      }

      id = R.id.amountText;
      MaterialTextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.apyLabel;
      MaterialTextView apyLabel = ViewBindings.findChildViewById(rootView, id);
      if (apyLabel == null) {
        break missingId;
      }

      id = R.id.apyText;
      MaterialTextView apyText = ViewBindings.findChildViewById(rootView, id);
      if (apyText == null) {
        break missingId;
      }

      id = R.id.coinIcon;
      // This is the one image lookup; a layout that gives coinIcon a view other than a
      // ShapeableImageView fails here with ClassCastException.
      ShapeableImageView coinIcon = ViewBindings.findChildViewById(rootView, id);
      if (coinIcon == null) {
        break missingId;
      }

      id = R.id.coinText;
      MaterialTextView coinText = ViewBindings.findChildViewById(rootView, id);
      if (coinText == null) {
        break missingId;
      }

      id = R.id.durationLabel;
      MaterialTextView durationLabel = ViewBindings.findChildViewById(rootView, id);
      if (durationLabel == null) {
        break missingId;
      }

      id = R.id.durationText;
      MaterialTextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.endDateLabel;
      MaterialTextView endDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (endDateLabel == null) {
        break missingId;
      }

      id = R.id.endDateText;
      MaterialTextView endDateText = ViewBindings.findChildViewById(rootView, id);
      if (endDateText == null) {
        break missingId;
      }

      id = R.id.startDateLabel;
      MaterialTextView startDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (startDateLabel == null) {
        break missingId;
      }

      id = R.id.startDateText;
      MaterialTextView startDateText = ViewBindings.findChildViewById(rootView, id);
      if (startDateText == null) {
        break missingId;
      }

      id = R.id.typeLabel;
      MaterialTextView typeLabel = ViewBindings.findChildViewById(rootView, id);
      if (typeLabel == null) {
        break missingId;
      }

      id = R.id.typeText;
      MaterialTextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      // The root's class is checked only by this cast. A root other than ConstraintLayout throws
      // ClassCastException, but only after all fourteen lookups have succeeded.
      return new ItemWalletEarnBinding((ConstraintLayout) rootView, amountLabel, amountText, apyLabel, apyText, coinIcon, coinText, durationLabel, durationText, endDateLabel, endDateText, startDateLabel, startDateText, typeLabel, typeText);
    }
    // For example, with only typeText missing, id is R.id.typeText and the message ends with its
    // resource name, in package:id/typeText form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
