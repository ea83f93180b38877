package app.exchange.requests;

import app.veldevio.exchange.databinding.FragmentSpotTradeBinding;
import app.veldevio.exchange.ui.main.spot.SpotTradeFragment;

import com.google.android.material.textfield.TextInputEditText;

import ea.ChartPropertyList;

import java.math.BigDecimal;

/**
 * The order form's typed inputs, handed to the view model while the user types in them (a field
 * the view model's observers fill is not focused, so their writes come back here as no change):
 * kind 0 the limit price, 1 the amount (the total follows), 2 the total (the amount follows);
 * kind 4 observes canSubmit (valButton) and enables or disables the order button.
 */
public final class SpotTradeTextSetter implements X9.l_2 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ FragmentSpotTradeBinding f$0;
    public final SpotTradeFragment f$1;

    public /* synthetic */ SpotTradeTextSetter(SpotTradeFragment fragment, FragmentSpotTradeBinding fragmentSpotTradeBinding, int i) {
        this.$r8$classId = i;
        this.f$0 = fragmentSpotTradeBinding;
        this.f$1 = fragment;
    }

    public SpotTradeTextSetter(FragmentSpotTradeBinding fragmentSpotTradeBinding, SpotTradeFragment fragment, int i) {
        this(fragment, fragmentSpotTradeBinding, i);
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = J9.B_2.a;
        FragmentSpotTradeBinding fragmentSpotTradeBinding = this.f$0;
        if (this.$r8$classId == 4) {
            fragmentSpotTradeBinding.tvOpenLong.setEnabled((Boolean) obj);
            return unit;
        }
        String it = (String) obj;
        SpotTradingViewModel viewModel = this.f$1.getViewModel();
        switch (this.$r8$classId) {
            case 0:
                ChartPropertyList[] chartPropertyListArr = SpotTradeFragment.properties;
                TextInputEditText textInputEditText = fragmentSpotTradeBinding.etBuyPrice;
                if (textInputEditText.isFocused()) {
                    // A lone point or an empty field counts as zero; the total follows the amount shown.
                    viewModel.price = new BigDecimal(it.equals(".") ? "0." : it.isEmpty() ? "0" : it);
                    viewModel.onPriceChanged(String.valueOf(fragmentSpotTradeBinding.etSellTotal.getText()));
                }
                return unit;
            case 1:
                if (fragmentSpotTradeBinding.etSellTotal.isFocused()) {
                    viewModel.setAmount(it);
                }
                return unit;
            default:
                ChartPropertyList[] chartPropertyListArr2 = SpotTradeFragment.properties;
                TextInputEditText textInputEditText2 = fragmentSpotTradeBinding.etBuyTotal;
                if (textInputEditText2.isFocused()) {
                    viewModel.setTotal(it);
                }
                return unit;
        }
    }
}
