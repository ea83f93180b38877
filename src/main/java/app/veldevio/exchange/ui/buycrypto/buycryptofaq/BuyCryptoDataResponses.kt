package app.veldevio.exchange.ui.buycrypto.buycryptofaq

import app.veldevio.exchange.models.ReferralQuestions

/** One section of the buy-crypto FAQ: its questions with their answers. */
data class BuyCryptoDataResponses(val items: List<ReferralQuestions>?)
