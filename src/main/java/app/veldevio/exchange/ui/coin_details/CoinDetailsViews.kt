package app.veldevio.exchange.ui.coin_details

import app.veldevio.exchange.databinding.ActivityCoinDetailsBinding

// The coin screen's names for the binding's views, matched by role.

/** The coin's logo. */
val ActivityCoinDetailsBinding.coinLogoImage get() = coinIcon

/** The image behind the logo; a tap closes the screen. */
val ActivityCoinDetailsBinding.coinIconImage get() = coinIconBg

/** The coin's symbol. */
val ActivityCoinDetailsBinding.volumeText get() = coinSymbol

/** The total holding (free plus in order). */
val ActivityCoinDetailsBinding.athText get() = coinValue

/** The free amount. */
val ActivityCoinDetailsBinding.highText get() = coinValueChanges

/** The free amount's value in the chosen currency. */
val ActivityCoinDetailsBinding.lowText get() = coinValueVolume

/** The amount held in open orders. */
val ActivityCoinDetailsBinding.rankText get() = coinValueMarketCap

/** The labels of the stats rows. */
val ActivityCoinDetailsBinding.openText get() = tvCoinstatOpen
val ActivityCoinDetailsBinding.rankLabelText get() = tvCoinRank
val ActivityCoinDetailsBinding.most24 get() = tvCoinHigh
val ActivityCoinDetailsBinding.minus24 get() = tvCoinLow
val ActivityCoinDetailsBinding.ath24 get() = tvGlobalHigh
val ActivityCoinDetailsBinding.atl24 get() = tvGlobalLow

/** The grid of the coin's spot pairs. */
val ActivityCoinDetailsBinding.historyList get() = recyclerView

/** The list of recent trades. */
val ActivityCoinDetailsBinding.marketList get() = marketRecyclerView
