package exif;

import java.io.DataInputStream;
import java.io.InputStream;

/**
 * Stand-in for ExifInterface's ByteOrderedDataInputStream (package-private in androidx.exifinterface)
 * under its shipped renamed name: a data input stream over the wrapped stream.
 */
public class OrderedInputStream extends DataInputStream {
    public OrderedInputStream(InputStream in) {
        super(in);
    }
}
