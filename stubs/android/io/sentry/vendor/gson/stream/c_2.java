package io.sentry.vendor.gson.stream;

import java.io.IOException;
import java.io.Writer;
import java.util.Arrays;

/**
 * Stands for Sentry's vendored Gson JsonWriter (shipped short name c_2). The library keeps its
 * state private, while the app's serializer code reaches it by the shipped names, so this writer
 * keeps the same state in the open: a the output, b the stack of scopes, c the stack size, h()
 * writes a pending name, a() prepares for a value, b(empty, nonempty, bracket) closes a scope and
 * e() writes null. Scopes: 1 empty array, 2 non-empty array, 3 empty object, 4 dangling name,
 * 5 non-empty object, 6 empty document, 7 non-empty document.
 */
public class c_2 {
    public final Writer a;
    public int[] b = new int[32];
    public int c = 0;
    private String deferredName;
    private boolean lenient;

    public c_2(Writer out) {
        if (out == null) {
            throw new NullPointerException("out == null");
        }
        this.a = out;
        push(6);
    }

    public void setLenient(boolean lenient) {
        this.lenient = lenient;
    }

    public c_2 beginArray() throws IOException {
        return open(1, '[');
    }

    public c_2 endArray() throws IOException {
        return b(1, 2, ']');
    }

    public c_2 beginObject() throws IOException {
        return open(3, '{');
    }

    public c_2 endObject() throws IOException {
        return b(3, 5, '}');
    }

    public c_2 name(String name) throws IOException {
        if (name == null) {
            throw new NullPointerException("name == null");
        }
        if (deferredName != null) {
            throw new IllegalStateException();
        }
        if (c == 0) {
            throw new IllegalStateException("JsonWriter is closed.");
        }
        deferredName = name;
        return this;
    }

    public c_2 value(String value) throws IOException {
        if (value == null) {
            return e();
        }
        h();
        a();
        string(value);
        return this;
    }

    /** Writes already-encoded JSON as the next value. */
    public c_2 jsonValue(String value) throws IOException {
        if (value == null) {
            return e();
        }
        h();
        a();
        a.append(value);
        return this;
    }

    public c_2 value(boolean value) throws IOException {
        h();
        a();
        a.write(value ? "true" : "false");
        return this;
    }

    public c_2 value(Boolean value) throws IOException {
        if (value == null) {
            return e();
        }
        return value(value.booleanValue());
    }

    public c_2 value(Number value) throws IOException {
        if (value == null) {
            return e();
        }
        String string = value.toString();
        if (!lenient && (string.equals("-Infinity") || string.equals("Infinity") || string.equals("NaN"))) {
            throw new IllegalArgumentException("Numeric values must be finite, but was " + value);
        }
        h();
        a();
        a.append(string);
        return this;
    }

    /** Writes null (a pending name is written first). */
    public c_2 e() throws IOException {
        h();
        a();
        a.write("null");
        return this;
    }

    /** Writes the pending name, if any. */
    public void h() throws IOException {
        if (deferredName != null) {
            int context = peek();
            if (context == 5) {
                a.write(',');
            } else if (context != 3) {
                throw new IllegalStateException("Nesting problem.");
            }
            b[c - 1] = 4;
            string(deferredName);
            deferredName = null;
        }
    }

    /** Prepares for a value in the current scope: separators and the scope's next state. */
    public void a() throws IOException {
        switch (peek()) {
            case 7:
                if (!lenient) {
                    throw new IllegalStateException("JSON must have only one top-level value.");
                }
                break;
            case 6:
                b[c - 1] = 7;
                break;
            case 1:
                b[c - 1] = 2;
                break;
            case 2:
                a.append(',');
                break;
            case 4:
                a.append(':');
                b[c - 1] = 5;
                break;
            default:
                throw new IllegalStateException("Nesting problem.");
        }
    }

    /** Closes the current scope, which must be [empty] or [nonempty], with [closeBracket]. */
    public c_2 b(int empty, int nonempty, char closeBracket) throws IOException {
        int context = peek();
        if (context != nonempty && context != empty) {
            throw new IllegalStateException("Nesting problem.");
        }
        if (deferredName != null) {
            throw new IllegalStateException("Dangling name: " + deferredName);
        }
        c--;
        a.write(closeBracket);
        return this;
    }

    private c_2 open(int empty, char openBracket) throws IOException {
        h();
        a();
        push(empty);
        a.write(openBracket);
        return this;
    }

    private void push(int scope) {
        if (c == b.length) {
            b = Arrays.copyOf(b, c * 2);
        }
        b[c++] = scope;
    }

    private int peek() {
        if (c == 0) {
            throw new IllegalStateException("JsonWriter is closed.");
        }
        return b[c - 1];
    }

    private void string(String value) throws IOException {
        a.write('"');
        int last = 0;
        int length = value.length();
        for (int i = 0; i < length; i++) {
            char ch = value.charAt(i);
            String replacement;
            if (ch == '"') {
                replacement = "\\\"";
            } else if (ch == '\\') {
                replacement = "\\\\";
            } else if (ch == '\n') {
                replacement = "\\n";
            } else if (ch == '\r') {
                replacement = "\\r";
            } else if (ch == '\t') {
                replacement = "\\t";
            } else if (ch < 0x20 || ch == '\u2028' || ch == '\u2029') {
                replacement = String.format("\\u%04x", (int) ch);
            } else {
                continue;
            }
            if (last < i) {
                a.write(value, last, i - last);
            }
            a.write(replacement);
            last = i + 1;
        }
        if (last < length) {
            a.write(value, last, length - last);
        }
        a.write('"');
    }
}
