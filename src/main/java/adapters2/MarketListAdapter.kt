/*
 * Shows market pairs in a RecyclerView, as futures rows when viewType is 0 and as spot rows for
 * any other value, and keeps them in an AsyncListDiffer. New lists come in through submitCopy or
 * one of its three aliases, which submit each item's copy() to the differ. The diff runs off the
 * main thread, so currentList and getItemCount change only once it commits. Live updates
 * (updateList, updatePrice, updateDayChange) write into the rows of currentList in place and
 * redraw them with notifyItemChanged, with no diff. onBindViewHolder reads those rows to set
 * texts, sign-based colours, the star, a progress view, an icon request and a touch-free sparkline
 * of the row's pricing.
 */
package adapters2

import android.content.Context
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import app.orders.tabs.ItemDiffCallback
import app.support.UiUtils
import app.support.ViewStyler
import app.veldevio.exchange.R
import app.veldevio.exchange.databinding.ItemFuturesNewBinding
import app.veldevio.exchange.databinding.ItemSpotNewBinding
import app.veldevio.exchange.models.Future
import app.veldevio.exchange.models.Spot
import ui.PriceDirection

/**
 * The primary constructor takes the mode directly. viewType fixes the diff callback, the layout
 * and the casts in submitCopy and onBindViewHolder for the adapter's whole life, so one instance
 * never mixes Spot and Future rows.
 */
