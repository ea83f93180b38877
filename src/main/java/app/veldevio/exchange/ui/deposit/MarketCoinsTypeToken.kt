/*
 * Gson type token that keeps the ArrayList<Coin> element type for parsing.
 */
package app.veldevio.exchange.ui.deposit

import app.veldevio.exchange.models.Coin

import com.google.gson.reflect.TypeToken

import java.util.ArrayList

class MarketCoinsTypeToken : TypeToken<ArrayList<Coin>>()
