/*
 * Runs the spot trade screen's parameterless actions. Each instance holds one SpotTradeFragment
 * and an index, and invoke switches on that index to pick one action. Several actions chain
 * through new instances of this class: case 3 defers case 12, case 4 defers case 9, and cases 9
 * and 13 run cases 17 and 15 through runIfLoggedIn. Case 8 sets the tick sizes and scales in
 * SpotTradingViewModel that the step buttons in SpotTradeClickListener and the text handling in
 * SpotTradeUpdater later read. Every case returns Unit except case 14, which returns a view.
 */
package app.exchange.requests;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;

import app.veldevio.exchange.R;
import app.veldevio.exchange.databinding.BottomSheetOrderTypeBinding;
import app.veldevio.exchange.databinding.FragmentSpotTradeBinding;
import app.veldevio.exchange.databinding.VeldevioProgressSmallBinding;
import app.veldevio.exchange.models.PermissionType;
import app.veldevio.exchange.models.Spot;
import app.veldevio.exchange.models.ToastMsg;
import app.veldevio.exchange.models.VeldevioLocalization;
import app.veldevio.exchange.ui.buycrypto.BuyCryptoActivity;
import app.veldevio.exchange.ui.deposit.DepositActivity;
import app.veldevio.exchange.ui.enter_passcode.EnterPasscodeActivity;
import app.veldevio.exchange.ui.main.spot.SpotTradeFragment;
import app.veldevio.exchange.ui.orders.MyOrdersActivity;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.google.crypto.tink.shaded.protobuf.V_2;

import kotlin.reflect.KProperty;

import coroutines.CoroutineLauncher;

import twofactor.SwitchCallback;

import p2.UnitValue;

import app.support.AppHelpers;
import app.support.BottomSheetDialogs;
import app.support.DialogHelper;
import app.support.PermissionUtils;
import app.support.UiUtils;
import app.support.ViewStyler;

import adapters2.CommonUtils;

import androidx.viewbinding.internal.ActivityLauncher;

import ui.AnalyticsEvent;
import ui.BottomSheetCurrencyListener;
import ui.DecimalInputFilter;
import ui.DismissOnClickListener;
import ui.NotificationStyleB;
import ui.OrderKind;
import ui.VerificationStep;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

// Zero-argument actions of SpotTradeFragment, selected by $r8$classId.
public final class SpotTradeAction implements kotlin.jvm.functions.Function0<Object> {
    /**
     * Index that picks the case in invoke. Values 0 to 18 each have their own case, and any other
     * value falls to the default branch, which runs the logged-in fetch.
     */
    public final /* synthetic */ int $r8$classId;
    /**
     * Fragment whose views, view model and fields every case reads or changes.
     */
    public final /* synthetic */ SpotTradeFragment f$0;

    public /* synthetic */ SpotTradeAction(SpotTradeFragment spotTradeFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = spotTradeFragment;
    }

