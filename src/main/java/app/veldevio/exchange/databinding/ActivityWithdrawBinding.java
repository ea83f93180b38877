/*
 * Resolves the withdraw layout into a holder of its ConstraintLayout root and dozens of child
 * views: input fields, text views, layouts, image views and a check box. Several fields are bound
 * to the same id as another field, so bind looks that id up more than once and those fields hold
 * the same view object. For example, etAddress, addressEdit and addressInput are one input, and
 * btnConfirm and confirm are one text view. Both inflate overloads route through bind, which walks
 * the ids in a fixed order, throws on the first missing one and otherwise hands every result to
 * the private constructor. Anything set through one alias, such as text, a watcher or a click
 * listener, is seen through every other alias of that view.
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
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/** Binding for R.layout.activity_withdraw: the views its screen reads, found under the root by id. */
public final class ActivityWithdrawBinding implements ViewBinding {
  /**
   * Public here, so callers can read it directly as well as through getRoot; both give the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /** The address field (etAddress) under the other names its callers use: addressEdit, addressInput. */
  @NonNull
  public final TextInputEditText addressEdit;

  /**
   * Looked up with R.id.etAddress, the id also used for addressEdit and etAddress, so the three
   * fields are the same TextInputEditText and a watcher added through any of them sees edits made
   * in all.
   */
  @NonNull
  public final TextInputEditText addressInput;

  /** The amount field (etAmount) under the other names its callers use: amountEdit, amountInput. */
  @NonNull
  public final TextInputEditText amountEdit;

  /**
   * Same object as amountEdit and etAmount, all three found by R.id.etAmount, so text read through
   * one is the text typed in the others.
   */
  @NonNull
  public final TextInputEditText amountInput;

  @NonNull
  public final MaterialTextView amountTypeText;

  @NonNull
  public final MaterialTextView availableBalanceText;

  /**
   * Found by R.id.confirm, the same id as the confirm field, so both names point to one view.
   * setOnClickListener through either replaces the listener set through the other.
   */
  @NonNull
  public final MaterialTextView btnConfirm;

  /**
   * Declared ShapeableImageView, so the view under R.id.currencyIcon must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final ShapeableImageView currencyIcon;

  /**
   * currencyText and tvCoinLabel come from different ids, so they are two separate views.
   */
  @NonNull
  public final MaterialTextView currencyText;

  @NonNull
  public final MaterialTextView detailText;

  /**
   * The address input under its own id name; addressEdit and addressInput refer to this same
   * instance.
   */
  @NonNull
  public final TextInputEditText etAddress;

  /**
   * One instance with amountEdit and amountInput; bind looks its id up three times and gets this
   * view each time.
   */
  @NonNull
  public final TextInputEditText etAmount;

  /** The note for the recipient under the other names its callers use: receiveEdit (its watcher sets the note sent), noteEdit. */
  @NonNull
  public final TextInputEditText etNote;

  /** The tag under the other name its callers use: feeEdit (its watcher sets the tag sent). */
  @NonNull
  public final TextInputEditText etTag;

  /** The recipient's user id under the other names its callers use: memoEdit (its watcher sets the uid sent), uidInput (checked before the confirmation). */
  @NonNull
  public final TextInputEditText etUserId;

  /**
   * Found by R.id.etTag, so this is etTag under another name and holds whatever is typed in that
   * input.
   */
  @NonNull
  public final TextInputEditText feeEdit;

  /** The network fee (feeText) under the other name its callers use: tvFeeValue, which the code step reads. */
  @NonNull
  public final MaterialTextView feeText;

  /**
   * layoutAddress and addressLayout come from different ids, so unlike the aliases they are
   * separate views.
   */
  @NonNull
  public final ConstraintLayout layoutAddress;

  /**
   * layoutNetwork and networkDropdownLayout use different ids, so they are two containers even
   * though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout layoutNetwork;

  @NonNull
  public final ConstraintLayout layoutNote;

  @NonNull
  public final ConstraintLayout layoutRecentAddress;

  /**
   * Declared MaterialTextView despite the layout prefix, so the view with this id must be a text
   * view or bind throws ClassCastException.
   */
  @NonNull
  public final MaterialTextView layoutSubAccount;

  /**
   * The only LinearLayoutCompat among the fields; changing that container's class in the layout
   * means changing this type and its lookup together.
   */
  @NonNull
  public final LinearLayoutCompat layoutTag;

