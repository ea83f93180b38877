/*
 * Handles the six step buttons beside the trigger-price, limit-price and amount fields. Each
 * instance holds the screen binding, the fragment and an index that picks one button. A click
 * gives haptic feedback, moves one SpotTradingViewModel value by one tick, rescales it with
 * HALF_EVEN, writes it back formatted into its field and logs an analytics event. The ticks and
 * scales come from case 8 of SpotTradeAction: marketPrice and quoteDecimals for prices, and
 * lastPrice and priceScale for the amount. Even indexes 0, 2 and 4 subtract, and 1, 3 and every
 * higher index add.
 */
package app.exchange.requests;

import android.view.HapticFeedbackConstants;
import android.view.View;

import app.veldevio.exchange.databinding.FragmentSpotTradeBinding;
import app.veldevio.exchange.ui.main.spot.SpotTradeFragment;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.reflect.KProperty;

import app.support.AppHelpers;
import app.support.UiUtils;

import ui.AnalyticsEvent;

import java.math.BigDecimal;
import java.math.RoundingMode;

// Step buttons that lower or raise the trigger price, limit price or amount by one tick.
public final class SpotTradeClickListener implements View.OnClickListener {
    /**
     * 0 and 1 step the trigger price, 2 and 3 the limit price, and 4 and any higher value the
     * amount.
     */
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ FragmentSpotTradeBinding f$0;
    public final /* synthetic */ SpotTradeFragment f$1;

