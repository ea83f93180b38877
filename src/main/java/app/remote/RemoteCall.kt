package app.remote

/** A call made on a connected remote client; completion receives its outcome. */
fun interface RemoteCall {
    fun accept(client: Any?, completion: Any?)
}