class MarketListAdapter(
    @JvmField val favoritesEnabled: Boolean,
    @JvmField val context: Context?,
    @JvmField val onItemClick: (Int, Any) -> Any?,
    @JvmField val viewType: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the shown list, and every read in this class goes through differ.currentList. That
     * list is replaced only when a submitted diff commits, so a row edited between a submit and
     * its commit is edited on the old list.
     */
    @JvmField
    val differ = AsyncListDiffer<Any>(
        this,
        when (viewType) {
            // Mode 1 takes ItemDiffCallback(22). Mode 0 and every other mode take
            // ItemDiffCallback(15), although only 0 selects the futures layout.
            1 -> ItemDiffCallback(22)
            else -> ItemDiffCallback(15)
        }
    )

    /**
     * The caller must pass Future rows in mode 0 and Spot rows otherwise. The list cast is
     * unchecked, so a wrong element throws ClassCastException when map reaches it.
     */
    fun submitCopy(items: List<Any>) {
        when (viewType) {
            0 -> {
                val copied = (items as List<Future>).map { it.copy() }
                // With a null commit callback the call returns before the diff is done, and
                // nothing is told when the new list is shown.
                differ.submitList(copied, null)
            }

            else -> {
                val copied = (items as List<Spot>).map { it.copy() }
                differ.submitList(copied, null)
            }
        }
    }

    /**
     * The home lists' form: spot rows, the star shown only when [forHomeSpotHot]; a tap hands the
     * tapped view's id and the row's item to [actionHandler].
     */
    constructor(forHomeSpotHot: Boolean = false, context: Context?, actionHandler: (Any?, Any?) -> Any) :
        this(forHomeSpotHot, context, { id, item -> actionHandler(id, item) }, 1)

    /** Shows [items], as submitCopy does (the home lists' name for it). */
    fun submitData(items: List<Any>) = submitCopy(items)

    /** Shows [items] (the gainers list's name for submitCopy). */
    fun submitList(items: List<Any>) = submitCopy(items)

    /** Shows [items] (the favourites lists' name for submitCopy). */
    fun loadData(items: List<Any>) = submitCopy(items)

    /**
     * Refreshes the rows already shown from [items] (pairs as last received): a row whose pair
     * symbol is among them takes its last price and 24h change; rows not among them stay.
     */
    fun updateList(items: List<Any>) {
        // For each shown row the whole of items is searched, so the cost is rows × items, and only
        // an item of the same kind and symbol matches. Example: rows BTCUSDT and ETHUSDT, with
        // items holding only an ETHUSDT Spot, redraw index 1 alone; in mode 0 that Spot matches
        // nothing.
        differ.currentList.forEachIndexed { index, row ->
            when (row) {
                is Spot -> (items.firstOrNull { (it as? Spot)?.symbol == row.symbol } as Spot?)?.let {
                    row.last = it.last
                    row.change = it.change
                    // There is one redraw per matched row. The row object was changed in place, so
                    // the differ's list already holds the new values when it is rebound.
                    notifyItemChanged(index)
                }
                is Future -> (items.firstOrNull { (it as? Future)?.symbol == row.symbol } as Future?)?.let {
                    row.last = it.last
                    row.change = it.change
                    notifyItemChanged(index)
                }
            }
        }
    }

    /** The position of the row whose base currency is [symbolId] ("BTC"), or -1. */
    private fun indexOfBase(symbolId: String): Int = differ.currentList.indexOfFirst {
        (it as? Spot)?.currency1 == symbolId || (it as? Future)?.currency1 == symbolId
    }

    /**
     * A live tick: the row of [symbolId] gets [newPrice] as its last price and is redrawn; a
     * futures row also takes the tick's direction (green up, red down) for its price colour.
     */
    fun updatePrice(symbolId: String, newPrice: String, highlightGreen: Boolean = false, highlightRed: Boolean = false) {
        // Matching is by currency1 and takes the first hit. With BTC/USDT at position 0 and
        // BTC/ETH at position 3, a BTC tick updates only position 0.
        val index = indexOfBase(symbolId)
        val price = newPrice.toBigDecimalOrNull()
        // A row that isn't shown, or a price that doesn't parse such as "n/a", leaves everything
        // untouched; "12.50" becomes 12.50.
        if (index < 0 || price == null) return
        when (val item = differ.currentList[index]) {
            is Spot -> item.last = price
            is Future -> {
                item.last = price
                // Green is checked first, so both flags set give UP and neither gives NORMAL. Only
                // the futures bind maps this trend to the price colour; spot rows ignore both
                // flags.
                item.bidPriceTrend = if (highlightGreen) PriceDirection.UP else if (highlightRed) PriceDirection.DOWN else PriceDirection.NORMAL
            }
        }
        notifyItemChanged(index)
    }

    /** A live 24h change (percent) for the row of [symbolId]; the change text takes its colour from the sign. */
    fun updateDayChange(symbolId: String, newDayChange: Double, highlightGreen: Boolean = false) {
        // As in updatePrice, only the first row with this base currency changes. The colour comes
        // at bind from the sign: 1.2 is green, while 0.0 and -0.4 are red.
        val index = indexOfBase(symbolId)
        if (index < 0) return
        when (val item = differ.currentList[index]) {
            is Spot -> item.change = newDayChange
            is Future -> item.change = newDayChange
        }
        notifyItemChanged(index)
    }

    /* -------------------- CREATE -------------------- */

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // the layout is chosen by the adapter's mode, not by the view type
        return when (this.viewType) {
            0 -> FuturesViewHolder(
                ItemFuturesNewBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            else -> SpotViewHolder(
                ItemSpotNewBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }
    }

    /* -------------------- COUNT -------------------- */

    override fun getItemCount(): Int {
        return when (viewType) {
            0 -> differ.currentList.size
            else -> differ.currentList.size
        }
    }

    /* -------------------- BIND -------------------- */

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // the adapter's context, not the chart view's, inside the chart blocks below
        val context = this.context
        // Both branches cast the holder by mode. The casts hold because onCreateViewHolder also
        // chooses by this.viewType, which never changes.
        when (viewType) {
            0 -> { // FUTURES
                val h = holder as FuturesViewHolder
                val b = h.binding

                // This runs before the null check below. A null row still gets the auto-size pass,
                // then returns with its views, listeners and colours left as last bound.
                ViewStyler.applyAutoSizeRecursive(b.clientLayout)
                val item = differ.currentList[position] as Future? ?: return

                // Listeners are rebuilt on every bind with the current item. The two differ only
                // in the last argument: 0 for clientLayout and 1 for mainLayout.
                b.clientLayout.setOnClickListener(
                    FuturesClickListener(
                        h, this, b, item,
                        0
                    )
                )

                b.mainLayout.setOnClickListener(
                    FuturesClickListener(
                        h, this, b, item,
                        1
                    )
                )

                // favoritesEnabled is fixed per adapter, so every holder takes the same branch and
                // the left padding set in the other branch never needs undoing.
                if (favoritesEnabled) {
                    ViewStyler.show(b.mainLayout)
                    b.collateralIcon.setImageResource(
                        if (item.favorite)
                            R.drawable.ic_star_selected
                        else
                            R.drawable.ic_star_not_selected
                    )
                } else {
                    ViewStyler.hide(b.mainLayout)
                    // Only the left padding changes, to size_xx_big converted to pixels; top,
                    // right and bottom keep their current values.
                    b.rootCard.setPadding(
                        UiUtils.dimenToPx(b.mainLayout.context, R.dimen.size_xx_big),
                        b.rootCard.paddingTop,
                        b.rootCard.paddingRight,
                        b.rootCard.paddingBottom
                    )
                }

                if (item.isProgressVisible)
                    ViewStyler.show(b.loadingLayout)
                else
                    ViewStyler.hide(b.loadingLayout)

                b.fifthText.text = item.label
                b.thirdText.text = item.currency1.toString()
                b.fourthText.text = "/${item.currency2}"
                // getDimension already returns pixels, so the size is set in COMPLEX_UNIT_PX to
                // avoid scaling it twice. It is set again on each bind, after the auto-size pass
                // at the top.
                b.thirdText.setTextSize(TypedValue.COMPLEX_UNIT_PX, b.thirdText.resources.getDimension(R.dimen.font_big))
                b.istatiticText.text = UiUtils.formatSignedPercent(item.change)

                // Only a strictly positive change is green; 0.0 falls into the red branch along
                // with negatives.
                when {
                    item.change > 0 ->
                        ViewStyler.setTextColorResource(b.istatiticText, R.color.chartGraphLineColorGreen)

                    else ->
                        ViewStyler.setTextColorResource(b.istatiticText, R.color.error)
                }

                // The price text comes from ask, formatted with pricePrecision.
                b.amountText.text =
                    UiUtils.formatDecimal(item.pricePrecision, item.ask)

                // bidPriceTrend is written by updatePrice. A null trend leaves the colour from
                // this recycled view's last bind.
                when (item.bidPriceTrend) {
                    PriceDirection.NORMAL ->
                        ViewStyler.setTextColorResource(b.amountText, R.color.colorTextSecondary)

                    PriceDirection.UP ->
                        ViewStyler.setTextColorResource(b.amountText, R.color.chartGraphLineColorGreen)

                    PriceDirection.DOWN ->
                        ViewStyler.setTextColorResource(b.amountText, R.color.error)

                    null -> Unit
                }

                // Futures icons come from UiUtils.assetIconUrl and spot icons from
                // UiUtils.coinIconUrl, both keyed on currency1. The same resource id goes to both
                // c(...) and b(...).
                val url = UiUtils.assetIconUrl(item.currency1)
                val imageLoader = H3.a_2.a(b.currencyIcon.context)
                val request = Q3.h_2(b.currencyIcon.context)
                request.c = url
                request.d(b.currencyIcon)
                request.c(2131231710)
                request.b(2131231710)
                imageLoader.b(request.a())

                // Each pricing value becomes one point whose x is its index: pricing [10, 12.5,
                // 11] gives (0,10), (1,12.5), (2,11). Values pass through Double to Float, so
                // 0.123456789 becomes about 0.12345679. A non-Number element throws
                // ClassCastException.
                val entries = ArrayList<p4.d_2>()
                var x = 0
                for (value in item.pricing.toList() as List<Number>) {
                    entries.add(p4.d_2(x.toFloat(), value.toDouble().toFloat()))
                    x++
                }

                val dataSet = p4.g_2(entries).apply {
                    Log.e("LineDataSet", "Circle radius cannot be < 1")
                    B = true
                    z = 100
                    C = p4.f_2.CUBIC_BEZIER
                    H = 0.2f
                    J = false
                }

                val lineData = p4.e_2(dataSet)

                // All chart gestures are switched off (scale, pinch, double tap, drag, touch), so
                // the sparkline can't be zoomed or dragged inside the list.
                b.chart.run {
                    data = lineData
                    background = null

                    axisLeft.a = false
                    axisRight.a = false
                    xAxis.a = false

                    description.f = ""
                    setScaleEnabled(false)
                    legend.a = false

                    setPinchZoom(false)
                    setTouchEnabled(false)
                    setDoubleTapToZoomEnabled(false)
                    setDragEnabled(false)

                    dataSet.j = false
                    dataSet.A = w4.f_2.c(1f)

                    g0 = true

                    // post runs after this bind returns, so the redraw also picks up the colours
                    // and fill set on dataSet below.
                    post {
                        invalidate()
                    }

                    // The line and fill follow the same rule as the change text: green above zero,
                    // red otherwise. They are looked up through the adapter's context; when it is
                    // null, the e(...) call is skipped and y is set to null.
                    if (item.change > 0) {

                        with(dataSet) {
                            f(
                                context?.resources?.getColor(R.color.chartGraphLineColorGreen)
                                    ?: R.color.chartGraphLineColorGreen
                            )
                            context?.resources?.let { e(it.getColor(R.color.chartGraphLineColorGreen)) }

                            E = context?.resources?.getColor(R.color.chartGraphLineColorGreen)
                                ?: R.color.chartGraphLineColorGreen

                            y = context?.getDrawable(R.drawable.futures_graph_green)
                        }

                    } else {
                        with(dataSet) {
                            f(
                                context?.resources?.getColor(R.color.error)
                                    ?: R.color.error
                            )
                            context?.resources?.let { e(it.getColor(R.color.error)) }
                            E = context?.resources?.getColor(R.color.error)
                                ?: R.color.error
                            y = context?.getDrawable(R.drawable.futures_graph_red)
                        }
                    }
                }
            }

            else -> {
                // Spot rows go through the same steps on the spot layout, with background and
                // starParent in place of clientLayout and mainLayout.
                val h = holder as SpotViewHolder
                val b = h.binding

                ViewStyler.applyAutoSizeRecursive(b.background)
                val item = differ.currentList[position] as Spot? ?: return

                b.background.setOnClickListener(
                    SpotClickListener(
                        h, this, b, item,
                        0
                    )
                )

                b.starParent.setOnClickListener(
                    SpotClickListener(
                        h, this, b, item,
                        1
                    )
                )

                if (favoritesEnabled) {
                    ViewStyler.show(b.starParent)
                    b.star.setImageResource(
                        if (item.favorite)
                            R.drawable.ic_star_selected
                        else
                            R.drawable.ic_star_not_selected
                    )
                } else {
                    ViewStyler.hide(b.starParent)
                    // Here the left padding goes to currencyParent, again size_xx_big in pixels.
                    b.currencyParent.setPadding(
                        UiUtils.dimenToPx(b.starParent.context, R.dimen.size_xx_big),
                        b.currencyParent.paddingTop,
                        b.currencyParent.paddingRight,
                        b.currencyParent.paddingBottom
                    )
                }

                if (item.isProgressVisible)
                    ViewStyler.show(b.progress)
                else
                    ViewStyler.hide(b.progress)

                b.currencyText.text = item.currency1
                b.currencyInBtc.text = "/${item.currency2}"

                b.change.text = UiUtils.formatSignedPercent(item.change)

                // Unlike futures, the spot price colour has no trend. Both change and last follow
                // the sign of change, so updatePrice's highlight flags never show here.
                if (item.change > 0) {
                    ViewStyler.setTextColorResource(b.change, R.color.chartGraphLineColorGreen)
                    ViewStyler.setTextColorResource(b.last, R.color.chartGraphLineColorGreen)
                } else {
                    ViewStyler.setTextColorResource(b.change, R.color.error)
                    ViewStyler.setTextColorResource(b.last, R.color.error)
                }

                // Spot prices use last, the field that updatePrice and updateList write, formatted
                // with groupPrecision.
                b.last.text = UiUtils.formatDecimal(item.groupPrecision, item.last)

                val url = UiUtils.coinIconUrl(item.currency1)
                val imageLoader = H3.a_2.a(b.coinLogo.context)
                val request = Q3.h_2(b.coinLogo.context)
                request.c = url
                request.d(b.coinLogo)
                request.c(2131231710)
                request.b(2131231710)
                imageLoader.b(request.a())

                // Only the first keyword is shown: ["Layer1", "DeFi"] shows Layer1. A null or
                // empty list sets a blank text, so a recycled view drops its old keyword.
                b.keywords.text = item.keywords?.firstOrNull()?.toString() ?: ""

                val entries = ArrayList<p4.d_2>()
                var x = 0
                for (value in item.pricing.toList() as List<Number>) {
                    entries.add(p4.d_2(x.toFloat(), value.toDouble().toFloat()))
                    x++
                }

                val dataSet = p4.g_2(entries).apply {
                    Log.e("LineDataSet", "Circle radius cannot be < 1")
                    B = true
                    z = 100
                    C = p4.f_2.CUBIC_BEZIER
                    H = 0.2f
                    J = false
                }

                val lineData = p4.e_2(dataSet)

                b.chart.run {
                    data = lineData
                    background = null

                    axisLeft.a = false
                    axisRight.a = false
                    xAxis.a = false

                    description.f = ""
                    setScaleEnabled(false)
                    legend.a = false

                    setPinchZoom(false)
                    setTouchEnabled(false)
                    setDoubleTapToZoomEnabled(false)
                    setDragEnabled(false)

                    with(dataSet) {
                        j = false
                        A = w4.f_2.c(1f)
                    }

                    g0 = true

                    post {
                        invalidate()
                    }

                    // The chart gets the same green/red colouring as in the futures branch, keyed
                    // on change.
                    if (item.change > 0) {

                        with(dataSet) {
                            f(
                                context?.resources?.getColor(R.color.chartGraphLineColorGreen)
                                    ?: R.color.chartGraphLineColorGreen
                            )
                            context?.resources?.let { e(it.getColor(R.color.chartGraphLineColorGreen)) }
                            E = context?.resources?.getColor(R.color.chartGraphLineColorGreen)
                                ?: R.color.chartGraphLineColorGreen
                            y = context?.getDrawable(R.drawable.futures_graph_green)
                        }

                    } else {

                        with(dataSet) {
                            f(
                                context?.resources?.getColor(R.color.error)
                                    ?: R.color.error
                            )
                            context?.resources?.let { e(it.getColor(R.color.error)) }
                            E = context?.resources?.getColor(R.color.error)
                                ?: R.color.error
                            y = context?.getDrawable(R.drawable.futures_graph_red)
                        }
                    }
                }
            }
        }
    }
}
