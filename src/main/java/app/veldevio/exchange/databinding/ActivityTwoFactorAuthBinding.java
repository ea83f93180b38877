/*
 * Holds typed references to the views of R.layout.activity_two_factor_auth so the code using them
 * needs no lookups of its own. A caller gets an instance from one of the inflate methods, which
 * create the view tree and pass it to bind, or calls bind on a tree it already has. bind searches
 * for each required id in a fixed order and calls the private constructor only when every search
 * has found a view. If a search fails, no instance is made and a NullPointerException names the id
 * that failed. getRoot hands back the root ConstraintLayout, which holds every other bound view.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/** Binding for R.layout.activity_two_factor_auth: the views its screen reads, found under the root by id. */
public final class ActivityTwoFactorAuthBinding implements ViewBinding {
  /**
   * The root of the bound tree, and the object getRoot returns; bind fills it by casting, so the
   * layout's root element must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because the constructor assigns it from the same argument
   * and never looks it up; changes made through either field affect one view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Typed MaterialTextView though named as a button, so only text-view API is available without a
   * cast; a view of another class under this id makes bind throw ClassCastException when it
   * assigns the lookup result.
   */
  @NonNull
  public final MaterialTextView activateButton;

  @NonNull
  public final MaterialTextView backButton;

  @NonNull
  public final MaterialTextView byCodeDescription;

  @NonNull
  public final MaterialTextView byCodeTitle;

  @NonNull
  public final MaterialTextView byQrDescription;

  @NonNull
  public final MaterialTextView byQrTitle;

  /**
   * codeInput and inputLayout are both TextInputEditText, each found by its own id, so both expose
   * the editable-text API directly.
   */
  @NonNull
  public final TextInputEditText codeInput;

  @NonNull
  public final MaterialTextView codeLabel;

  @NonNull
  public final MaterialTextView connectAuthText;

  @NonNull
  public final MaterialTextView deactivateButton;

  @NonNull
  public final MaterialTextView descriptionText;

  @NonNull
  public final MaterialTextView enterCodeText;

  @NonNull
  public final ConstraintLayout extraLayout;

  @NonNull
  public final MaterialTextView firstButton;

  @NonNull
  public final MaterialTextView firstTab;

  @NonNull
  public final MaterialTextView firstTabLayout;

  @NonNull
  public final MaterialTextView incorrectVerificationText;

  @NonNull
  public final TextInputEditText inputLayout;

  @NonNull
  public final MaterialTextView keyText;

  @NonNull
  public final ConstraintLayout layoutToHide;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final MaterialTextView pasteButton;

  /**
   * The only image view in this binding; bind requires the view under qrImage to be a
   * ShapeableImageView or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeableImageView qrImage;

  @NonNull
  public final MaterialTextView secondButton;

  @NonNull
  public final MaterialTextView secondTab;

  @NonNull
  public final MaterialTextView secondTabLayout;

  @NonNull
  public final MaterialTextView secretKeyText;

  @NonNull
  public final MaterialTextView secretText;

  @NonNull
  public final MaterialTextView statusText;

  @NonNull
  public final ConstraintLayout stepOneLayout;

  /**
   * stepOneMarker and stepTwoMarker are plain View fields, so bind accepts any view class under
   * their ids and callers must cast to use more than View methods.
   */
  @NonNull
  public final View stepOneMarker;

  @NonNull
  public final MaterialTextView stepOneTitle;

  @NonNull
  public final ConstraintLayout stepTwoLayout;

  @NonNull
  public final View stepTwoMarker;

  @NonNull
  public final MaterialTextView stepTwoTitle;

  @NonNull
  public final MaterialTextView titleText;