  @NonNull
  public final ConstraintLayout layoutUserId;

  /** The maximum (maxAmountText) under the other name its callers use: maxText. */
  @NonNull
  public final MaterialTextView maxAmountText;

  /**
   * Found by R.id.maxAmountText, so it is the same view as maxAmountText.
   */
  @NonNull
  public final MaterialTextView maxText;

  /**
   * Found by R.id.etUserId, making it the same input as etUserId and uidInput; text typed there is
   * what this field reads.
   */
  @NonNull
  public final TextInputEditText memoEdit;

  /**
   * memoLayout and memoInputLayout have separate ids and are separate views.
   */
  @NonNull
  public final ConstraintLayout memoLayout;

  /**
   * minAmountText has its own id; there is no alias for the minimum as there is for the maximum.
   */
  @NonNull
  public final MaterialTextView minAmountText;

  /**
   * networkFeeText and networkFeeDollarText have their own ids and no aliases, unlike feeText,
   * which is also reachable as tvFeeValue.
   */
  @NonNull
  public final MaterialTextView networkFeeDollarText;

  @NonNull
  public final MaterialTextView networkFeeText;

  @NonNull
  public final MaterialTextView networkText;

  /**
   * Found by R.id.etNote like etNote and receiveEdit, so all three are one input.
   */
  @NonNull
  public final TextInputEditText noteEdit;

  /** The receive summary (receiveAmountSummaryText) under the other name its callers use: tvReceiveSummary. */
  @NonNull
  public final MaterialTextView receiveAmountSummaryText;

  /** The receive amount (receiveAmountText) under the other name its callers use: tvReceiveValue, which the code step reads. */
  @NonNull
  public final MaterialTextView receiveAmountText;

  /**
   * Also found by R.id.etNote, so this is the note input and not a separate view.
   */
  @NonNull
  public final TextInputEditText receiveEdit;

  /** Its value summary (receiveValueSummaryText) under the other name its callers use: tvConvertedSummary. */
  @NonNull
  public final MaterialTextView receiveValueSummaryText;

  /** Its value (receiveValueText) under the other name its callers use: tvConvertedValue, which the code step reads. */
  @NonNull
  public final MaterialTextView receiveValueText;

  /**
   * totalFeeText and totalFeeDollarText have their own ids and no aliases, so each must be updated
   * through its own field.
   */
  @NonNull
  public final MaterialTextView totalFeeDollarText;

  @NonNull
  public final MaterialTextView totalFeeText;

  @NonNull
  public final MaterialTextView transferText;

  /**
   * Each field ending in Label from here to tvUserIdLabel is found by an id of the same name and
   * has no alias.
   */
  @NonNull
  public final MaterialTextView tvAddressLabel;

  @NonNull
  public final MaterialTextView tvAmountLabel;

  @NonNull
  public final MaterialTextView tvAvailableLabel;

  @NonNull
  public final MaterialTextView tvCoinLabel;

  /**
   * Looked up with R.id.receiveValueSummaryText, so it shares one view with
   * receiveValueSummaryText.
   */
  @NonNull
  public final MaterialTextView tvConvertedSummary;

  /**
   * Same view as receiveValueText; both are found by R.id.receiveValueText.
   */
  @NonNull
  public final MaterialTextView tvConvertedValue;

  @NonNull
  public final MaterialTextView tvFeeLabel;

  /**
   * Found by R.id.feeText, so setting text here changes the view that feeText shows.
   */
  @NonNull
  public final MaterialTextView tvFeeValue;

  /**
   * tvMax is found by its own id, so it is a different view from maxText and maxAmountText.
   */
  @NonNull
  public final MaterialTextView tvMax;

  @NonNull
  public final MaterialTextView tvMaximumLabel;

  @NonNull
  public final MaterialTextView tvMinimumLabel;

  @NonNull
  public final MaterialTextView tvNetworkLabel;

  @NonNull
  public final MaterialTextView tvReceiveLabel;

  /**
   * Same view as receiveAmountSummaryText, found by the same id.
   */
  @NonNull
  public final MaterialTextView tvReceiveSummary;

  /**
   * Found by R.id.receiveAmountText, so reads and writes go to receiveAmountText's view.
   */
  @NonNull
  public final MaterialTextView tvReceiveValue;

  @NonNull
  public final MaterialTextView tvRecentAddressLabel;

