/*
 * Gson type token for a list of Coin, keeping the generic type at runtime.
 */
package app.veldevio.exchange.ui.coin_list

import app.veldevio.exchange.models.Coin

import com.google.gson.reflect.TypeToken

import java.util.ArrayList

class CoinListTypeToken : TypeToken<ArrayList<Coin>>()
