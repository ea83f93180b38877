/*
 * An observer callback for the funds history fragment, where mode picks what it shows. Modes 0, 1,
 * 3 and 5 and the default format a BigDecimal to two places through UiUtils.formatAmount, mode 4
 * truncates to two places itself, and mode 2 applies new localization texts to the labels. Mode 1
 * also sets the home view model's balanceFraction to 0.2 times the current balance. Every mode
 * returns Unit.
 */
package futures;

import app.support.UiUtils;
import app.support.ViewStyler;
import app.socket.HomeViewModel;
import app.veldevio.exchange.databinding.FragmentOrderHistoryFundsBinding;
import app.veldevio.exchange.models.VeldevioLocalization;

import funds.FundsCompanion;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class FundsHistoryBinder implements Function1 {
    public final int mode;
    public final OrderHistoryFundsFragment fragment;

    public FundsHistoryBinder(OrderHistoryFundsFragment orderHistoryFundsFragment, int i) {
        this.mode = i;
        this.fragment = orderHistoryFundsFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        OrderHistoryFundsFragment orderHistoryFundsFragment = this.fragment;
        switch (this.mode) {
            case 0:
                BigDecimal value = (BigDecimal) obj;
                FundsCompanion companion = OrderHistoryFundsFragment.companion;
                orderHistoryFundsFragment.getBinding().fundsText12.setText(UiUtils.formatAmount(2, value).concat(" USD"));
                return unit;
            case 1:
                BigDecimal value2 = (BigDecimal) obj;
                FundsCompanion companion2 = OrderHistoryFundsFragment.companion;
                orderHistoryFundsFragment.getBinding().fundsText16.setText(UiUtils.formatAmount(2, value2).concat(" USD"));
                HomeViewModel homeViewModel = orderHistoryFundsFragment.getViewModel().homeViewModel;
                // Reads the balance as it stands when this value arrives; an unset balance leaves
                // balanceFraction unchanged.
                BigDecimal bigDecimal = homeViewModel.balance.getValue();
                if (bigDecimal != null) {
                    // The string constructor carries exactly 0.2, so the product keeps a short
                    // scale. Example: 100 gives 20.0.
                    homeViewModel.balanceFraction.setValue(bigDecimal.multiply(new BigDecimal("0.2")));
                }
                return unit;
            case 2:
                // The texts are stored on the fragment first, so the label lookups below read the
                // new ones.
                orderHistoryFundsFragment.localization = (VeldevioLocalization) obj;
                FragmentOrderHistoryFundsBinding binding = orderHistoryFundsFragment.getBinding();
                binding.fundsText5.setText(orderHistoryFundsFragment.localization.getEquity());
                binding.fundsText1.setText(orderHistoryFundsFragment.localization.getBalance());
                binding.fundsText17.setText(orderHistoryFundsFragment.localization.getPnlText());
                binding.fundsText15.setText(orderHistoryFundsFragment.localization.getMarginUsed());
                binding.fundsText11.setText(orderHistoryFundsFragment.localization.getMaintenanzeMargin());
                binding.fundsText13.setText(orderHistoryFundsFragment.localization.getMarginRatio());
                binding.fundsText7.setText(orderHistoryFundsFragment.localization.getFundingFee());
                binding.fundsText9.setText(orderHistoryFundsFragment.localization.getLiquidation());
                binding.fundsText3.setText(orderHistoryFundsFragment.localization.getCommission());
                return unit;
            case 3:
                BigDecimal value3 = (BigDecimal) obj;
                FundsCompanion companion3 = OrderHistoryFundsFragment.companion;
                // Shown with a "%" suffix, with the value not scaled.
                orderHistoryFundsFragment.getBinding().fundsText14.setText(UiUtils.formatAmount(2, value3).concat("%"));
                return unit;
            case 4:
                BigDecimal it = (BigDecimal) obj;
                FundsCompanion companion4 = OrderHistoryFundsFragment.companion;
                // Unlike the other modes, this rounds toward zero itself and uses BigDecimal's
                // string form. Example: 12.349 shows "12.34 USD" and -1.239 shows "-1.23 USD".
                orderHistoryFundsFragment.getBinding().fundsText2.setText(it.setScale(2, RoundingMode.DOWN) + " USD");
                return unit;
            case 5:
                BigDecimal value4 = (BigDecimal) obj;
                FundsCompanion companion5 = OrderHistoryFundsFragment.companion;
                orderHistoryFundsFragment.getBinding().fundsText6.setText(UiUtils.formatAmount(2, value4).concat(" USD"));
                return unit;
            default:
                BigDecimal onResult = (BigDecimal) obj;
                FundsCompanion companion6 = OrderHistoryFundsFragment.companion;
                // A null PnL leaves the text, color and tag as they were.
                if (onResult != null) {
                    BigDecimal zero = BigDecimal.ZERO;
                    // Strictly positive values take the first color, and zero and negative values
                    // take the second. Example: 0.00 compares equal to zero, so it takes the
                    // second.
                    if (onResult.compareTo(zero) > 0) {
                        ViewStyler.setTextColorResource(orderHistoryFundsFragment.getBinding().fundsText18, 2131100724);
                    } else {
                        ViewStyler.setTextColorResource(orderHistoryFundsFragment.getBinding().fundsText18, 2131099766);
                    }
                    // The tag holds the formatted number without the suffix, while the text adds "
                    // USD".
                    orderHistoryFundsFragment.getBinding().fundsText18.setTag(UiUtils.formatAmount(2, onResult));
                    orderHistoryFundsFragment.getBinding().fundsText18.setText(UiUtils.formatAmount(2, onResult).concat(" USD"));
                }
                return unit;
        }
    }
}
