/*
 * Seek-bar listener shared by three screens, with kind choosing the host and the math. Kind 0
 * drives a leverage bar, kind 1 turns a percentage into a derivatives order total, and any other
 * kind turns a percentage of the spot balance into an amount or a total. owner is cast to the
 * class that matches kind on every event, so the two must be paired correctly at construction.
 * onSeeking does the arithmetic and writes the result into the host's view model or fields.
 * onStopTracking only clears input focus, and only for kind 1.
 */
package derivatives;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import app.exchange.requests.SpotTradingViewModel;
import app.support.UiUtils;
import app.veldevio.exchange.databinding.BottomSheetFutureLeverageBinding;
import app.veldevio.exchange.ui.future.DerivativesTradeFragment;
import app.veldevio.exchange.ui.main.spot.SpotTradeFragment;
import app.veldevio.exchange.indicatorseekbar.OnSeekChangeListener;
import app.veldevio.exchange.indicatorseekbar.SeekEvent;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class AmountPercentListener implements OnSeekChangeListener {
    public final int kind;
    /**
     * Cast to FutureLeverageSheet, DerivativesTradeFragment or SpotTradeFragment according to
     * kind; if kind and the runtime class disagree, the first event throws ClassCastException.
     */
    public final Fragment owner;

    public AmountPercentListener(Fragment fragment, int i) {
        this.kind = i;
        this.owner = fragment;
    }

    private final void ignoreFirst() {
    }

    private final void ignoreSecond() {
    }

    @Override
    public final void onStopTracking() {
        // Only kind 1 reacts when the user stops dragging. Kind 0 and any other value do nothing
        // here.
        switch (this.kind) {
            case 0:
                break;
            case 1:
                ((DerivativesTradeFragment) this.owner).clearInputFocus();
                break;
            default:
                return;
        }
    }

    @Override
    public final void onSeeking(SeekEvent event) {
        Fragment host = this.owner;
        switch (this.kind) {
            case 0:
                // Progress changes that did not come from the user are ignored, so nothing is
                // stored for them.
                if (event != null && event.fromUser) {
                    int progress = event.progress;
                    FutureLeverageSheet futureLeverageSheet = (FutureLeverageSheet) host;
                    int minLeverage = futureLeverageSheet.minLeverage;
                    // Values below the sheet's minimum are pushed back onto the bar rather than
                    // stored, so selectedLeverage keeps its old value. For example, with minimum 5
                    // a drag to 2 sets the bar to 5.
                    if (progress < minLeverage) {
                        BottomSheetFutureLeverageBinding bottomSheetFutureLeverageBinding = futureLeverageSheet.binding;
                        (bottomSheetFutureLeverageBinding != null ? bottomSheetFutureLeverageBinding : null).leverageSeekBar.setProgress(minLeverage);
                    } else {
                        futureLeverageSheet.selectedLeverage = progress;
                    }
                }
                return;
            case 1:
                DerivativesTradeFragment derivativesTradeFragment = (DerivativesTradeFragment) host;
                if (event != null) {
                    // Set on every event, including ones not from the user, so the flag also turns
                    // false when code moves the bar.
                    derivativesTradeFragment.getViewModel().inputLocked = event.fromUser;
                }
                if (event != null && event.fromUser) {
                    derivativesTradeFragment.clearInputFocus();
                    BigDecimal bigDecimal = derivativesTradeFragment.getViewModel().referencePrice;
                    BigDecimal zero = BigDecimal.ZERO;
                    // Without a positive reference price nothing is computed and orderTotal keeps
                    // its previous value.
                    if (bigDecimal.compareTo(zero) > 0) {
                        // progress is a percentage of referencePrice: price 200 at 25 gives 200 ×
                        // 25 / 100 = 50. Dividing by 100 needs no rounding mode because the
                        // quotient always terminates.
                        BigDecimal total = bigDecimal.multiply(BigDecimal.valueOf(event.progress)).divide(new BigDecimal(100));
                        DerivativesViewModel viewModel = derivativesTradeFragment.getViewModel();
                        String totalText = total.toString();
                        MutableLiveData orderTotal = viewModel.orderTotal;
                        if (totalText.length() > 0) {
                            Wa.a_2.a.O("total");
                            e4.b_2.A();
                            BigDecimal parsed;
                            if (totalText.equals(".")) {
                                parsed = new BigDecimal("0.");
                            } else {
                                parsed = new BigDecimal(totalText);
                            }
                            // Non-positive values become zero, and positive ones are truncated
                            // toward zero at quantityScale. For example, 50.129 at scale 2 becomes
                            // 50.12.
                            BigDecimal scaled = parsed.compareTo(zero) > 0
                                    ? parsed.setScale(viewModel.quantityScale, RoundingMode.DOWN) : zero;
                            String price = viewModel.orderPrice.getValue();
                            // orderTotal becomes the truncated value times the current order
                            // price, or null when no price is set. For example, 50.12 × "2" =
                            // 100.24.
                            orderTotal.setValue(price != null ? scaled.multiply(new BigDecimal(price)) : null);
                            BigDecimal currentTotal = (BigDecimal) orderTotal.getValue();
                            // The new total is handed on as text through String.valueOf.
                            viewModel.updateTotal(String.valueOf(orderTotal.getValue()));
                        } else {
                            orderTotal.setValue(zero);
                        }
                    }
                }
                return;
            default:
                if (event != null && event.fromUser) {
                    SpotTradeFragment spotTradeFragment = (SpotTradeFragment) host;
                    spotTradeFragment.clearInputFocus();
                    // Side 0 fills the total from the balance and side 1 fills the amount. Any
                    // other side leaves both untouched.
                    int side = spotTradeFragment.getViewModel().getTradeSide();
                    if (side != 0) {
                        if (side == 1) {
                            int progress = event.progress;
                            // At 100% the whole availableAmount is passed as plain text, bypassing
                            // the rounding of the percentage path.
                            if (progress == 100) {
                                spotTradeFragment.getViewModel().setAmount(spotTradeFragment.availableAmount.toPlainString());
                            } else {
                                // Truncation happens before the division, and HALF_EVEN keeps the
                                // truncated scale. For example, balance 12.345 at 30% with
                                // precision 2: 370.350 truncates to 370.35, then 370.35 / 100 =
                                // 3.7035 rounds to 3.70.
                                BigDecimal amount = spotTradeFragment.availableAmount.multiply(BigDecimal.valueOf(progress))
                                        .setScale(spotTradeFragment.quotePrecision, RoundingMode.DOWN)
                                        .divide(new BigDecimal(100), RoundingMode.HALF_EVEN);
                                String amountText = UiUtils.formatDecimal(spotTradeFragment.quotePrecision, amount);
                                spotTradeFragment.getViewModel().setAmount(amountText);
                            }
                        }
                    } else {
                        int progress = event.progress;
                        if (progress == 100) {
                            spotTradeFragment.getViewModel().setTotal(spotTradeFragment.availableAmount.toPlainString());
                        } else {
                            // divide(hundred, mode) keeps the product's scale. For example, 10.5
                            // at 33% gives 346.5 / 100 = 3.465, which rounds to 3.5 at scale 1.
                            BigDecimal scaledBalance = spotTradeFragment.availableAmount.multiply(BigDecimal.valueOf(progress));
                            BigDecimal hundred = new BigDecimal(100);
                            RoundingMode mode = RoundingMode.HALF_EVEN;
                            BigDecimal total = scaledBalance.divide(hundred, mode);
                            e4.b_2 logger = Wa.a_2.a;
                            logger.O("AmountValueA");
                            scaledBalance.toString();
                            e4.b_2.A();
                            logger.O("AmountValueC");
                            total.toString();
                            e4.b_2.A();
                            SpotTradingViewModel viewModel = spotTradeFragment.getViewModel();
                            String totalText = total.toString();
                            if (totalText.length() > 0) {
                                logger.O("total");
                                e4.b_2.A();
                                BigDecimal parsed;
                                if (totalText.equals(".")) {
                                    parsed = new BigDecimal("0.");
                                } else {
                                    parsed = new BigDecimal(totalText);
                                }
                                BigDecimal amount = BigDecimal.ZERO;
                                // An amount is derived only when both the total and the view model
                                // price are positive; otherwise zero is set. This also keeps a
                                // zero price out of the division.
                                if (parsed.compareTo(amount) > 0 && viewModel.price.compareTo(amount) > 0) {
                                    // The total is truncated to amountScale, divided by price with
                                    // HALF_EVEN at that scale, then passed to roundToScale with
                                    // priceScale. For example, total 3.5, amountScale 2 and price
                                    // 2 give 3.50 / 2 = 1.75 before that last step.
                                    BigDecimal rawAmount = parsed.setScale(viewModel.amountScale, RoundingMode.DOWN)
                                            .divide(viewModel.price, mode);
                                    amount = UiUtils.roundToScale(viewModel.priceScale, rawAmount);
                                }
                                // toPlainString keeps exponent notation out of the text field.
                                viewModel.setAmount(amount.toPlainString());
                            } else {
                                viewModel.setAmount("");
                            }
                        }
                    }
                }
                return;
        }
    }
}
