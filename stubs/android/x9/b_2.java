/*
 * Forwarding class: x9.b_2 is socket.io's entry point (io.socket.client.IO) under its shipped
 * short name; a(url, options) is IO.socket(url, options).
 */
package x9;

import io.socket.client.IO;

import java.net.URISyntaxException;

public final class b_2 {
    private b_2() {
    }

    public static o_2 a(String url, IO.Options options) {
        try {
            return new o_2(IO.socket(url, options));
        } catch (URISyntaxException e) {
            throw new RuntimeException(e);
        }
    }
}
