package icons

import android.content.Context
import android.graphics.drawable.Icon
import app.veldevio.exchange.R

/**
 * The icons of the launcher shortcuts that the main screen publishes (trade, wallet, buy crypto).
 */
object ShortcutIcons {
    fun tradeIcon(context: Context): Icon = Icon.createWithResource(context, R.drawable.ic_shortcut_trade)

    fun walletIcon(context: Context): Icon = Icon.createWithResource(context, R.drawable.ic_shortcut_wallet)

    fun buyCryptoIcon(context: Context): Icon = Icon.createWithResource(context, R.drawable.ic_shortcut_buy_crypto)
}