    @Override
    public final Object invoke() {
        // Returned by every case except 14, so callers always get a non-null result.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        SpotTradeFragment spotTradeFragment = this.f$0;
        switch (this.$r8$classId) {
            case 0:
                KProperty[] properties = SpotTradeFragment.properties;
                spotTradeFragment.selectBuyTab();
                return unit;
            case 1:
                KProperty[] properties2 = SpotTradeFragment.properties;
                spotTradeFragment.selectSellTab();
                return unit;
            case 2:
                // Switches to the tab at index 1. The first title and view9 are turned off with
                // the nav_inactive colour, then viewEnd1 and the second title are turned on with
                // group4Text and headerTypeface.
                spotTradeFragment.tabIndex = 1;
                FragmentSpotTradeBinding binding = spotTradeFragment.getBinding();
                ViewStyler.hide(binding.view9);
                TextView textView19 = binding.tvTitleSpottradeDesc1;
                ViewStyler.setTextColorResource(textView19, R.color.nav_inactive);
                textView19.setTypeface(spotTradeFragment.activeTypeface);
                // recyclerView3 keeps its layout space while hidden.
                binding.tabRecyclerview3.setVisibility(View.INVISIBLE);
                FragmentSpotTradeBinding binding2 = spotTradeFragment.getBinding();
                ViewStyler.show(binding2.viewEnd1);
                TextView textView22 = binding2.tvTitleSpottradeDesc2;
                ViewStyler.setTextColorResource(textView22, R.color.group4Text);
                textView22.setTypeface(spotTradeFragment.headerTypeface);
                // Runs last, after tabIndex and all the tab styling have been updated.
                spotTradeFragment.updateEmptyState();
                return unit;
            case 3:
                KProperty[] properties3 = SpotTradeFragment.properties;
                // Shows the cancel-all sheet of case 12 through runDeferred instead of showing it
                // directly.
                spotTradeFragment.runDeferred(new SpotTradeAction(spotTradeFragment, 12));
                return unit;
            case 4:
                KProperty[] properties4 = SpotTradeFragment.properties;
                // Runs the add-balance flow of case 9 through runDeferred.
                spotTradeFragment.runDeferred(new SpotTradeAction(spotTradeFragment, 9));
                return unit;
            case 5:
                KProperty[] properties5 = SpotTradeFragment.properties;
                // Logs the AllOrder click before the MyOrdersActivity class and the context are
                // passed to V_2.v.
                AppHelpers.logClickEvent(AnalyticsEvent.AllOrder.getValue(), "");
                V_2.v(spotTradeFragment.requireContext(), MyOrdersActivity.class, null);
                return unit;
            case 6:
                KProperty[] properties6 = SpotTradeFragment.properties;
                spotTradeFragment.showMarketTab();
                return unit;
            case 7:
                KProperty[] properties7 = SpotTradeFragment.properties;
                Activity activityRequireActivity = spotTradeFragment.requireActivity();
                VeldevioLocalization veldevioLocalization = spotTradeFragment.localization;
                OrderKind orderKind = spotTradeFragment.getViewModel().orderKind;
                // One observer is shared by the three option rows below, and each row is given its
                // own index: 0, 1 or 2.
                SpotTradeObserver spotTradeObserver = new SpotTradeObserver(spotTradeFragment, 17);
                final com.google.android.material.bottomsheet.BottomSheetDialog materialBottomDialog = new com.google.android.material.bottomsheet.BottomSheetDialog(activityRequireActivity);
                // A back press or a tap outside may dismiss the sheet, as well as the close icon.
                materialBottomDialog.setCancelable(true);
                BottomSheetOrderTypeBinding bottomSheetOrderTypeBindingInflate = BottomSheetOrderTypeBinding.inflate(activityRequireActivity.getLayoutInflater(), null, false);
                materialBottomDialog.setContentView(bottomSheetOrderTypeBindingInflate.root);
                String openOrderType = veldevioLocalization.getOpenOrderType();
                bottomSheetOrderTypeBindingInflate.textView4.setText(openOrderType);
                String limit = veldevioLocalization.getLimit();
                final MaterialTextView materialTextView2 = bottomSheetOrderTypeBindingInflate.textView1;
                materialTextView2.setText(limit);
                String market = veldevioLocalization.getMarket();
                final MaterialTextView materialTextView3 = bottomSheetOrderTypeBindingInflate.textView2;
                materialTextView3.setText(market);
                final MaterialTextView materialTextView4 = bottomSheetOrderTypeBindingInflate.textView3;
                // The stop-limit row is made visible explicitly before its text is set.
                materialTextView4.setVisibility(View.VISIBLE);
                materialTextView4.setText(veldevioLocalization.getStopLimit());
                // The row whose NotificationStyleB constant equals orderKind gets the heading
                // style and the others get the subtitle style. If orderKind matches none of the
                // three constants, all three rows stay as subtitles.
                if (orderKind.equals(NotificationStyleB.primary)) {
                    ViewStyler.applyHeadingStyle(materialTextView2);
                } else {
                    ViewStyler.applySubtitleStyle(materialTextView2);
                }
                if (orderKind.equals(NotificationStyleB.secondary)) {
                    ViewStyler.applyHeadingStyle(materialTextView3);
                } else {
                    ViewStyler.applySubtitleStyle(materialTextView3);
                }
                if (orderKind.equals(NotificationStyleB.tertiary)) {
                    ViewStyler.applyHeadingStyle(materialTextView4);
                } else {
                    ViewStyler.applySubtitleStyle(materialTextView4);
                }
                // The close icon only dismisses the sheet. Each option row gets the dialog, the
                // shared observer and its index 0 (limit), 1 (market) or 2 (stop-limit).
                bottomSheetOrderTypeBindingInflate.imageView.setOnClickListener(new DismissOnClickListener(materialBottomDialog, 6));
                materialTextView2.setOnClickListener(new BottomSheetCurrencyListener(materialBottomDialog, spotTradeObserver, 0));
                materialTextView3.setOnClickListener(new BottomSheetCurrencyListener(materialBottomDialog, spotTradeObserver, 1));
                materialTextView4.setOnClickListener(new BottomSheetCurrencyListener(materialBottomDialog, spotTradeObserver, 2));
                materialBottomDialog.show();
                return unit;
            case 8:
                KProperty[] properties8 = SpotTradeFragment.properties;
                SpotTradingViewModel viewModel = spotTradeFragment.getViewModel();
                Spot spot = spotTradeFragment.spot;
                // A missing spot or a null currency falls back to BTC and USDT, so with no spot at
                // all the symbol becomes BTCUSDT.
                String currency1 = spot != null ? spot.getCurrency1() : null;
                if (currency1 == null) {
                    currency1 = "BTC";
                }
                Spot spot2 = spotTradeFragment.spot;
                String currency2 = spot2 != null ? spot2.getCurrency2() : null;
                if (currency2 == null) {
                    currency2 = "USDT";
                }
                viewModel.tradeUiState.setSymbol(currency1.concat(currency2));
                FragmentSpotTradeBinding binding3 = spotTradeFragment.getBinding();
                final Spot spot3 = spotTradeFragment.spot;
                // With no spot only the symbol is set. The price, scales, ticks, filters and texts
                // below then keep whatever values they had before.
                if (spot3 != null) {
                    SpotTradingViewModel spotViewModel = spotTradeFragment.getViewModel();
                    BigDecimal last = spot3.getLast();
                    // The limit price starts at the spot's last traded price.
                    spotViewModel.price = last;
                    spotViewModel.quoteDecimals = spot3.getGroupPrecision();
                    int bamount = spot3.getBamount();
                    spotViewModel.priceScale = bamount;
                    // amountScale is the sum of both precisions, so a price times an amount keeps
                    // every digit. For example, groupPrecision 2 and bamount 4 give 6, and 100.00
                    // × 0.5001 = 50.010000.
                    spotViewModel.amountScale = spotViewModel.quoteDecimals + bamount;
                    BigDecimal bigDecimalScale = BigDecimal.ONE.setScale(spotViewModel.quoteDecimals);
                    BigDecimal bigDecimalTen = BigDecimal.TEN;
                    // marketPrice becomes one price tick, 10^-quoteDecimals. For quoteDecimals 2,
                    // 1.00 divided by 100 keeps the dividend's scale of 2 and gives 0.01, and the
                    // division is exact.
                    BigDecimal bigDecimalDivide = bigDecimalScale.divide(bigDecimalTen.pow(spotViewModel.quoteDecimals), RoundingMode.HALF_EVEN);
                    spotViewModel.marketPrice = bigDecimalDivide;
                    // lastPrice is built the same way as one amount tick at priceScale. For
                    // example, bamount 4 gives 1.0000 / 10000 = 0.0001.
                    spotViewModel.lastPrice = BigDecimal.ONE.setScale(spotViewModel.priceScale).divide(bigDecimalTen.pow(spotViewModel.priceScale), RoundingMode.HALF_EVEN);
                    TextInputEditText textInputEditText = binding3.etSellPrice;
                    // Each field gets a single DecimalInputFilter, which replaces any filters it
                    // had. Both price fields allow groupPrecision decimals, etSellTotal allows
                    // bamount decimals and etBuyTotal allows the sum of the two.
                    DecimalInputFilter decimalInputFilter = new DecimalInputFilter();
                    decimalInputFilter.maxDecimals = spot3.getGroupPrecision();
                    textInputEditText.setFilters((InputFilter[]) new DecimalInputFilter[]{decimalInputFilter});
                    TextInputEditText textInputEditText2 = binding3.etBuyPrice;
                    DecimalInputFilter decimalInputFilter2 = new DecimalInputFilter();
                    decimalInputFilter2.maxDecimals = spot3.getGroupPrecision();
                    textInputEditText2.setFilters((InputFilter[]) new DecimalInputFilter[]{decimalInputFilter2});
                    TextInputEditText textInputEditText3 = binding3.etSellTotal;
                    DecimalInputFilter decimalInputFilter3 = new DecimalInputFilter();
                    decimalInputFilter3.maxDecimals = spot3.getBamount();
                    textInputEditText3.setFilters((InputFilter[]) new DecimalInputFilter[]{decimalInputFilter3});
                    TextView totalInput = binding3.etBuyTotal;
                    DecimalInputFilter decimalInputFilter4 = new DecimalInputFilter();
                    decimalInputFilter4.maxDecimals = spot3.getBamount() + spot3.getGroupPrecision();
                    totalInput.setFilters((InputFilter[]) new DecimalInputFilter[]{decimalInputFilter4});
                    binding3.tv1.setText(V_2.k(spotTradeFragment.localization.getAmount(), "\n(", spot3.getCurrency1(), ")"));
                    // The last price, formatted to groupPrecision decimals, is both written to
                    // etBuyPrice and stored in quantityText.
                    textInputEditText2.setText(spotTradeFragment.quantityText = UiUtils.formatDecimal(spot3.getGroupPrecision(), spot3.getLast()));
                    spotTradeFragment.updateLoginText();
                    spotTradeFragment.clearInputFocus();
                }
                return unit;
            case 9:
                KProperty[] properties9 = SpotTradeFragment.properties;
                AppHelpers.logClickEvent(AnalyticsEvent.AddBalance.getValue(), "");
                // Logs the AddBalance click first, then runs case 17 only through runIfLoggedIn.
                spotTradeFragment.getViewModel().runIfLoggedIn(new SpotTradeAction(spotTradeFragment, 17));
                return unit;
            case 10:
                KProperty[] properties10 = SpotTradeFragment.properties;
                UiUtils.trackNotificationOpen(spotTradeFragment.requireActivity(), R.id.spot);
                return unit;
            case 11:
                KProperty[] properties11 = SpotTradeFragment.properties;
                spotTradeFragment.getViewModel().refresh();
                return unit;
            case 12:
                KProperty[] properties12 = SpotTradeFragment.properties;
                // Opens the cancel-order sheet with the flag true and observer 18, then logs the
                // CancelAll click.
                BottomSheetDialogs.showCancelOrderSheet(spotTradeFragment.requireActivity(), spotTradeFragment.localization, true, new SpotTradeObserver(spotTradeFragment, 18));
                AppHelpers.logClickEvent(AnalyticsEvent.CancelAll.getValue(), "");
                return unit;
            case 13:
                KProperty[] properties13 = SpotTradeFragment.properties;
                // Runs the buy-crypto flow of case 15 only through runIfLoggedIn.
                spotTradeFragment.getViewModel().runIfLoggedIn(new SpotTradeAction(spotTradeFragment, 15));
                return unit;
            case 14:
                KProperty[] properties14 = SpotTradeFragment.properties;
                // This is the only case that returns a view instead of Unit: the progress
                // container, bound from the fragment's root view.
                return VeldevioProgressSmallBinding.bind(spotTradeFragment.getBinding().rootView).progressContainer;
            case 15:
                KProperty[] properties15 = SpotTradeFragment.properties;
                Boolean bool = spotTradeFragment.getViewModel().spotState.passcodeRequired.getValue();
                // A passcodeRequired value that is not yet set counts as true, so the passcode
                // screen is the default path. Its result is handled by SwitchCallback 25.
                if (bool != null ? bool.booleanValue() : true) {
                    ActivityLauncher activityLauncher = (ActivityLauncher) spotTradeFragment.activityLauncher;
                    activityLauncher.launch(CommonUtils.newIntent(spotTradeFragment.requireContext(), EnterPasscodeActivity.class, new Bundle()), new SwitchCallback(spotTradeFragment, 25));
                } else {
                    androidx.fragment.app.FragmentActivity fragmentActivity = spotTradeFragment.requireActivity();
                    VeldevioLocalization veldevioLocalization2 = spotTradeFragment.localization;
                    // Email, KYC and user-survey steps that are still pending block the purchase.
                    // An empty list passes BuyCryptoActivity to V_2.w, and any pending step shows
                    // the security-verification dialog listing them.
                    ArrayList pendingVerifications = PermissionUtils.getPendingVerifications(new VerificationStep[]{VerificationStep.Email, VerificationStep.Kyc, VerificationStep.userSurvey});
                    if (pendingVerifications.isEmpty()) {
                        V_2.w(fragmentActivity, BuyCryptoActivity.class, -1, null);
                    } else {
                        DialogHelper.showSecurityVerificationDialog(fragmentActivity, veldevioLocalization2, pendingVerifications);
                    }
                }
                return unit;
            case 16:
                KProperty[] properties16 = SpotTradeFragment.properties;
                // Places the order, then calls updateLoginVisibility(true). Case 18 runs the same
                // two steps.
                spotTradeFragment.getViewModel().placeOrder();
                spotTradeFragment.updateLoginVisibility(true);
                return unit;
            case 17:
                KProperty[] properties17 = SpotTradeFragment.properties;
                SpotTradingViewModel viewModel2 = spotTradeFragment.getViewModel();
                PermissionType permissionType = PermissionType.Deposit;
                // Login is checked again even when this case is reached through runIfLoggedIn from
                // case 9. A logged-out user gets a dialogEvent instead of the deposit flow.
                if (viewModel2.settings.isLoggedIn()) {
                    // Without the Deposit permission a toast is posted, but only when the
                    // localization has loaded. If it has not, nothing visible happens.
                    if (PermissionUtils.isPermitted(permissionType)) {
                        KProperty[] properties18 = SpotTradeFragment.properties;
                        androidx.fragment.app.FragmentActivity hostActivity = spotTradeFragment.requireActivity();
                        VeldevioLocalization veldevioLocalization3 = spotTradeFragment.localization;
                        VerificationStep[] verificationStepArr = {VerificationStep.Email, VerificationStep.Kyc, VerificationStep.userSurvey};
                        SpotTradeObserver spotTradeObserver2 = new SpotTradeObserver(spotTradeFragment, 20);
                        ArrayList pendingVerifications2 = PermissionUtils.getPendingVerifications(verificationStepArr);
                        if (pendingVerifications2.isEmpty()) {
                            // Observer 20 receives the intent before it is started. A request code
                            // of -1 means no result comes back to onActivityResult.
                            Intent intent = new Intent(hostActivity, DepositActivity.class);
                            spotTradeObserver2.invoke(intent);
                            hostActivity.startActivityForResult(intent, -1, null);
                        } else {
                            DialogHelper.showSecurityVerificationDialog(hostActivity, veldevioLocalization3, pendingVerifications2);
                        }
                    } else {
                        VeldevioLocalization veldevioLocalization4 = viewModel2.spotState.localeState.getValue();
                        if (veldevioLocalization4 != null) {
                            ToastMsg toastMsg = new ToastMsg(veldevioLocalization4.getNotHavePermission());
                            viewModel2.toastEvent.setValue(toastMsg);
                        }
                    }
                } else {
                    UnitValue unitValue = UnitValue.INSTANCE;
                    viewModel2.dialogEvent.setValue(unitValue);
                }
                return unit;
            case 18:
                KProperty[] properties19 = SpotTradeFragment.properties;
                // Same two steps as case 16.
                spotTradeFragment.getViewModel().placeOrder();
                spotTradeFragment.updateLoginVisibility(true);
                return unit;
            default:
                KProperty[] properties20 = SpotTradeFragment.properties;
                SpotTradingViewModel viewModel3 = spotTradeFragment.getViewModel();
                // Any index above 18 lands here. The fetch is launched on the view model's own
                // scope only for a logged-in user, and otherwise the call does nothing.
                if (viewModel3.settings.isLoggedIn()) {
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel3), null, null, new FetchByNameContinuation(viewModel3, null), 3);
                }
                return unit;
        }
    }
}
