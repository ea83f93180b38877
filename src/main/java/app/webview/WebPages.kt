package app.webview

import android.app.Activity
import android.content.Intent

/** The MetaTrader 5 app, which opens some web pages and gets the user back when they close. */
private const val MT5_PACKAGE = "net.metaquotes.metatrader5"

/** Returns to MetaTrader 5 (when it is installed) and closes [activity]. */
fun openMT5AndFinish(activity: Activity) {
    activity.packageManager.getLaunchIntentForPackage(MT5_PACKAGE)?.let { activity.startActivity(it) }
    activity.finish()
}

/** Opens [screen] with a fade in place of the default slide. */
fun Activity.startIntentWithAnimation(screen: Class<*>) {
    startActivity(Intent(this, screen))
    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
}
