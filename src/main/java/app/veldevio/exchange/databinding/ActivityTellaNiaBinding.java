/*
 * Holds typed references to a screen's views. The fields cover amount and fee texts, a PIN area,
 * and email and two-factor code entry with titles, labels, paste texts, resend and timer. inflate
 * creates the view tree and passes its root to bind, which runs 25 lookups in a fixed order and
 * builds the holder only if all of them return a view. A missing view ends bind with a
 * NullPointerException naming its id, so callers never see a partly filled binding. Every
 * reference is final, so no field can be reassigned after bind.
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

/** Binding for R.layout.activity_tella_nia: the views its screen reads, found under the root by id. */
public final class ActivityTellaNiaBinding implements ViewBinding {
  /**
   * The same object getRoot returns, and it is public here as well.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView backButton;

  @NonNull
  public final MaterialTextView clearButton;

  @NonNull
  public final MaterialTextView confirmButton;

  @NonNull
  public final MaterialTextView confirmPinView;

  @NonNull
  public final MaterialTextView convertedView;

  /**
   * One of two TextInputEditText fields, the other being twoFactorCodeInput. Apart from the root
   * and iconView, the remaining fields are MaterialTextView.
   */
  @NonNull
  public final TextInputEditText emailCodeInput;

  @NonNull
  public final MaterialTextView emailCodeLabel;

  @NonNull
  public final MaterialTextView emailPasteText;

  @NonNull
  public final MaterialTextView emailVerificationTitle;

  @NonNull
  public final MaterialTextView feeLabel;

  @NonNull
  public final MaterialTextView feeView;

  /**
   * A Material image view that supports shape appearance such as rounded corners.
   */
  @NonNull
  public final ShapeableImageView iconView;

  @NonNull
  public final MaterialTextView labelView;

  @NonNull
  public final MaterialTextView pinView;

  @NonNull
  public final MaterialTextView receiveAmountLabel;

  @NonNull
  public final MaterialTextView receiveView;

  @NonNull
  public final MaterialTextView resendButton;

  @NonNull
  public final MaterialTextView resendText;

  @NonNull
  public final MaterialTextView submitButton;

  @NonNull
  public final MaterialTextView timerText;

  @NonNull
  public final TextInputEditText twoFactorCodeInput;

  @NonNull
  public final MaterialTextView twoFactorCodeLabel;

  @NonNull
  public final MaterialTextView twoFactorPasteText;

  @NonNull
  public final MaterialTextView twoFactorTitle;

  @NonNull
  public final MaterialTextView verificationTitle;

