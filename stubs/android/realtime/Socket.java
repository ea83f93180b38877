/*
 * Forwarding class: realtime.Socket is socket.io's client socket (io.socket.client.Socket) under the
 * name the app's Java code gives it; x9.o_2 (the shipped short name) extends it and hands the calls
 * on to the real socket. callbacks is the emitter's table of listeners by event: clearing it drops
 * every listener.
 */
package realtime;

import java.util.concurrent.ConcurrentHashMap;

public abstract class Socket extends H7.e_2 {
    public final ConcurrentHashMap<Object, Object> callbacks = b;

    /** Opens the connection. */
    public abstract Socket connect();

    /** Closes the connection. */
    public abstract Socket disconnect();
}
