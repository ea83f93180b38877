/*
 * Counts the bytes an encoder would write without storing them; ProtobufOutputEncoder.encodeNested
 * points its output here to learn a nested message's length before writing the message.
 */
package proto;

import java.io.OutputStream;

// Discards the data and only counts the bytes written.
public final class CountingOutputStream extends OutputStream {
   public long count;
   public final int kind;

   public CountingOutputStream(int kind) {
      this.kind = kind;
   }

   @Override
   public final void write(int value) {
      ++this.count;
   }

   @Override
   public final void write(byte[] bytes) {
      this.count += (long)bytes.length;
   }

   @Override
   public final void write(byte[] bytes, int offset, int length) {
      // The last test catches int overflow: offset 1 with length Integer.MAX_VALUE sums to a
      // negative number and is rejected.
      if (offset >= 0 && offset <= bytes.length && length >= 0 && offset + length <= bytes.length && offset + length >= 0) {
         this.count += (long)length;
      } else {
         throw new IndexOutOfBoundsException();
      }
   }
}