  /**
   * Declared MaterialTextView like layoutSubAccount; the two come from different ids.
   */
  @NonNull
  public final MaterialTextView tvSelectSubAccount;

  @NonNull
  public final MaterialTextView tvSendTitle;

  @NonNull
  public final MaterialTextView tvSubAccountPlaceholder;

  @NonNull
  public final MaterialTextView tvTagLabel;

  @NonNull
  public final MaterialTextView tvUserIdLabel;

  /**
   * Found by R.id.etUserId like etUserId and memoEdit, so a check on this field sees what was
   * typed there.
   */
  @NonNull
  public final TextInputEditText uidInput;

  /**
   * addressLayout and addressLayoutView have separate ids, so they are distinct containers.
   */
  @NonNull
  public final ConstraintLayout addressLayout;

  @NonNull
  public final ConstraintLayout addressLayoutView;

  @NonNull
  public final ConstraintLayout enterAmountLayout;

  @NonNull
  public final ConstraintLayout feeLayout;

  @NonNull
  public final ConstraintLayout memoInputLayout;

  @NonNull
  public final ConstraintLayout networkDropdownLayout;

  @NonNull
  public final ConstraintLayout networkFeeLayout;

  @NonNull
  public final ConstraintLayout recyclerLayout;

  @NonNull
  public final ConstraintLayout transferLayoutView;

  @NonNull
  public final ShapeableImageView memoIcon;

  @NonNull
  public final ShapeableImageView backArrow;

  /**
   * Same text view as btnConfirm; both lookups use R.id.confirm.
   */
  @NonNull
  public final MaterialTextView confirm;

  /**
   * The only check box among the fields, found by its own id with no alias.
   */
  @NonNull
  public final MaterialCheckBox contactCheckbox;

  /**
   * amountSymbol, textLabelAmount and textLabelReceive are text views with their own ids, separate
   * from tvAmountLabel and tvReceiveLabel.
   */
  @NonNull
  public final MaterialTextView amountSymbol;

  /**
   * Declared as a plain View, so its lookup accepts any view class under that id.
   */
  @NonNull
  public final View availableBalanceView;

  @NonNull
  public final MaterialTextView textLabelAmount;

  @NonNull
  public final MaterialTextView textLabelReceive;

