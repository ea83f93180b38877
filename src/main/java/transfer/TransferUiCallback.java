/*
 * Single-argument observers that push view model updates onto the transfer screen, with kind
 * choosing the body. Kind 0 reports a finished operation and resets the amount field, kind 1 fills
 * the coin and wallet details, kind 2 stores isBusy, kind 3 applies localized labels, and any
 * other kind stores typed amount text in the view model. These bodies share activity state with
 * other callbacks. The amountText written here is what TransferSubmitCallback copies into the
 * field and checks against, and the localization stored here supplies the text for dialogs
 * elsewhere.
 */
package transfer;

import android.widget.FrameLayout;

import app.veldevio.exchange.databinding.ActivityTransferBinding;
import app.veldevio.exchange.models.ToastMsg;
import app.veldevio.exchange.models.ToastType;
import app.veldevio.exchange.models.VeldevioLocalization;
import app.veldevio.exchange.ui.transfer.TransferActivity;

import com.google.android.material.imageview.ShapeableImageView;

import kotlin.jvm.functions.Function1;
import imageloader.ImageLoader;
import imageloader.MessengerHolder;
import adapters2.CommonUtils;
import imagerequest.ImageRequestBuilder;
import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;
import ui.StatusType;
import app.support.DialogHelper;
import app.support.UiUtils;
import app.support.ViewStyler;
import util.JsonUtils;

/**
 * One-argument observers for TransferActivity. The type of obj depends on kind: 0 ToastMsg, 1
 * TransferDetails, 2 Boolean, 3 VeldevioLocalization, any other String.
 */
public final class TransferUiCallback implements Function1 {

    // Selects which of the callback bodies below runs.
    public final int kind;
    public final TransferActivity activity;

