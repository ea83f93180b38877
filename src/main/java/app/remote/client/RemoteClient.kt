package app.remote.client

/** A client bound to a remote service; getService returns the service's proxy. */
interface RemoteClient {
    fun getService(): Any?
}
