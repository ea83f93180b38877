/*
 * Gives Gson the generic type List<String>, which erasure would otherwise hide.
 */
package app.veldevio.exchange.utils

import com.google.gson.reflect.TypeToken

class LiquidationScoreAcceptedSymbolsTypeToken : TypeToken<List<String>>()
