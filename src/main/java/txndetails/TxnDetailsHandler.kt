/*
 * Routes observed values into [TxnDetailsActivity]. The constructor index fixes which branch of
 * invoke runs, so one class serves as several observers, each receiving a different value type.
 * Cases 0 and 2 copy referral and user fields onto the activity, case 1 turns a toast message into
 * a success or error dialog, case 3 applies localized labels and logs a screen event, and any
 * other index renders transaction details into the binding. All state lives on the activity. The
 * toast and details cases read txn.localization, so their wording is whatever case 3 last stored.
 */
package txndetails

import android.os.Bundle
import app.veldevio.exchange.R
import app.veldevio.exchange.VeldevioApp
import app.veldevio.exchange.databinding.ActivityTxnDetailsBinding
import app.veldevio.exchange.models.Referral
import app.veldevio.exchange.models.ToastMsg
import app.veldevio.exchange.models.ToastType
import app.veldevio.exchange.models.TxnDetails
import app.veldevio.exchange.models.User
import app.veldevio.exchange.models.VeldevioLocalization
import app.veldevio.exchange.ui.transaction_history.details.TxnDetailsActivity
import ui.ScreenTitle
import ui.StatusType
import java.math.BigDecimal
import app.support.AppHelpers
import app.support.DialogHelper
import app.support.UiUtils
import app.support.ViewStyler

/**
 * Observer callbacks of [TxnDetailsActivity]; [index] selects which one this instance is.
 */
