/*
 * Handles the amount controls on the transfer screen, and the constructor chosen sets kind:
 * (binding, activity) gives 0 and (activity, binding) gives 1. Kind 0 copies the activity's
 * amountText into the amount field. Kind 1 checks the input and either shows an error toast or
 * calls confirmTransfer with a TransferActionCallback of kind 1, which opens the warning dialog
 * that leads to submitting.
 */
package transfer;

import android.widget.EditText;

import app.veldevio.exchange.databinding.ActivityTransferBinding;
import app.veldevio.exchange.models.ToastType;
import app.veldevio.exchange.ui.transfer.TransferActivity;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.support.UiUtils;

import java.math.BigDecimal;

public final class TransferSubmitCallback implements Function0 {

    // 0 fills in the maximum amount, 1 validates and submits the transfer.
    public final int kind;
    public final ActivityTransferBinding binding;
    public final TransferActivity activity;

    public TransferSubmitCallback(ActivityTransferBinding binding, TransferActivity activity) {
        this.kind = 0;
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int defaultType;
        ActivityTransferBinding binding2 = this.binding;
        TransferActivity activity = this.activity;
        switch (kind) {
            case 0:
                defaultType = TransferActivity.DEFAULT_TYPE;
                TransferActivity transferActivity = activity;
                CharSequence amountText = transferActivity.amountText;
                EditText editText = binding2.destinationDescription;
                editText.setText(amountText);
                return unit;
            default:
                ActivityTransferBinding binding = binding2;
                TransferActivity transferActivity2 = activity;
                // isBusy is set by TransferUiCallback kind 2; only while it is true is the entered
                // amount compared with amountText.
                if (transferActivity2.isBusy) {
                    // Text that is not a number, including an empty field, makes the BigDecimal
                    // constructor throw NumberFormatException.
                    BigDecimal bigDecimal = new BigDecimal(String.valueOf(binding.destinationDescription.getText()));
                    BigDecimal bigDecimal2 = new BigDecimal(transferActivity2.amountText);
                    // compareTo ignores scale, so 5.0 against 5 counts as equal and goes on to
                    // confirmation, while 5.5 against 5 is greater and shows the
                    // not-enough-balance toast.
                    if (bigDecimal.compareTo(bigDecimal2) > 0) {
                        ToastType error = ToastType.Error;
                        String localization = transferActivity2.localization.getNotEnoughBalanceInAccount();
                        UiUtils.showToast(transferActivity2.binding().rootView, localization, error);
                    } else {
                        transferActivity2.confirmTransfer(new TransferActionCallback(transferActivity2, 1));
                    }
                } else {
                    TransferViewModel viewModel = transferActivity2.getViewModel();
                    // An empty amount asks for one, and an amount of 0 or 0.00 gets the
                    // greater-than-zero message. A positive amount leaves the message empty.
                    String message = viewModel.amount.length() == 0
                            ? transferActivity2.localization.getPleaseEnterAmount()
                            : new BigDecimal(transferActivity2.getViewModel().amount).compareTo(BigDecimal.valueOf(0L)) <= 0
                            ? transferActivity2.localization.getAmountGreaterThanZero()
                            : "";
                    ToastType error2 = ToastType.Error;
                    UiUtils.showToast(transferActivity2.binding().rootView, message, error2);
                }
                return unit;

        }
    }

    public TransferSubmitCallback(TransferActivity activity, ActivityTransferBinding binding) {
        this.kind = 1;
        this.activity = activity;
        this.binding = binding;
    }

}
