package app.veldevio.exchange.ui.coin_list

import app.veldevio.exchange.models.VeldevioLocalization

/** The deposit coin list's texts within the localization: depositpage is the page label (its "deposit" text). */
class DepositPageTexts(@JvmField val depositpage: String?)

val VeldevioLocalization?.content: DepositPageTexts?
    get() = this?.let { DepositPageTexts(it.deposit) }
