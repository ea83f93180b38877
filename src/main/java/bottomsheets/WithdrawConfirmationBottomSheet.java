/*
 * Shows a summary of a withdrawal and lets the user confirm or cancel it. The constructor captures
 * every value to display plus the onConfirm actions; onCreateView inflates the binding and
 * onViewCreated fills it. The recipient row depends on the transfer target, looked up through
 * WithdrawTypeSwitchMap. The amount, network, memo, type and current time follow, then the button
 * styling, the WithdrawConfirmAction listeners and the localized labels. Confirm runs onConfirm
 * and closes the sheet; cancel only closes it.
 */
package bottomsheets;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.veldevio.exchange.databinding.BottomSheetWithdrawConfirmationBinding;
import app.veldevio.exchange.models.Network;
import app.veldevio.exchange.models.VeldevioLocalization;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textview.MaterialTextView;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.support.ViewStyler;

import ui.TransferTarget;

import withdraw.WithdrawActions;
import withdraw.WithdrawFunction1;

public final class WithdrawConfirmationBottomSheet extends BottomSheetDialogFragment {
    public BottomSheetWithdrawConfirmationBinding binding;
    public final VeldevioLocalization localization;
    /**
     * Selects the recipient row and supplies the text for the type field.
     */
    public final TransferTarget withdrawType;
    public final BigDecimal amount;
    public final String currency;
    /**
     * May be null, in which case the network field shows no text.
     */
    public final Network network;
    public final String address;
    public final String uid;
    public final String memo;
    /**
     * Called by WithdrawConfirmAction kind 0 when the user confirms.
     */
    public final WithdrawActions onConfirm;

    public WithdrawConfirmationBottomSheet(VeldevioLocalization veldevioLocalization, TransferTarget transferTarget, BigDecimal bigDecimal, String str, Network network, String str2, String str3, String str4, WithdrawActions withdrawActions) {
        this.localization = veldevioLocalization;
        this.withdrawType = transferTarget;
        this.amount = bigDecimal;
        this.currency = str;
        this.network = network;
        this.address = str2;
        this.uid = str3;
        this.memo = str4;
        this.onConfirm = withdrawActions;
    }

    @Override
    public final int getTheme() {
        return 2132082989;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // binding is set here and read by onViewCreated, so the two must run in that order, as the
        // fragment lifecycle calls them.
        this.binding = BottomSheetWithdrawConfirmationBinding.inflate(inflater, null, false);
        return this.binding.root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        BottomSheetWithdrawConfirmationBinding bottomSheetWithdrawConfirmationBinding = this.binding;
        // Recipient row: crypto address or user id, depending on the transfer target
        switch (WithdrawTypeSwitchMap.$EnumSwitchMapping$0[this.withdrawType.ordinal()]) {
            // SEND_TO_CRYPTO maps to 1: the layout is shown and the row is labelled and filled as
            // an address.
            case 1:
                ViewStyler.show(bottomSheetWithdrawConfirmationBinding.layout);
                bottomSheetWithdrawConfirmationBinding.textView2.setText(this.localization.getAddress());
                bottomSheetWithdrawConfirmationBinding.textView1.setText(this.address);
                break;
            // SEND_TO_VELDEVIO maps to 2: the layout is hidden and the row shows the uid instead.
            case 2:
                ViewStyler.hide(bottomSheetWithdrawConfirmationBinding.layout);
                bottomSheetWithdrawConfirmationBinding.textView2.setText(this.localization.getUid());
                bottomSheetWithdrawConfirmationBinding.textView1.setText(this.uid);
                break;
            // SEND_TO_SUB_ACCOUNT maps to 3 and sets nothing, so the row keeps what the layout
            // defines.
            case 3:
                break;
            // Any ordinal missing from the map reads 0 and throws here, so each new TransferTarget
            // constant needs its own case.
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        // Uses BigDecimal's toString, so 1.50 with currency X shows as "1.50 X", and values with a
        // large negative or positive exponent may appear in exponent form.
        bottomSheetWithdrawConfirmationBinding.textView3.setText(this.amount + " " + this.currency);
        Network network = this.network;
        bottomSheetWithdrawConfirmationBinding.textView10.setText(network != null ? network.getNetwork() : null);
        bottomSheetWithdrawConfirmationBinding.textView8.setText(this.memo);
        String value = this.withdrawType.getValue();
        // The target's value is split on spaces and joined back with single spaces, each word
        // passed through WithdrawFunction1(3); a limit of -1 keeps every word, and a null value
        // leaves the field empty.
        bottomSheetWithdrawConfirmationBinding.textView13.setText(value != null ? kotlin.collections.CollectionsKt.joinToString((Iterable) kotlin.text.StringsKt.split(value, new String[]{" "}, false, 0), " ", "", "", -1, "...", (kotlin.jvm.functions.Function1) new WithdrawFunction1(3)) : null);
        // Shows the device's local time at the moment the view is built, formatted with the
        // default locale and time zone.
        bottomSheetWithdrawConfirmationBinding.textView7.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis())));
        BottomSheetWithdrawConfirmationBinding bottomSheetWithdrawConfirmationBinding2 = this.binding;
        ViewStyler.setRoundedBackground(bottomSheetWithdrawConfirmationBinding2.textView6, 2131100556, 2131100556, 13);
        ViewStyler.setRoundedBackground(bottomSheetWithdrawConfirmationBinding2.textView5, 2131099680, 2131099694, 13);
        ViewStyler.setTextColorRes(bottomSheetWithdrawConfirmationBinding2.textView6, 2131100752);
        BottomSheetWithdrawConfirmationBinding bottomSheetWithdrawConfirmationBinding3 = this.binding;
        MaterialTextView materialTextView = bottomSheetWithdrawConfirmationBinding3.textView6;
        // textView6 confirms (kind 0) and textView5 cancels (kind 1).
        ViewStyler.setOnClick(new WithdrawConfirmAction(this, 0), materialTextView);
        ViewStyler.setOnClick(new WithdrawConfirmAction(this, 1), bottomSheetWithdrawConfirmationBinding3.textView5);
        BottomSheetWithdrawConfirmationBinding bottomSheetWithdrawConfirmationBinding4 = this.binding;
        // Labels are applied last; textView6 and textView5 receive the confirm and cancel texts
        // that match their listeners.
        bottomSheetWithdrawConfirmationBinding4.textView12.setText(this.localization.getWithdrawRequest());
        bottomSheetWithdrawConfirmationBinding4.textView4.setText(this.localization.getAmount());
        bottomSheetWithdrawConfirmationBinding4.textView11.setText(this.localization.getNetwork());
        bottomSheetWithdrawConfirmationBinding4.textView9.setText(this.localization.getFee());
        bottomSheetWithdrawConfirmationBinding4.textView14.setText(this.localization.getType());
        bottomSheetWithdrawConfirmationBinding4.textView6.setText(this.localization.getConfirm());
        bottomSheetWithdrawConfirmationBinding4.textView5.setText(this.localization.getCancel());
    }
}
