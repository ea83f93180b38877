/*
 * Shows one of two row kinds in a RecyclerView, fixed by the constructor used: price alerts
 * (viewType 0, diffed with alertDiff) or futures open orders (viewType 1, diffed with orderDiff).
 * View creation and binding both branch on the viewType field, not on the framework's per-item
 * view type, so every row in one adapter uses the same layout. Alert rows show a pair title, a
 * price-condition label and two coin icons loaded through the image loader. Order rows fill
 * localized labels, color the side and status, and attach click actions for the row and its cancel
 * button. setDecimalPrecision rewrites order amounts in place and is meant to run before the list
 * is submitted.
 */
package adapters2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.orders.tabs.ItemDiffCallback
import app.referral.ActionHandler
import app.support.AppHelpers
import app.support.UiUtils
import app.support.ViewStyler
import app.veldevio.exchange.databinding.FutureOpenOrderItemViewBinding
import app.veldevio.exchange.databinding.ItemAlertListBinding
import app.veldevio.exchange.models.Alert
import app.veldevio.exchange.models.FutureOpenOrderHistory
import app.veldevio.exchange.models.VeldevioLocalization
import norriNex.ConvertHistoryClickListener
import coil.size.Scale
import imageloader.MessengerHolder
import imagerequest.ImageRequestBuilder
import ui.PositionMode

/**
 * Items are typed Any and cast in onBindViewHolder to Alert or FutureOpenOrderHistory according to
 * viewType, so a submitted list must hold the type that matches the constructor used.
 */
class OrderAlertAdapter : ListAdapter<Any, RecyclerView.ViewHolder> {
    /**
     * Its strings are read on every bind, so assigning a new localization only changes rows bound
     * after that; rows already on screen keep their old text until they are rebound.
     */
    var localization: VeldevioLocalization
   // Alert rows: (type, position); order rows: (the clicked view's id, the order).
   val onItemClick:  Function2<Any?, Any?, Any?>
    // 0 = price alerts, 1 = future open orders
    val viewType: Int

    /**
     * Each row kind has its own diff callback, shared by every adapter instance of that kind.
     */
    companion object {
        val orderDiff = ItemDiffCallback(10)
        val alertDiff = ItemDiffCallback(5)
    }


    /**
     * Alert rows. This constructor takes no localization, so a fresh VeldevioLocalization is used.
     */
    constructor(onItemClick: Function2<Any, Int, Any?>) : super(alertDiff) {
        viewType=0;
        // Kotlin function types are erased at runtime, so this cast does not check the parameter
        // types; a mismatch would only show when the callback runs.
        @Suppress("UNCHECKED_CAST")
        this.onItemClick = onItemClick as Function2<Any?, Any?, Any?>
        this.localization= VeldevioLocalization();
    }

    /**
     * This is the two-argument callback form; the single-argument constructor below delegates here
     * with a lambda that drops the Int and casts the second argument to an order.
     */
    constructor( localization: VeldevioLocalization,onItemClick: Function2<Int, Any?, Any?>) : super(orderDiff) {
        viewType=1;
        this.localization= localization;
        @Suppress("UNCHECKED_CAST")
        this.onItemClick = onItemClick as Function2<Any?, Any?, Any?>
    }


    /** Order rows whose callback takes only the tapped order. */
    constructor(localization: VeldevioLocalization, onOrder: (FutureOpenOrderHistory?) -> Unit) :
        this(localization, { _: Int, order: Any? -> onOrder(order as FutureOpenOrderHistory?) })

    /**
     * Writes the pushed orders' amounts (price, size, margin) with the digits they carry, without
     * trailing zeros ("25000.5000" shows as "25000.5"), before they are listed.
     */
    fun setDecimalPrecision(orders: List<FutureOpenOrderHistory>) {
        // The orders are changed in place, and these same objects are the ones bound later, so
        // this has to run before they are displayed.
        for (order in orders) {
            order.price = plain(order.price)
            order.osize = plain(order.osize)
            order.margin = plain(order.margin)
        }
    }

    /** The same for the orders of every contract. */
    fun setDecimalPrecisionAll(orders: List<FutureOpenOrderHistory>) = setDecimalPrecision(orders)

    /**
     * Any numeric text is normalized, for example "100.00" strips to 1E+2 and toPlainString prints
     * "100". Text that does not parse, such as "--", is returned unchanged.
     */
    private fun plain(value: String): String =
        value.toBigDecimalOrNull()?.stripTrailingZeros()?.toPlainString() ?: value

    /** The row's item at [position] (public, for the row click listeners). */
    public override fun getItem(position: Int): Any = super.getItem(position)

