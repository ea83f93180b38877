/*
 * Holds direct references to the confirmation dialog layout's views, so callers can reach them
 * without repeated id lookups. A caller gets an instance in one of two ways: from inflate, which
 * builds the layout and hands its root to bind, or by passing an already inflated root to bind
 * directly. bind looks up all 33 child views in a fixed order and stops at the first one that is
 * absent. It builds the object only when every lookup succeeds. After construction no field
 * changes, and the root is exposed through getRoot.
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
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/** Binding for R.layout.dialog_confirmation: the views its screen reads, found under the root by id. */
public final class DialogConfirmationBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and returned by getRoot. bind casts the given root to
   * ConstraintLayout, so a layout whose top element is another class fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and assigned once in the constructor, so it keeps the view found
   * when the binding was made. Replacing a view in the hierarchy later does not update the field.
   */
  @NonNull
  public final MaterialTextView actionText;

  @NonNull
  public final MaterialTextView amountText;

  /**
   * Typed as a MaterialTextView rather than a button class, so click handling is attached to a
   * text view. The layout element with this id must be that class, or the typed assignment in bind
   * throws.
   */
  @NonNull
  public final MaterialTextView cancelButton;

  @NonNull
  public final MaterialTextView cancelText;

  @NonNull
  public final MaterialTextView closeButton;

  @NonNull
  public final ShapeableImageView closeImage;

  @NonNull
  public final MaterialTextView confirmButton;

  /**
   * The dialog's only check box. The binding keeps no copy of its checked state, so callers read
   * that state from this view.
   */
  @NonNull
  public final MaterialCheckBox confirmCheckBox;

  @NonNull
  public final MaterialTextView confirmText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final MaterialTextView descriptionText;

  @NonNull
  public final MaterialTextView detailText;

  @NonNull
  public final MaterialTextView feeText;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ShapeableImageView iconImage;

  /**
   * labelText1 to labelText8 and optionLayout1 to optionLayout5 are separate fields with no array
   * or list over them. Code that walks them must name each one, and adding one means a new field,
   * parameter, assignment and lookup.
   */
  @NonNull
  public final MaterialTextView labelText1;

  @NonNull
  public final MaterialTextView labelText2;

  @NonNull
  public final MaterialTextView labelText3;

  @NonNull
  public final MaterialTextView labelText4;

  @NonNull
  public final MaterialTextView labelText5;

  @NonNull
  public final MaterialTextView labelText6;

  @NonNull
  public final MaterialTextView labelText7;

  @NonNull
  public final MaterialTextView labelText8;

  @NonNull
  public final MaterialTextView messageText;

  @NonNull
  public final MaterialTextView noteText;

  @NonNull
  public final ConstraintLayout optionLayout1;

  @NonNull
  public final ConstraintLayout optionLayout2;

  @NonNull
  public final ConstraintLayout optionLayout3;

  @NonNull
  public final ConstraintLayout optionLayout4;

  @NonNull
  public final ConstraintLayout optionLayout5;

  @NonNull
  public final MaterialTextView riskText;

  @NonNull
  public final MaterialTextView subtitleText;

  @NonNull
  public final MaterialTextView titleText;

  /**
   * Private, so bind is the only way to create an instance, and bind calls this only after every
   * view was found. The argument order must match bind's final call exactly: many parameters share
   * the MaterialTextView type, so a swap would still compile.
   */
  private DialogConfirmationBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView actionText, @NonNull MaterialTextView amountText, @NonNull MaterialTextView cancelButton, @NonNull MaterialTextView cancelText, @NonNull MaterialTextView closeButton, @NonNull ShapeableImageView closeImage, @NonNull MaterialTextView confirmButton, @NonNull MaterialCheckBox confirmCheckBox, @NonNull MaterialTextView confirmText, @NonNull ConstraintLayout contentLayout, @NonNull MaterialTextView descriptionText, @NonNull MaterialTextView detailText, @NonNull MaterialTextView feeText, @NonNull ConstraintLayout footerLayout, @NonNull ShapeableImageView iconImage, @NonNull MaterialTextView labelText1, @NonNull MaterialTextView labelText2, @NonNull MaterialTextView labelText3, @NonNull MaterialTextView labelText4, @NonNull MaterialTextView labelText5, @NonNull MaterialTextView labelText6, @NonNull MaterialTextView labelText7, @NonNull MaterialTextView labelText8, @NonNull MaterialTextView messageText, @NonNull MaterialTextView noteText, @NonNull ConstraintLayout optionLayout1, @NonNull ConstraintLayout optionLayout2, @NonNull ConstraintLayout optionLayout3, @NonNull ConstraintLayout optionLayout4, @NonNull ConstraintLayout optionLayout5, @NonNull MaterialTextView riskText, @NonNull MaterialTextView subtitleText, @NonNull MaterialTextView titleText) {
    this.rootView = rootView;
    this.actionText = actionText;
    this.amountText = amountText;
    this.cancelButton = cancelButton;
    this.cancelText = cancelText;
    this.closeButton = closeButton;
    this.closeImage = closeImage;
    this.confirmButton = confirmButton;
    this.confirmCheckBox = confirmCheckBox;
    this.confirmText = confirmText;
    this.contentLayout = contentLayout;
    this.descriptionText = descriptionText;
    this.detailText = detailText;
    this.feeText = feeText;
    this.footerLayout = footerLayout;
    this.iconImage = iconImage;
    this.labelText1 = labelText1;
    this.labelText2 = labelText2;
    this.labelText3 = labelText3;
    this.labelText4 = labelText4;
    this.labelText5 = labelText5;
    this.labelText6 = labelText6;
    this.labelText7 = labelText7;
    this.labelText8 = labelText8;
    this.messageText = messageText;
    this.noteText = noteText;
    this.optionLayout1 = optionLayout1;
    this.optionLayout2 = optionLayout2;
    this.optionLayout3 = optionLayout3;
    this.optionLayout4 = optionLayout4;
    this.optionLayout5 = optionLayout5;
    this.riskText = riskText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use layout-specific
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The layout_ attributes on the layout's top
   * element therefore become layout params only once the caller adds the root to a container.
   */
  @NonNull
  public static DialogConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so it can generate layout params, and the view is
   * always inflated unattached. When attachToParent is true, this method then adds the root
   * itself. The root is added before bind runs, so if bind throws, the root stays in parent.
   */
  @NonNull
  public static DialogConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated root, such as one created by a dialog or fragment. It performs
   * no inflation and adds nothing to a parent.
   */
  @NonNull
  public static DialogConfirmationBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // The labeled block lets each failed lookup leave with break while id still holds the id just
    // tried. The block can be left early only through such a break, because its last statement
    // returns.
    missingId: {
      // Each step stores the id before looking it up, so the value left in id belongs to the
      // failing view. Reordering the steps changes which view is reported when several are
      // missing.
      id = R.id.actionText;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. An
      // element of a different class under this id throws ClassCastException here instead of
      // reaching the missing-view path.
      MaterialTextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.amountText;
      MaterialTextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      MaterialTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cancelText;
      MaterialTextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.closeButton;
      MaterialTextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.closeImage;
      ShapeableImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      MaterialTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.confirmCheckBox;
      MaterialCheckBox confirmCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (confirmCheckBox == null) {
        break missingId;
      }

      id = R.id.confirmText;
      MaterialTextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      // contentLayout is itself a container. Views nested inside it are still found from rootView,
      // because findChildViewById searches the descendants of the root's children and not only the
      // direct children.
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      MaterialTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.detailText;
      MaterialTextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.feeText;
      MaterialTextView feeText = ViewBindings.findChildViewById(rootView, id);
      if (feeText == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ShapeableImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.labelText1;
      MaterialTextView labelText1 = ViewBindings.findChildViewById(rootView, id);
      if (labelText1 == null) {
        break missingId;
      }

      id = R.id.labelText2;
      MaterialTextView labelText2 = ViewBindings.findChildViewById(rootView, id);
      if (labelText2 == null) {
        break missingId;
      }

      id = R.id.labelText3;
      MaterialTextView labelText3 = ViewBindings.findChildViewById(rootView, id);
      if (labelText3 == null) {
        break missingId;
      }

      id = R.id.labelText4;
      MaterialTextView labelText4 = ViewBindings.findChildViewById(rootView, id);
      if (labelText4 == null) {
        break missingId;
      }

      id = R.id.labelText5;
      MaterialTextView labelText5 = ViewBindings.findChildViewById(rootView, id);
      if (labelText5 == null) {
        break missingId;
      }

      id = R.id.labelText6;
      MaterialTextView labelText6 = ViewBindings.findChildViewById(rootView, id);
      if (labelText6 == null) {
        break missingId;
      }

      id = R.id.labelText7;
      MaterialTextView labelText7 = ViewBindings.findChildViewById(rootView, id);
      if (labelText7 == null) {
        break missingId;
      }

      id = R.id.labelText8;
      MaterialTextView labelText8 = ViewBindings.findChildViewById(rootView, id);
      if (labelText8 == null) {
        break missingId;
      }

      id = R.id.messageText;
      MaterialTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.noteText;
      MaterialTextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.optionLayout1;
      ConstraintLayout optionLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (optionLayout1 == null) {
        break missingId;
      }

      id = R.id.optionLayout2;
      ConstraintLayout optionLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (optionLayout2 == null) {
        break missingId;
      }

      id = R.id.optionLayout3;
      ConstraintLayout optionLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (optionLayout3 == null) {
        break missingId;
      }

      id = R.id.optionLayout4;
      ConstraintLayout optionLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (optionLayout4 == null) {
        break missingId;
      }

      id = R.id.optionLayout5;
      ConstraintLayout optionLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (optionLayout5 == null) {
        break missingId;
      }

      id = R.id.riskText;
      MaterialTextView riskText = ViewBindings.findChildViewById(rootView, id);
      if (riskText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      MaterialTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.titleText;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all 33 lookups succeeded. The cast assumes the root passed to bind is a
      // ConstraintLayout.
      return new DialogConfirmationBinding((ConstraintLayout) rootView, actionText, amountText, cancelButton, cancelText, closeButton, closeImage, confirmButton, confirmCheckBox, confirmText, contentLayout, descriptionText, detailText, feeText, footerLayout, iconImage, labelText1, labelText2, labelText3, labelText4, labelText5, labelText6, labelText7, labelText8, messageText, noteText, optionLayout1, optionLayout2, optionLayout3, optionLayout4, optionLayout5, riskText, subtitleText, titleText);
    }
    // getResourceName turns the stored id into a full resource name. For example, if feeText is
    // the first absent view, every earlier lookup passes, id stays R.id.feeText, and the message
    // ends with a name in the form package:id/feeText.
    String missingId = rootView.getResources().getResourceName(id);
    // An absent view is reported as an exception instead of a binding holding nulls, so the
    // @NonNull contract holds on every instance that exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
