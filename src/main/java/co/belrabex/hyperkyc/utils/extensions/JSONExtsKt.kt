package co.belrabex.hyperkyc.utils.extensions

import org.json.JSONArray
import org.json.JSONObject

/**
 * converts the map to json string
 */
fun Map<*, *>?.toJson(): String? = toJsonObject()?.toString()

fun Map<*, *>?.toJsonObject() = if (this == null) null else JSONObject(this)

/**
 * Recursively turns nested objects into maps and arrays into lists, and maps JSONObject.NULL to
 * null. A null receiver gives null.
 */
fun JSONObject?.toMap(): Map<String, Any?>? = this?.keys()?.asSequence()?.associateWith {
    var any = get(it)
    if (any is JSONArray) any = any.let { array ->
        // Index-keyed map so nested values are converted the same way as object values
        JSONObject((0 until array.length()).associate { index -> index.toString() to array.get(index) })
            .toMap()?.values?.toList()
    }
    else if (any is JSONObject) any = any.toMap()
    else if (any == JSONObject.NULL) any = null
    any

}
