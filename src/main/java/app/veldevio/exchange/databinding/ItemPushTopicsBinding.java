/*
 * Collects typed references to the views of the item_push_topics layout: two image views, one
 * ConstraintLayout found by id, a long run of text views, and the root itself. A caller gets a
 * binding either from an inflate overload, which builds the tree and hands its root to bind, or by
 * calling bind on a root that is already inflated. bind checks each id in the same alphabetical
 * order as the fields are declared. It returns a fully populated binding only when every lookup
 * succeeds and otherwise throws, so no public field is ever left null.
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

/** Binding for R.layout.item_push_topics: the views its screen reads, found under the root by id. */
public final class ItemPushTopicsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes this same root object as the argument for a, so rootView and
   * a always refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /** The row's root: the view holder's itemView (PushTopicsViewHolder). */
  @NonNull
  public final View a;

  /**
   * Typed as ShapeableImageView because bind assigns the lookup result to a variable of that type;
   * if the layout held some other view class under this id, the assignment in bind would fail with
   * ClassCastException.
   */
  @NonNull
  public final ShapeableImageView avatarImage;

  /**
   * The MaterialTextView fields from here down are plain handles that bind fills from the
   * same-named ids; callers set their text, and nothing in the binding holds or formats values.
   */
  @NonNull
  public final MaterialTextView closeText;

  @NonNull
  public final MaterialTextView closeTimeText;

  @NonNull
  public final MaterialTextView eighthText;

  @NonNull
  public final MaterialTextView entryPriceText;

  @NonNull
  public final MaterialTextView exitPriceText;

  @NonNull
  public final MaterialTextView feeText;

  @NonNull
  public final MaterialTextView fifthText;

  @NonNull
  public final MaterialTextView firstText;

  @NonNull
  public final MaterialTextView fourthText;

  @NonNull
  public final MaterialTextView fundingText;

  /**
   * The second ShapeableImageView, with the same type rule as avatarImage: the view under
   * R.id.iconImage must be that class for bind to succeed.
   */
  @NonNull
  public final ShapeableImageView iconImage;

  @NonNull
  public final MaterialTextView leverageText;

  @NonNull
  public final MaterialTextView liquidationText;

  @NonNull
  public final MaterialTextView marginText;

  @NonNull
  public final MaterialTextView markPriceText;

  @NonNull
  public final MaterialTextView networkCodeText;

  @NonNull
  public final MaterialTextView networkNameText;

  @NonNull
  public final MaterialTextView openTimeText;

  @NonNull
  public final MaterialTextView orderIdText;

  @NonNull
  public final MaterialTextView pnlRateText;

  @NonNull
  public final MaterialTextView pnlText;

  @NonNull
  public final MaterialTextView priceText;

  @NonNull
  public final MaterialTextView profitText;

  @NonNull
  public final MaterialTextView quantityText;

  @NonNull
  public final MaterialTextView realizedText;

  @NonNull
  public final MaterialTextView rewardText;

  /**
   * Unlike rootView, which is the cast root, this comes from its own lookup of R.id.rootLayout, so
   * it is whatever ConstraintLayout the search returns for that id and need not be the root
   * object.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialTextView secondText;

  @NonNull
  public final MaterialTextView seventhText;

  @NonNull
  public final MaterialTextView sideLabelText;

  @NonNull
  public final MaterialTextView sixthText;

  @NonNull
  public final MaterialTextView sizeText;

  @NonNull
  public final MaterialTextView statusText;

  @NonNull
  public final MaterialTextView stopLossText;

  @NonNull
  public final MaterialTextView symbolText;

  @NonNull
  public final MaterialTextView takeProfitText;

  @NonNull
  public final MaterialTextView thirdText;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView trailingText;

  @NonNull
  public final MaterialTextView valueText;

  /**
   * Private and reached only from bind, after every lookup has succeeded. Most parameters share
   * the type MaterialTextView, so swapping two positions here or in bind's call would still
   * compile but would bind the wrong views; both lists must stay in the same alphabetical order.
   */
  private ItemPushTopicsBinding(@NonNull ConstraintLayout rootView, @NonNull View a, @NonNull ShapeableImageView avatarImage, @NonNull MaterialTextView closeText, @NonNull MaterialTextView closeTimeText, @NonNull MaterialTextView eighthText, @NonNull MaterialTextView entryPriceText, @NonNull MaterialTextView exitPriceText, @NonNull MaterialTextView feeText, @NonNull MaterialTextView fifthText, @NonNull MaterialTextView firstText, @NonNull MaterialTextView fourthText, @NonNull MaterialTextView fundingText, @NonNull ShapeableImageView iconImage, @NonNull MaterialTextView leverageText, @NonNull MaterialTextView liquidationText, @NonNull MaterialTextView marginText, @NonNull MaterialTextView markPriceText, @NonNull MaterialTextView networkCodeText, @NonNull MaterialTextView networkNameText, @NonNull MaterialTextView openTimeText, @NonNull MaterialTextView orderIdText, @NonNull MaterialTextView pnlRateText, @NonNull MaterialTextView pnlText, @NonNull MaterialTextView priceText, @NonNull MaterialTextView profitText, @NonNull MaterialTextView quantityText, @NonNull MaterialTextView realizedText, @NonNull MaterialTextView rewardText, @NonNull ConstraintLayout rootLayout, @NonNull MaterialTextView secondText, @NonNull MaterialTextView seventhText, @NonNull MaterialTextView sideLabelText, @NonNull MaterialTextView sixthText, @NonNull MaterialTextView sizeText, @NonNull MaterialTextView statusText, @NonNull MaterialTextView stopLossText, @NonNull MaterialTextView symbolText, @NonNull MaterialTextView takeProfitText, @NonNull MaterialTextView thirdText, @NonNull MaterialTextView titleText, @NonNull MaterialTextView trailingText, @NonNull MaterialTextView valueText) {
    this.rootView = rootView;
    // Filled from the root reference that bind passes, not from the view bind found under
    // R.id.itemPushTopicsA.
    this.a = a;
    this.avatarImage = avatarImage;
    this.closeText = closeText;
    this.closeTimeText = closeTimeText;
    this.eighthText = eighthText;
    this.entryPriceText = entryPriceText;
    this.exitPriceText = exitPriceText;
    this.feeText = feeText;
    this.fifthText = fifthText;
    this.firstText = firstText;
    this.fourthText = fourthText;
    this.fundingText = fundingText;
    this.iconImage = iconImage;
    this.leverageText = leverageText;
    this.liquidationText = liquidationText;
    this.marginText = marginText;
    this.markPriceText = markPriceText;
    this.networkCodeText = networkCodeText;
    this.networkNameText = networkNameText;
    this.openTimeText = openTimeText;
    this.orderIdText = orderIdText;
    this.pnlRateText = pnlRateText;
    this.pnlText = pnlText;
    this.priceText = priceText;
    this.profitText = profitText;
    this.quantityText = quantityText;
    this.realizedText = realizedText;
    this.rewardText = rewardText;
    // Stored separately from rootView; see the field's note on why the two can differ.
    this.rootLayout = rootLayout;
    this.secondText = secondText;
    this.seventhText = seventhText;
    this.sideLabelText = sideLabelText;
    this.sixthText = sixthText;
    this.sizeText = sizeText;
    this.statusText = statusText;
    this.stopLossText = stopLossText;
    this.symbolText = symbolText;
    this.takeProfitText = takeProfitText;
    this.thirdText = thirdText;
    this.titleText = titleText;
    this.trailingText = trailingText;
    this.valueText = valueText;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, which holds because bind casts the
   * root before construction.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPushTopicsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPushTopicsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout root for bind;
    // attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.item_push_topics, parent, false);
    if (attachToParent) {
      // Attaches only when asked; passing true with a null parent leaves nothing to add the root
      // to, so callers pairing true with a parent must supply one.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPushTopicsBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, leaving id set to
    // the failing lookup for the message below. Because checks run in alphabetical field order,
    // the earliest name wins. For example, if both feeText and valueText are absent, the check on
    // feeText, the eighth lookup, breaks first and feeText is reported.
    missingId: {
      // The first check; a layout without a view under this id stops binding here before any other
      // id is tried.
      id = R.id.itemPushTopicsA;
      View a = ViewBindings.findChildViewById(rootView, id);
      if (a == null) {
        break missingId;
      }

      id = R.id.avatarImage;
      // The generic return type is bound to ShapeableImageView at this assignment, so a view of
      // another class under R.id.avatarImage fails here with ClassCastException rather than
      // reaching the null check.
      ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.closeText;
      MaterialTextView closeText = ViewBindings.findChildViewById(rootView, id);
      if (closeText == null) {
        break missingId;
      }

      id = R.id.closeTimeText;
      MaterialTextView closeTimeText = ViewBindings.findChildViewById(rootView, id);
      if (closeTimeText == null) {
        break missingId;
      }

      id = R.id.eighthText;
      MaterialTextView eighthText = ViewBindings.findChildViewById(rootView, id);
      if (eighthText == null) {
        break missingId;
      }

      id = R.id.entryPriceText;
      MaterialTextView entryPriceText = ViewBindings.findChildViewById(rootView, id);
      if (entryPriceText == null) {
        break missingId;
      }

      id = R.id.exitPriceText;
      MaterialTextView exitPriceText = ViewBindings.findChildViewById(rootView, id);
      if (exitPriceText == null) {
        break missingId;
      }

      id = R.id.feeText;
      MaterialTextView feeText = ViewBindings.findChildViewById(rootView, id);
      if (feeText == null) {
        break missingId;
      }

      id = R.id.fifthText;
      MaterialTextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      id = R.id.firstText;
      MaterialTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.fourthText;
      MaterialTextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.fundingText;
      MaterialTextView fundingText = ViewBindings.findChildViewById(rootView, id);
      if (fundingText == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ShapeableImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.leverageText;
      MaterialTextView leverageText = ViewBindings.findChildViewById(rootView, id);
      if (leverageText == null) {
        break missingId;
      }

      id = R.id.liquidationText;
      MaterialTextView liquidationText = ViewBindings.findChildViewById(rootView, id);
      if (liquidationText == null) {
        break missingId;
      }

      id = R.id.marginText;
      MaterialTextView marginText = ViewBindings.findChildViewById(rootView, id);
      if (marginText == null) {
        break missingId;
      }

      id = R.id.markPriceText;
      MaterialTextView markPriceText = ViewBindings.findChildViewById(rootView, id);
      if (markPriceText == null) {
        break missingId;
      }

      id = R.id.networkCodeText;
      MaterialTextView networkCodeText = ViewBindings.findChildViewById(rootView, id);
      if (networkCodeText == null) {
        break missingId;
      }

      id = R.id.networkNameText;
      MaterialTextView networkNameText = ViewBindings.findChildViewById(rootView, id);
      if (networkNameText == null) {
        break missingId;
      }

      id = R.id.openTimeText;
      MaterialTextView openTimeText = ViewBindings.findChildViewById(rootView, id);
      if (openTimeText == null) {
        break missingId;
      }

      id = R.id.orderIdText;
      MaterialTextView orderIdText = ViewBindings.findChildViewById(rootView, id);
      if (orderIdText == null) {
        break missingId;
      }

      id = R.id.pnlRateText;
      MaterialTextView pnlRateText = ViewBindings.findChildViewById(rootView, id);
      if (pnlRateText == null) {
        break missingId;
      }

      id = R.id.pnlText;
      MaterialTextView pnlText = ViewBindings.findChildViewById(rootView, id);
      if (pnlText == null) {
        break missingId;
      }

      id = R.id.priceText;
      MaterialTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.profitText;
      MaterialTextView profitText = ViewBindings.findChildViewById(rootView, id);
      if (profitText == null) {
        break missingId;
      }

      id = R.id.quantityText;
      MaterialTextView quantityText = ViewBindings.findChildViewById(rootView, id);
      if (quantityText == null) {
        break missingId;
      }

      id = R.id.realizedText;
      MaterialTextView realizedText = ViewBindings.findChildViewById(rootView, id);
      if (realizedText == null) {
        break missingId;
      }

      id = R.id.rewardText;
      MaterialTextView rewardText = ViewBindings.findChildViewById(rootView, id);
      if (rewardText == null) {
        break missingId;
      }

      // Found like any text view, by id under the root, which is why its field can differ from the
      // root reference.
      id = R.id.rootLayout;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.secondText;
      MaterialTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.seventhText;
      MaterialTextView seventhText = ViewBindings.findChildViewById(rootView, id);
      if (seventhText == null) {
        break missingId;
      }

      id = R.id.sideLabelText;
      MaterialTextView sideLabelText = ViewBindings.findChildViewById(rootView, id);
      if (sideLabelText == null) {
        break missingId;
      }

      id = R.id.sixthText;
      MaterialTextView sixthText = ViewBindings.findChildViewById(rootView, id);
      if (sixthText == null) {
        break missingId;
      }

      id = R.id.sizeText;
      MaterialTextView sizeText = ViewBindings.findChildViewById(rootView, id);
      if (sizeText == null) {
        break missingId;
      }

      id = R.id.statusText;
      MaterialTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.stopLossText;
      MaterialTextView stopLossText = ViewBindings.findChildViewById(rootView, id);
      if (stopLossText == null) {
        break missingId;
      }

      id = R.id.symbolText;
      MaterialTextView symbolText = ViewBindings.findChildViewById(rootView, id);
      if (symbolText == null) {
        break missingId;
      }

      id = R.id.takeProfitText;
      MaterialTextView takeProfitText = ViewBindings.findChildViewById(rootView, id);
      if (takeProfitText == null) {
        break missingId;
      }

      id = R.id.thirdText;
      MaterialTextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.titleText;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.trailingText;
      MaterialTextView trailingText = ViewBindings.findChildViewById(rootView, id);
      if (trailingText == null) {
        break missingId;
      }

      id = R.id.valueText;
      MaterialTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // The root is passed twice, once cast for rootView and once uncast for a; the cast requires
      // the layout root to be a ConstraintLayout and is reached only after all lookups pass.
      return new ItemPushTopicsBinding((ConstraintLayout) rootView, rootView, avatarImage, closeText, closeTimeText, eighthText, entryPriceText, exitPriceText, feeText, fifthText, firstText, fourthText, fundingText, iconImage, leverageText, liquidationText, marginText, markPriceText, networkCodeText, networkNameText, openTimeText, orderIdText, pnlRateText, pnlText, priceText, profitText, quantityText, realizedText, rewardText, rootLayout, secondText, seventhText, sideLabelText, sixthText, sizeText, statusText, stopLossText, symbolText, takeProfitText, thirdText, titleText, trailingText, valueText);
    }
    // Reached only through a break, so id is always the first one whose lookup returned null;
    // getResourceName turns it into a readable name ending in id/ and the entry name, such as
    // id/closeText.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resolved name, so a layout missing any one required
    // view fails at bind time rather than later when a caller uses a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
