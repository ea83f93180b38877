package app.state

/** Told when an observed integer state changes. */
fun interface StateCallback {
    fun onValueChanged(value: Int)
}
