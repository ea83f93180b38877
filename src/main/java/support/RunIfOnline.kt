package support

import android.app.Activity
import app.support.UiUtils

/** Runs [online] when the device has a network, else [offline] (the check of [UiUtils.runIfOnline]). */
fun Activity.runIfOnline(online: () -> Unit, offline: () -> Unit) = UiUtils.runIfOnline(this, online, offline)