    public TransferUiCallback(TransferActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int defaultType;
        TransferActivity activity = this.activity;
        switch (kind) {
            case 0:
                final ToastMsg toastMsg = (ToastMsg) obj;
                defaultType = TransferActivity.DEFAULT_TYPE;
                TransferActivity transferActivity = activity;
                FrameLayout loadingLayout = (FrameLayout) transferActivity.lazyValue.getValue();
                ViewStyler.hide(loadingLayout);
                ToastType type = toastMsg.getType();
                // Only Success and Error are handled; any other ToastType throws
                // NoWhenBranchMatchedException before the field is cleared and refreshing stops.
                switch (type) {
                    case Success:
                        UiUtils.showToast(transferActivity.binding().rootView, toastMsg.getMessage(), toastMsg.getType());
                        break;
                    case Error:
                        DialogHelper.showWarningDialogSimple(transferActivity, "", toastMsg.getMessage(), transferActivity.localization.getOk(), StatusType.Error);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // Runs after either outcome, so the entered amount is cleared after every message.
                transferActivity.binding().destinationDescription.setText("");
                transferActivity.binding().swipeRefreshLayout.setRefreshing(false);
                return unit;
            case 1:
                Transfer transfer = (Transfer) obj;
                defaultType = TransferActivity.DEFAULT_TYPE;
                TransferActivity transferActivity2 = activity;
                // The layout is hidden and refreshing stopped even when the details are null, so a
                // load that returns nothing still ends the spinner.
                FrameLayout loadingLayout2 = (FrameLayout) transferActivity2.lazyValue.getValue();
                ViewStyler.hide(loadingLayout2);
                transferActivity2.binding().swipeRefreshLayout.setRefreshing(false);
                ActivityTransferBinding binding = transferActivity2.binding();
                // Null details leave the previous values on screen.
                if (transfer != null) {
                    ShapeableImageView coinImage = binding.destinationIC;
                    String iconUrl = UiUtils.coinIconUrl(transfer.currency);
                    ImageLoader messengerHolder = MessengerHolder.getMessenger(coinImage.getContext());
                    ImageRequestBuilder imageRequestBuilder = new ImageRequestBuilder(coinImage.getContext());
                    imageRequestBuilder.data = iconUrl;
                    // The same drawable id is passed as both the placeholder and the error image.
                    CommonUtils.bindImage(imageRequestBuilder, coinImage, 2131231710, 2131231710, messengerHolder);
                    binding.valueTextView7.setText(transfer.currency);
                    binding.txNonceText.setText(transfer.name);
                    binding.valueTextView3.setText(transfer.fromText);
                    binding.valueTextView8.setText(transfer.toText);
                    // Stored for later: the max action copies it into the amount field, and submit
                    // validation compares the input against it.
                    transferActivity2.amountText = transfer.fromMax;
                    TransferActivity.MarketType marketType = transferActivity2.marketType;
                    // Branches on enum declaration order. Ordinal 0 shows USDT, and ordinal 1
                    // shows USD plus margin and equity. Reordering the enum changes which branch
                    // runs.
                    int i2 = marketType.ordinal();
                    if (i2 == 0) {
                        binding.txNonceTextView.setText(transferActivity2.amountText + " USDT");
                        binding.textView.setText("USDT");
                    } else if (i2 == 1) {
                        binding.txNonceTextView.setText(transferActivity2.amountText + " USD");
                        binding.textView.setText("USD");
                        binding.valueTextView4.setText(JsonUtils.appendSuffix(transfer.margin, " USD"));
                        binding.txTagTextView.setText(JsonUtils.appendSuffix(transfer.equity, " USD"));
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                    transferActivity2.updateFutureUi();
                }
                return unit;
            case 2:
                Boolean value = (Boolean) obj;
                defaultType = TransferActivity.DEFAULT_TYPE;
                TransferActivity transferActivity3 = activity;
                // TransferSubmitCallback kind 1 reads this flag to choose between comparing
                // against the available amount and reporting a missing or non-positive amount.
                transferActivity3.isBusy = value;
                return unit;
            case 3:
                VeldevioLocalization localiz = (VeldevioLocalization) obj;
                TransferActivity transferActivity4 = activity;
                // Stored on the activity before the labels are set, so later dialogs and toasts
                // use the same language.
                transferActivity4.localization = localiz;
                ActivityTransferBinding binding2 = transferActivity4.binding();
                VeldevioLocalization localization = transferActivity4.localization;
                binding2.textView11.setText(localization.getTransfer());
                binding2.textView12.setText(localization.getCoin());
                binding2.textView13.setText(localization.getFrom());
                binding2.textView14.setText(localization.getTo());
                binding2.textView15.setText(localization.getTransferableAmount());
                binding2.destinationDescription.setHint(localization.getEnterAmount());
                binding2.textView16.setText(localization.getAmount());
                binding2.transferText.setText(localization.getConfirm());
                binding2.textView17.setText(localization.getVeldevioWallet());
                binding2.textView18.setText(localization.getVeldevioWallet());
                binding2.valueTextView6.setText(localization.getRefreshBalance());
                binding2.valueTextView9.setText(localization.getDerivativesTransferNote());
                binding2.valueTextView5.setText(localization.getMax());
                binding2.textView19.setText(localization.getMargin());
                binding2.txTagText.setText(localization.getEquity());
                TransferActivity.MarketType marketType2 = transferActivity4.marketType;
                int i3 = marketType2.ordinal();
                // The from and to wallet labels swap with the market type: ordinal 0 reads spot to
                // derivatives, and ordinal 1 reads derivatives to spot.
                if (i3 == 0) {
                    binding2.valueTextView3.setText(localization.getSpotWallet());
                    binding2.valueTextView8.setText(localization.getDerivativesWallet());
                } else if (i3 == 1) {
                    binding2.valueTextView3.setText(localization.getDerivativesWallet());
                    binding2.valueTextView8.setText(localization.getSpotWallet());
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return unit;
            default:
                String text = (String) obj;
                defaultType = TransferActivity.DEFAULT_TYPE;
                TransferActivity transferActivity5 = activity;
                TransferViewModel viewModel = transferActivity5.getViewModel();
                // A lone dot becomes 0. so the stored amount starts with a digit. An empty string
                // is stored as is, which TransferSubmitCallback treats as no amount entered. Only
                // the view model copy changes, not the field's text.
                if (text.equals(".")) {
                    text = "0.";
                }
                viewModel.amount = text;
                viewModel.recalculate();
                return unit;

        }
    }

}