class TxnDetailsHandler(
  val txn: TxnDetailsActivity,
  val index: Int,
) : Function1<Any?, Unit> {

  /**
   * Each branch casts param with as, so the value must match the type for this index. Cases 1, 3
   * and the default also need it to be non-null, because a mismatch or null there throws.
   */
  override fun invoke(param: Any?) {
    when (index) {
      // A null referral keeps the activity's previous code and short link.
      0 -> { (param as Referral?)?.let {
        txn.referralCode = it.referralCode
        txn.shortLink = it.shortLink
      }
      }

      // Only ToastType.Error gets the error title and try-again button; every other type, not just
      // Success, shows the success dialog.
      1 -> { val item = param as ToastMsg
        if (item.type == ToastType.Error)
          DialogHelper.showWarningDialogSimple(
            txn, txn.localization.ohSnap, item.message, txn.localization.tryAgain,
            StatusType.Error
          )
        else
          DialogHelper.showWarningDialogSimple(
            txn, txn.localization.success, item.message, txn.localization.ok,
            StatusType.Success
          )
      }

      // A null user keeps the current username.
      2 -> { (param as User?)?.let {
        txn.username = it.username.toString()
      }
      }

      3 -> { val u = param as VeldevioLocalization
        // Stored before the labels are set, so later toast and details renders use these strings.
        txn.localization = u
        val b = txn.binding as ActivityTxnDetailsBinding
        txn.runAction(TxnDetailsAction(txn, 3))
        with(b) {
          // Any title other than withdraw, transfer or deposit leaves the header empty.
          tvTitle.text = when (txn.txnTitle) {
            "withdraw" -> u.withdrawDetails; "transfer" -> u.transferDetails; "deposit" -> u.depositDetails; else -> ""
          }
          tvAmountLabel.text = u.amount
          tvIdLabel.text = u.id
          // For transfers, the size, fee, type and network rows are relabelled as amount, side,
          // spot coin and future coin.
          tvSizeLabel.text = if (txn.txnTitle == "transfer") u.amount else u.size
          tvFeeLabel.text = if (txn.txnTitle == "transfer") u.side else u.fee
          tvTypeLabel.text = if (txn.txnTitle == "transfer") u.spotCoin else u.type
          tvNetworkLabel.text = if (txn.txnTitle == "transfer") u.futureCoin else u.network
          tvAddressLabel.text = u.address
          tvTxnIdLabel.text = u.transactionId
          tvTxnHashLabel.text = u.transactionHash
          tvStatusLabel.text = u.status
          tvEscalate.text = u.escalate
          tvHelpSupport.text =u.helpSupport
          tvTimeLabel.text =u.time
          tvWarningMsg.text = u.withdrawWarningMsg
          // The pull-to-refresh hint appears only for withdrawals.
          if (txn.txnTitle == "withdraw") {
            ViewStyler.show(tvPullRefresh)
            tvPullRefresh.text = u.pullRefreshWithdrawStatus
          } else ViewStyler.hide(tvPullRefresh)
        }
        // Each known title logs one "Screen" event through analytics.a, with a bundle holding the
        // matching screen name, the platform and the current user id. Any other title logs
        // nothing.
        when (txn.txnTitle) {
          "deposit" -> {
            val bundle = Bundle().apply {
              putString("name", ScreenTitle.DepoditDetails.value)
              putString("platform", "Android")
            }
            bundle.putString("userId", VeldevioApp.currentUser?.id.toString())
            VeldevioApp.analytics.a(bundle, "Screen")
          }

          "transfer" -> {
            val bundle = Bundle().apply {
              putString("name", ScreenTitle.TransferDetails.value)
              putString("platform", "Android")
            }
            bundle.putString("userId", VeldevioApp.currentUser?.id.toString())
            VeldevioApp.analytics.a(bundle, "Screen")
          }

          "withdraw" -> {
            val bundle = Bundle().apply {
              putString("name", ScreenTitle.WithdrawDetails.value)
              putString("platform", "Android")
            }
            bundle.putString("userId", VeldevioApp.currentUser?.id.toString())
            VeldevioApp.analytics.a(bundle, "Screen")
          }
        }
      }

      else -> {
        val details = param as TxnDetails

        val v = txn.binding as ActivityTxnDetailsBinding

        // A null explorer is stored as an empty string.
        txn.blockExplorer = details.blockExplorer ?: ""
        // Loading ends here, before any row is filled: the progress view hides, the content
        // becomes opaque, flag is set, and the refresh spinner stops.
        ViewStyler.hide(txn.progressView)
        v.layoutContent.alpha = 1f
        txn.flag = true
        v.swipeRefresh.isRefreshing = false
        ViewStyler.show(v.swipeRefresh)
        with(v) {

          // Amount
          if (details.amount != null) {
            ViewStyler.show(tvTotalAmount)
            // The headline total adds the fee to the amount, with each null treated as zero. For
            // example, amount 10, fee 0.5 and coin BTC show "10.5 BTC". toPlainString avoids
            // exponent notation, so 1E-8 shows as 0.00000001.
            val amountValue = (details.amount ?: BigDecimal.ZERO).add(details.fee ?: BigDecimal.ZERO)
            tvTotalAmount.text = "${amountValue.toPlainString()} ${details.coin}"
          } else {
            ViewStyler.hide(tvTotalAmount)
          }
          // Date
          if (UiUtils.hasText(details.timestamp)) {
            ViewStyler.show(tvDate)
            // The timestamp is handed to reformatDate with a month/day/two-digit-year,
            // 12-hour-clock pattern that ends in an AM/PM marker.
            tvDate.text =
              details.timestamp?.let {
                UiUtils.reformatDate(
                  it,
                  "MM/dd/yy, hh:mm:ss aa"
                )
              }
          } else {
            ViewStyler.hide(tvDate)
          }

          // Unlike the other rows, the id row is shown unconditionally.
          ViewStyler.show(layoutId)
          tvId.text = details.id.toString()

          // Amount
          if (details.amount != null) {
            ViewStyler.show(layoutAmount)
            // This row shows the amount alone, without the fee that the headline total includes.
            tvAmount.text = "${details.amount?.toPlainString() ?: BigDecimal.ZERO} ${details.coin}"
          } else {
            ViewStyler.hide(layoutAmount)
          }

          // Fee
          val fee = details.fee
          // compareTo ignores scale, so both 0 and 0.00 hide the fee row; equals would treat those
          // two values as different.
          if (fee != null && fee.compareTo(BigDecimal.ZERO) != 0) {
            ViewStyler.show(layoutFee)
            tvFee.text = "${details.fee?.toPlainString()} ${details.coin}"
          } else {
            ViewStyler.hide(layoutFee)
          }

          // Type
          if (UiUtils.hasText(details.type)) {
            ViewStyler.show(layoutType)
            // The first letter is title-cased before the lookup, so "internal" is passed to
            // localizeStatusOrDefault as "Internal".
            tvType.text =
              details.type.toString().replaceFirstChar { it.titlecase() }
                .let { AppHelpers.localizeStatusOrDefault(it, txn.localization) }
          } else {
            ViewStyler.hide(layoutType)
          }

          // Network
          if (UiUtils.hasText(details.network)) {
            ViewStyler.show(layoutNetwork)
            tvNetwork.text = details.network.toString()
          } else {
            ViewStyler.hide(layoutNetwork)
          }
          val txnType = txn.txnTitle
          // Deposits show at most one of address, transaction id and hash, in that order of
          // priority. With an address, the id and hash rows hide even when those values exist. For
          // transfers neither branch runs, so these rows keep whatever visibility they already
          // had.
          if (txnType == "deposit") {
            if (UiUtils.hasText(details.address)) {
              ViewStyler.show(layoutAddress)
              tvAddress.text =details.address.toString()
              ViewStyler.hide(layoutTxnId)
              ViewStyler.hide(layoutTxnHash)
            } else {
              ViewStyler.hide(layoutAddress)
              if (UiUtils.hasText(details.txid)) {
                ViewStyler.show(layoutTxnId)
                tvTxnId.text = details.txid.toString()
                ViewStyler.hide(layoutTxnHash)
              } else {
                ViewStyler.hide(layoutTxnId)
                if (UiUtils.hasText(details.txhash)) {
                  ViewStyler.show(layoutTxnHash)
                  tvTxnHash.text = details.txhash.toString()
                } else {
                  ViewStyler.hide(layoutTxnHash)
                }
              }
            }
            // Deposits never show the internal-transfer note.
            ViewStyler.hide(tvInternalTransfer)
          } else if (txnType == "withdraw") {
            // Withdrawals show either the address or the transaction id, preferring the address.
            // The hash row is decided separately below, by type.
            if (UiUtils.hasText(details.address)) {
              ViewStyler.show(layoutAddress)
              tvAddress.text = details.address.toString()
              ViewStyler.hide(layoutTxnId)
            } else {
              ViewStyler.hide(layoutAddress)
              if (
                UiUtils.hasText(details.txid)
                && !(txn.txnTitle == "deposit")) {
                ViewStyler.show(layoutTxnId)
                tvTxnId.text = details.txid.toString()
              } else {
                ViewStyler.hide(layoutTxnId)
              }
            }
            // Only type "external" shows the on-chain hash, and only when one is present. Any
            // other type, including null, reuses the hash row for the localized internal-transfer
            // note and hides the hash text.
            if (details.type == "external") {
              if (UiUtils.hasText(details.txhash)) {
                ViewStyler.show(layoutTxnHash)
                ViewStyler.show(tvTxnHash)
                tvTxnHash.text = details.txhash.toString()
                ViewStyler.hide(tvInternalTransfer)
              } else {
                ViewStyler.hide(layoutTxnHash)
              }
            } else {
              ViewStyler.show(layoutTxnHash)
              ViewStyler.show(tvInternalTransfer)
              tvInternalTransfer.text = txn.localization.internalTransfer
              ViewStyler.hide(tvTxnHash)
            }
          }

          // Status
          if (UiUtils.hasText(details.status)) {
            ViewStyler.show(layoutStatus)
            val statusDisplay: String =
              AppHelpers.localizeStatusOrDefault(
                details.status.toString(),
                txn.localization
              )

            tvStatus.text = statusDisplay
            // Matching uses the raw status, exact and case-sensitive, not the localized text. An
            // unlisted status still gets its label but keeps the previous icon, colour, warning
            // text and escalate visibility.
            when (details.status) {
              "Completed" -> {
                ivStatus.setImageResource(R.drawable.ic_completed)
                ViewStyler.setTextColorResource(tvStatus, R.color.lightGreen)
                // Only Completed hides the warning layout; the other statuses leave its visibility
                // unchanged.
                ViewStyler.hide(layoutWarning)
                ViewStyler.hide(layoutEscalate)
              }
              "Processing" -> {
                ivStatus.setImageResource(R.drawable.ic_processing)
                ViewStyler.setTextColorResource(tvStatus, R.color.orange)
                tvWarningMsg.text = txn.localization.withdrawWarningMsg
                // For Processing, Rejected and Cancelled, escalate appears for withdrawals and
                // transfers but never for deposits.
                if (txn.txnTitle == "deposit")
                  ViewStyler.hide(layoutEscalate) else ViewStyler.show(layoutEscalate)
              }
              "Rejected" -> {
                ivStatus.setImageResource(R.drawable.ic_rejected)
                ViewStyler.setTextColorResource(tvStatus, R.color.red)
                if (txn.txnTitle == "deposit")
                  ViewStyler.hide(layoutEscalate) else ViewStyler.show(layoutEscalate)
              }
              "Cancelled" -> {
                ivStatus.setImageResource(R.drawable.ic_cancelled)
                ViewStyler.setTextColorResource(tvStatus, R.color.red)
                if (txn.txnTitle == "deposit")
                  ViewStyler.hide(layoutEscalate) else ViewStyler.show(layoutEscalate)
              }
              "Escalated" -> {
                ivStatus.setImageResource(R.drawable.ic_processing)
                ViewStyler.setTextColorResource(tvStatus, R.color.orange)
                // Escalated replaces the warning with the concern message and always hides
                // escalate, whatever the title.
                tvWarningMsg.text = txn.localization.concernWarningMsg
                ViewStyler.hide(layoutEscalate)
              }
            }
          } else {
            ViewStyler.hide(layoutStatus)
          }
        }
      }
    }
  }
}
