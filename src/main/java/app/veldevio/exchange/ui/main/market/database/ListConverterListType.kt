/*
 * Captures the full generic type List<Double> for Gson, which erasure would otherwise lose.
 */
package app.veldevio.exchange.ui.main.market.database

import com.google.gson.reflect.TypeToken

class ListConverterListType : TypeToken<List<Double>>()
