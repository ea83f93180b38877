package orders

import com.google.gson.JsonObject

/** One row of a list answer, kept as its JSON so each list reads it as its own row type. */
typealias PositionResponse = JsonObject

/** A list answer of the orders API: its rows under "response". */
class Responses(val response: List<PositionResponse?> = emptyList())
