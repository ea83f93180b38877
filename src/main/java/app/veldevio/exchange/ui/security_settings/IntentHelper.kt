package app.veldevio.exchange.ui.security_settings

import android.app.Activity
import android.content.Intent
import app.veldevio.exchange.ui.remote_configuration.UnderMaintenanceActivity

/** Opens the screens the security screens hand over to. */
object IntentHelper {
    /** The server failed: the app's server-unavailable (maintenance) screen takes over. */
    fun goToServerError(activity: Activity) {
        activity.startActivity(Intent(activity, UnderMaintenanceActivity::class.java))
    }
}