  /**
   * Only stores references. Every view is passed positionally, and most parameters share
   * MaterialTextView or TextInputEditText, so an argument out of place still compiles but binds
   * the wrong view to a field.
   */
  private ActivityWithdrawBinding(@NonNull ConstraintLayout rootView, @NonNull TextInputEditText addressEdit, @NonNull TextInputEditText addressInput, @NonNull TextInputEditText amountEdit, @NonNull TextInputEditText amountInput, @NonNull MaterialTextView amountTypeText, @NonNull MaterialTextView availableBalanceText, @NonNull MaterialTextView btnConfirm, @NonNull ShapeableImageView currencyIcon, @NonNull MaterialTextView currencyText, @NonNull MaterialTextView detailText, @NonNull TextInputEditText etAddress, @NonNull TextInputEditText etAmount, @NonNull TextInputEditText etNote, @NonNull TextInputEditText etTag, @NonNull TextInputEditText etUserId, @NonNull TextInputEditText feeEdit, @NonNull MaterialTextView feeText, @NonNull ConstraintLayout layoutAddress, @NonNull ConstraintLayout layoutNetwork, @NonNull ConstraintLayout layoutNote, @NonNull ConstraintLayout layoutRecentAddress, @NonNull MaterialTextView layoutSubAccount, @NonNull LinearLayoutCompat layoutTag, @NonNull ConstraintLayout layoutUserId, @NonNull MaterialTextView maxAmountText, @NonNull MaterialTextView maxText, @NonNull TextInputEditText memoEdit, @NonNull ConstraintLayout memoLayout, @NonNull MaterialTextView minAmountText, @NonNull MaterialTextView networkFeeDollarText, @NonNull MaterialTextView networkFeeText, @NonNull MaterialTextView networkText, @NonNull TextInputEditText noteEdit, @NonNull MaterialTextView receiveAmountSummaryText, @NonNull MaterialTextView receiveAmountText, @NonNull TextInputEditText receiveEdit, @NonNull MaterialTextView receiveValueSummaryText, @NonNull MaterialTextView receiveValueText, @NonNull MaterialTextView totalFeeDollarText, @NonNull MaterialTextView totalFeeText, @NonNull MaterialTextView transferText, @NonNull MaterialTextView tvAddressLabel, @NonNull MaterialTextView tvAmountLabel, @NonNull MaterialTextView tvAvailableLabel, @NonNull MaterialTextView tvCoinLabel, @NonNull MaterialTextView tvConvertedSummary, @NonNull MaterialTextView tvConvertedValue, @NonNull MaterialTextView tvFeeLabel, @NonNull MaterialTextView tvFeeValue, @NonNull MaterialTextView tvMax, @NonNull MaterialTextView tvMaximumLabel, @NonNull MaterialTextView tvMinimumLabel, @NonNull MaterialTextView tvNetworkLabel, @NonNull MaterialTextView tvReceiveLabel, @NonNull MaterialTextView tvReceiveSummary, @NonNull MaterialTextView tvReceiveValue, @NonNull MaterialTextView tvRecentAddressLabel, @NonNull MaterialTextView tvSelectSubAccount, @NonNull MaterialTextView tvSendTitle, @NonNull MaterialTextView tvSubAccountPlaceholder, @NonNull MaterialTextView tvTagLabel, @NonNull MaterialTextView tvUserIdLabel, @NonNull TextInputEditText uidInput, @NonNull ConstraintLayout addressLayout, @NonNull ConstraintLayout addressLayoutView, @NonNull ConstraintLayout enterAmountLayout, @NonNull ConstraintLayout feeLayout, @NonNull ConstraintLayout memoInputLayout, @NonNull ConstraintLayout networkDropdownLayout, @NonNull ConstraintLayout networkFeeLayout, @NonNull ConstraintLayout recyclerLayout, @NonNull ConstraintLayout transferLayoutView, @NonNull ShapeableImageView memoIcon, @NonNull ShapeableImageView backArrow, @NonNull MaterialTextView confirm, @NonNull MaterialCheckBox contactCheckbox, @NonNull MaterialTextView amountSymbol, @NonNull View availableBalanceView, @NonNull MaterialTextView textLabelAmount, @NonNull MaterialTextView textLabelReceive) {
    this.rootView = rootView;
    this.addressEdit = addressEdit;
    this.addressInput = addressInput;
    this.amountEdit = amountEdit;
    this.amountInput = amountInput;
    this.amountTypeText = amountTypeText;
    this.availableBalanceText = availableBalanceText;
    this.btnConfirm = btnConfirm;
    this.currencyIcon = currencyIcon;
    this.currencyText = currencyText;
    this.detailText = detailText;
    this.etAddress = etAddress;
    this.etAmount = etAmount;
    this.etNote = etNote;
    this.etTag = etTag;
    this.etUserId = etUserId;
    this.feeEdit = feeEdit;
    this.feeText = feeText;
    this.layoutAddress = layoutAddress;
    this.layoutNetwork = layoutNetwork;
    this.layoutNote = layoutNote;
    this.layoutRecentAddress = layoutRecentAddress;
    this.layoutSubAccount = layoutSubAccount;
    this.layoutTag = layoutTag;
    this.layoutUserId = layoutUserId;
    this.maxAmountText = maxAmountText;
    this.maxText = maxText;
    this.memoEdit = memoEdit;
    this.memoLayout = memoLayout;
    this.minAmountText = minAmountText;
    this.networkFeeDollarText = networkFeeDollarText;
    this.networkFeeText = networkFeeText;
    this.networkText = networkText;
    this.noteEdit = noteEdit;
    this.receiveAmountSummaryText = receiveAmountSummaryText;
    this.receiveAmountText = receiveAmountText;
    this.receiveEdit = receiveEdit;
    this.receiveValueSummaryText = receiveValueSummaryText;
    this.receiveValueText = receiveValueText;
    this.totalFeeDollarText = totalFeeDollarText;
    this.totalFeeText = totalFeeText;
    this.transferText = transferText;
    this.tvAddressLabel = tvAddressLabel;
    this.tvAmountLabel = tvAmountLabel;
    this.tvAvailableLabel = tvAvailableLabel;
    this.tvCoinLabel = tvCoinLabel;
    this.tvConvertedSummary = tvConvertedSummary;
    this.tvConvertedValue = tvConvertedValue;
    this.tvFeeLabel = tvFeeLabel;
    this.tvFeeValue = tvFeeValue;
    this.tvMax = tvMax;
    this.tvMaximumLabel = tvMaximumLabel;
    this.tvMinimumLabel = tvMinimumLabel;
    this.tvNetworkLabel = tvNetworkLabel;
    this.tvReceiveLabel = tvReceiveLabel;
    this.tvReceiveSummary = tvReceiveSummary;
    this.tvReceiveValue = tvReceiveValue;
    this.tvRecentAddressLabel = tvRecentAddressLabel;
    this.tvSelectSubAccount = tvSelectSubAccount;
    this.tvSendTitle = tvSendTitle;
    this.tvSubAccountPlaceholder = tvSubAccountPlaceholder;
    this.tvTagLabel = tvTagLabel;
    this.tvUserIdLabel = tvUserIdLabel;
    this.uidInput = uidInput;
    this.addressLayout = addressLayout;
    this.addressLayoutView = addressLayoutView;
    this.enterAmountLayout = enterAmountLayout;
    this.feeLayout = feeLayout;
    this.memoInputLayout = memoInputLayout;
    this.networkDropdownLayout = networkDropdownLayout;
    this.networkFeeLayout = networkFeeLayout;
    this.recyclerLayout = recyclerLayout;
    this.transferLayoutView = transferLayoutView;
    this.memoIcon = memoIcon;
    this.backArrow = backArrow;
    this.confirm = confirm;
    this.contactCheckbox = contactCheckbox;
    this.amountSymbol = amountSymbol;
    this.availableBalanceView = availableBalanceView;
    this.textLabelAmount = textLabelAmount;
    this.textLabelReceive = textLabelReceive;
  }

