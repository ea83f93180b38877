/*
 * Holds the generic type ArrayList<SpotBalance> so Gson can read a JSON array as a list of spot
 * balances.
 */
package app.veldevio.exchange.ui.main.wallet

import app.veldevio.exchange.models.SpotBalance
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

class SpotBalanceListTypeToken : TypeToken<ArrayList<SpotBalance>>()
