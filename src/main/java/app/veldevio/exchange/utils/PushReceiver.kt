/*
 * Turns each received push into a posted notification. The title comes from the "title" extra or
 * the app's label, and the text comes from the "message" extra. A logged-out user only gets the
 * four listed topic types, while a logged-in user gets all of them. Tapping the notification opens
 * MainActivity with the push's extras under "data". securePrefs is injected during
 * super.onReceive, so that call must come first.
 */
package app.veldevio.exchange.utils

import analytics.AnalyticsTracker

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build

import androidx.core.app.NotificationCompat

import app.veldevio.exchange.R
import app.veldevio.exchange.ui.main.MainActivity

import ui.HiltPushReceiver
import ui.NotificationTopic
import ui.SecurePrefs

import dagger.hilt.android.AndroidEntryPoint

import java.util.Random

import javax.inject.Inject

import logging.Logger2

@AndroidEntryPoint
class PushReceiver : HiltPushReceiver() {

    /**
     * Declared lateinit, so reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var securePrefs: SecurePrefs

    override fun onReceive(context: Context, intent: Intent) {

        super.onReceive(context, intent)

        val title = if (intent.getStringExtra("title") != null) {
            intent.getStringExtra("title") ?: ""
        } else {
            context.packageManager.getApplicationLabel(context.applicationInfo).toString()
        }
        val extras = intent.extras

        val isUserLoggedIn = securePrefs.isLoggedIn()

        // A push without extras posts nothing.
        if (extras != null) {

            // Example: for a logged-out user with a "type" equal to TOPIC_PRICE.value, a
            // notification is shown. With any other type, or none, the push is dropped without any
            // log or tracking.
            if ((!isUserLoggedIn && (extras.getString("type") == NotificationTopic.TOPIC_NEWS.value || extras.getString(
                    "type"
                ) == NotificationTopic.TOPIC_PRICE.value || extras.getString(
                    "type"
                ) == NotificationTopic.TOPIC_SYSTEM.value || extras.getString("type") == NotificationTopic.GENERAL.value)) || isUserLoggedIn
            ) {

                val message: String =
                    if (intent.hasExtra("message")) intent.getStringExtra("message") ?: "Test notification"
                    else "Test notification"

                Logger2.tag("response_notification")
                AnalyticsTracker.trackNotification()

                // The initializer still reads the received intent, because the new local is not in
                // scope until it is declared.
                val intent = Intent(context, MainActivity::class.java)
                    .putExtra("data", intent.extras)
                // Together with the random request code, a distinct action keeps each
                // PendingIntent apart, so FLAG_UPDATE_CURRENT does not overwrite the extras of an
                // earlier notification.
                intent.action = System.currentTimeMillis().toString()
                // From Android 12 a mutability flag is mandatory, hence FLAG_IMMUTABLE there.
                // setFlags replaces all of the intent's flags.
                val pendingIntent = PendingIntent.getActivity(
                    context,
                    Random().nextInt(),
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK),
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
                )
                // The vibration pattern reads: wait 0 ms, vibrate 400, pause 250, vibrate 400.
                val notification =
                    NotificationCompat.Builder(context)
                        .setAutoCancel(true)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle(title).setStyle(NotificationCompat.BigTextStyle().bigText(message))
                        .setLights(Color.RED, 1000, 1000)
                        .setVibrate(longArrayOf(0, 400, 250, 400))
                        .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                        .setContentIntent(pendingIntent)
                // Channels exist only from Android 8. Creating a channel that already exists keeps
                // its user-set importance.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val mNotificationManager =
                        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                    val importance = NotificationManager.IMPORTANCE_HIGH
                    // The id "Notifications ", trailing space included, must match the one given
                    // to setChannelId.
                    val notificationChannel =
                        if (securePrefs.isLoggedIn()) NotificationChannel(
                            "Notifications ",
                            "Notifications",
                            importance,
                        ).also { androidNotificationChannel ->
                            androidNotificationChannel.description = "Notifications Description"
                            androidNotificationChannel.vibrationPattern = longArrayOf(0, 400, 250, 400)
                            androidNotificationChannel.setShowBadge(true)
                        } else NotificationChannel(
                            "Notifications ",
                            "Notifications",
                            importance,
                        ).also { androidNotificationChannel ->
                            androidNotificationChannel.description = "Notifications Description"
                            androidNotificationChannel.vibrationPattern = longArrayOf(0, 400, 250, 400)
                            androidNotificationChannel.setShowBadge(true)
                        }

                    mNotificationManager.createNotificationChannel(notificationChannel)
                }
                notification.setChannelId("Notifications ")
                val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // Ids are drawn from 0 to 99999, so notifications stack unless two ids happen to
                // match, in which case the later one replaces the earlier.
                notificationManager.notify((Math.random() * 100000).toInt(), notification.build())
            }
        }
    }
}
