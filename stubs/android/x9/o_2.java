/*
 * Forwarding class: x9.o_2 is socket.io's client socket (io.socket.client.Socket) under its
 * shipped short name. It hands every call on to the real socket: L (connect), v (emit), the
 * emitter calls of H7.e_2, and c, which tells whether the socket is connected.
 */
package x9;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.util.List;

public class o_2 extends realtime.Socket {
    public final Socket socket;

    /** Whether the socket is connected, kept up to date by its connect and disconnect events. */
    public volatile boolean c;

    public o_2(Socket socket) {
        this.socket = socket;
        socket.on(Socket.EVENT_CONNECT, args -> c = true);
        socket.on(Socket.EVENT_DISCONNECT, args -> c = false);
    }

    public final o_2 L() {
        socket.connect();
        return this;
    }

    @Override
    public o_2 connect() {
        return L();
    }

    @Override
    public o_2 disconnect() {
        socket.disconnect();
        return this;
    }

    public final Emitter v(String event, Object... args) {
        return socket.emit(event, args);
    }

    @Override
    public Emitter on(String event, Emitter.Listener fn) {
        socket.on(event, fn);
        return this;
    }

    @Override
    public Emitter once(String event, Emitter.Listener fn) {
        socket.once(event, fn);
        return this;
    }

    @Override
    public Emitter off() {
        socket.off();
        return this;
    }

    @Override
    public Emitter off(String event) {
        socket.off(event);
        return this;
    }

    @Override
    public Emitter off(String event, Emitter.Listener fn) {
        socket.off(event, fn);
        return this;
    }

    @Override
    public Emitter emit(String event, Object... args) {
        return socket.emit(event, args);
    }

    @Override
    public List<Emitter.Listener> listeners(String event) {
        return socket.listeners(event);
    }

    @Override
    public boolean hasListeners(String event) {
        return socket.hasListeners(event);
    }
}
