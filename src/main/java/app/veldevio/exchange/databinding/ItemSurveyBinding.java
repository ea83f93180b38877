/*
 * Wraps an inflated item_survey tree in an object with typed references to its ConstraintLayout
 * root and to twenty-five views beneath it. The inflate overloads create the tree from
 * R.layout.item_survey and pass it to bind. bind searches the ids one by one in a fixed order,
 * throws on the first that is absent, and otherwise hands every view to the private constructor.
 * All fields are final and set only there, so a binding stays tied to the tree it was built from,
 * and callers reuse it instead of searching again.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.veldevio.exchange.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/** Binding for R.layout.item_survey: the views its screen reads, found under the root by id. */
public final class ItemSurveyBinding implements ViewBinding {
  /**
   * The outer ConstraintLayout, returned by getRoot; rootLayout refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set from the same argument as rootView, so the two never differ.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialTextView actionLabel;

  @NonNull
  public final MaterialTextView actionQuestionText;

  @NonNull
  public final MaterialTextView actionResultText;

  /**
   * A LinearLayoutCompat container that bind only finds; any children added to it at runtime are
   * not reachable through this binding's fields.
   */
  @NonNull
  public final LinearLayoutCompat answerGroup;

  /**
   * cAmount and fAmount are looked up under their own ids, separately from cryptoAmount and
   * fiatAmount. Since a view carries one id, each of the four fields is a distinct view.
   */
  @NonNull
  public final MaterialTextView cAmount;

  /**
   * coinIcon and icon are two ShapeableImageView fields, filled from R.id.coinIcon and R.id.icon
   * respectively.
   */
  @NonNull
  public final ShapeableImageView coinIcon;

  @NonNull
  public final MaterialTextView crypto;

  @NonNull
  public final MaterialTextView cryptoAmount;

  @NonNull
  public final MaterialTextView cryptoCurrency;

  @NonNull
  public final MaterialTextView date;

  @NonNull
  public final MaterialTextView fAmount;

  @NonNull
  public final MaterialTextView fee;

  @NonNull
  public final MaterialTextView feesHeader;

  @NonNull
  public final MaterialTextView fiat;

  @NonNull
  public final MaterialTextView fiatAmount;

  @NonNull
  public final MaterialTextView fiatCurrency;

  @NonNull
  public final ShapeableImageView icon;

  @NonNull
  public final MaterialTextView minimumRequiredLabel;

  @NonNull
  public final MaterialTextView orderNumber;

  @NonNull
  public final MaterialTextView providerName;

  @NonNull
  public final MaterialTextView questionLabel;

  /**
   * A MaterialCardView found below the root by R.id.rootCard; it is not the root, which getRoot
   * returns as a ConstraintLayout.
   */
  @NonNull
  public final MaterialCardView rootCard;

  @NonNull
  public final MaterialTextView statusValue;

  @NonNull
  public final MaterialTextView titleLabel;

  @NonNull
  public final MaterialTextView valueText;