  /**
   * Called only from bind after every lookup has returned non-null, so no field is ever null. Its
   * parameter order must match the argument order in bind's return statement; most parameters
   * share the MaterialTextView type, so a swap would still compile but store views in the wrong
   * fields.
   */
  private ActivityTwoFactorAuthBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView activateButton, @NonNull MaterialTextView backButton, @NonNull MaterialTextView byCodeDescription, @NonNull MaterialTextView byCodeTitle, @NonNull MaterialTextView byQrDescription, @NonNull MaterialTextView byQrTitle, @NonNull TextInputEditText codeInput, @NonNull MaterialTextView codeLabel, @NonNull MaterialTextView connectAuthText, @NonNull MaterialTextView deactivateButton, @NonNull MaterialTextView descriptionText, @NonNull MaterialTextView enterCodeText, @NonNull ConstraintLayout extraLayout, @NonNull MaterialTextView firstButton, @NonNull MaterialTextView firstTab, @NonNull MaterialTextView firstTabLayout, @NonNull MaterialTextView incorrectVerificationText, @NonNull TextInputEditText inputLayout, @NonNull MaterialTextView keyText, @NonNull ConstraintLayout layoutToHide, @NonNull ConstraintLayout mainLayout, @NonNull MaterialTextView pasteButton, @NonNull ShapeableImageView qrImage, @NonNull MaterialTextView secondButton, @NonNull MaterialTextView secondTab, @NonNull MaterialTextView secondTabLayout, @NonNull MaterialTextView secretKeyText, @NonNull MaterialTextView secretText, @NonNull MaterialTextView statusText, @NonNull ConstraintLayout stepOneLayout, @NonNull View stepOneMarker, @NonNull MaterialTextView stepOneTitle, @NonNull ConstraintLayout stepTwoLayout, @NonNull View stepTwoMarker, @NonNull MaterialTextView stepTwoTitle, @NonNull MaterialTextView titleText) {
    this.rootView = rootView;
    // rootLayout is not searched for; it receives the root itself, making a second public name for
    // rootView.
    this.rootLayout = rootView;
    this.activateButton = activateButton;
    this.backButton = backButton;
    this.byCodeDescription = byCodeDescription;
    this.byCodeTitle = byCodeTitle;
    this.byQrDescription = byQrDescription;
    this.byQrTitle = byQrTitle;
    this.codeInput = codeInput;
    this.codeLabel = codeLabel;
    this.connectAuthText = connectAuthText;
    this.deactivateButton = deactivateButton;
    this.descriptionText = descriptionText;
    this.enterCodeText = enterCodeText;
    this.extraLayout = extraLayout;
    this.firstButton = firstButton;
    this.firstTab = firstTab;
    this.firstTabLayout = firstTabLayout;
    this.incorrectVerificationText = incorrectVerificationText;
    this.inputLayout = inputLayout;
    this.keyText = keyText;
    this.layoutToHide = layoutToHide;
    this.mainLayout = mainLayout;
    this.pasteButton = pasteButton;
    this.qrImage = qrImage;
    this.secondButton = secondButton;
    this.secondTab = secondTab;
    this.secondTabLayout = secondTabLayout;
    this.secretKeyText = secretKeyText;
    this.secretText = secretText;
    this.statusText = statusText;
    this.stepOneLayout = stepOneLayout;
    this.stepOneMarker = stepOneMarker;
    this.stepOneTitle = stepOneTitle;
    this.stepTwoLayout = stepTwoLayout;
    this.stepTwoMarker = stepTwoMarker;
    this.stepTwoTitle = stepTwoTitle;
    this.titleText = titleText;
  }

  /**
   * Returns the root stored at construction; its ConstraintLayout type narrows the View return
   * type that ViewBinding.getRoot declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into layout params at
   * inflate time, and nothing is attached.
   */
  @NonNull
  public static ActivityTwoFactorAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTwoFactorAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is passed with false so the inflater can build layout params for the root from parent
    // without attaching it; attaching is left to the step below. parent may be null only when
    // attachToParent is false, since it is dereferenced there.
    View root = inflater.inflate(R.layout.activity_two_factor_auth, parent, false);
    // The root is added to parent before bind runs, so if a required view is missing the exception
    // is thrown with the root already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // All view lookups happen in bind; inflate only creates the tree and optionally attaches it.
    return bind(root);
  }

  /**
   * Accepts a tree from any source, not only from inflate; its root must be a ConstraintLayout and
   * every required id must be present below it. Nothing is cached, so each call repeats every
   * search.
   */
  @NonNull
  public static ActivityTwoFactorAuthBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // A break leaves this labeled block, skipping the return so control falls through to the
    // throw. Because id is assigned just before each search, after a break it holds the id whose
    // search failed.
    missingId: {
      // The order of these checks decides which id is reported: if both activateButton and
      // titleText are absent, the search stops at activateButton, checked first, and the message
      // names it.
      id = R.id.activateButton;
      MaterialTextView activateButton = ViewBindings.findChildViewById(rootView, id);
      if (activateButton == null) {
        break missingId;
      }

      id = R.id.backButton;
      MaterialTextView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.byCodeDescription;
      MaterialTextView byCodeDescription = ViewBindings.findChildViewById(rootView, id);
      if (byCodeDescription == null) {
        break missingId;
      }

      id = R.id.byCodeTitle;
      MaterialTextView byCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (byCodeTitle == null) {
        break missingId;
      }

      id = R.id.byQrDescription;
      MaterialTextView byQrDescription = ViewBindings.findChildViewById(rootView, id);
      if (byQrDescription == null) {
        break missingId;
      }

      id = R.id.byQrTitle;
      MaterialTextView byQrTitle = ViewBindings.findChildViewById(rootView, id);
      if (byQrTitle == null) {
        break missingId;
      }

      id = R.id.codeInput;
      TextInputEditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.codeLabel;
      MaterialTextView codeLabel = ViewBindings.findChildViewById(rootView, id);
      if (codeLabel == null) {
        break missingId;
      }

      id = R.id.connectAuthText;
      MaterialTextView connectAuthText = ViewBindings.findChildViewById(rootView, id);
      if (connectAuthText == null) {
        break missingId;
      }

      id = R.id.deactivateButton;
      MaterialTextView deactivateButton = ViewBindings.findChildViewById(rootView, id);
      if (deactivateButton == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      MaterialTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.enterCodeText;
      MaterialTextView enterCodeText = ViewBindings.findChildViewById(rootView, id);
      if (enterCodeText == null) {
        break missingId;
      }

      id = R.id.extraLayout;
      ConstraintLayout extraLayout = ViewBindings.findChildViewById(rootView, id);
      if (extraLayout == null) {
        break missingId;
      }

      id = R.id.firstButton;
      MaterialTextView firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.firstTab;
      MaterialTextView firstTab = ViewBindings.findChildViewById(rootView, id);
      if (firstTab == null) {
        break missingId;
      }

      id = R.id.firstTabLayout;
      MaterialTextView firstTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstTabLayout == null) {
        break missingId;
      }

      id = R.id.incorrectVerificationText;
      MaterialTextView incorrectVerificationText = ViewBindings.findChildViewById(rootView, id);
      if (incorrectVerificationText == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      TextInputEditText inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.keyText;
      MaterialTextView keyText = ViewBindings.findChildViewById(rootView, id);
      if (keyText == null) {
        break missingId;
      }

      id = R.id.layoutToHide;
      ConstraintLayout layoutToHide = ViewBindings.findChildViewById(rootView, id);
      if (layoutToHide == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.pasteButton;
      MaterialTextView pasteButton = ViewBindings.findChildViewById(rootView, id);
      if (pasteButton == null) {
        break missingId;
      }

      id = R.id.qrImage;
      ShapeableImageView qrImage = ViewBindings.findChildViewById(rootView, id);
      if (qrImage == null) {
        break missingId;
      }

      id = R.id.secondButton;
      MaterialTextView secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.secondTab;
      MaterialTextView secondTab = ViewBindings.findChildViewById(rootView, id);
      if (secondTab == null) {
        break missingId;
      }

      id = R.id.secondTabLayout;
      MaterialTextView secondTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondTabLayout == null) {
        break missingId;
      }

      id = R.id.secretKeyText;
      MaterialTextView secretKeyText = ViewBindings.findChildViewById(rootView, id);
      if (secretKeyText == null) {
        break missingId;
      }

      id = R.id.keyText;
      MaterialTextView secretText = ViewBindings.findChildViewById(rootView, id);
      if (secretText == null) {
        break missingId;
      }

      id = R.id.statusText;
      MaterialTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.stepOneLayout;
      ConstraintLayout stepOneLayout = ViewBindings.findChildViewById(rootView, id);
      if (stepOneLayout == null) {
        break missingId;
      }

      id = R.id.stepOneMarker;
      View stepOneMarker = ViewBindings.findChildViewById(rootView, id);
      if (stepOneMarker == null) {
        break missingId;
      }

      id = R.id.stepOneTitle;
      MaterialTextView stepOneTitle = ViewBindings.findChildViewById(rootView, id);
      if (stepOneTitle == null) {
        break missingId;
      }

      id = R.id.stepTwoLayout;
      ConstraintLayout stepTwoLayout = ViewBindings.findChildViewById(rootView, id);
      if (stepTwoLayout == null) {
        break missingId;
      }

      id = R.id.stepTwoMarker;
      View stepTwoMarker = ViewBindings.findChildViewById(rootView, id);
      if (stepTwoMarker == null) {
        break missingId;
      }

      id = R.id.stepTwoTitle;
      MaterialTextView stepTwoTitle = ViewBindings.findChildViewById(rootView, id);
      if (stepTwoTitle == null) {
        break missingId;
      }

      // Last check; reaching the return below means every search has found a view.
      id = R.id.titleText;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all child lookups have passed; a root of
      // any other class throws ClassCastException here.
      return new ActivityTwoFactorAuthBinding((ConstraintLayout) rootView, activateButton, backButton, byCodeDescription, byCodeTitle, byQrDescription, byQrTitle, codeInput, codeLabel, connectAuthText, deactivateButton, descriptionText, enterCodeText, extraLayout, firstButton, firstTab, firstTabLayout, incorrectVerificationText, inputLayout, keyText, layoutToHide, mainLayout, pasteButton, qrImage, secondButton, secondTab, secondTabLayout, secretKeyText, secretText, statusText, stepOneLayout, stepOneMarker, stepOneTitle, stepTwoLayout, stepTwoMarker, stepTwoTitle, titleText);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, so the
    // message names the view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding exists on this path, since the constructor never ran; the caller gets only the
    // exception and its message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
