/*
 * Captures the full generic type HashSet<String> for Gson, which erasure would otherwise lose.
 */
package app.veldevio.exchange.ui.main.market.database

import com.google.gson.reflect.TypeToken

import java.util.HashSet

class ListConverterHashSetType : TypeToken<HashSet<String>>()
