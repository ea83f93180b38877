/*
 * Gives typed access to the views of R.layout.activity_txn_details: ConstraintLayout containers,
 * text views, image views, plain views and two SwipeRefreshLayout instances. Either inflate method
 * creates the tree and passes it to bind, and bind can also be called on a tree made elsewhere.
 * bind searches for all 70 required ids in a fixed order and calls the private constructor only
 * when every one is found, so a built instance never holds a null view. On the first failed search
 * it throws a NullPointerException carrying that id's resource name. The root field is private and
 * is reached through getRoot or the public rootLayout alias.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.veldevio.exchange.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/** Binding for R.layout.activity_txn_details: the views its screen reads, found under the root by id. */
public final class ActivityTxnDetailsBinding implements ViewBinding {
  /**
   * Private here, unlike every other field, so outside code reaches the root only through getRoot
   * or rootLayout; bind fills it by casting the tree's root to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, assigned from the same constructor argument rather than
   * looked up, which gives callers a public field for the root.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialTextView amountView;

  /**
   * Typed as plain View, so bind accepts any view class under this id and a caller needs a cast
   * for anything beyond View methods.
   */
  @NonNull
  public final View feeView;

  /**
   * swipeRefresh and mLayoutSwitch are both SwipeRefreshLayout but are found under separate ids,
   * so they are two distinct views unless the layout gives both ids to one view; a view of another
   * class under either id makes bind throw ClassCastException.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * ivStatus, imageView, closeButton and copyButton are all ShapeableImageView; closeButton and
   * copyButton are image views rather than buttons, so taps on them are handled with the click
   * listener every View has.
   */
  @NonNull
  public final ShapeableImageView ivStatus;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final ShapeableImageView closeButton;

  @NonNull
  public final ShapeableImageView copyButton;

  /**
   * The fields from here to unpublishedSectionLayout are ConstraintLayout containers; each is a
   * View, so it can be shown or hidden as one block while the text views inside it stay bound.
   */
  @NonNull
  public final ConstraintLayout layoutAddress;

  @NonNull
  public final ConstraintLayout layoutAmount;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutEscalate;

  @NonNull
  public final ConstraintLayout layoutFee;

  @NonNull
  public final ConstraintLayout layoutId;

  @NonNull
  public final ConstraintLayout layoutNetwork;

  @NonNull
  public final ConstraintLayout layoutStatus;

  @NonNull
  public final ConstraintLayout layoutTxnHash;

  @NonNull
  public final ConstraintLayout layoutTxnId;

  @NonNull
  public final ConstraintLayout layoutType;

  @NonNull
  public final ConstraintLayout layoutWarning;

  /**
   * contentView and topLayout are ordinary children found by id, separate from the root that
   * rootView and rootLayout hold.
   */
  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ConstraintLayout mLayoutTransferDetails;

  @NonNull
  public final ConstraintLayout transferIdLayout;

  @NonNull
  public final ConstraintLayout amountLayout;

  @NonNull
  public final ConstraintLayout sideLayout;

  @NonNull
  public final ConstraintLayout spotCoinLayout;

  @NonNull
  public final ConstraintLayout futureCoinLayout;

  @NonNull
  public final ConstraintLayout unpublishedSectionLayout;

  /**
   * tvAddress through tvWarningMsg are MaterialTextView fields, many of them in value and label
   * pairs such as tvFee and tvFeeLabel, each member of a pair found by its own id.
   */
  @NonNull
  public final MaterialTextView tvAddress;

  @NonNull
  public final MaterialTextView tvAddressLabel;

  @NonNull
  public final MaterialTextView tvAmount;

  @NonNull
  public final MaterialTextView tvAmountLabel;

  @NonNull
  public final MaterialTextView tvDate;

  @NonNull
  public final MaterialTextView tvEscalate;

  @NonNull
  public final MaterialTextView tvFee;

  @NonNull
  public final MaterialTextView tvFeeLabel;

  @NonNull
  public final MaterialTextView tvHelpSupport;

  @NonNull
  public final MaterialTextView tvId;

  @NonNull
  public final MaterialTextView tvIdLabel;

  @NonNull
  public final MaterialTextView tvInternalTransfer;

  @NonNull
  public final MaterialTextView tvNetwork;

  @NonNull
  public final MaterialTextView tvNetworkLabel;