  /**
   * Private, so instances come only from bind. Many parameters share the type MaterialTextView, so
   * the call at the end of bind must pass arguments in this exact order; a swap would still
   * compile.
   */
  private ActivityTellaNiaBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView backButton, @NonNull MaterialTextView clearButton, @NonNull MaterialTextView confirmButton, @NonNull MaterialTextView confirmPinView, @NonNull MaterialTextView convertedView, @NonNull TextInputEditText emailCodeInput, @NonNull MaterialTextView emailCodeLabel, @NonNull MaterialTextView emailPasteText, @NonNull MaterialTextView emailVerificationTitle, @NonNull MaterialTextView feeLabel, @NonNull MaterialTextView feeView, @NonNull ShapeableImageView iconView, @NonNull MaterialTextView labelView, @NonNull MaterialTextView pinView, @NonNull MaterialTextView receiveAmountLabel, @NonNull MaterialTextView receiveView, @NonNull MaterialTextView resendButton, @NonNull MaterialTextView resendText, @NonNull MaterialTextView submitButton, @NonNull MaterialTextView timerText, @NonNull TextInputEditText twoFactorCodeInput, @NonNull MaterialTextView twoFactorCodeLabel, @NonNull MaterialTextView twoFactorPasteText, @NonNull MaterialTextView twoFactorTitle, @NonNull MaterialTextView verificationTitle) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.clearButton = clearButton;
    this.confirmButton = confirmButton;
    this.confirmPinView = confirmPinView;
    this.convertedView = convertedView;
    this.emailCodeInput = emailCodeInput;
    this.emailCodeLabel = emailCodeLabel;
    this.emailPasteText = emailPasteText;
    this.emailVerificationTitle = emailVerificationTitle;
    this.feeLabel = feeLabel;
    this.feeView = feeView;
    this.iconView = iconView;
    this.labelView = labelView;
    this.pinView = pinView;
    this.receiveAmountLabel = receiveAmountLabel;
    this.receiveView = receiveView;
    this.resendButton = resendButton;
    this.resendText = resendText;
    this.submitButton = submitButton;
    this.timerText = timerText;
    this.twoFactorCodeInput = twoFactorCodeInput;
    this.twoFactorCodeLabel = twoFactorCodeLabel;
    this.twoFactorPasteText = twoFactorPasteText;
    this.twoFactorTitle = twoFactorTitle;
    this.verificationTitle = verificationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTellaNiaBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is not placed in any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTellaNiaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is false with a parent, so the parent only supplies layout params. inflate then
    // returns the layout's own root, which bind needs, and addView does any attaching afterwards.
    View root = inflater.inflate(R.layout.activity_tella_nia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTellaNiaBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // Each lookup stores its id first, so breaking out of this block leaves id at the view that
    // was not found. For example, a layout lacking feeView passes the first ten lookups, and the
    // message names R.id.feeView.
    missingId: {
      id = R.id.backButton;
      MaterialTextView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.clearButton;
      MaterialTextView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.submitButton;
      MaterialTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.confirmPinView;
      MaterialTextView confirmPinView = ViewBindings.findChildViewById(rootView, id);
      if (confirmPinView == null) {
        break missingId;
      }

      id = R.id.convertedView;
      MaterialTextView convertedView = ViewBindings.findChildViewById(rootView, id);
      if (convertedView == null) {
        break missingId;
      }

      // The local variable type decides the cast, so a view of another class under this id throws
      // ClassCastException here rather than yielding null.
      id = R.id.emailCodeInput;
      TextInputEditText emailCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (emailCodeInput == null) {
        break missingId;
      }

      id = R.id.emailCodeLabel;
      MaterialTextView emailCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (emailCodeLabel == null) {
        break missingId;
      }

      id = R.id.emailPasteText;
      MaterialTextView emailPasteText = ViewBindings.findChildViewById(rootView, id);
      if (emailPasteText == null) {
        break missingId;
      }

      id = R.id.emailVerificationTitle;
      MaterialTextView emailVerificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (emailVerificationTitle == null) {
        break missingId;
      }

      id = R.id.feeLabel;
      MaterialTextView feeLabel = ViewBindings.findChildViewById(rootView, id);
      if (feeLabel == null) {
        break missingId;
      }

      id = R.id.feeView;
      MaterialTextView feeView = ViewBindings.findChildViewById(rootView, id);
      if (feeView == null) {
        break missingId;
      }

      // The only image lookup. Like the others, it must sit below the root, because
      // findChildViewById searches the views under the root and not the root itself.
      id = R.id.iconView;
      ShapeableImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.labelView;
      MaterialTextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.pinView;
      MaterialTextView pinView = ViewBindings.findChildViewById(rootView, id);
      if (pinView == null) {
        break missingId;
      }

      id = R.id.receiveAmountLabel;
      MaterialTextView receiveAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (receiveAmountLabel == null) {
        break missingId;
      }

      id = R.id.receiveView;
      MaterialTextView receiveView = ViewBindings.findChildViewById(rootView, id);
      if (receiveView == null) {
        break missingId;
      }

      id = R.id.resendButton;
      MaterialTextView resendButton = ViewBindings.findChildViewById(rootView, id);
      if (resendButton == null) {
        break missingId;
      }

      id = R.id.resendButton;
      MaterialTextView resendText = ViewBindings.findChildViewById(rootView, id);
      if (resendText == null) {
        break missingId;
      }

      id = R.id.submitButton;
      MaterialTextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.timerText;
      MaterialTextView timerText = ViewBindings.findChildViewById(rootView, id);
      if (timerText == null) {
        break missingId;
      }

      // The two-factor lookups follow the email ones. Order only affects which id is reported when
      // several are absent: missing both emailCodeInput and twoFactorCodeInput reports
      // emailCodeInput.
      id = R.id.twoFactorCodeInput;
      TextInputEditText twoFactorCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (twoFactorCodeInput == null) {
        break missingId;
      }

      id = R.id.twoFactorCodeLabel;
      MaterialTextView twoFactorCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (twoFactorCodeLabel == null) {
        break missingId;
      }

      id = R.id.twoFactorPasteText;
      MaterialTextView twoFactorPasteText = ViewBindings.findChildViewById(rootView, id);
      if (twoFactorPasteText == null) {
        break missingId;
      }

      id = R.id.twoFactorTitle;
      MaterialTextView twoFactorTitle = ViewBindings.findChildViewById(rootView, id);
      if (twoFactorTitle == null) {
        break missingId;
      }

      // The last lookup. Passing it lets the block fall through to the constructor call instead of
      // the error path.
      id = R.id.verificationTitle;
      MaterialTextView verificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (verificationTitle == null) {
        break missingId;
      }

      // Reached only after all 25 lookups returned non-null. Arguments go in the constructor's
      // parameter order, and the cast fails with ClassCastException if the root is not a
      // ConstraintLayout.
      return new ActivityTellaNiaBinding((ConstraintLayout) rootView, backButton, clearButton, confirmButton, confirmPinView, convertedView, emailCodeInput, emailCodeLabel, emailPasteText, emailVerificationTitle, feeLabel, feeView, iconView, labelView, pinView, receiveAmountLabel, receiveView, resendButton, resendText, submitButton, timerText, twoFactorCodeInput, twoFactorCodeLabel, twoFactorPasteText, twoFactorTitle, verificationTitle);
    }
    // Turns the numeric id left by the failed lookup into its package-qualified resource name,
    // such as one ending in id/verificationTitle, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Being unchecked, this exception needs no throws clause on bind or inflate. A layout edit
    // that drops one of these views shows up at the first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
