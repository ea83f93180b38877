package app.veldevio.exchange.ui.notification_setting;

import app.veldevio.exchange.models.PushTopic;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Keeps the list's generic type at runtime so Gson can read the saved push topics.
 */
public final class NotificationSettingViewModel$special$$inlined$toObjectFromList$1 extends TypeToken<ArrayList<PushTopic>> {
}
