/*
 * Gives Gson the full generic type ArrayList<SpotBalance>, which erasure would otherwise hide.
 */
package app.veldevio.exchange.ui.withdraw_coin_list

import app.veldevio.exchange.models.SpotBalance

import com.google.gson.reflect.TypeToken

import java.util.ArrayList

class SpotBalanceListTypeToken : TypeToken<ArrayList<SpotBalance>>()