  @NonNull
  public final MaterialTextView tvPullRefresh;

  @NonNull
  public final MaterialTextView tvSizeLabel;

  @NonNull
  public final MaterialTextView tvStatus;

  @NonNull
  public final MaterialTextView tvStatusLabel;

  @NonNull
  public final MaterialTextView tvTimeLabel;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final MaterialTextView tvTotalAmount;

  @NonNull
  public final MaterialTextView tvTxnHash;

  @NonNull
  public final MaterialTextView tvTxnHashLabel;

  @NonNull
  public final MaterialTextView tvTxnId;

  @NonNull
  public final MaterialTextView tvTxnIdLabel;

  @NonNull
  public final MaterialTextView tvType;

  @NonNull
  public final MaterialTextView tvTypeLabel;

  @NonNull
  public final MaterialTextView tvWarningMsg;

  /**
   * Typed MaterialTextView although named as a button, so only the text-view API is available
   * without a cast; bind throws ClassCastException if the view under this id is of another class.
   */
  @NonNull
  public final MaterialTextView btnSubmitId;

  @NonNull
  public final MaterialTextView txtDescription;

  @NonNull
  public final MaterialTextView warningHeader;

  /**
   * The mTxt fields are MaterialTextView like the tv fields, found under their own ids; their
   * containers, such as amountLayout and sideLayout, are bound separately above.
   */
  @NonNull
  public final MaterialTextView mTxtTransferAmount;

  @NonNull
  public final MaterialTextView mTxtTransferDetailsDate;

  @NonNull
  public final MaterialTextView mTxtTransferId;

  @NonNull
  public final MaterialTextView mTxtTransferDetailAmount;

  @NonNull
  public final MaterialTextView mTxtTransferDetailSide;

  @NonNull
  public final MaterialTextView mTxtTransferDetailCoin;

  @NonNull
  public final MaterialTextView mTxtTransferDetailFuture;

  /**
   * shimmerLay1 to shimmerLay3 are plain View fields; bind accepts any view class under their ids,
   * and callers must cast to reach more than View methods.
   */
  @NonNull
  public final View shimmerLay1;

  @NonNull
  public final View shimmerLay2;

  @NonNull
  public final View shimmerLay3;

  @NonNull
  public final SwipeRefreshLayout mLayoutSwitch;