  /**
   * Private, so the only way to get an instance is bind, which has already rejected any null view.
   */
  private ItemSurveyBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView actionLabel, @NonNull MaterialTextView actionQuestionText, @NonNull MaterialTextView actionResultText, @NonNull LinearLayoutCompat answerGroup, @NonNull MaterialTextView cAmount, @NonNull ShapeableImageView coinIcon, @NonNull MaterialTextView crypto, @NonNull MaterialTextView cryptoAmount, @NonNull MaterialTextView cryptoCurrency, @NonNull MaterialTextView date, @NonNull MaterialTextView fAmount, @NonNull MaterialTextView fee, @NonNull MaterialTextView feesHeader, @NonNull MaterialTextView fiat, @NonNull MaterialTextView fiatAmount, @NonNull MaterialTextView fiatCurrency, @NonNull ShapeableImageView icon, @NonNull MaterialTextView minimumRequiredLabel, @NonNull MaterialTextView orderNumber, @NonNull MaterialTextView providerName, @NonNull MaterialTextView questionLabel, @NonNull MaterialCardView rootCard, @NonNull MaterialTextView statusValue, @NonNull MaterialTextView titleLabel, @NonNull MaterialTextView valueText) {
    this.rootView = rootView;
    this.rootLayout = rootView;
    this.actionLabel = actionLabel;
    this.actionQuestionText = actionQuestionText;
    this.actionResultText = actionResultText;
    this.answerGroup = answerGroup;
    this.cAmount = cAmount;
    this.coinIcon = coinIcon;
    this.crypto = crypto;
    this.cryptoAmount = cryptoAmount;
    this.cryptoCurrency = cryptoCurrency;
    this.date = date;
    this.fAmount = fAmount;
    this.fee = fee;
    this.feesHeader = feesHeader;
    this.fiat = fiat;
    this.fiatAmount = fiatAmount;
    this.fiatCurrency = fiatCurrency;
    this.icon = icon;
    this.minimumRequiredLabel = minimumRequiredLabel;
    this.orderNumber = orderNumber;
    this.providerName = providerName;
    this.questionLabel = questionLabel;
    this.rootCard = rootCard;
    this.statusValue = statusValue;
    this.titleLabel = titleLabel;
    this.valueText = valueText;
  }

  /**
   * Returns the view that was handed to bind, whatever parent it has or lacks.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with no parent and no attaching, so the root gets no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Because attachToRoot is false, the parent, if any, only supplies layout params. The addView
    // below attaches instead, and it throws NullPointerException if attachToParent is true with a
    // null parent.
    View root = inflater.inflate(R.layout.item_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks every required view of an item_survey root in order and names the first missing one in
   * a NullPointerException.
   */
  @NonNull
  public static ItemSurveyBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // Each lookup stores its id before searching, so a break leaves id on the failing one. The
    // search walks the children of rootView, not the root itself. Each result is cast to its
    // local's type, so a view of another class throws ClassCastException rather than being
    // reported missing.
    missingId: {
      id = R.id.actionLabel;
      MaterialTextView actionLabel = ViewBindings.findChildViewById(rootView, id);
      if (actionLabel == null) {
        break missingId;
      }

      id = R.id.actionQuestionText;
      MaterialTextView actionQuestionText = ViewBindings.findChildViewById(rootView, id);
      if (actionQuestionText == null) {
        break missingId;
      }

      id = R.id.actionResultText;
      MaterialTextView actionResultText = ViewBindings.findChildViewById(rootView, id);
      if (actionResultText == null) {
        break missingId;
      }

      id = R.id.answerGroup;
      LinearLayoutCompat answerGroup = ViewBindings.findChildViewById(rootView, id);
      if (answerGroup == null) {
        break missingId;
      }

      id = R.id.cAmount;
      MaterialTextView cAmount = ViewBindings.findChildViewById(rootView, id);
      if (cAmount == null) {
        break missingId;
      }

      id = R.id.coinIcon;
      ShapeableImageView coinIcon = ViewBindings.findChildViewById(rootView, id);
      if (coinIcon == null) {
        break missingId;
      }

      id = R.id.crypto;
      MaterialTextView crypto = ViewBindings.findChildViewById(rootView, id);
      if (crypto == null) {
        break missingId;
      }

      id = R.id.cryptoAmount;
      MaterialTextView cryptoAmount = ViewBindings.findChildViewById(rootView, id);
      if (cryptoAmount == null) {
        break missingId;
      }

      id = R.id.cryptoCurrency;
      MaterialTextView cryptoCurrency = ViewBindings.findChildViewById(rootView, id);
      if (cryptoCurrency == null) {
        break missingId;
      }

      id = R.id.date;
      MaterialTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.fAmount;
      MaterialTextView fAmount = ViewBindings.findChildViewById(rootView, id);
      if (fAmount == null) {
        break missingId;
      }

      id = R.id.fee;
      MaterialTextView fee = ViewBindings.findChildViewById(rootView, id);
      if (fee == null) {
        break missingId;
      }

      id = R.id.feesHeader;
      MaterialTextView feesHeader = ViewBindings.findChildViewById(rootView, id);
      if (feesHeader == null) {
        break missingId;
      }

      id = R.id.fiat;
      MaterialTextView fiat = ViewBindings.findChildViewById(rootView, id);
      if (fiat == null) {
        break missingId;
      }

      id = R.id.fiatAmount;
      MaterialTextView fiatAmount = ViewBindings.findChildViewById(rootView, id);
      if (fiatAmount == null) {
        break missingId;
      }

      id = R.id.fiatCurrency;
      MaterialTextView fiatCurrency = ViewBindings.findChildViewById(rootView, id);
      if (fiatCurrency == null) {
        break missingId;
      }

      // Searched after coinIcon, so if both ids were absent the message would name coinIcon only.
      id = R.id.icon;
      ShapeableImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.minimumRequiredLabel;
      MaterialTextView minimumRequiredLabel = ViewBindings.findChildViewById(rootView, id);
      if (minimumRequiredLabel == null) {
        break missingId;
      }

      id = R.id.orderNumber;
      MaterialTextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.providerName;
      MaterialTextView providerName = ViewBindings.findChildViewById(rootView, id);
      if (providerName == null) {
        break missingId;
      }

      id = R.id.questionLabel;
      MaterialTextView questionLabel = ViewBindings.findChildViewById(rootView, id);
      if (questionLabel == null) {
        break missingId;
      }

      // Searching by R.id.rootCard never returns rootView itself, so the card has to sit below the
      // outer ConstraintLayout.
      id = R.id.rootCard;
      MaterialCardView rootCard = ViewBindings.findChildViewById(rootView, id);
      if (rootCard == null) {
        break missingId;
      }

      id = R.id.statusValue;
      MaterialTextView statusValue = ViewBindings.findChildViewById(rootView, id);
      if (statusValue == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      MaterialTextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.valueText;
      MaterialTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // All twenty-five lookups have succeeded by this point. The cast still requires
      // item_survey's outer element to be a ConstraintLayout, or ClassCastException is thrown
      // here.
      return new ItemSurveyBinding((ConstraintLayout) rootView, actionLabel, actionQuestionText, actionResultText, answerGroup, cAmount, coinIcon, crypto, cryptoAmount, cryptoCurrency, date, fAmount, fee, feesHeader, fiat, fiatAmount, fiatCurrency, icon, minimumRequiredLabel, orderNumber, providerName, questionLabel, rootCard, statusValue, titleLabel, valueText);
    }
    // Reached only by a break. For example, a layout lacking R.id.fee passes the first eleven
    // checks and breaks at the twelfth, and the message ends with :id/fee.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
