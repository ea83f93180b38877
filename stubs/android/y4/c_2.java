// Stand-in for datatransport's CctTransportBackend (shipped short name y4.c_2): a its JSON data
// encoder (whose b is the k7.d_2 encoder config), g the read timeout in ms.
package y4;

public final class c_2 {
    public final Encoder a;
    public final int g;

    public c_2(k7.d_2 config, int readTimeout) {
        this.a = new Encoder(config);
        this.g = readTimeout;
    }

    /** The backend's data encoder; b is its configuration. */
    public static final class Encoder {
        public final Object b;

        public Encoder(k7.d_2 config) {
            this.b = config;
        }
    }
}
