/*
 * Forwarding class: x9.a_2 is socket.io's client options (io.socket.client.IO.Options) under its
 * shipped short name. The app sets d (secure), k (transports) and m (query); x9.b_2.a hands them
 * on to the real fields when it opens the socket.
 */
package x9;

import io.socket.client.IO;

public class a_2 extends IO.Options {
    public boolean d;
    public String[] k;
    public String m;
}
