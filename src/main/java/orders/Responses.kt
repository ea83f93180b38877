package orders

import com.google.gson.JsonObject

/**
 * A list answer of the orders API: its rows under "response", each kept as its JSON so each list
 * reads it as its own row type.
 */
class Responses(val response: List<JsonObject?> = emptyList())
