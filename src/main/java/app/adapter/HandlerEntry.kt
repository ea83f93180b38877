package app.adapter

/** One registration of a type handler, as a set of them is handed to DelegatingAdapter. */
class HandlerEntry(val handler: Any?)
