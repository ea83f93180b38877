package io.sentry.vendor.gson.stream;

import io.sentry.ObjectReader;

import java.io.IOException;

/**
 * Stands for Sentry's vendored JsonReader (shipped short name a_2) as a JsonObjectReader hands out
 * its number reads: s() the next int, r() the next double, t() the next long. Each hands on to the
 * reader's own method.
 */
public final class a_2 {
    private final ObjectReader reader;

    public a_2(ObjectReader reader) {
        this.reader = reader;
    }

    public int s() throws IOException {
        return reader.nextInt();
    }

    public double r() throws IOException {
        return reader.nextDouble();
    }

    public long t() throws IOException {
        return reader.nextLong();
    }
}
