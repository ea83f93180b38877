/*
 * Gson type token that keeps the ArrayList<SpotBalance> element type for parsing.
 */
package app.veldevio.exchange.ui.deposit

import app.veldevio.exchange.models.SpotBalance

import com.google.gson.reflect.TypeToken

import java.util.ArrayList

class SpotBalanceTypeToken : TypeToken<ArrayList<SpotBalance>>()
