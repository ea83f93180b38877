/*
 * Forwarding class: H7.e_2 is socket.io's event emitter (io.socket.emitter.Emitter) under its
 * shipped short name. The app calls B (on), y (hasListeners) and reads b, the emitter's table of
 * listeners by event, whose remove(event) drops every listener of that event (off(event)).
 */
package H7;

import io.socket.emitter.Emitter;

import java.util.concurrent.ConcurrentHashMap;

public class e_2 extends Emitter {
    /** Removing an event here removes its listeners from this emitter. */
    public final ConcurrentHashMap<Object, Object> b = new ConcurrentHashMap<Object, Object>() {
        @Override
        public Object remove(Object event) {
            off((String) event);
            return null;
        }

        @Override
        public void clear() {
            off();
        }
    };

    public final Emitter B(String event, Emitter.Listener listener) {
        return on(event, listener);
    }

    public final boolean y(String event) {
        return hasListeners(event);
    }
}
