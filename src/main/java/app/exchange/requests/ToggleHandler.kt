package app.exchange.requests

/** Told the new state of a switch (the Boolean picked in a sheet). */
typealias ToggleHandler = (Any?) -> Any?
