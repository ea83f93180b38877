/*
 * A single ListAdapter serves two row kinds, fixed per instance by the constructor that runs. The
 * Function1 constructor sets viewType 0 (spot tickers, spotDiffCallback), and the
 * DiffUtil.ItemCallback constructor sets viewType 1 (trade details). onCreateViewHolder and
 * onBindViewHolder both switch on that field and ignore the viewType argument RecyclerView passes,
 * so one instance never mixes rows. In ticker mode, localization holds the click callback and each
 * holder's root gets a ViewClickListener with code 22; in trade mode it must be a
 * VeldevioLocalization for the row labels.
 */
package adapters2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.avatar.actions.CoinDetailsObserver;
import app.orders.tabs.ItemDiffCallback;
import app.support.UiUtils;
import app.support.ViewStyler;
import app.ui.convert.ViewClickListener;
import app.veldevio.exchange.databinding.Item2Binding;
import app.veldevio.exchange.databinding.ItemOrderDetailsBinding;
import app.veldevio.exchange.models.Spot;
import app.veldevio.exchange.models.Trade;
import app.veldevio.exchange.models.VeldevioLocalization;

import java.math.BigDecimal;

public final class SpotTradeAdapter extends ListAdapter {
    /**
     * Declared as Object because it holds a different kind of object in each mode; each reader
     * casts it to what its mode expects.
     */
    public Object localization;
    /**
     * 0 selects ticker rows and any other value trade rows; it is final, so an instance cannot
     * switch modes.
     */
    public final int viewType;


    public SpotTradeAdapter(kotlin.jvm.functions.Function1 localization) {
        super(spotDiffCallback);
        this.viewType = 0;
        this.localization = localization;
    }

    /**
     * Trade mode leaves localization null. It must hold a VeldevioLocalization before the first
     * trade row binds, or the casts below fail.
     */
    /** Ticker mode: the row-click callback (the object the ticker constructor stores). */
    public final Object getOnItemClick() {
        return localization;
    }

    /**
     * Any diff callback may be passed here, tradeDiffCallback for example; the instance binds
     * trade rows whichever one it gets.
     */
    public SpotTradeAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
        this.viewType = 1;
    }

    public static final ItemDiffCallback spotDiffCallback = new ItemDiffCallback(7);

    public static final ItemDiffCallback tradeDiffCallback = new ItemDiffCallback(20);



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Switches on the field rather than the parameter, since getItemViewType is not overridden
        // here and the mode belongs to the whole adapter.
        switch (this.viewType){
            case 0:
                Item2Binding b = Item2Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                SpotTickerViewHolder vh = new SpotTickerViewHolder(b);
                vh.binding.rootView.setOnClickListener(new ViewClickListener(22,this,vh));
                return vh;
            default:
                ItemOrderDetailsBinding binding = ItemOrderDetailsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new OrderDetailsViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (viewType) {
            case 0:
                Item2Binding b = ((SpotTickerViewHolder) holder).binding;
                // Styling runs before the null check, so a row for a null item still gets its
                // autosizing and rounded background.
                ViewStyler.applyAutoSizeRecursive(b.rootView);
                ViewStyler.setRoundedBackgroundWithDefaults(b.rootView,2131099678,0,0,6);
                Spot item = (Spot) getItem(position);
                if (item == null) return;

                b.valueText.setText(item.getCurrency1());
                // With currency1 ABC and currency2 XYZ, the row shows ABC in valueText and "/XYZ"
                // in detailText.
                String pairText = CommonUtils.concat("/", item.getCurrency2());
                b.detailText.setText(pairText);

                String chgText = UiUtils.formatSignedPercent(item.getChange());
                b.labelText.setText(chgText);
                // A change of exactly 0 takes the second color, the same as a fall; only a
                // strictly positive change gets the first.
                ViewStyler.setTextColorResource(b.labelText, item.getChange()> 0 ? 2131100724 : 2131099766);

                BigDecimal lastPrice = item.getLast();
                // The price uses the item's own group precision instead of a fixed number of
                // decimals.
                String formattedPrice = UiUtils.formatDecimal(item.getGroupPrecision(), lastPrice);
                b.extraText.setText(formattedPrice);
                break;
            default:
                ItemOrderDetailsBinding binding = ((OrderDetailsViewHolder) holder).binding;
                ViewStyler.applyAutoSizeRecursive(binding.rootCard);
                Trade noItem = (Trade) getItem(position);
                if (noItem == null) return;

                String tradeId = ((VeldevioLocalization)localization).getTradeId();
                binding.amountText.setText(tradeId);
                String tradingPrice = ((VeldevioLocalization)localization).getTradingPrice();
                binding.typeText.setText(tradingPrice);
                String fee = ((VeldevioLocalization)localization).getFee();
                binding.sideText.setText(fee);
                String amount = ((VeldevioLocalization)localization).getAmount();
                binding.pairText.setText(amount);
                String total = ((VeldevioLocalization)localization).getTotal();
                binding.priceText.setText(total);
                // Trade Id
                if (UiUtils.isNotEmpty(noItem.getTradeid())){
                    // The trade-id row shows only for a non-empty id. Each of the five detail rows
                    // is shown or hidden the same way, so the card shrinks to the fields the trade
                    // has.
                    ViewStyler.show(binding.amountRow);
                    binding.idText.setText(noItem.getTradeid());
                } else {
                    ViewStyler.hide(binding.amountRow);
                }
                // Price
                if (UiUtils.isNotEmpty(noItem.getP().toPlainString())){
                    ViewStyler.show(binding.typeRow);
                    binding.statusText.setText(noItem.getP().toPlainString());
                } else {
                    ViewStyler.hide(binding.typeRow);
                }
                // Fee
                if (UiUtils.isNotEmpty(noItem.getFeeString())){
                    ViewStyler.show(binding.sideRow);
                    binding.totalText.setText(noItem.getFeeString());
                } else {
                    ViewStyler.hide(binding.sideRow);
                }
                // Quantity
                if (noItem.getQ() != null){
                    ViewStyler.show(binding.pairRow);
                    binding.filledText.setText(noItem.getQ().toPlainString());
                } else {
                    ViewStyler.hide(binding.pairRow);
                }
                // Total
                if (noItem.getQ() != null){
                    ViewStyler.show(binding.priceRow);
                    // The total row shares the quantity check and also reads p. Quantity 2.5 and
                    // price 4 give 10.0, since BigDecimal multiply adds the scales (1 + 0).
                    String total2 = noItem.getQ().multiply(noItem.getP()).toPlainString();
                    binding.dateText.setText(total2);
                } else {
                    ViewStyler.hide(binding.priceRow);
                }
                break;
        }
    }
}
