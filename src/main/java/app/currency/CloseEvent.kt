package app.currency

/** Posted on saveCompleted once the chosen currency is saved: the currency screen closes. */
object CloseEvent
