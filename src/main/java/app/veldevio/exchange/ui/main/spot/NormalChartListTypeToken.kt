/*
 * Captures ArrayList<ChartModel> as a Gson type token for deserializing chart lists.
 */
package app.veldevio.exchange.ui.main.spot

import app.veldevio.exchange.models.ChartModel
import com.google.gson.reflect.TypeToken

internal class NormalChartListTypeToken : TypeToken<ArrayList<ChartModel>>()
