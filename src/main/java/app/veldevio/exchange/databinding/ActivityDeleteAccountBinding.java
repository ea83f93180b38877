/*
 * Inflates or wraps the activity_delete_account layout and exposes its confirmation checkbox,
 * header icon, title, descriptive and option texts and an agreement error text as final fields.
 * Both inflate overloads end in bind. bind checks every required id below the root in a fixed
 * order and throws a NullPointerException naming the first one missing. Five ids (footerGroup,
 * heroGroup, headerGroup, imgSecuritySymbol and warningGroup) must be present but are not kept, so
 * removing any of them from the layout breaks binding even though no field refers to it.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.veldevio.exchange.R;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActivityDeleteAccountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from R.id.checkboxConfirm; the field and id names differ.
   */
  @NonNull
  public final MaterialCheckBox confirmCheckBox;

  @NonNull
  public final ShapeableImageView iconImage;

  @NonNull
  public final MaterialTextView titleText;

  /**
   * descriptionText, warningText, reasonText, optionOneText, optionTwoText and footerText come
   * from txtDescription, txtWarning, txtReason, txtOption1, txtOption2 and txtFooter respectively.
   */
  @NonNull
  public final MaterialTextView descriptionText;

  @NonNull
  public final MaterialTextView warningText;

  @NonNull
  public final MaterialTextView reasonText;

  @NonNull
  public final MaterialTextView optionOneText;

  @NonNull
  public final MaterialTextView optionTwoText;

  @NonNull
  public final MaterialTextView footerText;

  @NonNull
  public final MaterialTextView tvAgreeError;

  public ActivityDeleteAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox confirmCheckBox, @NonNull ShapeableImageView iconImage,
      @NonNull MaterialTextView titleText, @NonNull MaterialTextView descriptionText,
      @NonNull MaterialTextView warningText, @NonNull MaterialTextView reasonText,
      @NonNull MaterialTextView optionOneText, @NonNull MaterialTextView optionTwoText,
      @NonNull MaterialTextView footerText, @NonNull MaterialTextView tvAgreeError) {
    this.rootView = rootView;
    this.confirmCheckBox = confirmCheckBox;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.warningText = warningText;
    this.reasonText = reasonText;
    this.optionOneText = optionOneText;
    this.optionTwoText = optionTwoText;
    this.footerText = footerText;
    this.tvAgreeError = tvAgreeError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that parent, if given, only shapes layout params.
    // addView then attaches manually, and a true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteAccountBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out with id naming that view, so the throw below reports it. The
    // order of checks decides which view is named when several are missing, e.g. checkboxConfirm
    // is reported before tvAgreeError.
    missingId: {
      id = R.id.checkboxConfirm;
      MaterialCheckBox confirmCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (confirmCheckBox == null) {
        break missingId;
      }

      id = R.id.footerGroup;
      ConstraintLayout footerGroup = ViewBindings.findChildViewById(rootView, id);
      if (footerGroup == null) {
        break missingId;
      }

      id = R.id.heroGroup;
      ConstraintLayout heroGroup = ViewBindings.findChildViewById(rootView, id);
      if (heroGroup == null) {
        break missingId;
      }

      id = R.id.headerGroup;
      ConstraintLayout headerGroup = ViewBindings.findChildViewById(rootView, id);
      if (headerGroup == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ShapeableImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.imgSecuritySymbol;
      ShapeableImageView imgSecuritySymbol = ViewBindings.findChildViewById(rootView, id);
      if (imgSecuritySymbol == null) {
        break missingId;
      }

      id = R.id.titleText;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.warningGroup;
      // Typed as LinearLayoutCompat, so a view of another type under warningGroup throws
      // ClassCastException at this assignment.
      LinearLayoutCompat warningGroup = ViewBindings.findChildViewById(rootView, id);
      if (warningGroup == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      MaterialTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.txtWarning;
      MaterialTextView warningText = ViewBindings.findChildViewById(rootView, id);
      if (warningText == null) {
        break missingId;
      }

      id = R.id.txtReason;
      MaterialTextView reasonText = ViewBindings.findChildViewById(rootView, id);
      if (reasonText == null) {
        break missingId;
      }

      id = R.id.txtOption1;
      MaterialTextView optionOneText = ViewBindings.findChildViewById(rootView, id);
      if (optionOneText == null) {
        break missingId;
      }

      id = R.id.txtOption2;
      MaterialTextView optionTwoText = ViewBindings.findChildViewById(rootView, id);
      if (optionTwoText == null) {
        break missingId;
      }

      id = R.id.txtFooter;
      MaterialTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.tvAgreeError;
      MaterialTextView tvAgreeError = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeError == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Most share the MaterialTextView type,
      // so swapping two would still compile but bind the wrong views. The cast needs a
      // ConstraintLayout root.
      return new ActivityDeleteAccountBinding((ConstraintLayout) rootView, confirmCheckBox,
          iconImage, titleText, descriptionText, warningText, reasonText, optionOneText,
          optionTwoText, footerText, tvAgreeError);
    }
    // Turns the numeric id into its package:id/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