    /**
     * The layout is chosen from this.viewType, and the framework's viewType parameter is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (this.viewType) {
            0 -> {
                val binding = ItemAlertListBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                val holder = AlertListViewHolder(
                    binding
                )

                // The thumbnail listener is attached once, when the holder is created, and is not
                // rebuilt on each bind. It receives this adapter, the binding and the holder.
                holder.binding.thumbImage.setOnClickListener(ConvertHistoryClickListener(this, holder.binding,holder,4))
                return holder
            }

            else -> {
                val binding = FutureOpenOrderItemViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                // Order holders get no listeners here; those are set in onBindViewHolder because
                // they capture the bound order.
                return FutureOpenOrderViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            0 -> {
                val holder2 = holder  as AlertListViewHolder
                // Auto-sizing is applied to the whole row tree on every bind.
                ViewStyler.applyAutoSizeRecursive(holder2.binding.rootView);
                val item = getItem(position) as Alert?
                if (item != null) {
                    // Derivative alerts show the contract symbol with blank time text and load
                    // icons through assetIconUrl. Spot alerts show the pair and load icons through
                    // coinIconUrl.
                    if(item.isDerivative){
                        holder2.binding.messageText.setText(item.symbol);
                        holder2.binding.timeText.setText("");
                        holder2.binding.iconImage.visibility=View.VISIBLE;


                        // badgeImage always takes currency1 and iconImage takes currency2. The
                        // placeholder and the error drawable are the same resource, so a failed
                        // load looks the same as one still loading.
                        if (item.currency1 != null) {
                            val imageUrl = UiUtils.assetIconUrl(
                                (item.currency1).toString()
                            )
                            val imageLoader = MessengerHolder.getMessenger(holder2.binding.badgeImage.context)
                            val request = ImageRequestBuilder(holder2.binding.badgeImage.context).apply {
                                data = imageUrl
                                target(holder2.binding.badgeImage)
                                placeholder(2131231710)
                                error(2131231710)
                                scale = Scale.FILL
                            }.build()
                            imageLoader.enqueue(request)
                        }

                        if (item.currency2 != null) {
                            val imageUrl = UiUtils.assetIconUrl(
                                (item.currency2).toString()
                            )
                            val imageLoader = MessengerHolder.getMessenger(holder2.binding.iconImage.context)
                            val request = ImageRequestBuilder(holder2.binding.iconImage.context).apply {
                                data = imageUrl
                                target(holder2.binding.iconImage)
                                placeholder(2131231710)
                                error(2131231710)
                                scale = Scale.FILL
                            }.build()
                            imageLoader.enqueue(request)
                        }

                    }else{
                        // For example, currency1 "ETH", currency2 "USDT" and coin "ETH" give
                        // "ETH/USDT" and "(ETH)".
                        holder2.binding.messageText.setText(item.currency1+"/"+item.currency2)
                        holder2.binding.timeText.setText("("+item.coin+")")

                        if (item.currency1 != null) {
                            val imageUrl = UiUtils.coinIconUrl(
                                (item.currency1).toString()
                            )
                            val imageLoader = MessengerHolder.getMessenger(holder2.binding.badgeImage.context)
                            val request = ImageRequestBuilder(
                                holder2.binding.badgeImage.context).apply {
                                data = imageUrl
                                target(holder2.binding.badgeImage)
                                placeholder(2131231710)
                                error(2131231710)
                                scale = Scale.FILL
                            }.build()
                            imageLoader.enqueue(request)
                        }

                        if (item.currency2 != null) {
                            val imageUrl = UiUtils.coinIconUrl(
                                (item.currency2).toString()
                            )
                            val imageLoader = MessengerHolder.getMessenger(holder2.binding.iconImage.context)
                            val request = ImageRequestBuilder(
                                holder2.binding.iconImage.context).apply {
                                data = imageUrl
                                target(holder2.binding.iconImage)
                                placeholder(2131231710)
                                error(2131231710)
                                scale = Scale.FILL
                            }.build()
                            imageLoader.enqueue(request)
                        }
                    }


                    // The first non-null threshold in the order priceup, pricedown, change24hup,
                    // change24hdown picks the label. For example, priceup null and pricedown 1800
                    // show the fall-below label with "1800".
                    if(item.priceup!=null){
                        holder2.binding.titleText.setText(localization.priceRiseAbove);
                        holder2.binding.actionText.setText(item.priceup.toString());

                    }else if(item.pricedown!=null){
                        holder2.binding.titleText.setText(localization.priceFallBelow);
                        holder2.binding.actionText.setText(item.pricedown.toString());
                    }else if(item.change24hup!=null){
                        holder2.binding.titleText.setText(localization.change24hUp);
                        holder2.binding.actionText.setText(item.change24hup.toString());
                    }else if(item.change24hdown!=null){
                        holder2.binding.titleText.setText(localization.change24hDown);
                        holder2.binding.actionText.setText(item.change24hdown.toString());
                    }
                }

            }
            else -> {
                val holder2 = holder as FutureOpenOrderViewHolder


                val item = getItem(position) as FutureOpenOrderHistory?

                holder2.binding.orderIdText.setText(String.format(localization.futureOrderId, item!!.orderId));
                // Only the integer part of leverage is kept: displayName "BTCUSDT" with leverage
                // "20.00" gives "BTCUSDT-20X".
                holder2.binding.symbolText.setText(item.displayName+"-"+item.leverage!!.split(".").get(0)+"X");

                // Only side "b" is shown as buy/long. Any other value is styled as sell/short.
                if ((item.side == "b")) {
                    holder2.binding.sideText.setText(localization.buyLong);
                    ViewStyler.setRoundedBackground(holder2.binding.sideText,2131099698,2131099698,50);
                    ViewStyler.setTextColorResource(holder2.binding.sideText,2131100724);
                } else {
                    holder2.binding.sideText.setText(localization.sellShort);
                    ViewStyler.setRoundedBackground(holder2.binding.sideText,2131099684,2131099684,50);
                    ViewStyler.setTextColorResource(holder2.binding.sideText,2131099766);

                }

                // The cancel button is restyled on every bind, together with the side badge above.
                ViewStyler.setTextColorResource(holder2.binding.cancelButton,2131100746);
                ViewStyler.setRoundedBackground(holder2.binding.cancelButton,2131099699,2131099699,16);

                // The same futureMargin format string labels both margin rows: here it is filled
                // with "USD", and below with currency1.
                holder2.binding.marginUsdLabel.setText(String.format(localization.futureMargin, "USD"));
                // calculatedMargin is passed to formatDecimal with 2 as the digit count.
                holder2.binding.marginUsdText.setText(UiUtils.formatDecimal(2,item.calculatedMargin));

                holder2.binding.marginLabel.setText(String.format(localization.futureMargin, item.currency1));
                // margin, osize and price are shown as stored, which means trimmed only if
                // setDecimalPrecision ran on this order.
                holder2.binding.marginText.setText(item.margin);

                holder2.binding.orderQtyLabel.setText(localization.orderQty);
                holder2.binding.orderQtyText.setText(item.osize);

                holder2.binding.statusLabel.setText(localization.status);
                holder2.binding.entryPriceLabel.setText(localization.entryPrice);
                holder2.binding.entryPriceText.setText(item.price);

                holder2.binding.positionModeLabel.setText(localization.positionModeType);
                holder2.binding.takeProfitLabel.setText(localization.futureTakeProfit);
                holder2.binding.stopLossLabel.setText(localization.futureStopLoss);

                // Both a null value and one whose text is "null" display as "--". The same rule
                // applies to stopLoss below.
                if(item.takeProfit==null){
                    holder2.binding.takeProfitText.setText("--");
                }else if((item.takeProfit.toString()=="null")){
                    holder2.binding.takeProfitText.setText("--");
                }else{
                    holder2.binding.takeProfitText.setText(item.takeProfit.toString());
                }

                if(item.stopLoss==null){
                    holder2.binding.stopLossText.setText("--");
                }else if((item.stopLoss.toString()=="null")){
                    holder2.binding.stopLossText.setText("--");
                }else{
                    holder2.binding.stopLossText.setText(item.stopLoss.toString());
                }

                // The localized text comes from AppHelpers, while the raw status string is still
                // what picks the color and the cancel button's visibility below.
                holder2.binding.statusText.setText(AppHelpers.localizeStatus(item.status.toString(),localization));
                holder2.binding.timeStampLabel.setText(localization.timeStamp);
                holder2.binding.timeStampText.setText(UiUtils.reformatDate(item.timeStamp,"yyyy-MM-dd/HH:mm"));


                // Only PositionMode.AVERAGE's value shows as netting. Every other value, including
                // null, shows as hedging.
                if ((item.positionMode == PositionMode.AVERAGE.value)) {
                    holder2.binding.positionModeText.setText(localization.netting);
                }else{
                    holder2.binding.positionModeText.setText(localization.hedging);
                }


                // Pending, Processing and Escalated share one color. Completed uses the buy side's
                // text color, and Cancelled and Rejected use the sell side's. Any other status
                // leaves the color unchanged.
                when (item.status.toString()) {
                    "Pending" -> {
                        ViewStyler.setTextColorResource(holder2.binding.statusText,2131100818)
                    }
                    "Processing" -> {
                        ViewStyler.setTextColorResource(holder2.binding.statusText,2131100818)
                    }
                    "Completed" -> {
                        ViewStyler.setTextColorResource(holder2.binding.statusText,2131100724)
                    }
                    "Cancelled" -> {ViewStyler.setTextColorResource(holder2.binding.statusText,2131099766)}
                    "Rejected" -> {ViewStyler.setTextColorResource(holder2.binding.statusText,2131099766)}
                    "Escalated" -> {ViewStyler.setTextColorResource(holder2.binding.statusText,2131100818)}

                }

                // INVISIBLE keeps the button's space, so the row layout does not shift. Only
                // "Sending" hides it.
                if(item.status.toString()=="Sending"){
                    holder2.binding.cancelButton.visibility=View.INVISIBLE;
                }else{
                    holder2.binding.cancelButton.visibility=View.VISIBLE;
                }

                holder2.binding.cancelButton.setText(localization.cancel);
                // Both actions are rebuilt on each bind so they hold the order currently bound.
                // Code 0 goes on the row and 1 on the cancel button.
                ViewStyler.setOnClickAction( OpenOrderClickAction(holder2, this,  holder2.binding, item,0),holder2.binding.rootLayout);
                ViewStyler.setOnClickAction( OpenOrderClickAction(holder2, this,  holder2.binding, item,1),holder2.binding.cancelButton);
            }
        }
    }
}
