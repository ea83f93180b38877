/*
 * Drives RecyclerView rows for one of five row kinds, chosen once per adapter instance by
 * viewType: 0 futures positions, 1 avatars, 2 login devices, 3 networks, and any other value push
 * topics. The untyped fields items, extra and payload mean different things per kind, and
 * getItemCount, onCreateViewHolder and both bind methods cast them the same way, so each
 * constructor must store every value in the slot its kind reads. onCreateViewHolder ignores its
 * own viewType argument and uses the field, so one adapter never mixes row kinds. Position rows
 * also support a partial refresh through the payload-taking bind.
 */
package app.socket

import util.JsonUtils
import notificationsetting.NotificationSettingCallback
import app.devicehistory.DeviceHistoryCallback
import adapters2.AvatarViewHolder
import adapters2.DeviceHistoryViewHolder
import adapters2.ItemClickAction
import adapters2.ItemClickListener
import adapters2.NetworkViewHolder
import adapters2.PushTopicsViewHolder
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.support.AppHelpers
import app.support.UiUtils
import app.support.ViewStyler
import app.veldevio.exchange.R
import app.veldevio.exchange.databinding.FutureHistoryPositionItemviewBinding
import app.veldevio.exchange.databinding.ItemAvatarBinding
import app.veldevio.exchange.databinding.ItemDeviceHistoryBinding
import app.veldevio.exchange.databinding.ItemNetworkBinding
import app.veldevio.exchange.databinding.ItemPushTopicsBinding
import app.veldevio.exchange.evdavan.model.ActiveDevice
import app.veldevio.exchange.models.AvailableAvatar
import app.veldevio.exchange.models.FutureOpenPositionHistory
import app.veldevio.exchange.models.Network
import app.veldevio.exchange.models.PushTopic
import app.veldevio.exchange.models.VeldevioLocalization
import com.ixrevan.sns.internal.features.presentation.preview.photo.e_2
import androidx.core.content.res.ResourcesCompat
import java.math.BigDecimal
import ui.PositionMode

class MultiTypeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * items holds the row list for kinds 0, 2 and push topics; extra holds the localization for
     * those kinds, a Context for kind 1 and the Network list for kind 3; payload holds the
     * listener for kinds 0, 2 and push topics, the AvailableAvatar list for kind 1 and a Context
     * for kind 3. For kinds 1 and 3, items holds the listener from the generic constructor and is
     * not read by count or bind.
     */
    @JvmField val items: Any?
    @JvmField var extra: Any?
    @JvmField val payload: Any?
    val viewType: Int

    /**
     * Position-list setup: rows come from the empty ArrayList created here, which count and bind
     * read through items, so rows appear only once that same list is filled.
     */
    constructor(localization: VeldevioLocalization, listener: Function2<*, *, *>)
            :super() {
        this.viewType = 0
        this.extra = localization
        this.payload = listener
        this.items = ArrayList<FutureOpenPositionHistory>()
    }

    /**
     * Generic setup used for avatars (1) and networks (3): kind 1 needs payload to be a List of
     * AvailableAvatar and extra a Context, while kind 3 needs extra to be a List of Network and
     * payload a Context; otherwise the casts in count and bind throw ClassCastException.
     */
    constructor(extra: Any?, payload: Any?, listener: Function<*>, viewType: Int) :super() {
        this.viewType = viewType
        this.extra = extra
        this.payload = payload
        this.items = listener
    }

    /**
     * Push-topic rows get a fresh VeldevioLocalization rather than a supplied one.
     */
    constructor(listener: NotificationSettingCallback) :super() {
        // Kind 4 falls into the else branches everywhere, so any viewType outside 0 to 3 renders
        // push topics the same way.
        this.viewType = 4
        this.payload = listener
        this.items = ArrayList<PushTopic>()
        this.extra = VeldevioLocalization()
    }

    /**
     * Device-history setup: the given list is kept by reference, so later changes to it show once
     * the adapter is notified.
     */
    constructor(list: ArrayList<ActiveDevice>, context: VeldevioLocalization, listener: DeviceHistoryCallback) :super() {
        this.viewType = 2
        this.items = list
        this.extra = context
        this.payload = listener
    }

    /**
     * Each kind counts the slot that holds its list; kind 2 and the else branch both read items,
     * so the explicit 2 case returns the same as else.
     */
    override fun getItemCount(): Int {
        return when (viewType) {
            0 -> (items as ArrayList<*>).size
            1 -> (payload as List<*>).size
            3 -> (extra as List<*>).size
            2 -> (items as ArrayList<*>).size
            else -> (items as ArrayList<*>).size
        }
    }

    /**
     * Partial refresh for position rows: when a payload is present, its first element is taken as
     * the updated FutureOpenPositionHistory and only price-dependent views are rewritten, leaving
     * labels, the side badge and click handlers from the last full bind. The parameter named
     * payload shadows the payload field here. With an empty payload list, or for other kinds,
     * super falls back to the full two-argument bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payload: MutableList<Any?>) {
        when (viewType) {
            0 -> {
                val holder = holder as PositionViewHolder
                if (payload.isNotEmpty()) {
                    try {
                        val binding2 = holder.binding
                        val item = payload[0] as FutureOpenPositionHistory
                        val fundingText = binding2.textView25
                        val realizedText = binding2.textView26
                        val contractValueText = binding2.textView27
                        val valueText = binding2.textView2
                        val sizeText = binding2.textView3

                        fundingText.text = item.currentPrice.toString()
                        contractValueText.text = UiUtils.formatDecimal(2,item.pnl)
                        realizedText.text = UiUtils.formatDecimal(2, item.roe) + "%"

                        // Netting mode shows the liquidation label and value, with "--" when the
                        // price is zero or negative; other modes hide both as INVISIBLE, so the
                        // row keeps its layout space. The full bind applies the same rule, so both
                        // paths agree.
                        val isNetting = item.positionMode == PositionMode.AVERAGE.value
                        if(!isNetting) {
                            sizeText.visibility = View.INVISIBLE
                            valueText.visibility = View.INVISIBLE
                        }else {
                            ViewStyler.show(sizeText)
                            ViewStyler.show(valueText)
                            sizeText.text = (extra as VeldevioLocalization).liqPrice
                            valueText.text = if (item.liquidationPrice > BigDecimal.ZERO){
                                UiUtils.formatDecimal(2, item.liquidationPrice).toString()
                            }else{
                                "--"
                            }
                        }
                        // A PnL of exactly 0 counts as not positive and is shown red, the same as
                        // a loss; ROE below follows the same rule.
                        if (BigDecimal(item.pnl.toString()) > BigDecimal.ZERO) {
                            ViewStyler.setTextColorResource(contractValueText, R.color.green)
                        } else {
                            ViewStyler.setTextColorResource(contractValueText, R.color.red)
                        }
                        if (BigDecimal(item.roe.toString()) > BigDecimal.ZERO) {
                            ViewStyler.setTextColorResource(realizedText, R.color.green)
                        } else {
                            ViewStyler.setTextColorResource(realizedText, R.color.red)
                        }

                        val pnlText = binding2.textView18
                        pnlText.text = UiUtils.formatDecimal(2,item.calculatedMargin)


                        val marginText = binding2.textView23
                        // Take-profit and stop-loss show "--" both when the value is null and when
                        // its text form is the string "null", so that placeholder is never
                        // displayed literally.
                        if (item.takeProfit == null) marginText.text = "--"
                        else {
                            if (item.takeProfit.toString() == "null") marginText.text = "--"
                            else {
                                marginText.text = item.takeProfit.toString()
                            }
                        }

                        val feeText = binding2.textView24
                        if (item.stopLoss == null) feeText.text = "--"
                        else {
                            if (item.stopLoss.toString() == "null") feeText.text = "--"
                            else {
                                feeText.text = item.stopLoss.toString()
                            }
                        }

                    } catch (e: IndexOutOfBoundsException) {
                        // ignored
                    }
                } else  {
                    super.onBindViewHolder(holder, position, payload)
                }
            }
            else  -> {
                super.onBindViewHolder(holder, position, payload)
            }
        }
    }

    /**
     * Row type comes from this.viewType, not the parameter; since getItemViewType is not
     * overridden in this class, the parameter is the default 0 anyway.
     */
    override fun onCreateViewHolder(v: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (this.viewType) {
            0 -> PositionViewHolder(
                FutureHistoryPositionItemviewBinding.inflate(
                    LayoutInflater.from(
                        v.context
                    ), v, false
                )
            )
            1 -> AvatarViewHolder(
                ItemAvatarBinding.inflate(
                    LayoutInflater.from(
                        v.context
                    ), v, false
                )
            )
            3 -> NetworkViewHolder(
                ItemNetworkBinding.inflate(
                    LayoutInflater.from(
                        v.context
                    ), v, false
                )
            )
            2 -> DeviceHistoryViewHolder(
                ItemDeviceHistoryBinding.inflate(
                    LayoutInflater.from(v.context), v, false
                )
            )
            else -> PushTopicsViewHolder(
                ItemPushTopicsBinding.inflate(
                    LayoutInflater.from(v.context), v, false
                )
            )
        }
    }

    /**
     * Full bind: sets every label and value for the row kind, attaches click handlers that capture
     * the current position or item, and applies colours. Branches set both states of visibility,
     * colour and font because recycled holders keep whatever the last bind left.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            0 -> {
                val holder = holder as PositionViewHolder
                val item = (items as ArrayList<FutureOpenPositionHistory>)[position]
                val binding = holder.binding
                val localization = extra as VeldevioLocalization
                binding.textView1.text = localization.marketPrice

                val isNetting = item.positionMode == PositionMode.AVERAGE.value
                val valueText = binding.textView2
                val sizeText = binding.textView3
                if(!isNetting) {
                    sizeText.visibility = View.INVISIBLE
                    valueText.visibility = View.INVISIBLE
                }else {
                    ViewStyler.show(sizeText)
                    ViewStyler.show(valueText)
                    sizeText.text = localization.liqPrice
                    valueText.text = if (item.liquidationPrice > BigDecimal.ZERO){
                        UiUtils.formatDecimal(2, item.liquidationPrice).toString()
                    }else{
                        "--"
                    }

                }
                // Localization strings are format patterns: size and futureMargin each receive one
                // argument, either the first currency or the fixed "USD".
                binding.textView4.text = String.format(localization.size, item.currency1)
                binding.textView5.text = String.format(localization.futureMargin, "USD")
                binding.textView6.text = String.format(localization.futureMargin, item.currency1)
                binding.textView7.text = JsonUtils.join(localization.pnl_Text, "(USD)")
                binding.textView8.text = localization.roe
                binding.textView9.text = localization.editTPSl
                binding.textView10.text = localization.closePositionFuture

                binding.textView11.text = localization.futureTakeProfit
                binding.textView12.text = localization.futureStopLoss
                // Leverage text loses its fractional part, e.g. "10.00" becomes "10X" and "25"
                // becomes "25X".
                binding.textView13.text = String.format(
                    localization.futureHistorySymbol,
                    item.displayName,
                    item.leverage.split(".")[0] + "X"
                )
                binding.textView14.text = String.format(localization.futureOrderId, item.orderId)
                binding.textView15.text = localization.entryPrice

                binding.textView16.text = item.entry
                binding.textView17.text = item.size
                val pnlText = binding.textView18
                pnlText.text = UiUtils.formatDecimal(2,item.calculatedMargin)
                binding.textView19.text = localization.positionModeType
                binding.textView20.text =
                    if (item.positionMode == PositionMode.AVERAGE.value) localization.netting else localization.hedging

                // Only the exact side "b" counts as buy/long; any other value, including an
                // uppercase letter, renders as sell/short.
                val isBuy = item.side == "b"
                val profitText = binding.textView21
                if (isBuy) {
                    profitText.text = localization.buyLong
                    ViewStyler.setRoundedBackground(profitText, R.color.logoPrimary, R.color.logoPrimary, 50)
                } else {
                    profitText.text = localization.sellShort
                    ViewStyler.setRoundedBackground(profitText, R.color.sellBgColor, R.color.sellBgColor, 50)
                }
                ViewStyler.setTextColorResource(profitText, if (item.side == "b") R.color.green else R.color.red)

                val exitPriceText = binding.textView9
                ViewStyler.setTextColorResource(exitPriceText, R.color.white)
                ViewStyler.setRoundedBackground(exitPriceText, R.color.actionButtonColor, R.color.actionButtonColor, 16)
                // The edit TP/SL and close-position buttons share PositionClickHandler and are
                // told apart by the last argument, 0 for textView9 and 1 for textView10, with
                // holder, binding and item captured at bind time.
                ViewStyler.setOnClickAction(PositionClickHandler(holder, this, binding, item, 0), exitPriceText)

                val priceText = binding.textView10
                ViewStyler.setTextColorResource(priceText, R.color.white)
                ViewStyler.setRoundedBackground(priceText, R.color.actionButtonColor, R.color.actionButtonColor, 16)
                ViewStyler.setOnClickAction(PositionClickHandler(holder, this, binding, item, 1), priceText)

                val liqText = binding.textView22
                liqText.text = BigDecimal(item.margin).toString()

                val marginText = binding.textView23
                if (item.takeProfit == null) marginText.text = "--"
                else {
                    if (item.takeProfit.toString() == "null") marginText.text = "--"
                    else {
                        marginText.text = item.takeProfit.toString()
                    }
                }

                val feeText = binding.textView24
                if (item.stopLoss == null) feeText.text = "--"
                else {
                    if (item.stopLoss.toString() == "null") feeText.text = "--"
                    else {
                        feeText.text = item.stopLoss.toString()
                    }
                }

                val fundingText = binding.textView25
                val realizedText = binding.textView26
                val contractValueText = binding.textView27

                fundingText.text = item.currentPrice.toString()
                contractValueText.text = UiUtils.formatDecimal(2,item.pnl)
                realizedText.text = UiUtils.formatDecimal(2, item.roe) + "%"
                if (BigDecimal(item.pnl.toString()) > BigDecimal.ZERO) {

                    ViewStyler.setTextColorResource(contractValueText, R.color.green)
                } else {

                    ViewStyler.setTextColorResource(contractValueText, R.color.red)
                }
                if (BigDecimal(item.roe.toString()) > BigDecimal.ZERO) {
                    ViewStyler.setTextColorResource(realizedText, R.color.green)
                } else {
                    ViewStyler.setTextColorResource(realizedText, R.color.red)
                }
            }
            1 -> {
                val holder = holder as AvatarViewHolder
                val binding = holder.binding

                holder.binding.rootView.setOnClickListener(
                    e_2(
                    holder,
                    this,
                    position,
                    2
                ))
                // Avatar rows read their list from payload and need extra to be a Context for
                // image loading, with R.drawable.ic_avatar passed alongside the URL; the image
                // view's background is cleared first.
                val item = (payload as List<*>)[position] as AvailableAvatar
                val imageView = binding.avatarImage
                imageView.background = null
                AppHelpers.loadImage(extra as Context, item.url , imageView, R.drawable.ic_avatar)
                // Selection only changes the gradient's end colour: btnSelectedColor when
                // selected, bgColor otherwise.
                if(item.isSelected) {
                    ViewStyler.setGradientBackground(binding.rootView, R.color.bgColor, R.color.btnSelectedColor)
                } else {
                    ViewStyler.setGradientBackground(binding.rootView, R.color.bgColor, R.color.bgColor)
                }
            }
            2 -> {
                val binding = (holder as DeviceHistoryViewHolder).binding
                ViewStyler.applyAutoSizeRecursive(binding.rootLayout)
                // ItemClickAction receives the position passed to this bind.
                ViewStyler.setOnClickAction(ItemClickAction(this, position), binding.eighthText)
                val item = (items as ArrayList<ActiveDevice>)[position]
                // Only a loginType of exactly "Mobile" gets the phone icon; every other value,
                // including null, gets the computer icon.
                val drawableRes: Int = if (item.loginType == "Mobile") R.drawable.ic_phone else R.drawable.ic_computer
                ViewStyler.setDrawableResource(binding.fourthText, drawableRes)
                val localization = extra as VeldevioLocalization
                binding.thirdText.text = localization.location
                binding.firstText.text = localization.ipAddress
                binding.secondText.text = localization.lastActive
                binding.fourthText.text = item.device
                // The timestamp goes through UiUtils.reformatDate with the "yyyy-MM-dd/HH:mm"
                // pattern.
                binding.sixthText.text = UiUtils.reformatDate(item.timestamp, "yyyy-MM-dd/HH:mm")
                binding.seventhText.text = item.country
                binding.fifthText.text = item.ip
                ViewStyler.setRoundedBackground(binding.eighthText, R.color.secondaryBGColor,
                    R.color.deleteBtnColor, 100)
            }
            3 -> {
                val holder = holder as NetworkViewHolder
                val binding = holder.binding
                ViewStyler.applyAutoSizeRecursive(binding.rootView)
                val myTypeFace = binding.networkNameText

                val myTypeFace2 = binding.networkCodeText
                // Network rows swap the roles: payload is the Context used to load the two fonts,
                // and extra is the Network list.
                val context = payload as Context
                val typeface = ResourcesCompat.getFont(context, R.font.font_bold_network)
                val typeface2 = ResourcesCompat.getFont(context, R.font.font_semibold_network)
                holder.binding.rootView.setOnClickListener(ItemClickListener(holder, this, binding, position, 3))
                val item = (extra as List<Network>)[position]

                myTypeFace.text = item.network.toString()
                // The code line is always cleared, so only the network name shows.
                myTypeFace2.text = ""

                val myCornerShape = binding.rootView
                // Selected rows get the bold font and selected colours, others the semibold font
                // and plain colours, so both background and font are reset on every bind.
                if(item.isSelected) {
                    ViewStyler.setRoundedBackground(myCornerShape, R.color.networkSelectedColor, R.color.listHeaderColor, 20)
                    myTypeFace.typeface = typeface
                } else {
                    ViewStyler.setRoundedBackground(myCornerShape, R.color.modalBGColor ,R.color.secondaryTextColor ,20)
                    myTypeFace.typeface = typeface2
                }
            }
            else -> {
                val holder = holder as PushTopicsViewHolder
                val binding = holder.binding
                ViewStyler.applyAutoSizeRecursive(binding.rootLayout)
                // ItemClickListener receives code 5 for push-topic clicks, as against 3 for
                // network clicks, along with the holder, binding and position.
                holder.binding.rootLayout.setOnClickListener(ItemClickListener(holder, this, position, binding, 5))
                val item = (items as ArrayList<PushTopic>)[position]
                var topic = item.title
                val localization = extra as VeldevioLocalization
                // Two known English titles are swapped for localized text; any other title is
                // shown as received.
                topic = if (topic == "Price alerts") localization.priceAlerts
                else if (topic == "Veldevio news") localization.veldevioNews else topic
                binding.titleText.text = topic
                val isSwitchOn = item.isSubscribed
                // The checkbox icon mirrors isSubscribed: selected when subscribed, unselected
                // otherwise.
                binding.iconImage.setImageResource(if (isSwitchOn) {
                    R.drawable.ic_checkbox_selected
                }else R.drawable.ic_checkbox_unselected)
            }
        }
    }
}
