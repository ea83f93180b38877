/*
 * Captures ArrayList<SpotBalance> as a Gson type token for deserializing balance lists.
 */
package app.veldevio.exchange.ui.main.spot

import app.veldevio.exchange.models.SpotBalance
import com.google.gson.reflect.TypeToken

internal class SpotBalanceListTypeToken : TypeToken<ArrayList<SpotBalance>>()