  /**
   * Returns the same object as the public rootView field.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root has no container layout params until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    // Attachment is done here by hand, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // Each lookup below sets id first, so a break leaves id naming the view that was not found,
    // and with no break the return at the end of the block runs. For a layout lacking both etNote
    // and tvMax, the etNote step breaks first and tvMax is never searched for.
    missingId: {
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. It returns null if rootView is not a ViewGroup, in which case etAddress is
      // reported missing.
      id = R.id.etAddress;
      TextInputEditText addressEdit = ViewBindings.findChildViewById(rootView, id);
      if (addressEdit == null) {
        break missingId;
      }

      // A repeat lookup of R.id.etAddress on an unchanged tree returns the same instance as
      // addressEdit; it cannot fail once the lookup above succeeded.
      id = R.id.etAddress;
      TextInputEditText addressInput = ViewBindings.findChildViewById(rootView, id);
      if (addressInput == null) {
        break missingId;
      }

      // Because the etAddress lookups run first, a layout missing both the address and amount
      // inputs reports the address.
      id = R.id.etAmount;
      TextInputEditText amountEdit = ViewBindings.findChildViewById(rootView, id);
      if (amountEdit == null) {
        break missingId;
      }

      id = R.id.etAmount;
      TextInputEditText amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = R.id.amountTypeText;
      MaterialTextView amountTypeText = ViewBindings.findChildViewById(rootView, id);
      if (amountTypeText == null) {
        break missingId;
      }

      id = R.id.availableBalanceText;
      MaterialTextView availableBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (availableBalanceText == null) {
        break missingId;
      }

      // btnConfirm has no id of its own and takes the confirm view; the lookup is repeated later
      // for confirm.
      id = R.id.confirm;
      MaterialTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.currencyIcon;
      ShapeableImageView currencyIcon = ViewBindings.findChildViewById(rootView, id);
      if (currencyIcon == null) {
        break missingId;
      }

      id = R.id.currencyText;
      MaterialTextView currencyText = ViewBindings.findChildViewById(rootView, id);
      if (currencyText == null) {
        break missingId;
      }

      id = R.id.detailText;
      MaterialTextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      // Third lookup of R.id.etAddress; it can only succeed here, since a miss would already have
      // broken out at the first.
      id = R.id.etAddress;
      TextInputEditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      // Third lookup of R.id.etAmount, giving the same view as amountEdit and amountInput.
      id = R.id.etAmount;
      TextInputEditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.etNote;
      TextInputEditText etNote = ViewBindings.findChildViewById(rootView, id);
      if (etNote == null) {
        break missingId;
      }

      // etTag is looked up here and again for feeEdit just below.
      id = R.id.etTag;
      TextInputEditText etTag = ViewBindings.findChildViewById(rootView, id);
      if (etTag == null) {
        break missingId;
      }

      id = R.id.etUserId;
      TextInputEditText etUserId = ViewBindings.findChildViewById(rootView, id);
      if (etUserId == null) {
        break missingId;
      }

      // feeEdit takes R.id.etTag, so the one tag input fills both etTag and feeEdit.
      id = R.id.etTag;
      TextInputEditText feeEdit = ViewBindings.findChildViewById(rootView, id);
      if (feeEdit == null) {
        break missingId;
      }

      // feeText is found here and again later for tvFeeValue.
      id = R.id.feeText;
      MaterialTextView feeText = ViewBindings.findChildViewById(rootView, id);
      if (feeText == null) {
        break missingId;
      }

      id = R.id.layoutAddress;
      ConstraintLayout layoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layoutNetwork;
      ConstraintLayout layoutNetwork = ViewBindings.findChildViewById(rootView, id);
      if (layoutNetwork == null) {
        break missingId;
      }

      id = R.id.layoutNote;
      ConstraintLayout layoutNote = ViewBindings.findChildViewById(rootView, id);
      if (layoutNote == null) {
        break missingId;
      }

      id = R.id.layoutRecentAddress;
      ConstraintLayout layoutRecentAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecentAddress == null) {
        break missingId;
      }

      id = R.id.layoutSubAccount;
      // The assignment casts the found view to MaterialTextView, so a container under this id
      // throws ClassCastException rather than the missing-view error.
      MaterialTextView layoutSubAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubAccount == null) {
        break missingId;
      }

      id = R.id.layoutTag;
      // Cast to LinearLayoutCompat on assignment, the only field of that type.
      LinearLayoutCompat layoutTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutTag == null) {
        break missingId;
      }

      id = R.id.layoutUserId;
      ConstraintLayout layoutUserId = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserId == null) {
        break missingId;
      }

      id = R.id.maxAmountText;
      MaterialTextView maxAmountText = ViewBindings.findChildViewById(rootView, id);
      if (maxAmountText == null) {
        break missingId;
      }

      // Second lookup of R.id.maxAmountText; it yields the view found just above.
      id = R.id.maxAmountText;
      MaterialTextView maxText = ViewBindings.findChildViewById(rootView, id);
      if (maxText == null) {
        break missingId;
      }

      // memoEdit takes R.id.etUserId, so it repeats the etUserId lookup above.
      id = R.id.etUserId;
      TextInputEditText memoEdit = ViewBindings.findChildViewById(rootView, id);
      if (memoEdit == null) {
        break missingId;
      }

      id = R.id.memoLayout;
      ConstraintLayout memoLayout = ViewBindings.findChildViewById(rootView, id);
      if (memoLayout == null) {
        break missingId;
      }

      id = R.id.minAmountText;
      MaterialTextView minAmountText = ViewBindings.findChildViewById(rootView, id);
      if (minAmountText == null) {
        break missingId;
      }

      id = R.id.networkFeeDollarText;
      MaterialTextView networkFeeDollarText = ViewBindings.findChildViewById(rootView, id);
      if (networkFeeDollarText == null) {
        break missingId;
      }

      id = R.id.networkFeeText;
      MaterialTextView networkFeeText = ViewBindings.findChildViewById(rootView, id);
      if (networkFeeText == null) {
        break missingId;
      }

      id = R.id.networkText;
      MaterialTextView networkText = ViewBindings.findChildViewById(rootView, id);
      if (networkText == null) {
        break missingId;
      }

      // noteEdit and, below, receiveEdit both repeat the etNote lookup.
      id = R.id.etNote;
      TextInputEditText noteEdit = ViewBindings.findChildViewById(rootView, id);
      if (noteEdit == null) {
        break missingId;
      }

      id = R.id.receiveAmountSummaryText;
      MaterialTextView receiveAmountSummaryText = ViewBindings.findChildViewById(rootView, id);
      if (receiveAmountSummaryText == null) {
        break missingId;
      }

      id = R.id.receiveAmountText;
      MaterialTextView receiveAmountText = ViewBindings.findChildViewById(rootView, id);
      if (receiveAmountText == null) {
        break missingId;
      }

      // receiveEdit is a third name for the etNote view found above.
      id = R.id.etNote;
      TextInputEditText receiveEdit = ViewBindings.findChildViewById(rootView, id);
      if (receiveEdit == null) {
        break missingId;
      }

      id = R.id.receiveValueSummaryText;
      MaterialTextView receiveValueSummaryText = ViewBindings.findChildViewById(rootView, id);
      if (receiveValueSummaryText == null) {
        break missingId;
      }

      id = R.id.receiveValueText;
      MaterialTextView receiveValueText = ViewBindings.findChildViewById(rootView, id);
      if (receiveValueText == null) {
        break missingId;
      }

      id = R.id.totalFeeDollarText;
      MaterialTextView totalFeeDollarText = ViewBindings.findChildViewById(rootView, id);
      if (totalFeeDollarText == null) {
        break missingId;
      }

      id = R.id.totalFeeText;
      MaterialTextView totalFeeText = ViewBindings.findChildViewById(rootView, id);
      if (totalFeeText == null) {
        break missingId;
      }

      id = R.id.transferText;
      MaterialTextView transferText = ViewBindings.findChildViewById(rootView, id);
      if (transferText == null) {
        break missingId;
      }

      id = R.id.tvAddressLabel;
      MaterialTextView tvAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressLabel == null) {
        break missingId;
      }

      id = R.id.tvAmountLabel;
      MaterialTextView tvAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountLabel == null) {
        break missingId;
      }

      id = R.id.tvAvailableLabel;
      MaterialTextView tvAvailableLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableLabel == null) {
        break missingId;
      }

      id = R.id.tvCoinLabel;
      MaterialTextView tvCoinLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinLabel == null) {
        break missingId;
      }

      // tvConvertedSummary and tvConvertedValue reuse the receiveValue ids looked up earlier.
      id = R.id.receiveValueSummaryText;
      MaterialTextView tvConvertedSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvConvertedSummary == null) {
        break missingId;
      }

      id = R.id.receiveValueText;
      MaterialTextView tvConvertedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvConvertedValue == null) {
        break missingId;
      }

      id = R.id.tvFeeLabel;
      MaterialTextView tvFeeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeLabel == null) {
        break missingId;
      }

      // tvFeeValue reuses R.id.feeText, so a missing fee text is already reported at the feeText
      // step.
      id = R.id.feeText;
      MaterialTextView tvFeeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeValue == null) {
        break missingId;
      }

      id = R.id.tvMax;
      MaterialTextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tvMaximumLabel;
      MaterialTextView tvMaximumLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMaximumLabel == null) {
        break missingId;
      }

      id = R.id.tvMinimumLabel;
      MaterialTextView tvMinimumLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMinimumLabel == null) {
        break missingId;
      }

      id = R.id.tvNetworkLabel;
      MaterialTextView tvNetworkLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkLabel == null) {
        break missingId;
      }

      id = R.id.tvReceiveLabel;
      MaterialTextView tvReceiveLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveLabel == null) {
        break missingId;
      }

      // tvReceiveSummary and tvReceiveValue reuse the receiveAmount ids checked earlier, so these
      // two steps cannot be the first to fail.
      id = R.id.receiveAmountSummaryText;
      MaterialTextView tvReceiveSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveSummary == null) {
        break missingId;
      }

      id = R.id.receiveAmountText;
      MaterialTextView tvReceiveValue = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveValue == null) {
        break missingId;
      }

      id = R.id.tvRecentAddressLabel;
      MaterialTextView tvRecentAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentAddressLabel == null) {
        break missingId;
      }

      id = R.id.tvSelectSubAccount;
      MaterialTextView tvSelectSubAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectSubAccount == null) {
        break missingId;
      }

      id = R.id.tvSendTitle;
      MaterialTextView tvSendTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSendTitle == null) {
        break missingId;
      }

      id = R.id.tvSubAccountPlaceholder;
      MaterialTextView tvSubAccountPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (tvSubAccountPlaceholder == null) {
        break missingId;
      }

      id = R.id.tvTagLabel;
      MaterialTextView tvTagLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTagLabel == null) {
        break missingId;
      }

      id = R.id.tvUserIdLabel;
      MaterialTextView tvUserIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvUserIdLabel == null) {
        break missingId;
      }

      // Third lookup of R.id.etUserId, after etUserId and memoEdit.
      id = R.id.etUserId;
      TextInputEditText uidInput = ViewBindings.findChildViewById(rootView, id);
      if (uidInput == null) {
        break missingId;
      }

      // The container lookups from here on each use an id not seen before, so any of them can
      // still fail.
      id = R.id.addressLayout;
      ConstraintLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.addressLayoutView;
      ConstraintLayout addressLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (addressLayoutView == null) {
        break missingId;
      }

      id = R.id.enterAmountLayout;
      ConstraintLayout enterAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (enterAmountLayout == null) {
        break missingId;
      }

      id = R.id.feeLayout;
      ConstraintLayout feeLayout = ViewBindings.findChildViewById(rootView, id);
      if (feeLayout == null) {
        break missingId;
      }

      id = R.id.memoInputLayout;
      ConstraintLayout memoInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (memoInputLayout == null) {
        break missingId;
      }

      id = R.id.networkDropdownLayout;
      ConstraintLayout networkDropdownLayout = ViewBindings.findChildViewById(rootView, id);
      if (networkDropdownLayout == null) {
        break missingId;
      }

      id = R.id.networkFeeLayout;
      ConstraintLayout networkFeeLayout = ViewBindings.findChildViewById(rootView, id);
      if (networkFeeLayout == null) {
        break missingId;
      }

      id = R.id.recyclerLayout;
      ConstraintLayout recyclerLayout = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLayout == null) {
        break missingId;
      }

      id = R.id.transferLayoutView;
      ConstraintLayout transferLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (transferLayoutView == null) {
        break missingId;
      }

      id = R.id.memoIcon;
      ShapeableImageView memoIcon = ViewBindings.findChildViewById(rootView, id);
      if (memoIcon == null) {
        break missingId;
      }

      id = R.id.backArrow;
      ShapeableImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      // Second lookup of R.id.confirm, returning the view already held as btnConfirm.
      id = R.id.confirm;
      MaterialTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      // Cast to MaterialCheckBox on assignment, so a plain CheckBox under this id throws
      // ClassCastException.
      id = R.id.contactCheckbox;
      MaterialCheckBox contactCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (contactCheckbox == null) {
        break missingId;
      }

      id = R.id.amountSymbol;
      MaterialTextView amountSymbol = ViewBindings.findChildViewById(rootView, id);
      if (amountSymbol == null) {
        break missingId;
      }

      id = R.id.availableBalanceView;
      // Assigned to View, so no class cast can fail for this id.
      View availableBalanceView = ViewBindings.findChildViewById(rootView, id);
      if (availableBalanceView == null) {
        break missingId;
      }

      id = R.id.textLabelAmount;
      MaterialTextView textLabelAmount = ViewBindings.findChildViewById(rootView, id);
      if (textLabelAmount == null) {
        break missingId;
      }

      // Last lookup; once it succeeds no checks remain and the binding is built.
      id = R.id.textLabelReceive;
      MaterialTextView textLabelReceive = ViewBindings.findChildViewById(rootView, id);
      if (textLabelReceive == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after every lookup succeeds, so a root of
      // another class with all ids present throws ClassCastException here.
      return new ActivityWithdrawBinding((ConstraintLayout) rootView, addressEdit, addressInput, amountEdit, amountInput, amountTypeText, availableBalanceText, btnConfirm, currencyIcon, currencyText, detailText, etAddress, etAmount, etNote, etTag, etUserId, feeEdit, feeText, layoutAddress, layoutNetwork, layoutNote, layoutRecentAddress, layoutSubAccount, layoutTag, layoutUserId, maxAmountText, maxText, memoEdit, memoLayout, minAmountText, networkFeeDollarText, networkFeeText, networkText, noteEdit, receiveAmountSummaryText, receiveAmountText, receiveEdit, receiveValueSummaryText, receiveValueText, totalFeeDollarText, totalFeeText, transferText, tvAddressLabel, tvAmountLabel, tvAvailableLabel, tvCoinLabel, tvConvertedSummary, tvConvertedValue, tvFeeLabel, tvFeeValue, tvMax, tvMaximumLabel, tvMinimumLabel, tvNetworkLabel, tvReceiveLabel, tvReceiveSummary, tvReceiveValue, tvRecentAddressLabel, tvSelectSubAccount, tvSendTitle, tvSubAccountPlaceholder, tvTagLabel, tvUserIdLabel, uidInput, addressLayout, addressLayoutView, enterAmountLayout, feeLayout, memoInputLayout, networkDropdownLayout, networkFeeLayout, recyclerLayout, transferLayoutView, memoIcon, backArrow, confirm, contactCheckbox, amountSymbol, availableBalanceView, textLabelAmount, textLabelReceive);
    }
    // Resources.getResourceName gives the full package:type/name form of the failing id for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with that name; no partially filled binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