    public /* synthetic */ SpotTradeClickListener(FragmentSpotTradeBinding fragmentSpotTradeBinding, SpotTradeFragment spotTradeFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = fragmentSpotTradeBinding;
        this.f$1 = spotTradeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FragmentSpotTradeBinding fragmentSpotTradeBinding = this.f$0;
        SpotTradeFragment spotTradeFragment = this.f$1;
        switch (this.$r8$classId) {
            case 0:
                KProperty[] properties = SpotTradeFragment.properties;
                fragmentSpotTradeBinding.imgInfo2.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                SpotTradingViewModel viewModel = spotTradeFragment.getViewModel();
                BigDecimal bigDecimal = viewModel.stopPrice;
                BigDecimal bigDecimal2 = BigDecimal.ZERO;
                // Subtracts only from a positive trigger price, and zero or less resets it to 0.
                // For example, 1.25 with tick 0.01 and 2 decimals becomes 1.24.
                if (bigDecimal.compareTo(bigDecimal2) > 0) {
                    bigDecimal2 = viewModel.stopPrice.subtract(viewModel.marketPrice).setScale(viewModel.quoteDecimals, RoundingMode.HALF_EVEN);
                }
                viewModel.stopPrice = bigDecimal2;
                String strFormatDecimal = UiUtils.formatDecimal(viewModel.quoteDecimals, bigDecimal2);
                TextInputEditText textInputEditText = fragmentSpotTradeBinding.etSellPrice;
                textInputEditText.setText(strFormatDecimal);
                // Putting the selection at the trimmed text's length moves the cursor to the end
                // of the new value.
                textInputEditText.setSelection(UiUtils.getTrimmedText(textInputEditText).length());
                AppHelpers.logClickEvent(AnalyticsEvent.TriggerSub.getValue(), "");
                return;
            case 1:
                KProperty[] properties2 = SpotTradeFragment.properties;
                fragmentSpotTradeBinding.imgInfo3.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                SpotTradingViewModel viewModel2 = spotTradeFragment.getViewModel();
                // There is no upper bound. For example, 1.25 plus tick 0.01 gives 1.26 at
                // quoteDecimals 2.
                BigDecimal bigDecimalScale = viewModel2.stopPrice.add(viewModel2.marketPrice).setScale(viewModel2.quoteDecimals, RoundingMode.HALF_EVEN);
                viewModel2.stopPrice = bigDecimalScale;
                String strFormatDecimal2 = UiUtils.formatDecimal(viewModel2.quoteDecimals, bigDecimalScale);
                TextInputEditText textInputEditText2 = fragmentSpotTradeBinding.etSellPrice;
                textInputEditText2.setText(strFormatDecimal2);
                textInputEditText2.setSelection(UiUtils.getTrimmedText(textInputEditText2).length());
                // Each step button except index 0 also resets the seekbar to 0 after writing its
                // value.
                fragmentSpotTradeBinding.tabSeekbar.setProgress(0.0f);
                AppHelpers.logClickEvent(AnalyticsEvent.TriggerAdd.getValue(), "");
                return;
            case 2:
                KProperty[] properties3 = SpotTradeFragment.properties;
                fragmentSpotTradeBinding.imgInfo4.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                spotTradeFragment.clearInputFocus();
                SpotTradingViewModel viewModel3 = spotTradeFragment.getViewModel();
                BigDecimal bigDecimal3 = viewModel3.price;
                BigDecimal bigDecimal4 = BigDecimal.ZERO;
                // Uses the same clamp as the trigger price: a non-positive limit price becomes 0,
                // otherwise one tick is subtracted. updateDisplayValues runs only after the new
                // price is stored.
                viewModel3.price = bigDecimal3.compareTo(bigDecimal4) > 0 ? viewModel3.price.subtract(viewModel3.marketPrice).setScale(viewModel3.quoteDecimals, RoundingMode.HALF_EVEN) : bigDecimal4;
                viewModel3.updateDisplayValues();
                String strFormatDecimal3 = UiUtils.formatDecimal(viewModel3.quoteDecimals, viewModel3.price);
                TextInputEditText textInputEditText3 = fragmentSpotTradeBinding.etBuyPrice;
                textInputEditText3.setText(strFormatDecimal3);
                textInputEditText3.setSelection(UiUtils.getTrimmedText(textInputEditText3).length());
                fragmentSpotTradeBinding.tabSeekbar.setProgress(0.0f);
                AppHelpers.logClickEvent(AnalyticsEvent.LimitSub.getValue(), "");
                return;
            case 3:
                KProperty[] properties4 = SpotTradeFragment.properties;
                fragmentSpotTradeBinding.imgInfo5.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                spotTradeFragment.clearInputFocus();
                SpotTradingViewModel viewModel4 = spotTradeFragment.getViewModel();
                // Adds one price tick, for example 100.00 to 100.01 at quoteDecimals 2.
                viewModel4.price = viewModel4.price.add(viewModel4.marketPrice).setScale(viewModel4.quoteDecimals, RoundingMode.HALF_EVEN);
                viewModel4.updateDisplayValues();
                String strFormatDecimal4 = UiUtils.formatDecimal(viewModel4.quoteDecimals, viewModel4.price);
                TextInputEditText textInputEditText4 = fragmentSpotTradeBinding.etBuyPrice;
                textInputEditText4.setText(strFormatDecimal4);
                textInputEditText4.setSelection(UiUtils.getTrimmedText(textInputEditText4).length());
                fragmentSpotTradeBinding.tabSeekbar.setProgress(0.0f);
                AppHelpers.logClickEvent(AnalyticsEvent.LimitAdd.getValue(), "");
                return;
            case 4:
                KProperty[] properties5 = SpotTradeFragment.properties;
                fragmentSpotTradeBinding.imgInfo6.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                // clearInputFocus runs before etSellTotal is rewritten. SpotTradeUpdater case 1
                // passes that field's text to onPriceChanged only while the field has focus.
                spotTradeFragment.clearInputFocus();
                SpotTradingViewModel viewModel5 = spotTradeFragment.getViewModel();
                BigDecimal bigDecimal5 = viewModel5.amount;
                BigDecimal bigDecimal6 = BigDecimal.ZERO;
                // A positive amount drops by one amount tick, and total is recomputed as price ×
                // amount at amountScale. A non-positive amount becomes 0, and total keeps its
                // previous value.
                if (bigDecimal5.compareTo(bigDecimal6) > 0) {
                    BigDecimal bigDecimalSubtract = viewModel5.amount.subtract(viewModel5.lastPrice);
                    RoundingMode roundingMode = RoundingMode.HALF_EVEN;
                    viewModel5.amount = bigDecimalSubtract.setScale(viewModel5.priceScale, roundingMode);
                    // For example, price 100.00, amount 0.5000 and tick 0.0001 give amount 0.4999
                    // and total 49.990000 at scale 6.
                    viewModel5.total = viewModel5.price.multiply(viewModel5.amount).setScale(viewModel5.amountScale, roundingMode);
                } else {
                    viewModel5.amount = bigDecimal6;
                }
                viewModel5.updateDisplayValues();
                // The amount is shown with priceScale decimals, the bamount precision set in
                // SpotTradeAction case 8.
                String strFormatDecimal5 = UiUtils.formatDecimal(viewModel5.priceScale, viewModel5.amount);
                TextInputEditText textInputEditText5 = fragmentSpotTradeBinding.etSellTotal;
                textInputEditText5.setText(strFormatDecimal5);
                textInputEditText5.setSelection(UiUtils.getTrimmedText(textInputEditText5).length());
                fragmentSpotTradeBinding.tabSeekbar.setProgress(0.0f);
                AppHelpers.logClickEvent(AnalyticsEvent.AmountSub.getValue(), "");
                return;
            default:
                KProperty[] properties6 = SpotTradeFragment.properties;
                fragmentSpotTradeBinding.imgInfo7.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                spotTradeFragment.clearInputFocus();
                SpotTradingViewModel viewModel6 = spotTradeFragment.getViewModel();
                // Adds one amount tick with no upper bound and always recomputes total. For
                // example, 0.5000 + 0.0001 = 0.5001, which at price 100.00 gives total 50.010000.
                BigDecimal bigDecimalAdd = viewModel6.amount.add(viewModel6.lastPrice);
                RoundingMode roundingMode = RoundingMode.HALF_EVEN;
                viewModel6.amount = bigDecimalAdd.setScale(viewModel6.priceScale, roundingMode);
                viewModel6.total = viewModel6.price.multiply(viewModel6.amount).setScale(viewModel6.amountScale, roundingMode);
                viewModel6.updateDisplayValues();
                String strFormatDecimal6 = UiUtils.formatDecimal(viewModel6.priceScale, viewModel6.amount);
                TextInputEditText textInputEditText6 = fragmentSpotTradeBinding.etSellTotal;
                textInputEditText6.setText(strFormatDecimal6);
                textInputEditText6.setSelection(UiUtils.getTrimmedText(textInputEditText6).length());
                fragmentSpotTradeBinding.tabSeekbar.setProgress(0.0f);
                AppHelpers.logClickEvent(AnalyticsEvent.AmountAdd.getValue(), "");
                return;
        }
    }
}
