/*
 * Pulls values out of dot-separated tokens and JSON strings; runCatching makes each helper return
 * null rather than throw on malformed input.
 */
package co.belrabex.hyperkyc.utils.extensions

import android.util.Base64
import org.json.JSONObject
import java.util.regex.Pattern

fun String.extractFromAccessToken(accessTokenPart: AccessTokenPart): Any? =
    runCatching {
        // Decodes the second dot-separated segment as URL-safe Base64 JSON.
        JSONObject(String(Base64.decode(split(".")[1], Base64.URL_SAFE)))
            .get(accessTokenPart.key)
    }.getOrNull()

fun String.getJsonValue(path: String): String? = runCatching {
    val json = JSONObject(this)
    var jsonObject: JSONObject? = json
    val list = path.split(".")
    var value: String? = null
    list.forEachIndexed { index, jsonKey ->
        if (index < list.size - 1) {
            // A segment like items[2] picks index 2 of array items; a missing key nulls
            // jsonObject, so the result is null.
            jsonObject = if (Pattern.compile("[\\[\\]]").matcher(jsonKey).find()) {
                val arrayKey = jsonKey.substringAfter("[").substringBefore("]").toInt()
                jsonObject?.optJSONArray(jsonKey.substringBefore("["))?.optJSONObject(arrayKey)
            } else {
                jsonObject?.optJSONObject(jsonKey)
            }
        } else value = jsonObject?.optString(jsonKey)
    }
    value
}.getOrNull()
