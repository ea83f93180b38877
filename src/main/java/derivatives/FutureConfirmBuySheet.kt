/*
 * Shows a bottom sheet that confirms a futures order using only values passed in by the caller.
 * onCreateView inflates and keeps the binding. onViewCreated then fills it in two passes: first
 * the localized labels, the buy or sell styling and the click and check handlers, then the coin
 * icon, the pair, leverage, fees, prices and order kind. The handlers it registers are given the
 * sheet itself as their first argument, along with an integer.
 */
package derivatives

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.support.UiUtils
import app.support.ViewStyler
import app.veldevio.exchange.databinding.BottomSheetFutureConfirmBuyBinding
import app.veldevio.exchange.models.Future
import app.veldevio.exchange.models.VeldevioLocalization
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import coil.size.Scale
import imagerequest.ImageRequestBuilder
import imageloader.ImageLoaders
import listeners.CheckChangeHandler
import text.StringUtils
import ui.NotificationStyleB
import ui.OrderKind
import ui.PositionMode
import java.math.BigDecimal
import java.math.RoundingMode

class FutureConfirmBuySheet(
    val localization: VeldevioLocalization,
    val future: Future,
    val orderType: String,
    val quantity: BigDecimal,
    val orderPrice: String,
    val leverage: String,
    val limitPrice: String,
    val profitLoss: BigDecimal,
    val orderKind: OrderKind,
    val executionType: String,
    val triggerPrice: String,
    val fee: String,
    val isBuy: Boolean,
    @JvmField val onConfirm: (Boolean) -> Unit
) : BottomSheetDialogFragment() {

    @JvmField var firstShow = true

    /**
     * Set in onCreateView; onViewCreated dereferences it with !!, so the views must not be touched
     * before inflation.
     */
    var binding: BottomSheetFutureConfirmBuyBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent and attachToParent false; the fragment attaches the returned
        // root itself.
        binding = BottomSheetFutureConfirmBuyBinding.inflate(inflater, null, false)
        return binding?.root!!

    }

    override fun getTheme() = 2132082989

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        binding!!.apply {
            o.text = localization.confirmOrder
            i.text = localization.orderDetails
            l.text = localization.positionMode
            j.text = localization.orderPrice
            // The unit suffixes differ: margin and fee labels name the pair's second currency, and
            // quantity names the first, matching the pair shown as currency1 / currency2.
            h.text = localization.margin + "(${future.currency2})"
            k.text = localization.orderQuantity + "(${future.currency1})"
            f.text = localization.estimatedFee + "(${future.currency2})"
            g.text = localization.estimatedLiqPrice
            n.text = localization.takeProfit
            m.text = localization.stopLoss
            b.text = localization.dontAskConfirmation


            // isBuy picks both this label and the colour resources used below.
            val textbuy = if (isBuy) localization.buyLong else localization.sellShort
            s.text = textbuy

            if (isBuy) {
                ViewStyler.setRoundedBackground(s, 2131100724, 2131100724, 50)
                ViewStyler.setRoundedBackground(D, 2131099698, 2131099698, 16)
                ViewStyler.setTextColorResource(D, 2131100724)
                b.setOnCheckedChangeListener(CheckChangeHandler(this@FutureConfirmBuySheet, 4))
            } else {
                ViewStyler.setRoundedBackground(s, 2131099766, 2131099766, 50)
                ViewStyler.setRoundedBackground(D, 2131099684, 2131099684, 16)
                ViewStyler.setTextColorResource(D, 2131099766)
                b.setOnCheckedChangeListener(CheckChangeHandler(this@FutureConfirmBuySheet, 4))
            }



            // The two DismissAction instances differ only in their second argument, 0 versus 1, so
            // one handler class serves both clicks.
            ViewStyler.setOnClickAction(DismissAction(this@FutureConfirmBuySheet, 0), s)

            ViewStyler.setOnClickAction(DismissAction(this@FutureConfirmBuySheet, 1), d)

            // Lets back presses and outside taps close the sheet.
            isCancelable = true
        }

        binding!!.apply {
            // Load the coin icon into the header image
            val imageUrl = UiUtils.assetIconUrl(future.currency1)
            val imageLoader = ImageLoaders.get(e.context)
            val request = ImageRequestBuilder(e.context)
            request.data = imageUrl
            request.target(e)
            request.placeholder(2131231710)
            request.error(2131231710)
            request.scale = Scale.FILL
            imageLoader.enqueue(request.build())
            t.text = future.currency1
            u.text = "/" + future.currency2
            p.text = "X${leverage}"
            // Commission is treated as a percent and divided by 100 before it is multiplied by
            // quantity. For example, commission 0.05 and quantity 200 give 0.0005 × 200 = 0.1,
            // formatted with 6 decimals.
            val converted = future.commission.toDouble() / 100
            val convertdBigDecimal = converted.toBigDecimal()
            val feeString = UiUtils.formatDecimal(6, convertdBigDecimal.multiply(quantity))

            v.text = feeString
            A.text = executionType
            x.text = orderPrice
            y.text = orderType

            C.text = triggerPrice

            // The fee string passed in by the caller is shown through StringUtils.truncate,
            // separately from the estimate computed above.
            val feeResult = StringUtils.truncate(1, fee)
            B.text = feeResult

            // A trigger price of exactly "--" gets one colour resource, and any other value gets
            // the other.
            if (triggerPrice == "--") {
                ViewStyler.setTextColorResource(C, 2131100746)
            } else {
                ViewStyler.setTextColorResource(C, 2131100724)
            }

            if (StringUtils.isDefault(false, fee, "--")) {
                ViewStyler.setTextColorResource(B, 2131100746)
            } else {
                ViewStyler.setTextColorResource(B, 2131100724)
            }

            // A non-zero profit or loss is cut toward zero to 2 decimals, not rounded: 12.349
            // becomes 12.34 and -1.005 becomes -1.00. The comparison uses BigDecimal equality,
            // which counts scale, so 0.00 is printed as 0.00 rather than "--".
            val profit = if (profitLoss != BigDecimal.ZERO) {
                profitLoss.setScale(2, RoundingMode.DOWN).toString()
            } else "--"
            w.text = profit

            // Shown only when executionType equals the AVERAGE position mode's value; otherwise
            // hidden.
            val shouldShow = executionType == PositionMode.AVERAGE.value
            if (shouldShow) ViewStyler.show(c) else ViewStyler.hide(c)

            // An orderKind of NotificationStyleB.secondary is shown as a market order. The price
            // cell shows the market label instead of limitPrice, and the side text reads market
            // plus buy or sell.
            if (orderKind == NotificationStyleB.secondary) {
                val type =
                    if (isBuy) localization.buy else localization.sell
                D.text = localization.market + " " + type
                z.text = localization.market
            } else {
                val type =
                    if (isBuy) localization.buy else localization.sell
                D.text = localization.limit + " " + type

                z.text = limitPrice
            }
        }
    }


}
