/*
 * socket.io's queued socket steps (the runnables io.socket.client.Socket posts to its event thread)
 * under the name the app's Java code gives them: kind 0 opens the connection, any other kind closes
 * it.
 */
package realtime;

public final class SocketRunnable implements Runnable {
    private final Socket socket;
    private final int kind;

    public SocketRunnable(Socket socket, int kind) {
        this.socket = socket;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            socket.connect();
        } else {
            socket.disconnect();
        }
    }
}
