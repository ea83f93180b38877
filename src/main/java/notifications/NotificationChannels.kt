package notifications

import android.app.NotificationChannel
import android.app.NotificationManager

/**
 * The app's one notification channel, the one PushReceiver posts to ("Notifications ", with the
 * trailing space): the main screen creates it, loud or quiet as the stored preference says.
 */
object NotificationChannels {
    const val CHANNEL_ID = "Notifications "
    const val CHANNEL_NAME = "Notifications"
    const val CHANNEL_DESCRIPTION = "Notifications Description"

    private var importance = NotificationManager.IMPORTANCE_HIGH

    /** Starts each creation from the channel's default, high importance. */
    fun prepare() {
        importance = NotificationManager.IMPORTANCE_HIGH
    }

    fun create(): NotificationChannel =
        NotificationChannel(CHANNEL_ID, CHANNEL_NAME, importance).also { it.description = CHANNEL_DESCRIPTION }

    /** Notifications on: they vibrate and badge the launcher icon. */
    fun applyEnabled(channel: NotificationChannel) {
        channel.enableVibration(true)
        channel.setShowBadge(true)
    }

    /** Notifications off: they arrive without sound, vibration or badge. */
    fun applyDisabled(channel: NotificationChannel) {
        channel.setSound(null, null)
        channel.enableVibration(false)
        channel.setShowBadge(false)
    }
}
