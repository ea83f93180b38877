/*
 * Binds one kind of paged history row per adapter instance: future orders, future trades, future
 * transactions, logins, referral rewards, spot trades or notifications. The viewType fixed at
 * construction picks both the layout that onCreateViewHolder inflates and the branch of
 * onBindViewHolder that fills it, so every row in one adapter uses the same holder class. The
 * secondary constructors pick a diff callback from the companion and put either the localization
 * or an action handler into the shared localization field. The bind branches cast that field back
 * to what they need. Futures rows arrive as positional lists and the other kinds as model objects.
 */
package adapters2

import androidx.paging.PagingDataAdapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import app.orders.tabs.ItemDiffCallback as TypedItemCallback

import app.referral.ActionHandler
import app.support.AppHelpers
import app.support.UiUtils
import app.support.ViewStyler

import app.veldevio.exchange.R
import app.veldevio.exchange.databinding.FutureOrderHistoryItemviewBinding
import app.veldevio.exchange.databinding.FutureTradeHistoryItemviewBinding
import app.veldevio.exchange.databinding.FutureTransactionItemviewBinding
import app.veldevio.exchange.databinding.ItemLoginHistoryBinding
import app.veldevio.exchange.databinding.ItemNotificationBinding
import app.veldevio.exchange.databinding.ItemReferralDetailsBinding
import app.veldevio.exchange.databinding.ItemTradeHistoryBinding
import app.veldevio.exchange.models.LoginHistory
import app.veldevio.exchange.models.Notification
import app.veldevio.exchange.models.ReferralDataResult
import app.veldevio.exchange.models.TradeHistory
import app.veldevio.exchange.models.VeldevioLocalization

import ui.PositionMode

import java.util.Locale

import kotlin.math.absoluteValue

/**
 * The primary constructor takes the diff callback directly. A viewType outside the companion codes
 * both inflates and binds as a notification row.
 */
