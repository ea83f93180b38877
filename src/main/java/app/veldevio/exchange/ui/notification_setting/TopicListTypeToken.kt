/*
 * Holds the full ArrayList<PushTopic> type so Gson can parse topic lists.
 */
package app.veldevio.exchange.ui.notification_setting

import app.veldevio.exchange.models.PushTopic
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

class TopicListTypeToken : TypeToken<ArrayList<PushTopic>>()
