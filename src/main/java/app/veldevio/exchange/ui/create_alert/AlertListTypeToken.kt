/*
 * Gives Gson the full generic type ArrayList<Alert>, so a JSON array is read back as a list of
 * Alert objects.
 */
package app.veldevio.exchange.ui.create_alert

import app.veldevio.exchange.models.Alert
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

class AlertListTypeToken : TypeToken<ArrayList<Alert>>()
