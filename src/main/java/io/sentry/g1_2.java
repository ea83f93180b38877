/*
 * Each instance holds an integer kind and two untyped slots, first and second, which constructors
 * fill by kind, and each method casts the slots to the types it expects. Kind 24 is a polynomial
 * whose coefficient array is stored highest degree first, with add2, subtract, multiply, scale and
 * evaluate building new instances. Kind 20 wraps a JSON stream writer behind fluent write methods.
 * Other kinds hold a cross-process file lock, a packet decoder that collects binary attachments
 * before emitting a packet, recorder encoder callbacks, pending-result maps, a properties loader
 * and Sentry envelope parts. Calling a method on an instance built for a different kind fails with
 * a ClassCastException.
 */
package io.sentry;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.database.Cursor;
import android.graphics.Rect;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.Surface;
import android.view.View;

import androidx.camera.core.impl.utils.futures.FutureCallback;
import androidx.camera.core.impl.utils.futures.Futures;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.io.Writer;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import app.support.e4_2;

import androidx.viewbinding.internal.M3_2;
import androidx.viewbinding.internal.c3_2;

public class g1_2 implements B9.e_2, FutureCallback, E0.p_2, com.google.android.gms.tasks.Continuation, com.google.android.gms.tasks.SuccessContinuation, o0.x_2,
        com.google.android.gms.internal.measurement.v_2, x0_2 {

    /**
     * Lazily created by getInstance. It is volatile so the unsynchronized first read in
     * getInstance sees a fully built object.
     */
    public static volatile g1_2 instance;
    // What first and second hold depends on kind.
    public final int kind;
    /**
     * These slots are not final: g and addBinaryAttachment replace first while decoding, and j
     * fills it lazily.
     */
    public Object first;
    public Object second;
    /**
     * Stores the tag and both slots exactly as given, with no checks.
     */
    public g1_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Builds a kind 18 instance from a clone of the names and a token made for each name. Each
     * token is that name wrapped in byte 34 quotes, with characters escaped along the way. After
     * the closing quote one byte is read off, and the remaining buffer size b is taken as the
     * token.
     */
    public static g1_2 jsonQuote(String... dataArray) {
        try {
            if (false) {
                throw (IOException) null;
            }
            Da.o_2[] tokens = new Da.o_2[dataArray.length];
            Da.l_2 buffer = new Da.l_2();
            for (int i = 0; i < dataArray.length; i++) {
                buffer.A(34);
                String str = dataArray[i];
                String[] strArr = g4.b_2.e;
                char[] toCharArray = str.toCharArray();
                int beginIndex = 0;
                // Unescaped characters are copied in runs and not one by one. beginIndex marks the
                // start of the pending run, which is flushed only when a replacement is needed.
                // For a three-character string where only index 1 has a replacement, index 0 is
                // copied, the replacement is written, beginIndex becomes 2, and index 2 is copied
                // after the loop.
                for (int endIndex = 0, length = toCharArray.length; endIndex < length; endIndex++) {
                    char c = toCharArray[endIndex];
                    String replacement;
                    // ASCII characters look up the g4.b_2.e table, and a null entry means the
                    // character is copied unchanged. U+2028 and U+2029 are escaped explicitly, and
                    // every other non-ASCII character passes through.
                    if (c < 128) {
                        replacement = strArr[c];
                        if (replacement == null) {
                            continue;
                        }
                    } else if (c == '\u2028') {
                        replacement = "\\u2028";
                    } else if (c == '\u2029') {
                        replacement = "\\u2029";
                    } else {
                        continue;
                    }
                    if (beginIndex < endIndex) {
                        buffer.w0(beginIndex, endIndex, str);
                    }
                    buffer.x0(replacement);
                    beginIndex = endIndex + 1;
                }
                if (beginIndex < toCharArray.length) {
                    buffer.w0(beginIndex, toCharArray.length, str);
                }
                buffer.A(34);
                buffer.readByte();
                tokens[i] = buffer.i(buffer.b);
            }
            return new g1_2(18, dataArray.clone(), Da.b_2.d(tokens));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Opens or creates generatefid.lock in the app's files directory and waits for an exclusive
     * lock. It returns a kind 29 instance holding the channel and the lock, and release2 is its
     * counterpart. On any failure it logs, frees what was acquired and returns null, so callers
     * must handle null.
     */
    public static g1_2 acquireFileLock(Context context) {
        FileChannel channel = null;
        FileLock lock = null;
        try {
            File file = new File(context.getFilesDir(), "generatefid.lock");
            channel = new RandomAccessFile(file, "rw").getChannel();
            // FileChannel.lock blocks until no other process holds the lock. It throws
            // OverlappingFileLockException if this JVM already holds an overlapping lock, which
            // the catch below covers.
            lock = channel.lock();

            return new g1_2(29, channel, lock);
        } catch (IOException | Error | OverlappingFileLockException e) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);
        }

        // This point is reached only after a failure. Whatever was opened before the exception is
        // undone, and errors while doing so are ignored.
        if (lock != null) {
            try {
                lock.release();
            } catch (IOException ignored) {
            }
        }
        if (channel != null) {
            try {
                channel.close();
            } catch (IOException ignored) {
            }
        }
        return null;
    }

    /**
     * Uses double-checked locking. The second read inside the synchronized block stops two threads
     * that both saw null from each creating an instance. The kind 0 constructor takes the default
     * branch, so both slots start as empty CopyOnWriteArraySets.
     */
    public static g1_2 getInstance() {
        g1_2 newSvgLoader = instance;
        if (newSvgLoader == null) {
            synchronized (g1_2.class) {
                newSvgLoader = instance;
                if (newSvgLoader == null) {
                    newSvgLoader = new g1_2(0);
                    instance = newSvgLoader;
                }
            }
        }
        return newSvgLoader;
    }

    /**
     * Stores a pending property name in writer.g. It throws if a name is already pending, or if
     * the writer's stack depth c is 0, which the message treats as closed. It returns this so
     * calls can be chained.
     */
    public g1_2 name(String name) {
        io.sentry.vendor.gson.stream.c_2 writer = (io.sentry.vendor.gson.stream.c_2) this.first;
        if (name == null) {
            throw new NullPointerException("name == null");
        }
        if (writer.g != null) {
            throw new IllegalStateException();
        }
        if (writer.c == 0) {
            throw new IllegalStateException("JsonWriter is closed.");
        }
        writer.g = name;
        return this;
    }

    /**
     * Routes a named event to one of the two handlers. Events without a name are only logged. A
     * missing params bundle is replaced by an empty one, so its "_o" lookup gives null and the
     * event goes to second. Only "_o" equal to "clx" selects first, and a null handler drops the
     * event.
     */
    public void onAnalyticsEvent(int i, Bundle extras) {
        Locale locale;
        locale = Locale.US;
        String message = "Analytics listener received message. ID: " + i + ", Extras: " + extras;
        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
        String name = extras.getString("name");
        if (name != null) {
            Bundle params = extras.getBundle("params");
            params = params == null ? new Bundle() : params;
            T6.b_2 handler;
            if ("clx".equals(params.getString("_o"))) {
                handler = (com.google.firebase.messaging.o_2) this.first;
            } else {
                handler = (e4.b_2) this.second;
            }
            if (handler != null) {
                handler.o(params, name);
            }
        }
    }

    /**
     * Returns the head of the deque without removing it, or null if the deque is empty. The kind
     * 22 constructor pushes its circuit-breaker argument, so that is the head at first.
     */
    public O1_2 peek2() {
        O1_2 peek = (O1_2) ((LinkedBlockingDeque) this.first).peek();
        return peek;
    }

    /**
     * Counterpart of acquireFileLock for a kind 29 instance. It releases the lock before closing
     * the channel, and an IOException is logged instead of thrown.
     */
    public void release2() {
        try {
            FileLock fileLock = (FileLock) this.second;
            fileLock.release();
            FileChannel channel = (FileChannel) this.first;
            channel.close();
        } catch (IOException e) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
        }
    }

    /**
     * Both polynomials must share the same field object. The result is this plus the additive
     * inverse of other, built coefficient by coefficient. For example, [3, 0] becomes [926, 0];
     * the % 929 keeps a zero coefficient at 0 and not 929.
     */
    public g1_2 subtract(g1_2 other) {
        j8.a_2 other_largest = (j8.a_2) other.first;
        if (!((j8.a_2) this.first).equals(other_largest)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
        // A zero subtrahend returns this itself and not a copy.
        if (other.isZero()) {
            return this;
        }
        int[] otherCoefficients = (int[]) other.second;
        int arrayLength = otherCoefficients.length;
        int[] negativeCoefficients = new int[arrayLength];
        for (int i = 0; i < arrayLength; i++) {
            // Additive inverse modulo 929.
            negativeCoefficients[i] = (929 - otherCoefficients[i]) % 929;
        }
        return add2(new g1_2(other_largest, negativeCoefficients));
    }

    /**
     * Non-finite values are rejected unless the writer's f flag allows them. writer.h() runs
     * before the check and writer.a() runs after it. The text comes from Double.toString, so 1 is
     * written as "1.0".
     */
    public g1_2 writeDouble(double value) throws IOException {
        io.sentry.vendor.gson.stream.c_2 writer = (io.sentry.vendor.gson.stream.c_2) this.first;
        writer.h();

        if (!writer.f && (Double.isNaN(value) || Double.isInfinite(value))) {
            throw new IllegalArgumentException("Numeric values must be finite, but was " + value);
        }

        writer.a();
        String s = Double.toString(value);
        writer.a.append(s);
        return this;
    }

    /**
     * A long is always finite, so no check is needed; for example, -5 is written as "-5".
     */
    public g1_2 writeLong(long value) throws IOException {
        io.sentry.vendor.gson.stream.c_2 writer = (io.sentry.vendor.gson.stream.c_2) this.first;
        writer.h();
        writer.a();
        String s = Long.toString(value);
        writer.a.write(s);
        return this;
    }

    /**
     * Hands the object to the G7.c_2 created by the kind 20 constructor, passing this. Nested
     * values are therefore written through the same facade and writer.
     */
    public g1_2 serialize(ILogger logger, Object object) throws IOException {
        ((G7.c_2) this.second).s(this, logger, object);
        return this;
    }

    /**
     * A null Boolean goes to writer.e() in place of the h(), a(), text sequence.
     */
    public g1_2 writeNullableBoolean(Boolean value) throws IOException {
        io.sentry.vendor.gson.stream.c_2 writer = (io.sentry.vendor.gson.stream.c_2) this.first;
        if (value == null) {
            writer.e();
        } else {
            writer.h();
            writer.a();
            String s = value.booleanValue() ? "true" : "false";
            writer.a.write(s);
        }
        return this;
    }

    /**
     * Number can be any subclass, so finiteness is judged from its string form. For example,
     * Double.NaN gives "NaN", which is rejected unless writer.f is set.
     */
    public g1_2 writeNumber(Number value) throws IOException {
        io.sentry.vendor.gson.stream.c_2 writer = (io.sentry.vendor.gson.stream.c_2) this.first;
        if (value == null) {
            writer.e();
        } else {
            writer.h();
            String s = value.toString();
            if (!writer.f && (s.equals("-Infinity") || s.equals("Infinity") || s.equals("NaN"))) {
                throw new IllegalArgumentException("Numeric values must be finite, but was " + value);
            }
            writer.a();
            writer.a.append(s);
        }
        return this;
    }

    /**
     * The method writer.g(value) writes the text. It is separate from the field writer.g that
     * name() fills.
     */
    public g1_2 writeString(String value) throws IOException {
        io.sentry.vendor.gson.stream.c_2 writer = (io.sentry.vendor.gson.stream.c_2) this.first;
        if (value == null) {
            writer.e();
        } else {
            writer.h();
            writer.a();
            writer.g(value);
        }
        return this;
    }

    public g1_2 writeBoolean(boolean value) throws IOException {
        io.sentry.vendor.gson.stream.c_2 writer = (io.sentry.vendor.gson.stream.c_2) this.first;
        writer.h();
        writer.a();
        String s = value ? "true" : "false";
        writer.a.write(s);
        return this;
    }

    /**
     * Works on the two synchronized WeakHashMaps of a kind 9 instance. Each map is copied under
     * its own lock, and callbacks then run on the copies outside any lock. A callback that changes
     * a map therefore cannot disturb this loop. If includeAll is false, only entries whose Boolean
     * value is true are completed.
     */
    public void completePending(boolean includeAll, Status status) {
        Map<BasePendingResult, Boolean> apiPending;
        Map<C5.j_2, Boolean> taskPending;

        synchronized ((Map) this.first) {
            Map map = (Map) this.first;
            apiPending = new HashMap<BasePendingResult, Boolean>(map);
        }
        synchronized ((Map) this.second) {
            Map map = (Map) this.second;
            taskPending = new HashMap<C5.j_2, Boolean>(map);
        }
        for (Map.Entry<BasePendingResult, Boolean> entry : apiPending.entrySet()) {
            if (!includeAll && !entry.getValue().booleanValue()) {
                continue;
            }
            entry.getKey().b(status);
        }
        for (Map.Entry<C5.j_2, Boolean> pair : taskPending.entrySet()) {
            if (!includeAll && !pair.getValue().booleanValue()) {
                continue;
            }
            // Task entries get the status wrapped in an S4.d_2, while pending results get it
            // directly through b(status).
            pair.getKey().c(new S4.d_2(status));
        }
    }

    /**
     * Looks up key s, the second slot, through a process-wide cache in b1_2.e, querying the
     * content provider at b1_2.a on a miss. The first call sets up the cache maps and the lock
     * token j, and registers a content observer. A key cached with a null value returns null
     * without a query.
     */
    public Object getGservicesValue() {
        com.google.android.gms.internal.measurement.g1_2 b =
                (com.google.android.gms.internal.measurement.g1_2) this.first;
        String s = (String) this.second;
        ContentResolver cr = ((Context) b.a_5).getContentResolver();
        Uri contentUri = com.google.android.gms.internal.measurement.b1_2.a;
        String result;
        Object lockObj;
        synchronized (com.google.android.gms.internal.measurement.b1_2.class) {
            result = null;
            if (com.google.android.gms.internal.measurement.b1_2.e == null) {
                com.google.android.gms.internal.measurement.b1_2.d.set(false);
                com.google.android.gms.internal.measurement.b1_2.e = new HashMap<>();
                com.google.android.gms.internal.measurement.b1_2.j = new Object();
                cr.registerContentObserver(com.google.android.gms.internal.measurement.b1_2.a, true,
                        new com.google.android.gms.internal.clearcut.L0_2(null, 1));
            } else if (com.google.android.gms.internal.measurement.b1_2.d.getAndSet(false)) {
                com.google.android.gms.internal.measurement.b1_2.e.clear();
                com.google.android.gms.internal.measurement.b1_2.f.clear();
                com.google.android.gms.internal.measurement.b1_2.g.clear();
                com.google.android.gms.internal.measurement.b1_2.h.clear();
                com.google.android.gms.internal.measurement.b1_2.i.clear();
                com.google.android.gms.internal.measurement.b1_2.j = new Object();
            }
            // j is replaced on every reset, so the token read here is passed to b1_2.a after the
            // query together with the key and its result.
            lockObj = com.google.android.gms.internal.measurement.b1_2.j;
            if (com.google.android.gms.internal.measurement.b1_2.e.containsKey(s)) {
                String cached = (String) com.google.android.gms.internal.measurement.b1_2.e.get(s);
                if (cached != null) {
                    result = cached;
                }
                return result;
            }
            int length = com.google.android.gms.internal.measurement.b1_2.k.length;
        }
        String[] arr = new String[1];
        arr[0] = s;
        // The query runs outside the class lock, so provider I/O does not block other lookups. The
        // key is passed as the only selection argument.
        Cursor cursor = cr.query(com.google.android.gms.internal.measurement.b1_2.a, null, null, arr, null);
        if (cursor != null) {
            try {
                // An empty cursor is recorded as a null value for the key through b1_2.a.
                if (!cursor.moveToFirst()) {
                    com.google.android.gms.internal.measurement.b1_2.a(s, null, lockObj);
                } else {
                    // The value is read from column index 1 of the first row.
                    String keyValue = cursor.getString(1);
                    if (keyValue != null && keyValue.equals(null)) {
                        keyValue = null;
                    }
                    com.google.android.gms.internal.measurement.b1_2.a(s, keyValue, lockObj);
                    if (keyValue != null) {
                        result = keyValue;
                    }
                }
            } finally {
                // The cursor is closed even if caching throws.
                cursor.close();
            }
        }
        return result;
    }

    @Override
    public void b(Object object) {
        String s = (String) object;
        A9.i polling = (A9.i) this.first;
        A9.g_2 options = new A9.g_2();
        options.b = "POST";
        options.c = s;
        A9.h_2 request = polling.M(options);
        request.B("success", new A9.c_2((A9.d_2) this.second, 1));
        request.B("error", new A9.f_2(polling, 2));
        request.I();
    }

    /**
     * Coefficients are stored highest degree first, so the shorter array lines up with the
     * low-degree end of the longer one. For [1, 2, 3] plus [4, 5], lengthDiff is 1, so index 0
     * copies 1, index 1 is a(4, 2) and index 2 is a(5, 3). If either side is zero, the other is
     * returned itself. The constructor strips any leading zeros that cancellation leaves.
     */
    public g1_2 add2(g1_2 other) {
        int lengthDiff;
        int[] smallerCoefficients;
        int extendedIndex;
        j8.a_2 other_gf;
        int[] largerCoefficients;
        int[] sumDiff;
        j8.a_2 gf;
        other_gf = (j8.a_2) other.first;
        gf = (j8.a_2) this.first;
        if (!gf.equals(other_gf)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
        if (this.isZero()) {
            return other;
        }
        if (other.isZero()) {
            return this;
        }
        largerCoefficients = (int[]) this.second;
        smallerCoefficients = (int[]) other.second;
        // Equal lengths also swap, which does not change the result.
        if (largerCoefficients.length <= smallerCoefficients.length) {
            int[] temp = largerCoefficients;
            largerCoefficients = smallerCoefficients;
            smallerCoefficients = temp;
        }
        sumDiff = new int[largerCoefficients.length];
        lengthDiff = largerCoefficients.length - smallerCoefficients.length;
        System.arraycopy(largerCoefficients, 0, sumDiff, 0, lengthDiff);
        extendedIndex = lengthDiff;
        while (extendedIndex < largerCoefficients.length) {
            sumDiff[extendedIndex] = gf.a(smallerCoefficients[extendedIndex - lengthDiff], largerCoefficients[extendedIndex]);
            extendedIndex = extendedIndex + 1;
        }
        return new g1_2(gf, sumDiff);
    }

    @Override
    public Object d(C5.i pipeline) {
        Q4.a_2 rpc = (Q4.a_2) this.first;
        if (pipeline.i()) {
            BaseBundle bundle = (Bundle) pipeline.g();
            if (bundle != null && bundle.containsKey("google.messenger")) {
                pipeline = rpc.a((Bundle) this.second).l(Q4.o_2.a, Q4.n_2.b);
            }
        }
        return pipeline;
    }

    @Override
    public app.view.G0_2 e(View view, app.view.G0_2 goInsets) {
        Y5.p_2 config;
        Y5.p_2 initPadding;

        initPadding = new Y5.p_2();
        config = (Y5.p_2) this.second;
        initPadding.a = config.a;
        initPadding.b = config.b;
        initPadding.c = config.c;
        initPadding.d = config.d;
        return ((Y5.o_2) this.first).b(view, goInsets, initPadding);
    }

    @Override
    public Object f() {
        return (E0.A_2) this.first;
    }

    @Override
    public void g(String str) {
        int length = str.length();
        int packetType = Character.getNumericValue(str.charAt(0));
        F9.d_2 payload = new F9.d_2(packetType);
        // Character.getNumericValue returns -1 for characters with no numeric value and 10 or more
        // for letters, so both fail this range check.
        if (packetType < 0 || packetType > 6) {
            throw new F9.b_2("unknown packet type " + payload.a);
        }

        int i = 0;
        // The count is the digits from index 1 up to the first '-', and i is left on the '-'. The
        // contains check ensures the scan stops at a '-' instead of running off the string.
        if (5 == packetType || 6 == packetType) {
            if (!str.contains("-") || length <= 1) {
                throw new F9.b_2("illegal attachments");
            }
            StringBuilder stringBuilder = new StringBuilder();
            while (true) {
                i++;
                if (str.charAt(i) == '-') {
                    break;
                }
                stringBuilder.append(str.charAt(i));
            }
            payload.e = Integer.parseInt(stringBuilder.toString());
        }
        // Without a leading '/', the namespace defaults to "/". The scan stops on the ',', which
        // it does not include, or at the string's end.
        if (length > i + 1 && '/' == str.charAt(i + 1)) {
            StringBuilder nsp = new StringBuilder();
            while (true) {
                i++;
                char c = str.charAt(i);
                if (',' == c) {
                    break;
                }
                nsp.append(c);
                if (i + 1 == length) {
                    break;
                }
            }
            payload.c = nsp.toString();
        } else {
            payload.c = "/";
        }
        // The scan collects characters until one with no numeric value appears, then steps i back
        // one so the data starts right after the id. Letters also pass the > -1 test, and parseInt
        // then rejects them as "invalid payload".
        if (length > i + 1 && Character.getNumericValue(str.charAt(i + 1)) > -1) {
            StringBuilder idb = new StringBuilder();
            while (true) {
                i++;
                char c = str.charAt(i);
                if (Character.getNumericValue(c) < 0) {
                    i--;
                    break;
                }
                idb.append(c);
                if (i + 1 == length) {
                    break;
                }
            }
            try {
                payload.b = Integer.parseInt(idb.toString());
            } catch (NumberFormatException e) {
                throw new F9.b_2("invalid payload");
            }
        }
        if (length > i + 1) {
            Object dataToParse;
            try {
                str.charAt(i + 1);
                dataToParse = new JSONTokener(str.substring(i + 1)).nextValue();
                payload.d = dataToParse;
            } catch (JSONException e) {
                F9.c_2.a.log(Level.WARNING, "An error occured while retrieving data from JSONTokener", e);
                throw new F9.b_2("invalid payload");
            }
            boolean isValidData;
            // Each type needs a particular data shape. Types 0 and 4 need an object and type 1
            // needs a Java null. Types 2 and 5 need a non-empty array whose first element is not
            // null, and types 3 and 6 accept any array.
            switch (payload.a) {
                case 0:
                case 4:
                    isValidData = dataToParse instanceof JSONObject;
                    break;
                case 1:
                    isValidData = dataToParse == null;
                    break;
                case 2:
                case 5:
                    isValidData = dataToParse instanceof JSONArray
                            && ((JSONArray) dataToParse).length() > 0
                            && !((JSONArray) dataToParse).isNull(0);
                    break;
                case 3:
                case 6:
                    isValidData = dataToParse instanceof JSONArray;
                    break;
                default:
                    isValidData = false;
                    break;
            }
            if (!isValidData) {
                throw new F9.b_2("invalid payload");
            }
        }
        Logger logger = F9.c_2.a;
        if (logger.isLoggable(Level.FINE)) {
            logger.fine("decoded " + str + " as " + payload);
        }
        // Types other than 5 and 6 go out at once as a "packet" event. Binary types are parked in
        // a new reconstructor in first until addBinaryAttachment has collected their attachments.
        // A zero attachment count is emitted straight away.
        if (5 != payload.a && 6 != payload.a) {
            app.view.C_2 callback = (app.view.C_2) this.second;
            if (callback != null) {
                Object[] args = new Object[]{payload};
                ((x9.h_2) callback.a).v("packet", args);
            }
        } else {
            // Binary packet: wait for its attachments before emitting.
            com.google.android.gms.internal.measurement.g1_2 reconstructor =
                    new com.google.android.gms.internal.measurement.g1_2();
            reconstructor.a_5 = payload;
            reconstructor.b = new ArrayList<>();
            this.first = reconstructor;
            if (((F9.d_2) reconstructor.a_5).e == 0) {
                app.view.C_2 callback = (app.view.C_2) this.second;
                if (callback != null) {
                    Object[] args = new Object[]{payload};
                    ((x9.h_2) callback.a).v("packet", args);
                }
            }
        }
    }

    @Override
    public C5.t_2 h(Object v) {
        Boolean result = (Boolean) v;
        return ((V6.j_2) this.second).d.i0(new K7.e_2(1, this, result));
    }

    @Override
    public com.google.firebase.messaging.o_2 i(com.google.android.gms.internal.measurement.o_2 apiClientListener) {
        com.google.firebase.messaging.o_2 clientSettings;
        String v;
        clientSettings = ((com.google.firebase.messaging.o_2) this.first).o0();
        v = (String) this.second;
        clientSettings.t0(v, apiClientListener);
        ((HashMap) clientSettings.d).put(v, Boolean.TRUE);
        return clientSettings;
    }

    @Override
    public boolean j(CharSequence csq, int start, int end, E0.x_2 spec) {
        if ((spec.c & 4) > 0) {
            return true;
        }
        if (this.first == null) {
            this.first = new E0.A_2(csq instanceof Spannable ? (Spannable) csq : new SpannableString(csq));
        }
        E0.y_2 span = new E0.y_2(spec);
        ((E0.A_2) this.first).setSpan(span, start, end, 33);
        return true;
    }

    /**
     * Adds a buffer to the packet that g parked in first, and throws if none is parked. When the
     * buffer count reaches the expected count e, F9.a_2.b merges the buffers into d, e becomes -1
     * and the reconstructor is reset. The slot is then cleared and the packet emitted. With e = 2,
     * the first buffer only adds to the list and the second triggers the emit.
     */
    public void addBinaryAttachment(byte[] buffer) {
        com.google.android.gms.internal.measurement.g1_2 reconstructor =
                (com.google.android.gms.internal.measurement.g1_2) this.first;
        if (reconstructor == null) {
            throw new RuntimeException("got binary data when not reconstructing a packet");
        }
        ((ArrayList) reconstructor.b).add(buffer);
        int size = ((ArrayList) reconstructor.b).size();
        F9.d_2 builder = (F9.d_2) reconstructor.a_5;
        if (size == builder.e) {
            ArrayList packets = (ArrayList) reconstructor.b;
            byte[][] array = (byte[][]) packets.toArray(new byte[packets.size()][]);
            Logger log = F9.a_2.a;
            builder.d = F9.a_2.b(builder.d, array);
            builder.e = -1;
            reconstructor.a_5 = null;
            reconstructor.b = new ArrayList<>();
        } else {
            builder = null;
        }
        if (builder != null) {
            this.first = null;
            app.view.C_2 handler = (app.view.C_2) this.second;
            if (handler != null) {
                Object[] args = new Object[]{builder};
                ((x9.h_2) handler.a).v("packet", args);
            }
        }
    }

    /**
     * Adds a package entry built from version and a fixed second value to the set in second. As a
     * set, it does not add an entry that is equal to one already present.
     */
    public void addSdkVersion(String version) {
        io.sentry.protocol.u_2 packageInfo = new io.sentry.protocol.u_2(version, "7.18.0");
        ((CopyOnWriteArraySet) this.second).add(packageInfo);
    }

    /**
     * Walks the nodes depth first. A node whose m() is false is skipped along with its children.
     * When the registry has a handler for the node's name, that handler takes the node and this
     * method does not descend into it. Otherwise the node's children are visited, with a null
     * child list treated as empty.
     */
    public void visitNodes(List nodes) {
        for (l9.f_2 node : (List<l9.f_2>) nodes) {
            if (!node.m()) {
                continue;
            }
            String name = (String) node.c;
            l9.k_2 registry = (l9.k_2) this.second;
            l9.m_2 handler = registry.b(name);
            if (handler != null) {
                handler.a((h9.j_2) this.first, registry, node);
                continue;
            }
            ArrayList children = node.f;
            visitNodes(children == null ? Collections.emptyList() : Collections.unmodifiableList(children));
        }
    }

    /**
     * When the nesting stack is full it doubles, so length 4 at depth 4 becomes 8. Marker 3 is
     * then pushed and '{' (byte 123) written, in that order.
     */
    public g1_2 beginObject() throws IOException {
        io.sentry.vendor.gson.stream.c_2 writer = (io.sentry.vendor.gson.stream.c_2) this.first;
        writer.h();
        writer.a();
        int stackSize = writer.c;
        int[] stack = writer.b;
        if (stackSize == stack.length) {
            writer.b = Arrays.copyOf(stack, stackSize * 2);
        }
        writer.b[writer.c++] = 3;
        writer.a.write(123);
        return this;
    }

    /**
     * Reads the meta-data of the service component for the class in helper.b. A key counts when it
     * starts with "com.google.firebase.components:" and its value is the ComponentRegistrar name.
     * substring(31) drops that 31-character prefix, so "com.google.firebase.components:a.B" gives
     * "a.B". A missing package manager, service or meta-data gives an empty list with a warning.
     */
    public ArrayList discoverRegistrars() {
        ArrayList list = new ArrayList<>();
        e4.c_2 helper = (e4.c_2) this.second;
        Context context = (Context) this.first;
        Class clazz = (Class) helper.b;
        BaseBundle metadata = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager == null) {
                Log.w("ComponentDiscovery", "Context has no PackageManager.");
            } else {
                ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context, clazz), PackageManager.GET_META_DATA);
                if (serviceInfo == null) {
                    Log.w("ComponentDiscovery", clazz + " has no service info.");
                } else {
                    metadata = serviceInfo.metaData;
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
            Log.w("ComponentDiscovery", "Application info not found.");
        }

        List registrars;
        if (metadata == null) {
            Log.w("ComponentDiscovery", "Could not retrieve metadata, returning empty list of registrars.");
            registrars = Collections.emptyList();
        } else {
            ArrayList names = new ArrayList<>();
            registrars = names;
            for (String key : metadata.keySet()) {
                Object value = metadata.get(key);
                if ("com.google.firebase.components.ComponentRegistrar".equals(value)
                        && key.startsWith("com.google.firebase.components:")) {
                    names.add(key.substring(31));
                }
            }
        }

        for (String className : (List<String>) registrars) {
            list.add(new P6.d_2(className, 0));
        }

        return list;
    }

    @Override
    public void onFailure(Throwable t) {
        androidx.camera.core.Logger.d("Recorder", "VideoEncoder Setup error: " + t);

        C.I_2 recorder = (C.I_2) this.second;

        C.i recordSession = null;
        synchronized (recorder.f) {
            switch (recorder.h) {
                case PAUSED:
                case RECORDING:
                case RESETTING:
                case STOPPING:
                case IDLING:
                    throw new AssertionError("Encountered encoder setup error while in unexpected state "
                            + recorder.h + ": " + t);
                case PENDING_PAUSED:
                case PENDING_RECORDING:
                    recordSession = recorder.l;
                    recorder.l = null;
                    // fall through
                case CONFIGURING:
                    recorder.A(-1);
                    recorder.z(C.H_2.ERROR);
                    break;
                default:
                    break;
            }
        }

        // The detached recording is finalized with code 7 only after the lock is released.
        if (recordSession != null) {
            recorder.h(recordSession, 7, t);
        }
    }

    @Override
    public void onSuccess(Object object) {
        J.m_2 videoEncoder = (J.m_2) object;
        androidx.camera.core.Logger.d("Recorder", "VideoEncoder is created. " + videoEncoder);
        if (videoEncoder != null) {
            C.g0_2 surfaceRequest = ((C.I_2) this.second).Z;
            C.g0_2 currentSurfaceRequest = (C.g0_2) this.first;
            boolean isRequestMatching = surfaceRequest == currentSurfaceRequest;
            M3_2.f(null, isRequestMatching);
            M3_2.f(null, ((C.I_2) this.second).C_3 == null);

            C.I_2 recorder = (C.I_2) this.second;
            C.g0_2 sr = (C.g0_2) this.first;
            recorder.C_3 = sr.d;
            ((J.E_2) recorder.C_3.g).c();

            MediaFormat mediaFormat = recorder.C_3.d;
            if (mediaFormat.containsKey("bitrate")) {
                mediaFormat.getInteger("bitrate");
            }
            Surface cameraSurface = sr.i != C.f0_2.READY ? null : sr.e;
            recorder.y = cameraSurface;
            recorder.y(cameraSurface);

            C.v_2 session = new C.v_2(recorder);
            Executor sessionExecutor = recorder.c;
            sr.g = sessionExecutor;
            sr.h = session;
            // Because the future is wrapped with nonCancellationPropagating, cancelling the
            // wrapper does not cancel sr.l. The callback runs on the recorder's executor c.
            Futures.addCallback(Futures.nonCancellationPropagating(sr.l),
                    new io.sentry.internal.debugmeta.c_2(2, recorder, sr, false), sessionExecutor);

            boolean restartEncoders = false;
            boolean paused = false;
            C.i recordingToStart = null;
            C.i recordingToFinalize = null;
            RuntimeException error = null;
            int errorCode = 0;
            // The action is chosen under recorder.f, and encoder restart, recording start or
            // finalization run after the lock is released. PAUSED and RECORDING restart the
            // encoders, CONFIGURING moves to IDLING, and STOPPING is accepted only while g is set.
            synchronized (recorder.f) {
                switch (recorder.h) {
                    case PAUSED:
                    case RECORDING:
                        paused = recorder.h == C.H_2.PAUSED;
                        M3_2.f("Unexpectedly invoke onConfigured() when there's a non-persistent in-progress recording",
                                false);
                        restartEncoders = true;
                        break;
                    case PENDING_PAUSED:
                    case PENDING_RECORDING:
                        paused = recorder.h == C.H_2.PENDING_PAUSED;
                        // A non-null k leaves the pending recording untouched. Otherwise an
                        // INACTIVE W finalizes it with code 4 and error g0, and any other value
                        // starts it through n.
                        if (recorder.k != null) {
                            break;
                        }
                        if (recorder.W == C.h0_2.INACTIVE) {
                            recordingToFinalize = recorder.l;
                            recorder.l = null;
                            recorder.u();
                            error = C.I_2.g0;
                            errorCode = 4;
                        } else {
                            recordingToStart = recorder.n(recorder.h);
                        }
                        break;
                    case RESETTING:
                    case IDLING:
                        throw new AssertionError("Incorrectly invoke onConfigured() in state " + recorder.h);
                    case STOPPING:
                        if (!recorder.g) {
                            throw new AssertionError("Unexpectedly invoke onConfigured() in a STOPPING state when it's not waiting for a new surface.");
                        }
                        break;
                    case CONFIGURING:
                        recorder.z(C.H_2.IDLING);
                        break;
                    case ERROR:
                        androidx.camera.core.Logger.e("Recorder",
                                "onConfigured() was invoked when the Recorder had encountered error");
                        break;
                    default:
                        break;
                }
            }
            if (restartEncoders) {
                recorder.F(recorder.n, true);
                recorder.C_3.k();
                if (paused) {
                    recorder.C_3.e();
                }
            } else if (recordingToStart != null) {
                recorder.D(recordingToStart, paused);
            } else if (recordingToFinalize != null) {
                recorder.h(recordingToFinalize, errorCode, error);
            }
        }
    }

    /**
     * Passes 3, the marker beginObject pushes, together with 5 and the closing brace, to writer.b.
     */
    public g1_2 endObject() throws IOException {
        io.sentry.vendor.gson.stream.c_2 writer = (io.sentry.vendor.gson.stream.c_2) this.first;
        writer.b(3, 5, '}');
        return this;
    }

    /**
     * At 0 it returns the constant term. At 1 it folds every coefficient together with gf.a. For
     * any other a it uses Horner's scheme from the highest degree: for [2, 3] and a = 4, the
     * result is gf.a(gf.c(4, 2), 3).
     */
    public int evaluate(int a) {
        int[] coefficients;
        j8.a_2 gf;

        gf = (j8.a_2) this.first;
        coefficients = (int[]) this.second;
        if (a == 0) {
            return this.coefficient(0);
        }
        int size = coefficients.length;
        int i;
        int result;
        if (a == 1) {
            i = 0;
            result = 0;

            while (i < size) {
                result = gf.a(result, coefficients[i]);
                ++i;
            }

            return result;
        } else {
            result = coefficients[0];

            for (i = 1; i < size; ++i) {
                result = gf.a(gf.c(a, result), coefficients[i]);
            }

            return result;
        }
    }

    /**
     * Index from the end, since degree 0 is the last element. For [2, 3], coefficient(0) is 3 and
     * coefficient(1) is 2. A degree above degree() goes out of bounds.
     */
    public int coefficient(int degree) {
        return ((int[])this.second)[((int[])this.second).length - 1 - degree];
    }

    /**
     * The zero polynomial is stored as [0], so its degree is 0.
     */
    public int degree() {
        return ((int[])this.second).length - 1;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = null;
        int coefficient = 0;
        switch (this.kind) {
            case 24: {
                stringBuilder = new StringBuilder(this.degree() * 8);
                for (int i = this.degree(); i >= 0; i--) {
                    coefficient = this.coefficient(i);
                    if (coefficient != 0) {
                        if (coefficient < 0) {
                            stringBuilder.append(" - ");
                            coefficient = -coefficient;
                        } else if (stringBuilder.length() > 0) {
                            stringBuilder.append(" + ");
                        }
                        if (i == 0 || coefficient != 1) {
                            stringBuilder.append(coefficient);
                        }
                        if (i != 0) {
                            if (i == 1) {
                                stringBuilder.append('x');
                            } else {
                                stringBuilder.append("x^");
                                stringBuilder.append(i);
                            }
                        }
                    }
                }
                return stringBuilder.toString();
            }
            case 26: {
                return "Bounds{lower=" + (e0.g_2) this.first + " upper=" + (e0.g_2) this.second + "}";
            }
            default: {
                return super.toString();
            }
        }
    }

    /**
     * The argument is ignored, and the value in second is returned.
     */
    public Object getDelegate(f6.u_2 ut) {
        return (V3.H_2) this.second;
    }

    /**
     * Writes all seven values into the f6.u_2 in first, which is reused and overwritten on every
     * call, then returns second through getDelegate.
     */
    public Object configure(float width, float height, Object input, Object output, float z, float rotation, float lookingAngle) {
        f6.u_2 ut = (f6.u_2) this.first;
        ut.a = width;
        ut.b = height;
        ut.f = input;
        ut.g = output;
        ut.c = z;
        ut.d = rotation;
        ut.e = lookingAngle;
        return this.getDelegate(ut);
    }

    /**
     * The kind 24 constructor strips leading zeros, leaving [0] as the only form of zero, so
     * checking element 0 is enough.
     */
    public boolean isZero() {
        return ((int[])this.second)[0] == 0;
    }

    /**
     * Returns null when the path is not a readable regular file. It also returns null on an
     * IOException, after logging it at ERROR level through the logger in second. The stream is
     * closed by try-with-resources.
     */
    public Properties loadProperties() {
        String filePath;
        filePath = (String) this.first;
        try {
            File file = new File(filePath);
            if (!file.isFile() || !file.canRead()) {
                return null;
            }

            Properties p;
            try (InputStream is = new BufferedInputStream(new FileInputStream(file))) {
                p = new Properties();
                p.load(is);
                return p;
            }
        } catch (IOException exception) {
            ((s0_2) this.second).d(i1_2.ERROR, exception, "Failed to load Sentry configuration from file: %s", new Object[]{filePath});
            return null;
        }
    }

    /**
     * Scaling by 0 returns gf.c, the same object multiply returns when either side is zero.
     * Scaling by 1 returns this, and other values multiply each coefficient with gf.c(coefficient,
     * i).
     */
    public g1_2 scale(int i) {
        j8.a_2 gf;
        int[] coefficients;

        gf = (j8.a_2) this.first;
        if (i == 0) {
            return gf.c;
        }
        if (i == 1) {
            return this;
        }
        coefficients = (int[]) this.second;
        int size = coefficients.length;
        int[] product = new int[size];
        for (int j = 0; j < size; j++) {
            product[j] = gf.c(coefficients[j], i);
        }
        return new g1_2(gf, product);
    }

    /**
     * Multiplies by convolution, giving a product of length aLength + bLength - 1. For [1, 2]
     * times [3, 4], index 0 is c(1, 3), index 1 is a(c(1, 4), c(2, 3)), and index 2 is c(2, 4). If
     * either side is zero, gf.c is returned.
     */
    public g1_2 multiply(g1_2 largest) {
        j8.a_2 otherField = (j8.a_2) largest.first;
        j8.a_2 left = (j8.a_2) this.first;
        if (!left.equals(otherField)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }

        if (!this.isZero() && !largest.isZero()) {
            int[] aCoefficients = (int[]) this.second;
            int aLength = aCoefficients.length;
            int[] bCoefficients = (int[]) largest.second;
            int bLength = bCoefficients.length;
            int[] product = new int[aLength + bLength - 1];

            for (int i = 0; i < aLength; ++i) {
                int aCoeff = aCoefficients[i];

                for (int j = 0; j < bLength; ++j) {
                    int largeIndex = i + j;
                    int bCoeff = left.c(aCoeff, bCoefficients[j]);
                    product[largeIndex] = left.a(product[largeIndex], bCoeff);
                }
            }
            return new g1_2(left, product);
        }

        return left.c;
    }

    /**
     * The arguments are stored in reverse order: mElement goes to second and v to first. The
     * boolean is ignored.
     */
    public g1_2(int kind, Object mElement, Object v, boolean h) {
        this.kind = kind;
        this.second = mElement;
        this.first = v;
    }

    /**
     * Both slots are left null.
     */
    public g1_2(int t, boolean ignore) {
        this.kind = t;
    }

    /**
     * Stores b in first and a new X6.B_2 in second, then calls e4_2.b().
     */
    public g1_2(D0_2 b) {
        this.kind = 27;
        this.second = new X6.B_2();
        this.first = b;
        e4_2.b();
    }

    /**
     * Registers an M6.c_2 holding this on the request before first is given its HashSet.
     */
    public g1_2(m1.b_2 request, g1_2 dispatcher) {
        this.kind = 5;
        this.second = dispatcher;
        request.h(new M6.c_2(this, 0));
        this.first = new HashSet<>();
    }

    /**
     * Builds the JSON facade that the write, name, beginObject, endObject and serialize methods
     * use. trimmedValue goes only to the G7.c_2 serializer.
     */
    public g1_2(Writer out, int trimmedValue) {
        this.kind = 20;
        this.first = new io.sentry.vendor.gson.stream.c_2(out);
        this.second = new G7.c_2(trimmedValue);
    }

    /**
     * An empty array is rejected. Leading zeros are stripped, so [0, 0, 3, 1] becomes [3, 1] and
     * all zeros become [0]. An array that does not start with zero is kept as given without
     * copying.
     */
    public g1_2(j8.a_2 field, int[] coefficients) {
        this.kind = 24;
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.first = field;
        int coefficientsLength = coefficients.length;
        if (coefficientsLength > 1 && coefficients[0] == 0) {
            // Strip leading zero coefficients.
            int firstNonZero = 1;
            while (firstNonZero < coefficientsLength && coefficients[firstNonZero] == 0) {
                ++firstNonZero;
            }
            if (firstNonZero == coefficientsLength) {
                this.second = new int[]{0};
            } else {
                int[] sNew = new int[coefficientsLength - firstNonZero];
                this.second = sNew;
                System.arraycopy(coefficients, firstNonZero, sNew, 0, sNew.length);
            }
        } else {
            this.second = coefficients;
        }
    }

    /**
     * Each argument is passed to c3_2.b with a "required" message before it is stored.
     */
    public g1_2(X0_2 sentryEnvelopeHeader, Collection sentryEnvelopeItems) {
        this.kind = 21;
        c3_2.b(sentryEnvelopeHeader, "SentryEnvelopeHeader is required.");
        this.first = sentryEnvelopeHeader;
        c3_2.b(sentryEnvelopeItems, "SentryEnvelope items are required.");
        this.second = sentryEnvelopeItems;
    }

    public g1_2(V3.H_2 emailCampaigns) {
        this.kind = 19;
        this.first = new f6.u_2(0);
        this.second = emailCampaigns;
    }

    /**
     * Kind 9 gets the two synchronized weak-key maps read by completePending, and kind 10 gets a
     * SparseIntArray with R4.e_2.d. Kind 17 gets two Rects, and kind 19 a fresh f6.u_2 with a null
     * second. Every other kind, including the 0 used by getInstance, gets two
     * CopyOnWriteArraySets, the second of which addSdkVersion fills.
     */
    public g1_2(int t) {
        this.kind = t;
        switch (t) {
            case 9:
                this.first = Collections.synchronizedMap(new WeakHashMap<>());
                this.second = Collections.synchronizedMap(new WeakHashMap<>());
                break;
            case 10:
                R4.e_2 b = R4.e_2.d;
                this.first = new SparseIntArray();
                this.second = b;
                break;
            case 17:
                this.first = new Rect();
                this.second = new Rect();
                break;
            case 19:
                this.first = new f6.u_2(0);
                this.second = null;
                break;
            default:
                this.first = new CopyOnWriteArraySet<Object>();
                this.second = new CopyOnWriteArraySet<Object>();
                break;
        }
    }

    /**
     * Builds the envelope header from the event and thread, with a list holding u as its single
     * item.
     */
    public g1_2(io.sentry.protocol.t_2 event, io.sentry.protocol.r_2 thread, b1_2 u) {
        this.kind = 21;
        X0_2 sentryEnvelopeHeader = new X0_2(event, thread, null);
        this.first = sentryEnvelopeHeader;
        ArrayList sourceValue = new ArrayList(1);
        sourceValue.add(u);
        this.second = sourceValue;
    }

    /**
     * The logger is passed to c3_2.b before it is stored. The circuit breaker is pushed after
     * that, so it is the head peek2 sees.
     */
    public g1_2(ILogger mLogger, O1_2 mOCircuitBreaker) {
        this.kind = 22;
        LinkedBlockingDeque queue = new LinkedBlockingDeque();
        this.first = queue;
        c3_2.b(mLogger, "logger is required");
        this.second = mLogger;
        queue.push(mOCircuitBreaker);
    }

}
