package realtime

/** One blocking action on a socket.io client: kind 0 connects it, any other kind closes it. */
class SocketClientAction(private val client: x9.o_2, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 0) {
            client.socket.connect()
        } else {
            client.socket.close()
        }
    }
}