class HistoryAdapter(
  diffCallback: DiffUtil.ItemCallback<Any>,
  val viewType: Int
) : PagingDataAdapter<Any, RecyclerView.ViewHolder>(diffCallback) {

  /**
   * Holds a VeldevioLocalization from the first constructor or an ActionHandler from the
   * notification one; each bind branch casts it to the type its constructor stored.
   */
  @JvmField var localization: Any? = null

  /** The load states of the pages, under the name the history screens collect them by. */
  val stateFlow get() = loadStateFlow

  /**
   * Any view type not matched here is diffed with FUTURE_ORDER_DIFF, and that includes
   * FUTURE_ORDER_HISTORY, REFERRAL_DETAILS and TRADE_HISTORY.
   */
  constructor(localization: VeldevioLocalization, viewType: Int) : this(
    when (viewType) {
      FUTURE_TRADE_HISTORY -> FUTURE_TRADE_DIFF
      FUTURE_TRANSACTION_HISTORY -> FUTURE_TRANSACTION_DIFF
      LOGIN_HISTORY -> LOGIN_HISTORY_DIFF
      else -> FUTURE_ORDER_DIFF
    },
    viewType
  ) {
    this.localization = localization
  }

  /**
   * Always builds a notification adapter with NOTIFICATION_DIFF. The handler goes into
   * localization, so this adapter holds no VeldevioLocalization.
   */
  constructor(actionHandler: ActionHandler) : this(NOTIFICATION_DIFF, NOTIFICATIONS) {
    this.localization = actionHandler
  }

  override fun onBindViewHolder(
    holder: RecyclerView.ViewHolder,
    position: Int
  ) {

    // Switches on the adapter's own viewType, not on a per-item type, so the holder cast in each
    // branch matches what onCreateViewHolder made for the same value. getItem returns null for a
    // placeholder.
    when (viewType) {

      FUTURE_ORDER_HISTORY -> {
        val futureOrderHistoryViewHolder = holder as FutureOrderHistoryViewHolder
        // Positional order record: 0 id, 2 side, 3 price, 4 amount, 5 average price, 6 PnL, 11
        // status, 12 order type, 13 trigger, 14 date, 15 symbol, 16 position mode.
        val transferData = getItem(position) as ArrayList<*>?
        with(futureOrderHistoryViewHolder.binding) {
          val language = localization as VeldevioLocalization
          if (transferData != null) {
            orderIdText.text = String.format(language.futureOrderId,transferData[0])
            symbolText.text = transferData[15].toString()
            val side = transferData[2].toString()
            // Only the exact code "b" counts as a buy. Any other side, including a null entry read
            // as "null", shows as sell/short.
            val isBuy = side == "b"

            if(isBuy){
             sideText.text = language.buyLong
              ViewStyler.setTextColorResource(sideText, R.color.Green)
              ViewStyler.setRoundedBackground(sideText, R.color.LightGreen, R.color.LightGreen, 25)
            }
            else
            {
              sideText.text = language.sellShort
              ViewStyler.setTextColorResource(sideText, R.color.Red)
              ViewStyler.setRoundedBackground(sideText, R.color.LightRed, R.color.LightRed, 25)

            }

            priceText.text = transferData[3].toString()
            amountText.text = transferData[4].toString()
            pnlText.text = transferData[6].toString()
            avgPriceText.text=transferData[5].toString()
            // Known trigger codes map to localized labels and unknown ones are shown raw.
            // Otherwise the view is hidden. Both branches reset it because a recycled holder keeps
            // the previous row's text and visibility.
            if(transferData[13] != null && UiUtils.isNotEmpty(transferData[13].toString())) {
              ViewStyler.show(triggerText)
              triggerText.text= when (transferData[13].toString()) {
                "stoploss" -> {
                  language.stopLoss
                }
                "takeprofit" -> {
                  language.takeProfit
                }
                "liquidated" -> {
                  language.historyLiquidated
                }

                else -> {
                  transferData[13].toString()
                }

              }
            } else {
              triggerText.text = ""
              triggerText.visibility = View.GONE
            }


            // Capitalises only the first character with the default locale, so "limit" becomes
            // "Limit".
            typeText.text = transferData[12].toString().replaceFirstChar {
              if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
            }
            // localizeStatus gets the raw status, while the colour below is chosen from its
            // lower-cased form.
            statusValueText.text = AppHelpers.localizeStatus(transferData[11].toString(),language)
            // Both spellings "Cancelled" and "Canceled" are red, matched without regard to case;
            // unlisted statuses leave the current colour.
            when (transferData[11].toString().lowercase(Locale.ROOT)) {
              "completed" -> {
                ViewStyler.setTextColorResource(statusValueText, R.color.Green)
              }

              "processing" -> {
                ViewStyler.setTextColorResource(statusValueText, R.color.LightYellow)
              }
              "cancelled" -> {
                ViewStyler.setTextColorResource(statusValueText, R.color.Red)
              }

              "rejected" -> {
                ViewStyler.setTextColorResource(statusValueText, R.color.Red)
              }
              "filled" -> {
                ViewStyler.setTextColorResource(statusValueText, R.color.Green)
              }
              "pending" -> {
                ViewStyler.setTextColorResource(statusValueText, R.color.LightYellow)
              }

              "canceled" -> {
                ViewStyler.setTextColorResource(statusValueText, R.color.Red)
              }

              "escalated" -> {
                ViewStyler.setTextColorResource(statusValueText, R.color.LightYellow)
              }

              else ->{}
            }

            dateText.text = UiUtils.reformatDate(transferData[14].toString(), "yyyy-MM-dd/HH:mm")
            if(transferData[16] != null && UiUtils.isNotEmpty(transferData[16].toString()))
            {
              // A value equal to PositionMode.AVERAGE.value means netting, any other non-empty
              // value hedging; a null or empty value clears the text.
              modeText.text=if(transferData[16].toString()==PositionMode.AVERAGE.value)
                language.netting else language.hedging
            } else {
              modeText.text = ""
            }
          }
          // These labels are set outside the null check, so a placeholder row still gets its
          // labels beside whatever values the holder last showed.
          entryPriceText.text= language.entryPrice

          orderQtyText.text= language.orderQty
          filledQtyText.text=language.filledQty

          unfilledQtyText.text=language.unfilledQty
          orderTypeText.text=language.orderType
          statusLabelText.text=language.status
          timeStampText.text=language.timeStamp
          positionModeText.text=language.positionModeType


        }


      }

      FUTURE_TRADE_HISTORY -> {
        val futureTradeHistoryViewHolder = holder as FutureTradeHistoryViewHolder
        // Positional trade record: 1 order id, 5 side, 6 fee, 7 fill, 9 state, 10 date, 11 action,
        // 12 profit, 13 quantity, 14 position mode.
        val tradeData = getItem(position) as ArrayList<*>?
        if (tradeData != null) {
          with(futureTradeHistoryViewHolder.binding) {
            val language = localization as VeldevioLocalization
            priceText.text = language.price
            amountText.text = language.amount
            pnlText.text = language.pnl_Text
            descriptionText.text = language.description
            commissionText.text = language.commission
            timeStampText.text = language.timeStamp
            positionModeText.text = language.positionModeType
            // Unlike the order branch, a null or unmatched mode shows hedging instead of clearing
            // the text.
            modeText.text=if (tradeData[14]!=null && tradeData[14].toString()
              == PositionMode.AVERAGE.value)
              language.netting else language.hedging

            orderIdText.text = String.format(language.futureOrderId,tradeData[1])

            val side = tradeData[5].toString()

            val isBuy = side == "b"

            if(isBuy){
              sideText.text = language.buyLong
              ViewStyler.setTextColorResource(sideText, R.color.Green)
              ViewStyler.setRoundedBackground(sideText, R.color.LightGreen, R.color.LightGreen, 25)
            }
            else
            {
              sideText.text = language.sellShort
              ViewStyler.setTextColorResource(sideText, R.color.Red)
              ViewStyler.setRoundedBackground(sideText, R.color.LightRed, R.color.LightRed, 25)

            }
            quantityText.text = tradeData[13].toString()
            fillText.text = tradeData[7].toString()
            feeText.text = tradeData[6].toString()

            // The take-profit and stop-loss codes drop every colon from their labels, and "IN"
            // means open. Any other code, null included, shows close.
            actionText.text = when (tradeData[11].toString()) {
              "takeprofit" -> language.futureTakeProfit.replace(":", "")
              "stoploss" -> language.futureStopLoss.replace(":", "")
              "IN" -> language.open
              else -> language.close
            }
            dateText.text = UiUtils.reformatDate(tradeData[10].toString(), "yyyy-MM-dd/HH:mm")
            stateText.text = tradeData[9].toString()
            // Shows the absolute value, so "-12.50" becomes "12.5". Double.toString uses exponent
            // form from ten million upward, and a non-numeric value shows "--".
            val profitValue = tradeData[12].toString().toDoubleOrNull()
            profitText.text = profitValue?.absoluteValue?.toString() ?: "--"



          }
        }
      }

      FUTURE_TRANSACTION_HISTORY -> {
        val futureTransactionHistoryViewHolder = holder as FutureTransactionViewHolder
        val transactionData = getItem(position) as ArrayList<*>?
        if (transactionData != null) {
          with(futureTransactionHistoryViewHolder.binding) {
            val language = localization as VeldevioLocalization
            // Views are filled by layout slot, not by their ids. titleText and quantityText get
            // labels, dateText the order id, subtitleText the absolute amount, amountText the
            // status and priceText the date.
            titleText.text = language.amount
            quantityText.text=language.timeStamp
            // Joins entry 7 with the integer part of entry 3, so "BTCUSDT" and "20.0" give
            // "BTCUSDT-20X".
            totalText.text= "${transactionData[7]}-${transactionData[3].toString().split(".")[0]}X"
            // Cuts at the first dot, so an id read back as "1234.0" prints as "1234".
            val id = String.format(language.futureOrderId , transactionData[0].toString().split(".")[0])
            dateText.text=id
            // Absolute value of entry 4, or "--" when it does not parse as a number.
            subtitleText.text = transactionData[4].toString().toDoubleOrNull()?.absoluteValue?.toString() ?: "--"
            amountText.text= AppHelpers.localizeStatus(transactionData[5].toString(), language)
            priceText.text =UiUtils.reformatDate(transactionData[6].toString(),"yyyy-MM-dd/HH:mm")

            statusText.text=language.positionModeType
            // A null or unmatched mode shows hedging, the same as in the trade branch.
            feeText.text=if (transactionData[13]!=null && transactionData[13].toString()
              == PositionMode.AVERAGE.value)
              language.netting else language.hedging
            ViewStyler.setRoundedBackground(amountText, R.color.LightBlue, R.color.LightBlue, 20)
          }
        }
      }

      LOGIN_HISTORY -> {
        val loginHistoryViewHolder = holder as LoginHistoryViewHolder
        val data = getItem(position) as LoginHistory?
        with(loginHistoryViewHolder.binding) {
          // Auto-sizing runs on every bind, before the null check, so placeholders get it too.
          ViewStyler.applyAutoSizeRecursive(this.rootView)
          if (data != null) {
            // Only the exact string "Mobile" selects the phone icon. Every other device type, null
            // included, gets the desktop icon.
            if (data.deviceType == "Mobile") {
              ViewStyler.setDrawableResource(deviceText, R.drawable.mobile)
            } else {
              ViewStyler.setDrawableResource(deviceText, R.drawable.desktop_new)
            }
            val language = localization as VeldevioLocalization
            // Labels and values sit in views whose ids name other fields: dateText holds the
            // location label, ipText the time label and statusText the login date.
            val location=language.location
            dateText.text = location
            ipText.text = language.time
            locationText.text = data.country
            deviceText.text = data.device
            statusText.text = UiUtils.reformatDate(data.timestamp, "yyyy-MM-dd/HH:mm")

          }
        }
      }

      REFERRAL_DETAILS -> {
        val referralDetailsViewHolder = holder as ReferralDetailsViewHolder
        with(referralDetailsViewHolder.binding) {
          ViewStyler.applyAutoSizeRecursive(this.rootLayout)
          val data = getItem(position) as ReferralDataResult?
          if (data != null) {
            creditDateText.setText(UiUtils.reformatDate(data.creditDate, "yyyy-MM-dd/HH:mm"))
            // Amount and coin are joined by a space, giving for example "5 USDT".
            amountText.text = "${data.amount} ${data.coin}"
            convertedText.text = data.converted
            tradeFromText.text = data.tradeFrom
            totalTradesText.text = data.totalTrades.toString()
            // Unlike the order branch, labels are set only when the item has loaded.
            val language = localization as VeldevioLocalization
            dateLabelText.text = language.date
            commissionLabelText.text = language.commission
            tradeTypeLabelText.text = language.tradeType
            numberTradeLabelText.text = language.numberTrade
          }
        }
      }

      TRADE_HISTORY -> {

        val viewholder = holder as TradeHistoryViewHolder
        val item = getItem(position) as TradeHistory?

        with(viewholder.binding) {

          // A null placeholder leaves the holder exactly as it was last bound.
          item?.let {

            val language = localization as VeldevioLocalization

            // The price and total labels carry the second currency and the executed label the
            // first, giving for example "Price (USDT)".
            priceText.text = ("${language.price} (${it.currency2})")
            executedText.text = ("${language.executed} (${it.currency1})")
            feeText.text = language.fee
            totalText.text = ("${language.total} (${it.currency2})")

            orderIdText.text = (language.orderId)
            tradeIdText.text = (language.tradeId)

            symbolText.text = it.symbol
            timeText.text =
              UiUtils.reformatDate(it.timestamp, "yyyy-MM-dd/HH:mm")

            // toPlainString keeps price and quantity out of exponent notation.
            priceValueText.text = ("${it.p.toPlainString()}")
            tradeIdValueText.text = it.tradeid
            idText.text = it.id
            quantityText.text = it.q.toPlainString()

            feeStringText.text = it.feeString

            var side: String

            // Side 0 is a buy and any other value is a sell.
            if (it.s == 0) {
              ViewStyler.setTextColorResource(sideText, R.color.Green)
              ViewStyler.setRoundedBackground(
                sideText,
                R.color.LightGreen,
                R.color.LightGreen,
                100
              )
              side = language.buy.toString()
            } else {
              ViewStyler.setTextColorResource(sideText, R.color.Red)
              ViewStyler.setRoundedBackground(
                sideText,
                R.color.LightRed,
                R.color.LightRed,
                100
              )
              side = language.sell.toString()
            }






            // Maps m, l and sl to localized order types. An unknown code yields an empty string,
            // so the pill reads "/" followed by the side.
            val ordertype = when (it.ordertype) {

              "m" -> language.market.toString()

              "l" -> language.limit.toString()


              "sl" -> language.stopLimit.toString()


              else -> {
                ""
              }}

            sideText.text = ("$ordertype/$side")
            // Price times quantity through BigDecimal.multiply, whose scale is the sum of both
            // scales, so 1.50 times 2.0 gives "3.000".
            totalValueText.text = (it.p.multiply(it.q)).toString()

          }
        }
      }
      else -> {

        // Reached for NOTIFICATIONS and for any viewType no earlier branch matches.
        val viewholder = holder as NotificationViewHolder
        val data = getItem(position) as Notification?

        with(viewholder.binding) {
          if (data != null) {

            // The listener captures the bind-time position, the item, the holder and this adapter.
            // It is replaced each time a loaded item is bound.
            rootView.setOnClickListener(
              ItemClickListener(
                viewholder,
                this@HistoryAdapter,
                position,
                data,
                4
              )
            )
            timeText.text = data.title
            titleText.text = data.body
            messageText.text = UiUtils.reformatDate(data.timestamp, "yyyy-MM-dd/HH:mm")


            // Each known type has a read and an unread icon. Unknown types fall back to the
            // generic read icons.
            when (data.type) {

              "price" -> {

                if (data.read) {
                  iconImage.setImageResource(R.drawable.notification_price_selected)
                } else {
                  iconImage.setImageResource(R.drawable.notification_price)
                }
              }

              "news" -> {
                if (data.read) {
                  iconImage.setImageResource(R.drawable.newspaper_selected)
                } else {
                  iconImage.setImageResource(R.drawable.newspaper)
                }

              }

              "announcement" -> {
                if (data.read) {
                  iconImage.setImageResource(R.drawable.notification_selected)
                } else {
                  iconImage.setImageResource(R.drawable.notification)
                }

              }


              else ->
              {
                if (data.read) {
                  iconImage.setImageResource(R.drawable.read_selected)
                } else {
                  iconImage.setImageResource(R.drawable.read)
                }

              }


            }

            // Both read states set the background, so a recycled row never keeps the other state's
            // colour.
            when (data.read) {
              true -> {
                ViewStyler.setRoundedBackground(
                  contentLayout,
                  R.color.LightBackground,
                  R.color.LightBackground,
                  20
                )
              }

              false -> {
                ViewStyler.setRoundedBackground(
                  contentLayout,
                  R.color.UnreadBackground,
                  R.color.UnreadBackground,
                  20
                )
              }
            }
          }

        }
      }

    }

  }

  /**
   * Ignores the viewType argument and inflates by the adapter's own viewType, so every row of one
   * adapter shares one layout.
   */
  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): RecyclerView.ViewHolder =
    when (this.viewType) {

      FUTURE_ORDER_HISTORY ->
        FutureOrderHistoryViewHolder(FutureOrderHistoryItemviewBinding.inflate(LayoutInflater.from(parent.context), parent, false))

      FUTURE_TRADE_HISTORY ->
        FutureTradeHistoryViewHolder(FutureTradeHistoryItemviewBinding.inflate(LayoutInflater.from(parent.context), parent, false))

      FUTURE_TRANSACTION_HISTORY ->
        FutureTransactionViewHolder(FutureTransactionItemviewBinding.inflate(LayoutInflater.from(parent.context), parent, false))

      LOGIN_HISTORY ->
        LoginHistoryViewHolder(ItemLoginHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

      REFERRAL_DETAILS ->
        ReferralDetailsViewHolder(ItemReferralDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

      TRADE_HISTORY ->
        TradeHistoryViewHolder(ItemTradeHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

      else -> {
        NotificationViewHolder(ItemNotificationBinding.inflate(LayoutInflater.from(parent.context), parent, false))

      }
    }

  /**
   * The view type codes are private, so outside callers pass the raw values 0 to 6.
   */
  companion object {

    private const val FUTURE_ORDER_HISTORY = 0
    private const val FUTURE_TRADE_HISTORY = 1
    private const val FUTURE_TRANSACTION_HISTORY = 2
    private const val LOGIN_HISTORY = 3
    private const val REFERRAL_DETAILS = 4
    private const val TRADE_HISTORY = 5
    private const val NOTIFICATIONS = 6

    /**
     * Diff callbacks from the orders tab, each built with its own type code. The first secondary
     * constructor picks one of four, and the notification constructor uses NOTIFICATION_DIFF.
     */
    @JvmField val FUTURE_ORDER_DIFF = TypedItemCallback(11)
    @JvmField val FUTURE_TRADE_DIFF =  TypedItemCallback(13)
    @JvmField val FUTURE_TRANSACTION_DIFF =  TypedItemCallback(14)
    @JvmField val LOGIN_HISTORY_DIFF = TypedItemCallback(16)
    @JvmField val REFERRAL_DIFF = TypedItemCallback(24)
    @JvmField val TRADE_HISTORY_DIFF = TypedItemCallback(28)
    @JvmField val NOTIFICATION_DIFF = TypedItemCallback(18)

  }
}
