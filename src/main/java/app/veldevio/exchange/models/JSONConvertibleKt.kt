/*
 * Extension helpers that use Gson to turn JSON strings, lists and string maps into JSONConvertible
 * types. The deep copies round-trip an object through JSON and back.
 */
package app.veldevio.exchange.models

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken

internal inline fun <reified T : JSONConvertible> String.toObject(): T? {
    val gson = Gson()
    return try {
        // Malformed JSON yields null instead of throwing, but other Gson exceptions still
        // propagate.
        gson.fromJson(this, T::class.java)
    } catch (e: JsonSyntaxException) {
        null
    }
}

inline fun <reified T : JSONConvertible> String.toObjectFromList(): ArrayList<T>? {
    val gson = Gson()
    // Reified T lets the TypeToken capture ArrayList<T> in full, so elements decode as T instead
    // of as generic maps.
    val listType = object : TypeToken<ArrayList<T>>() {}.type
    return try {
        gson.fromJson<ArrayList<T>>(this, listType)
    } catch (e: JsonSyntaxException) {
        null
    }
}

internal fun <T : JSONConvertible> List<T?>.toJsonTree(): JsonElement {
    return Gson().toJsonTree(this)
}

internal inline fun <reified T : JSONConvertible> List<T>.deepCopy(): List<T> {
    val json = Gson().toJson(this)
    // A failed parse returns an empty list.
    return json.toObjectFromList<T>() ?: emptyList()
}

internal inline fun <reified T : JSONConvertible> Map<String, String>.toObject(): T? {
    val gson = Gson()
    val json = Gson().toJsonTree(this)
    return gson.fromJson(json, T::class.java)
}

internal inline fun <reified T : JSONConvertible> JSONConvertible.deepCopy(): T? {
    val json = this.toJSON()
    return json.toObject<T>()
}
