/*
 * Handles taps on the step buttons beside the trade screen's first input. Both kinds first clear
 * input focus, then change the view model's marketBid by its buyPrice and echo the result into
 * editTextFirst. marketBid is LiveData, so setValue here also notifies its other active observers.
 */
package derivatives;

import android.view.View;
import android.widget.TextView;

import app.veldevio.exchange.databinding.FragmentDerivativesTradeBinding;
import app.veldevio.exchange.ui.future.DerivativesTradeFragment;

import java.math.BigDecimal;

/** Steps the market bid up (kind 0) or down (other kinds) and shows the new value. */
public final class QuantityStepListener implements View.OnClickListener {
    public final int kind;
    public final DerivativesTradeFragment fragment;
    public final FragmentDerivativesTradeBinding binding;

    public QuantityStepListener(DerivativesTradeFragment fragment, FragmentDerivativesTradeBinding binding, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        FragmentDerivativesTradeBinding binding = this.binding;
        DerivativesTradeFragment derivativesTradeFragment = this.fragment;
        switch (kind) {
            case 0:
                {
                    ea.i[] properties = DerivativesTradeFragment.$$delegatedProperties;
                    derivativesTradeFragment.clearInputFocus();
                    TextView textView = binding.editTextFirst;
                    DerivativesViewModel viewModel = derivativesTradeFragment.getViewModel();
                    androidx.lifecycle.MutableLiveData marketBid = viewModel.marketBid;
                    BigDecimal value = (BigDecimal) marketBid.getValue();
                    BigDecimal add;
                    // With no bid yet, add stays null, marketBid is left untouched and
                    // String.valueOf turns the null into the text null for the field.
                    if (value != null) {
                        // For example a bid of 100.5 with buyPrice 0.5 becomes 101.0, since
                        // BigDecimal add keeps the larger scale of the two.
                        add = value.add(viewModel.buyPrice);
                    } else {
                        add = null;
                    }
                    if (add != null) {
                        marketBid.setValue(add);
                    }
                    textView.setText(String.valueOf(add));
                    return;
                }
            default:
                {
                    ea.i[] properties = DerivativesTradeFragment.$$delegatedProperties;
                    derivativesTradeFragment.clearInputFocus();
                    TextView textView = binding.editTextFirst;
                    DerivativesViewModel viewModel = derivativesTradeFragment.getViewModel();
                    androidx.lifecycle.MutableLiveData marketBid = viewModel.marketBid;
                    BigDecimal value = (BigDecimal) marketBid.getValue();
                    if (value != null) {
                        BigDecimal zero = BigDecimal.ZERO;
                        // Only a positive bid is decreased, by one buyPrice, and the result is
                        // clamped at 0. A bid of 0.5 with buyPrice 1 gives 0, and a bid of 0 or
                        // below becomes 0.
                        marketBid.setValue(value.compareTo(zero) > 0 ? value.subtract(viewModel.buyPrice).max(zero) : zero);
                    }
                    // marketBid is read again for the text, so the field shows the value just set,
                    // or null when no bid existed.
                    textView.setText(String.valueOf(marketBid.getValue()));
                    return;
                }
        }
    }
}
