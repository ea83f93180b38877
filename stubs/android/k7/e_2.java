// Stand-in for firebase-encoders-json's JsonValueObjectEncoderContext (shipped short name k7.e_2):
// g(value) writes the value as JSON to the writer b, i() finishes the document. The value is
// encoded with Gson, nulls left out when the config says so.
package k7;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

public final class e_2 {
    public final Writer b;
    private final Gson gson;

    public e_2(Writer writer, Map<Class<?>, Object> objectEncoders, Map<Class<?>, Object> valueEncoders, Object fallback, boolean ignoreNullValues) {
        this.b = writer;
        GsonBuilder builder = new GsonBuilder();
        if (!ignoreNullValues) {
            builder.serializeNulls();
        }
        this.gson = builder.create();
    }

    public e_2 g(Object value) throws IOException {
        try {
            gson.toJson(value, b);
        } catch (com.google.gson.JsonIOException e) {
            throw new i7.b_2("Couldn't encode " + value, e);
        }
        return this;
    }

    public void i() throws IOException {
        b.flush();
    }
}
