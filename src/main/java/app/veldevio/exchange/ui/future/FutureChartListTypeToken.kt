/*
 * Gives Gson the full generic type for decoding a JSON list of FutureChartModel.
 */
package app.veldevio.exchange.ui.future

import app.veldevio.exchange.models.FutureChartModel
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

class FutureChartListTypeToken : TypeToken<ArrayList<FutureChartModel>>()
