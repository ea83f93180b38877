/*
 * Inflates the notification screen's view binding with no parent and no attach; the companion
 * keeps one shared instance for reuse.
 */
package notification

import android.view.LayoutInflater
import app.veldevio.exchange.databinding.ActivityNotificationBinding

class NotificationBindingInflater : (LayoutInflater) -> ActivityNotificationBinding {
    override fun invoke(p1: LayoutInflater): ActivityNotificationBinding {
        return ActivityNotificationBinding.inflate(p1, null, false)
    }

    companion object {
        val inflater = NotificationBindingInflater()
    }
}
