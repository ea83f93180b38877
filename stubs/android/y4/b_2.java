// Stand-in for datatransport's CCT HTTP request (shipped short name y4.b_2): a the URL, b the body
// to encode as JSON, c the API key (or null).
package y4;

import java.net.URL;

public final class b_2 {
    public final URL a;
    public final Object b;
    public final String c;

    public b_2(URL url, Object body, String apiKey) {
        this.a = url;
        this.b = body;
        this.c = apiKey;
    }
}
