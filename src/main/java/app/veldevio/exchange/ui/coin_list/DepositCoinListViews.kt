package app.veldevio.exchange.ui.coin_list

import app.veldevio.exchange.databinding.ActivityDepositCoinListBinding
import app.veldevio.exchange.models.ToastMsg

/** The screen's title label. */
val ActivityDepositCoinListBinding.labelText get() = titleText

/** Runs [block] with this toast (a SingleLiveEvent hands each toast over once). */
fun ToastMsg.handle(block: (ToastMsg) -> Unit) = block(this)
