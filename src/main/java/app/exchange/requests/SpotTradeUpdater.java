/*
 * Reacts to one-argument events of the spot trade screen. Each instance holds the binding, the
 * fragment and an index, and invoke casts the argument to the type its case expects. Cases 0 to 2
 * take the text of the limit-price field and the two total fields, update SpotTradingViewModel and
 * reset the seekbar; cases 1 and 2 do this only while their field has focus, and also show or
 * clear an over-balance warning. Case 3 takes an order book style, and the default takes a
 * Boolean. Both constructors store the same three values and differ only in parameter order.
 */
package app.exchange.requests;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.veldevio.exchange.R;
import app.veldevio.exchange.databinding.FragmentSpotTradeBinding;
import app.veldevio.exchange.ui.main.spot.SpotTradeFragment;

import com.google.android.material.textview.MaterialTextView;

import kotlin.reflect.KProperty;

import app.support.ViewStyler;

import ui.OrderBookStyles;
import ui.OrderBookStyle;

import java.math.BigDecimal;
import java.math.RoundingMode;

// One-argument updates of the spot trade screen, selected by $r8$classId.
public final class SpotTradeUpdater implements X9.l_2 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ FragmentSpotTradeBinding f$0;
    public final /* synthetic */ SpotTradeFragment f$1;

    public /* synthetic */ SpotTradeUpdater(FragmentSpotTradeBinding fragmentSpotTradeBinding, SpotTradeFragment spotTradeFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = fragmentSpotTradeBinding;
        this.f$1 = spotTradeFragment;
    }

    public /* synthetic */ SpotTradeUpdater(SpotTradeFragment spotTradeFragment, FragmentSpotTradeBinding fragmentSpotTradeBinding, int i) {
        this.$r8$classId = i;
        this.f$1 = spotTradeFragment;
        this.f$0 = fragmentSpotTradeBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        FragmentSpotTradeBinding fragmentSpotTradeBinding = this.f$0;
        SpotTradeFragment spotTradeFragment = this.f$1;
        switch (this.$r8$classId) {
            case 0:
                String str = (String) obj;
                KProperty[] properties = SpotTradeFragment.properties;
                // A lone dot becomes "0." and empty text becomes "0" so that BigDecimal can parse
                // them. Any other text that is not a number throws NumberFormatException.
                if (str.equals(".")) {
                    str = "0.";
                } else if (str.length() == 0) {
                    str = "0";
                }
                SpotTradingViewModel viewModel = spotTradeFragment.getViewModel();
                BigDecimal bigDecimal = new BigDecimal(str);
                viewModel.price = bigDecimal;
                BigDecimal bigDecimal2 = BigDecimal.ZERO;
                // Total is price × amount at amountScale, or 0 when the price is not positive. For
                // example, "2.5" with amount 4 gives 10.000000 at scale 6.
                viewModel.total = bigDecimal.compareTo(bigDecimal2) > 0 ? bigDecimal.multiply(viewModel.amount).setScale(viewModel.amountScale, RoundingMode.HALF_EVEN) : bigDecimal2;
                viewModel.updateDisplayValues();
                fragmentSpotTradeBinding.tabSeekbar.setProgress(0.0f);
                return unit;
            case 1:
                String str2 = (String) obj;
                KProperty[] properties2 = SpotTradeFragment.properties;
                // Only text changed while etSellTotal has focus is forwarded to onPriceChanged.
                // Text set while the field lacks focus updates only the warning below.
                if (fragmentSpotTradeBinding.etSellTotal.hasFocus()) {
                    spotTradeFragment.getViewModel().onPriceChanged(str2);
                    fragmentSpotTradeBinding.tabSeekbar.setProgress(0.0f);
                }
                LinearLayoutCompat linearLayoutCompat = fragmentSpotTradeBinding.rl1;
                MaterialTextView materialTextView = fragmentSpotTradeBinding.textView15;
                if (str2.length() > 0) {
                    int i = spotTradeFragment.quotePrecision;
                    String str3 = str2.equals(".") ? "0." : str2;
                    BigDecimal bigDecimal3 = spotTradeFragment.availableAmount;
                    // The input is cut down, not rounded, to quotePrecision decimals and compared
                    // with availableAmount. With 10 available and precision 2, 10.009 becomes
                    // 10.00 and passes, while 10.01 shows the destructive border and textView15;
                    // allowsOverflow turns the check off.
                    if (new BigDecimal(str3).setScale(i, RoundingMode.DOWN).compareTo(bigDecimal3) > 0 && !spotTradeFragment.getViewModel().spotState.allowsOverflow) {
                        ViewStyler.setRoundedBackground(linearLayoutCompat, R.color.background, R.color.destructive, 24);
                        ViewStyler.show(materialTextView);
                        return unit;
                    }
                }
                // Empty text, a value within the balance, or allowed overflow all restore the
                // normal border and hide the warning.
                ViewStyler.setRoundedBackground(linearLayoutCompat, R.color.background, R.color.borderColor, 24);
                ViewStyler.hide(materialTextView);
                return unit;
            case 2:
                String str4 = (String) obj;
                KProperty[] properties3 = SpotTradeFragment.properties;
                // Works like case 1 but for etBuyTotal: text is forwarded to onAmountChanged, cut
                // to basePrecision, and the warning uses rl8 and textView16.
                if (fragmentSpotTradeBinding.etBuyTotal.hasFocus()) {
                    spotTradeFragment.getViewModel().onAmountChanged(str4);
                    fragmentSpotTradeBinding.tabSeekbar.setProgress(0.0f);
                }
                LinearLayoutCompat linearLayoutCompat2 = fragmentSpotTradeBinding.rl8;
                MaterialTextView materialTextView2 = fragmentSpotTradeBinding.textView16;
                if (str4.length() > 0) {
                    int i2 = spotTradeFragment.basePrecision;
                    String str5 = str4.equals(".") ? "0." : str4;
                    BigDecimal bigDecimal4 = spotTradeFragment.availableAmount;
                    if (new BigDecimal(str5).setScale(i2, RoundingMode.DOWN).compareTo(bigDecimal4) > 0 && !spotTradeFragment.getViewModel().spotState.allowsOverflow) {
                        ViewStyler.setRoundedBackground(linearLayoutCompat2, R.color.background, R.color.destructive, 24);
                        ViewStyler.show(materialTextView2);
                        return unit;
                    }
                }
                ViewStyler.setRoundedBackground(linearLayoutCompat2, R.color.background, R.color.borderColor, 24);
                ViewStyler.hide(materialTextView2);
                return unit;
            case 3:
                OrderBookStyle orderBookStyle = (OrderBookStyle) obj;
                // The style is stored even when it matches none of the three constants. In that
                // case the icon, bidsCount and asksCount keep their previous values.
                spotTradeFragment.orderType = orderBookStyle;
                if (orderBookStyle.equals(OrderBookStyles.secondary)) {
                    fragmentSpotTradeBinding.img2.setImageResource(R.drawable.ic_order_book2);
                    // secondary sets both counts to 5, tertiary sets 10 bids and 0 asks, and
                    // primary sets 0 bids and 10 asks.
                    spotTradeFragment.bidsCount = 5;
                    spotTradeFragment.asksCount = 5;
                } else if (orderBookStyle.equals(OrderBookStyles.tertiary)) {
                    fragmentSpotTradeBinding.img2.setImageResource(R.drawable.ic_order_book3);
                    spotTradeFragment.bidsCount = 10;
                    spotTradeFragment.asksCount = 0;
                } else if (orderBookStyle.equals(OrderBookStyles.primary)) {
                    fragmentSpotTradeBinding.img2.setImageResource(R.drawable.ic_order_book);
                    spotTradeFragment.bidsCount = 0;
                    spotTradeFragment.asksCount = 10;
                }
                // Both order book adapters are notified whatever the style.
                spotTradeFragment.getAdapterAsks2().notifyDataSetChanged();
                spotTradeFragment.getAdapterBids2().notifyDataSetChanged();
                return unit;
            default:
                Boolean bool = (Boolean) obj;
                KProperty[] properties4 = SpotTradeFragment.properties;
                spotTradeFragment.refreshRequested = bool;
                // tvOpenLong is dimmed to 0.5 only for a logged-in user with a false value. A
                // logged-out user or a true value keeps it fully opaque.
                fragmentSpotTradeBinding.tvOpenLong.setAlpha((!spotTradeFragment.getViewModel().settings.isLoggedIn() || bool.booleanValue()) ? 1.0f : 0.5f);
                return unit;
        }
    }
}
