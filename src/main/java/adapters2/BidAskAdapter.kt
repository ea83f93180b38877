/*
 * Binds a list of BidsAsks rows into horizontal bar items. Each row shows its value and its price,
 * with the price drawn in the given color, plus an animated bar whose length is the row's share of
 * the largest value in the list. Tapping a bar hands an ActionDispatcher a Ref holding the
 * formatted price, together with this adapter. The caller fills `items` and sets the two scales,
 * and every bind reads them afresh.
 */
package adapters2

import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.recyclerview.widget.RecyclerView
import app.support.UiUtils
import app.support.ViewStyler
import app.veldevio.exchange.databinding.ItemHorizontalBarBinding
import app.veldevio.exchange.models.BidsAsks
import futures.ActionDispatcher
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.jvm.internal.Ref

class BidAskAdapter(
    private val color: Int,
    val listener: (Any) -> Unit
) : RecyclerView.Adapter<HorizontalBarViewHolder>() {

    /** The row-tap callback under the name the tap action calls it. */
    val onItemSelected: (Any) -> Unit get() = listener

    /**
     * Filled by the caller and read directly on each bind, so changes only show after a notify
     * call.
     */
    val items: ArrayList<BidsAsks> = ArrayList()

    /**
     * Decimal places used when truncating and formatting values at or below 10000.
     */
    var valueScale = 2
    /**
     * Decimal places used when formatting the price.
     */
    var priceScale = 2

    /**
     * Ids equal positions, so an id follows the slot rather than the row.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: HorizontalBarViewHolder, position: Int) {
        with(holder.binding) {
            val item = items[position]
            var price = "----"
            var value = "----"
            val item1 = BigDecimal(100)
            // A zero or negative value keeps the "----" placeholder, and values above 10000 use
            // the abbreviated form.
            if (item.value > BigDecimal.ZERO) {
                value = if (item.value > BigDecimal(10000))
                    UiUtils.formatAbbreviated(item.value).toString() else {
                    val value = UiUtils.truncateDecimal(valueScale, item.value)
                    UiUtils.formatBigDecimal(valueScale, value)
                }.toString()
            }
            firstText.text = value
            if (item.price > BigDecimal.ZERO) {
                price = UiUtils.formatBigDecimal(priceScale, item.price).toString()
            }
            secondText.text = price
            ViewStyler.setTextColorResource(secondText, color)
            if (item.value > BigDecimal.ZERO) {
                // Bar length is relative to the largest value in the list
                val addii = items.maxByOrNull { it.value }?.value ?: BigDecimal.ONE
                // Scaled to 0–100, with rounding at the value's own scale; value 25 against a
                // largest value of 200 gives 2500/200 = 12.5, and HALF_EVEN rounds that to 12.
                val prog = item.value.multiply(item1).divide(addii, RoundingMode.HALF_EVEN)
                    .toInt()
                // Animates from the holder's current progress, so a reused holder slides from its
                // old bar length to the new one.
                val anim = ObjectAnimator.ofInt(
                    progressIndicator, "progress",
                    progressIndicator.progress, prog
                )
                anim.duration = 500
                anim.interpolator = AccelerateDecelerateInterpolator()
                anim.start()
            } else
                progressIndicator.progress = 0

            progressIndicator.setIndicatorColor(
                UiUtils.withAlpha(
                    color,
                    rootRow.context, 20
                )
            )
            // The element stays null when the price is not positive, so a tap then carries no
            // price.
            val selectedValue = Ref.ObjectRef<String>()
            if (item.price > BigDecimal.ZERO)
                selectedValue.element = UiUtils.formatBigDecimal(priceScale, item.price).toString()
            // The tap handler receives the price Ref and this adapter, whose onItemSelected
            // forwards to the listener.
            ViewStyler.setOnClickAction(ActionDispatcher(10, selectedValue, this@BidAskAdapter), barLayout)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HorizontalBarViewHolder {
        return HorizontalBarViewHolder(
            ItemHorizontalBarBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }
}
