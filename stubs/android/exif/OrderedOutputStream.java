package exif;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Stand-in for ExifInterface's ByteOrderedDataOutputStream (package-private in
 * androidx.exifinterface) under its shipped renamed name: writes go to the wrapped stream.
 */
public class OrderedOutputStream extends FilterOutputStream {
    public OrderedOutputStream(OutputStream out) {
        super(out);
    }

    @Override
    public void write(byte[] buffer, int offset, int length) throws IOException {
        out.write(buffer, offset, length);
    }
}
