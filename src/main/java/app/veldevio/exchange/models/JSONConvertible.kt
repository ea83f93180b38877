/*
 * Default methods that serialize any implementer to a JSON string or a Gson tree.
 */
package app.veldevio.exchange.models

import com.google.gson.Gson
import com.google.gson.JsonElement

interface JSONConvertible {
    fun toJSON(): String = Gson().toJson(this)
    fun toJsonTree(): JsonElement = Gson().toJsonTree(this)
}