  /**
   * Called only from bind after all 70 lookups returned non-null, so every field holds a found
   * view. Its parameter order must match the argument order in bind's return statement; dozens of
   * parameters share the MaterialTextView or ConstraintLayout type, so a swap would compile and
   * silently bind the wrong view.
   */
  private ActivityTxnDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView amountView, @NonNull View feeView, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull ShapeableImageView ivStatus, @NonNull ShapeableImageView imageView, @NonNull ShapeableImageView closeButton, @NonNull ShapeableImageView copyButton, @NonNull ConstraintLayout layoutAddress, @NonNull ConstraintLayout layoutAmount, @NonNull ConstraintLayout layoutContent, @NonNull ConstraintLayout layoutEscalate, @NonNull ConstraintLayout layoutFee, @NonNull ConstraintLayout layoutId, @NonNull ConstraintLayout layoutNetwork, @NonNull ConstraintLayout layoutStatus, @NonNull ConstraintLayout layoutTxnHash, @NonNull ConstraintLayout layoutTxnId, @NonNull ConstraintLayout layoutType, @NonNull ConstraintLayout layoutWarning, @NonNull ConstraintLayout contentView, @NonNull ConstraintLayout topLayout, @NonNull ConstraintLayout mLayoutTransferDetails, @NonNull ConstraintLayout transferIdLayout, @NonNull ConstraintLayout amountLayout, @NonNull ConstraintLayout sideLayout, @NonNull ConstraintLayout spotCoinLayout, @NonNull ConstraintLayout futureCoinLayout, @NonNull ConstraintLayout unpublishedSectionLayout, @NonNull MaterialTextView tvAddress, @NonNull MaterialTextView tvAddressLabel, @NonNull MaterialTextView tvAmount, @NonNull MaterialTextView tvAmountLabel, @NonNull MaterialTextView tvDate, @NonNull MaterialTextView tvEscalate, @NonNull MaterialTextView tvFee, @NonNull MaterialTextView tvFeeLabel, @NonNull MaterialTextView tvHelpSupport, @NonNull MaterialTextView tvId, @NonNull MaterialTextView tvIdLabel, @NonNull MaterialTextView tvInternalTransfer, @NonNull MaterialTextView tvNetwork, @NonNull MaterialTextView tvNetworkLabel, @NonNull MaterialTextView tvPullRefresh, @NonNull MaterialTextView tvSizeLabel, @NonNull MaterialTextView tvStatus, @NonNull MaterialTextView tvStatusLabel, @NonNull MaterialTextView tvTimeLabel, @NonNull MaterialTextView tvTitle, @NonNull MaterialTextView tvTotalAmount, @NonNull MaterialTextView tvTxnHash, @NonNull MaterialTextView tvTxnHashLabel, @NonNull MaterialTextView tvTxnId, @NonNull MaterialTextView tvTxnIdLabel, @NonNull MaterialTextView tvType, @NonNull MaterialTextView tvTypeLabel, @NonNull MaterialTextView tvWarningMsg, @NonNull MaterialTextView btnSubmitId, @NonNull MaterialTextView txtDescription, @NonNull MaterialTextView warningHeader, @NonNull MaterialTextView mTxtTransferAmount, @NonNull MaterialTextView mTxtTransferDetailsDate, @NonNull MaterialTextView mTxtTransferId, @NonNull MaterialTextView mTxtTransferDetailAmount, @NonNull MaterialTextView mTxtTransferDetailSide, @NonNull MaterialTextView mTxtTransferDetailCoin, @NonNull MaterialTextView mTxtTransferDetailFuture, @NonNull View shimmerLay1, @NonNull View shimmerLay2, @NonNull View shimmerLay3, @NonNull SwipeRefreshLayout mLayoutSwitch) {
    this.rootView = rootView;
    // rootLayout gets the root itself instead of a looked-up child.
    this.rootLayout = rootView;
    this.amountView = amountView;
    this.feeView = feeView;
    this.swipeRefresh = swipeRefresh;
    this.ivStatus = ivStatus;
    this.imageView = imageView;
    this.closeButton = closeButton;
    this.copyButton = copyButton;
    this.layoutAddress = layoutAddress;
    this.layoutAmount = layoutAmount;
    this.layoutContent = layoutContent;
    this.layoutEscalate = layoutEscalate;
    this.layoutFee = layoutFee;
    this.layoutId = layoutId;
    this.layoutNetwork = layoutNetwork;
    this.layoutStatus = layoutStatus;
    this.layoutTxnHash = layoutTxnHash;
    this.layoutTxnId = layoutTxnId;
    this.layoutType = layoutType;
    this.layoutWarning = layoutWarning;
    this.contentView = contentView;
    this.topLayout = topLayout;
    this.mLayoutTransferDetails = mLayoutTransferDetails;
    this.transferIdLayout = transferIdLayout;
    this.amountLayout = amountLayout;
    this.sideLayout = sideLayout;
    this.spotCoinLayout = spotCoinLayout;
    this.futureCoinLayout = futureCoinLayout;
    this.unpublishedSectionLayout = unpublishedSectionLayout;
    this.tvAddress = tvAddress;
    this.tvAddressLabel = tvAddressLabel;
    this.tvAmount = tvAmount;
    this.tvAmountLabel = tvAmountLabel;
    this.tvDate = tvDate;
    this.tvEscalate = tvEscalate;
    this.tvFee = tvFee;
    this.tvFeeLabel = tvFeeLabel;
    this.tvHelpSupport = tvHelpSupport;
    this.tvId = tvId;
    this.tvIdLabel = tvIdLabel;
    this.tvInternalTransfer = tvInternalTransfer;
    this.tvNetwork = tvNetwork;
    this.tvNetworkLabel = tvNetworkLabel;
    this.tvPullRefresh = tvPullRefresh;
    this.tvSizeLabel = tvSizeLabel;
    this.tvStatus = tvStatus;
    this.tvStatusLabel = tvStatusLabel;
    this.tvTimeLabel = tvTimeLabel;
    this.tvTitle = tvTitle;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTxnHash = tvTxnHash;
    this.tvTxnHashLabel = tvTxnHashLabel;
    this.tvTxnId = tvTxnId;
    this.tvTxnIdLabel = tvTxnIdLabel;
    this.tvType = tvType;
    this.tvTypeLabel = tvTypeLabel;
    this.tvWarningMsg = tvWarningMsg;
    this.btnSubmitId = btnSubmitId;
    this.txtDescription = txtDescription;
    this.warningHeader = warningHeader;
    this.mTxtTransferAmount = mTxtTransferAmount;
    this.mTxtTransferDetailsDate = mTxtTransferDetailsDate;
    this.mTxtTransferId = mTxtTransferId;
    this.mTxtTransferDetailAmount = mTxtTransferDetailAmount;
    this.mTxtTransferDetailSide = mTxtTransferDetailSide;
    this.mTxtTransferDetailCoin = mTxtTransferDetailCoin;
    this.mTxtTransferDetailFuture = mTxtTransferDetailFuture;
    this.shimmerLay1 = shimmerLay1;
    this.shimmerLay2 = shimmerLay2;
    this.shimmerLay3 = shimmerLay3;
    this.mLayoutSwitch = mLayoutSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the private root; the ConstraintLayout return type narrows the View type that
    // ViewBinding.getRoot declares.
    return rootView;
  }

  @NonNull
  public static ActivityTxnDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not turned into layout params at
    // inflate time and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTxnDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is used here only to build layout params for the root, since attaching is done
    // separately below; parent may be null only when attachToParent is false, because it is
    // dereferenced when the flag is true.
    View root = inflater.inflate(R.layout.activity_txn_details, parent, false);
    // The root is added to parent before bind runs, so if a required view is missing the exception
    // is thrown with the root already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // All view searches happen in bind; inflate adds nothing to the binding beyond creating and
    // optionally attaching the tree.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a ConstraintLayout and that has every required id below it;
   * nothing is cached, so each call repeats all 70 searches.
   */
  @NonNull
  public static ActivityTxnDetailsBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // A break leaves this labeled block, skipping the return so control falls through to the
    // throw. id is assigned just before each search, so after a break it holds the id whose search
    // failed.
    missingId: {
      // The order of these checks decides the reported id: if both tvFee and mLayoutSwitch are
      // absent, the search stops at tvFee, checked earlier, and the message names tvFee even
      // though mLayoutSwitch is also absent.
      id = R.id.amountView;
      MaterialTextView amountView = ViewBindings.findChildViewById(rootView, id);
      if (amountView == null) {
        break missingId;
      }

      id = R.id.feeView;
      // Assigned to a View variable, so this lookup cannot fail on the found view's class, only on
      // its absence.
      View feeView = ViewBindings.findChildViewById(rootView, id);
      if (feeView == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      // The assignment casts the found view to SwipeRefreshLayout; a view of another class under
      // this id throws ClassCastException here instead of the missing-view exception.
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ShapeableImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.imageView;
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ShapeableImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.copyButton;
      ShapeableImageView copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.layoutAddress;
      ConstraintLayout layoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layoutAmount;
      ConstraintLayout layoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutAmount == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutEscalate;
      ConstraintLayout layoutEscalate = ViewBindings.findChildViewById(rootView, id);
      if (layoutEscalate == null) {
        break missingId;
      }

      id = R.id.layoutFee;
      ConstraintLayout layoutFee = ViewBindings.findChildViewById(rootView, id);
      if (layoutFee == null) {
        break missingId;
      }

      id = R.id.layoutId;
      ConstraintLayout layoutId = ViewBindings.findChildViewById(rootView, id);
      if (layoutId == null) {
        break missingId;
      }

      id = R.id.layoutNetwork;
      ConstraintLayout layoutNetwork = ViewBindings.findChildViewById(rootView, id);
      if (layoutNetwork == null) {
        break missingId;
      }

      id = R.id.layoutStatus;
      ConstraintLayout layoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatus == null) {
        break missingId;
      }

      id = R.id.layoutTxnHash;
      ConstraintLayout layoutTxnHash = ViewBindings.findChildViewById(rootView, id);
      if (layoutTxnHash == null) {
        break missingId;
      }

      id = R.id.layoutTxnId;
      ConstraintLayout layoutTxnId = ViewBindings.findChildViewById(rootView, id);
      if (layoutTxnId == null) {
        break missingId;
      }

      id = R.id.layoutType;
      ConstraintLayout layoutType = ViewBindings.findChildViewById(rootView, id);
      if (layoutType == null) {
        break missingId;
      }

      id = R.id.layoutWarning;
      ConstraintLayout layoutWarning = ViewBindings.findChildViewById(rootView, id);
      if (layoutWarning == null) {
        break missingId;
      }

      id = R.id.contentView;
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.mLayoutTransferDetails;
      ConstraintLayout mLayoutTransferDetails = ViewBindings.findChildViewById(rootView, id);
      if (mLayoutTransferDetails == null) {
        break missingId;
      }

      id = R.id.transferIdLayout;
      ConstraintLayout transferIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (transferIdLayout == null) {
        break missingId;
      }

      id = R.id.amountLayout;
      ConstraintLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.sideLayout;
      ConstraintLayout sideLayout = ViewBindings.findChildViewById(rootView, id);
      if (sideLayout == null) {
        break missingId;
      }

      id = R.id.spotCoinLayout;
      ConstraintLayout spotCoinLayout = ViewBindings.findChildViewById(rootView, id);
      if (spotCoinLayout == null) {
        break missingId;
      }

      id = R.id.futureCoinLayout;
      ConstraintLayout futureCoinLayout = ViewBindings.findChildViewById(rootView, id);
      if (futureCoinLayout == null) {
        break missingId;
      }

      id = R.id.unpublishedSectionLayout;
      ConstraintLayout unpublishedSectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (unpublishedSectionLayout == null) {
        break missingId;
      }

      // From here the text views are checked; each is cast to MaterialTextView on assignment, so a
      // plain TextView under one of these ids also stops bind with ClassCastException.
      id = R.id.tvAddress;
      MaterialTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressLabel;
      MaterialTextView tvAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressLabel == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      MaterialTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvAmountLabel;
      MaterialTextView tvAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountLabel == null) {
        break missingId;
      }

      id = R.id.tvDate;
      MaterialTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvEscalate;
      MaterialTextView tvEscalate = ViewBindings.findChildViewById(rootView, id);
      if (tvEscalate == null) {
        break missingId;
      }

      id = R.id.tvFee;
      MaterialTextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tvFeeLabel;
      MaterialTextView tvFeeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeLabel == null) {
        break missingId;
      }

      id = R.id.tvHelpSupport;
      MaterialTextView tvHelpSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpSupport == null) {
        break missingId;
      }

      id = R.id.tvId;
      MaterialTextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvIdLabel;
      MaterialTextView tvIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvIdLabel == null) {
        break missingId;
      }

      id = R.id.tvInternalTransfer;
      MaterialTextView tvInternalTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvInternalTransfer == null) {
        break missingId;
      }

      id = R.id.tvNetwork;
      MaterialTextView tvNetwork = ViewBindings.findChildViewById(rootView, id);
      if (tvNetwork == null) {
        break missingId;
      }

      id = R.id.tvNetworkLabel;
      MaterialTextView tvNetworkLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkLabel == null) {
        break missingId;
      }

      id = R.id.tvPullRefresh;
      MaterialTextView tvPullRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvPullRefresh == null) {
        break missingId;
      }

      id = R.id.tvSizeLabel;
      MaterialTextView tvSizeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeLabel == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      MaterialTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvStatusLabel;
      MaterialTextView tvStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusLabel == null) {
        break missingId;
      }

      id = R.id.tvTimeLabel;
      MaterialTextView tvTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      MaterialTextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvTxnHash;
      MaterialTextView tvTxnHash = ViewBindings.findChildViewById(rootView, id);
      if (tvTxnHash == null) {
        break missingId;
      }

      id = R.id.tvTxnHashLabel;
      MaterialTextView tvTxnHashLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTxnHashLabel == null) {
        break missingId;
      }

      id = R.id.tvTxnId;
      MaterialTextView tvTxnId = ViewBindings.findChildViewById(rootView, id);
      if (tvTxnId == null) {
        break missingId;
      }

      id = R.id.tvTxnIdLabel;
      MaterialTextView tvTxnIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTxnIdLabel == null) {
        break missingId;
      }

      id = R.id.tvType;
      MaterialTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvTypeLabel;
      MaterialTextView tvTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeLabel == null) {
        break missingId;
      }

      id = R.id.tvWarningMsg;
      MaterialTextView tvWarningMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningMsg == null) {
        break missingId;
      }

      id = R.id.btnSubmitId;
      MaterialTextView btnSubmitId = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitId == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      MaterialTextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.warningHeader;
      MaterialTextView warningHeader = ViewBindings.findChildViewById(rootView, id);
      if (warningHeader == null) {
        break missingId;
      }

      id = R.id.mTxtTransferAmount;
      MaterialTextView mTxtTransferAmount = ViewBindings.findChildViewById(rootView, id);
      if (mTxtTransferAmount == null) {
        break missingId;
      }

      id = R.id.mTxtTransferDetailsDate;
      MaterialTextView mTxtTransferDetailsDate = ViewBindings.findChildViewById(rootView, id);
      if (mTxtTransferDetailsDate == null) {
        break missingId;
      }

      id = R.id.mTxtTransferId;
      MaterialTextView mTxtTransferId = ViewBindings.findChildViewById(rootView, id);
      if (mTxtTransferId == null) {
        break missingId;
      }

      id = R.id.mTxtTransferDetailAmount;
      MaterialTextView mTxtTransferDetailAmount = ViewBindings.findChildViewById(rootView, id);
      if (mTxtTransferDetailAmount == null) {
        break missingId;
      }

      id = R.id.mTxtTransferDetailSide;
      MaterialTextView mTxtTransferDetailSide = ViewBindings.findChildViewById(rootView, id);
      if (mTxtTransferDetailSide == null) {
        break missingId;
      }

      id = R.id.mTxtTransferDetailCoin;
      MaterialTextView mTxtTransferDetailCoin = ViewBindings.findChildViewById(rootView, id);
      if (mTxtTransferDetailCoin == null) {
        break missingId;
      }

      id = R.id.mTxtTransferDetailFuture;
      MaterialTextView mTxtTransferDetailFuture = ViewBindings.findChildViewById(rootView, id);
      if (mTxtTransferDetailFuture == null) {
        break missingId;
      }

      // The three shimmer lookups accept any view class, so only a missing id, not a view's class,
      // can stop bind here.
      id = R.id.shimmerLay1;
      View shimmerLay1 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLay1 == null) {
        break missingId;
      }

      id = R.id.shimmerLay2;
      View shimmerLay2 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLay2 == null) {
        break missingId;
      }

      id = R.id.shimmerLay3;
      View shimmerLay3 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLay3 == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 70 views were found and cast.
      id = R.id.mLayoutSwitch;
      SwipeRefreshLayout mLayoutSwitch = ViewBindings.findChildViewById(rootView, id);
      if (mLayoutSwitch == null) {
        break missingId;
      }

      // The root is cast only after every child lookup has passed, and throws ClassCastException
      // if the tree's root is not a ConstraintLayout.
      return new ActivityTxnDetailsBinding((ConstraintLayout) rootView, amountView, feeView, swipeRefresh, ivStatus, imageView, closeButton, copyButton, layoutAddress, layoutAmount, layoutContent, layoutEscalate, layoutFee, layoutId, layoutNetwork, layoutStatus, layoutTxnHash, layoutTxnId, layoutType, layoutWarning, contentView, topLayout, mLayoutTransferDetails, transferIdLayout, amountLayout, sideLayout, spotCoinLayout, futureCoinLayout, unpublishedSectionLayout, tvAddress, tvAddressLabel, tvAmount, tvAmountLabel, tvDate, tvEscalate, tvFee, tvFeeLabel, tvHelpSupport, tvId, tvIdLabel, tvInternalTransfer, tvNetwork, tvNetworkLabel, tvPullRefresh, tvSizeLabel, tvStatus, tvStatusLabel, tvTimeLabel, tvTitle, tvTotalAmount, tvTxnHash, tvTxnHashLabel, tvTxnId, tvTxnIdLabel, tvType, tvTypeLabel, tvWarningMsg, btnSubmitId, txtDescription, warningHeader, mTxtTransferAmount, mTxtTransferDetailsDate, mTxtTransferId, mTxtTransferDetailAmount, mTxtTransferDetailSide, mTxtTransferDetailCoin, mTxtTransferDetailFuture, shimmerLay1, shimmerLay2, shimmerLay3, mLayoutSwitch);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, so the
    // message names the view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path, since the constructor never ran; the caller gets only
    // the exception naming the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
