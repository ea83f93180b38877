package app.core.dispatch

import org.json.JSONObject

/** One fetched config: its values and when they were fetched. */
class ConfigContainer(val configs: JSONObject, val fetchTimeMillis: Long)
