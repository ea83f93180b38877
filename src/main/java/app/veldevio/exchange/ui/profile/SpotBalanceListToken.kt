/*
 * Gson type token that keeps the SpotBalance element type of ArrayList for deserialization.
 */
package app.veldevio.exchange.ui.profile

import app.veldevio.exchange.models.SpotBalance
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

class SpotBalanceListToken : TypeToken<ArrayList<SpotBalance>>()
