/*
 * Static byte and stream helpers plus a key-pin builder: hex encoding, quiet closing, widening an
 * int array to longs, fixed-length and to-the-end stream copies, and a SHA-256 pin of the public
 * key in the bundled raw certificate resource. The methods share no state and can be called in any
 * order. The copy methods leave both streams open, so the caller owns closing them.
 */
package app.support;

import android.content.Context;
import android.os.Build;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.security.MessageDigest;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Base64;

import app.veldevio.exchange.R;

import analytics.AnalyticsTracker;
import exif.OrderedInputStream;
import exif.OrderedOutputStream;
import logging.Logger2;
import kotlin.text.Charsets;

public abstract class IoUtils {
    /**
     * Each byte becomes exactly two lower-case hex digits, and %x on a Byte prints negatives as
     * unsigned, so {0x0A, -1} gives "0aff"; an empty array gives an empty string and null throws
     * on bytes.length.
     */
    public static  String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++) {
            sb.append(String.format("%02x", Byte.valueOf(bytes[i])));
        }
        return sb.toString();
    }

    /**
     * Null is ignored. Runtime exceptions from close still propagate, while checked ones such as
     * IOException are swallowed.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * An int[] is copied into a new long[] of the same length. A long[] is returned as the same
     * array, not a copy, so writes through the result change the caller's array. Null or any other
     * type gives null.
     */
    public static long[] toLongArray(Serializable serializable) {
        if (serializable instanceof int[]) {
            int[] ints = (int[]) serializable;
            long[] longs = new long[ints.length];
            for (int i = 0; i < ints.length; i++) {
                longs[i] = ints[i];
            }
            return longs;
        } else if (serializable instanceof long[]) {
            return (long[]) serializable;
        } else {
            return null;
        }
    }

    /**
     * Copies exactly length bytes in chunks of at most 8192. Every read must fill its whole chunk,
     * so a shorter read, or -1 at the end of the stream, throws IOException after the earlier
     * chunks were already written. A zero or negative length copies nothing.
     */
    public static void copyBytes(OrderedInputStream input, OrderedOutputStream output, int length) throws IOException {
        byte[] buffer = new byte[8192];
        while (length > 0) {
            int min = Math.min(length, 8192);
            int read = input.read(buffer, 0, min);
            if (read == min) {
                length -= read;
                output.write(buffer, 0, read);
            } else {
                throw new IOException("Failed to copy the given amount of bytes from the inputstream to the output stream.");
            }
        }
    }

    /**
     * Copies until read returns -1; neither stream is flushed or closed here.
     */
    public static void copyStream(InputStream inputStream, OutputStream outputStream) throws IOException {
        byte[] buffer = new byte[8192];
        while (true) {
            int read = inputStream.read(buffer);
            if (read == -1) {
                return;
            }
            outputStream.write(buffer, 0, read);
        }
    }

    /**
     * Returns "sha256/" plus the Base64 of the SHA-256 digest of the certificate's encoded public
     * key. Any failure in opening, parsing or hashing is logged and tracked, and an empty string
     * is returned instead. The resource stream is closed in finally on both paths.
     */
    public static String getCertificatePin(Context context) {
        InputStream inputStream = null;
        try {
            inputStream = context.getResources().openRawResource(R.raw.cert);
            byte[] encoded = ((X509Certificate) CertificateFactory.getInstance("X509").generateCertificate(inputStream)).getPublicKey().getEncoded();
            MessageDigest instance = MessageDigest.getInstance("SHA-256");
            byte[] digest = instance.digest(encoded);
            byte[] encode;
            // java.util.Base64 exists only from API 26, so older devices use the Android encoder;
            // NO_WRAP stops it from appending a line break, which keeps both outputs identical.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                encode = Base64.getEncoder().encode(digest);
            } else {
                encode = android.util.Base64.encode(digest, android.util.Base64.NO_WRAP);
            }
            return "sha256/" + new String(encode, Charsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            Logger2.LogTree.tag("cert exc");
            AnalyticsTracker.trackError();
            return "";
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
        }
    }
}
