package app.market.favorites

import androidx.lifecycle.LiveData
import app.socket.HomeViewModel
import app.veldevio.exchange.evdavan.EvdaVanView
import app.veldevio.exchange.models.User
import app.webview.CurrencyViewModel

// Members of DispatchRunnable's targets under the names its kinds read them.

/** The web screens' app state (CurrencyViewModel.store). */
internal val CurrencyViewModel.repository: HomeViewModel
    get() = store

/** The payment page's result: the card tokenization result the web screen observes. */
internal val HomeViewModel.paymentResult: LiveData<User?>
    get() = tokenizationSuccess

/** A chart's drawing settings: mode is its main indicator ("none" when none is drawn). */
internal class ChartSettings(@JvmField val mode: String)

internal val EvdaVanView.settings: ChartSettings
    get() = ChartSettings(mainIndicatorType)
