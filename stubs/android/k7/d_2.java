// Stand-in for firebase-encoders-json's JsonDataEncoderBuilder config (shipped short name k7.d_2):
// a object encoders and b value encoders by class, c the fallback encoder, d whether null values
// are left out.
package k7;

import java.util.HashMap;
import java.util.Map;

public final class d_2 {
    public final Map<Class<?>, Object> a;
    public final Map<Class<?>, Object> b;
    public final Object c;
    public final boolean d;

    public d_2() {
        this(new HashMap<>(), new HashMap<>(), null, false);
    }

    public d_2(Map<Class<?>, Object> objectEncoders, Map<Class<?>, Object> valueEncoders, Object fallback, boolean ignoreNullValues) {
        this.a = objectEncoders;
        this.b = valueEncoders;
        this.c = fallback;
        this.d = ignoreNullValues;
    }
}
