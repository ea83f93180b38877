package app.veldevio.exchange.ui.transaction_history.details

import app.socket.SupportLauncher
import app.support.ViewStyler
import app.veldevio.exchange.databinding.ActivityTxnDetailsBinding
import app.veldevio.exchange.models.Referral
import app.veldevio.exchange.models.ToastMsg
import app.veldevio.exchange.models.TxnDetails
import txndetails.TxnDetailsHandler
import txndetails.TxnHeader

// How the transaction details screen shows its view model's states; the screen hands them over
// through its injected detailsProvider. The screen is the binding's context.

private val ActivityTxnDetailsBinding.screen: TxnDetailsActivity
    get() = root.context as TxnDetailsActivity

/** A header (kept by the screen for its copy actions) or the footer's referral (code and link). */
fun SupportLauncher.updateUiState(binding: ActivityTxnDetailsBinding, state: Any?) {
    when (state) {
        is Referral -> TxnDetailsHandler(binding.screen, 0).invoke(state)
        is TxnHeader -> if (!state.subtitle.isNullOrEmpty()) binding.tvAddress.text = state.subtitle
    }
}

/** The loader shows while a details request runs. */
fun SupportLauncher.updateLoading(loading: Boolean?, binding: ActivityTxnDetailsBinding) {
    if (loading == true) ViewStyler.show(binding.screen.progressView) else ViewStyler.hide(binding.screen.progressView)
}

/** A failed request's message, shown in the screen's dialog. */
fun SupportLauncher.updateError(message: ToastMsg?, binding: ActivityTxnDetailsBinding) {
    if (message != null) TxnDetailsHandler(binding.screen, 1).invoke(message)
}

/** The loaded transaction fills the screen. */
fun SupportLauncher.updateSuccess(details: TxnDetails?, binding: ActivityTxnDetailsBinding) {
    if (details != null) TxnDetailsHandler(binding.screen, 4).invoke(details)
}
