/*
 * Gives Gson the full generic type ArrayList<ChartModel>, which a plain class literal cannot
 * carry.
 */
package app.veldevio.exchange.ui.graph

import app.veldevio.exchange.models.ChartModel
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

class ChartModelListToken : TypeToken<ArrayList<ChartModel>>() {}
