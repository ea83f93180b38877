/*
 * Feeds paged data into a RecyclerView as one of two row kinds fixed by the constructor: referral
 * summaries (viewType 0) or recent spot/futures transfers (viewType 1), each diffed with its own
 * callback. View creation and binding both branch on the viewType field, so one adapter never
 * mixes layouts. Binding casts each paged item to ReferralData or Transfer, skips null items
 * (PagingDataAdapter returns null for placeholders), fills text from localization and attaches
 * click listeners that carry the holder, this adapter and the item or position.
 */
package adapters2

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.history.TransactionHistoryCallback
import app.orders.tabs.ItemDiffCallback
import app.referral.summary.ZaltaRixCallback
import app.support.UiUtils
import app.support.ViewStyler
import app.veldevio.exchange.databinding.ItemRecentTransactionBinding
import app.veldevio.exchange.databinding.ItemZaltaRixBinding
import app.veldevio.exchange.models.ReferralData
import app.veldevio.exchange.models.Transfer
import app.veldevio.exchange.models.VeldevioLocalization
import changepassword.DeferredAction
import com.ixrevan.sns.internal.features.presentation.preview.photo.e_2
import norriNex.ConvertHistoryClickListener
import androidx.paging.PagingDataAdapter

/**
 * Items are typed Any and cast per viewType, so the paged data must match the constructor used.
 */
class ReferralTransferAdapter : PagingDataAdapter<Any, RecyclerView.ViewHolder> {
    @JvmField var localization: VeldevioLocalization
   @JvmField val onItemClick:  Function1<Any, Any?>
    /** The click callback, for the Java row listeners that read it through a getter. */
    fun getOnItemClick(): Function1<Any, Any?> = onItemClick
    // 0 = referral summary, 1 = recent transfers
    val viewType: Int

    companion object {
        val referralDiff = ItemDiffCallback(25)
        val transferDiff = ItemDiffCallback(1)
    }

    /**
     * Referral rows take their labels from the given localization.
     */
    constructor( localization: VeldevioLocalization,onItemClick: ZaltaRixCallback) : super(referralDiff) {
        viewType=0;
        this.localization= localization;
        this.onItemClick = onItemClick
    }

    /**
     * Transfer rows. This constructor takes no localization, so a fresh VeldevioLocalization
     * supplies the side labels.
     */
    constructor(onItemClick: TransactionHistoryCallback) : super(transferDiff) {
        viewType=1;
        this.onItemClick = onItemClick
        this.localization= VeldevioLocalization();
    }

    /**
     * The layout follows this.viewType, and the framework's viewType parameter is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (this.viewType) {
            0 -> {
                val binding = ItemZaltaRixBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

              return   ZaltaRixViewHolder(
                    binding
                )
            }
            else -> {
                val binding = ItemRecentTransactionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                return  RecentTransactionViewHolder(binding)
            }
        }

    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
           0 -> {
               val holder2 = holder  as ZaltaRixViewHolder
               // Auto-sizing runs on every bind, before the texts are filled.
               ViewStyler.applyAutoSizeRecursive(holder2.binding.rootLayout);

               // This read can also prompt the pager to load more; a null result leaves the row
               // unbound.
               val item: ReferralData? = getItem(position) as ReferralData?
               if (item != null) {

                   holder2.binding.uidLabel.text=localization.uid
                   holder2.binding.emailPhoneLabel.text=localization.EmailPhoneNumber;
                   holder2.binding.dateLabel.text=localization.date;
                   holder2.binding.levelLabel.text=localization.level;
                   holder2.binding.totalCommissionLabel.text=localization.totalCommission;
                   holder2.binding.seeMoreText.text=localization.seeMore;
                   holder2.binding.uidText.text = item.uuid.toString()
                   // The phone number is shown whenever UiUtils.isNotEmpty rejects the email, even
                   // if the phone number is empty too.
                   if (UiUtils.isNotEmpty(item.email)) {
                       holder2.binding.emailPhoneText.text = (item.email);
                   }else{
                       holder2.binding.emailPhoneText.text = (item.phonenumber);
                   }

                   holder2.binding.dateText.text = UiUtils.reformatDate(item.inserttime,"yyyy-MM-dd/HH:mm")

                   holder2.binding.levelText.text=(item.level.toString())
                   // toPlainString avoids exponent form: a commission of 1E+1 prints as "10 USDT".
                   holder2.binding.commissionText.text=(item.commision.toPlainString()+" "+"USDT")

                   // The row click gets the position bound here, while the see-more action below
                   // gets the item itself.
                   holder2.binding.rootLayout.setOnClickListener(e_2(holder2, this, position, 11))

                   ViewStyler.setOnClickAction(DeferredAction(holder2,this,item,4),holder2.binding.seeMoreText);
               }

           }else ->{//recent
               val holder2 = holder  as RecentTransactionViewHolder
               ViewStyler.applyAutoSizeRecursive(holder2.binding.rootLayout);

               val item: Transfer? = getItem(position) as Transfer?
               if (item != null) {

                   holder2.binding.rootLayout.setOnClickListener(
                       ConvertHistoryClickListener(holder2,this,item,7)
                   )

                   // These visibilities are reset on every bind, so a recycled row does not keep
                   // another layout state.
                   ViewStyler.show(holder2.binding.centerView)
                   ViewStyler.hide(holder2.binding.leadingView)
                   ViewStyler.hide(holder2.binding.trailingView)
                   // "fs" is futures-to-spot and "sf" is spot-to-futures; any other side shows
                   // empty text.
                   holder2.binding.sideText.text = when (item.side) {
                       "fs" -> localization.futureToSpot
                       "sf" -> localization.spotToFuture
                       else -> ""
                   }
                   // For example, amount 0.50 with spotCoin "USDT" shows "0.50 USDT", because
                   // toPlainString keeps the scale.
                   holder2.binding.amountText.text = item.amount.toPlainString() + " " + item.spotCoin
                   holder2.binding.timeText.text = UiUtils.reformatDate(item.timestamp, "yyyy-MM-dd/HH:mm")

               }

           }
       }


    }

}
