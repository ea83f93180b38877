package app.params

/** Named request parameters, in the order they were added. */
class Parameters(val values: Map<String, Any?>)
