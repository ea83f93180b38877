// Stand-in for datatransport's CCT backend response (shipped short name l_2): a the HTTP status,
// b the redirect URL (or null), c the wait before the next request in ms.
package com.google.android.gms.internal.clearcut;

import java.net.URL;

public final class l_2 {
    public final int a;
    public final URL b;
    public final long c;

    public l_2(int status, URL redirect, long nextRequestWaitMillis) {
        this.a = status;
        this.b = redirect;
        this.c = nextRequestWaitMillis;
    }
}
