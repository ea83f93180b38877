package app.callbacks

/** Told when the user asks for a chart (graph) of the selected instrument. */
fun interface RequestCallback {
    fun onGraphRequested()
}
