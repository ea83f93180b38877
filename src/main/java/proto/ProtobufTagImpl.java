/*
 * Runtime instance of the Protobuf annotation carrying a field number and its integer encoding.
 * Equality goes through the annotation element methods, so it matches any other Protobuf instance
 * with the same values.
 */
package proto;

public final class ProtobufTagImpl implements Protobuf {
   /**
    * Read directly by ProtobufOutputEncoder, which casts the annotation to this class.
    */
   public final int tag;
   public final IntEncoding intEncoding;

   public ProtobufTagImpl(int tag, IntEncoding intEncoding) {
      this.tag = tag;
      this.intEncoding = intEncoding;
   }

   @Override
   public final int tag() {
      return this.tag;
   }

   @Override
   public final IntEncoding intEncoding() {
      return this.intEncoding;
   }

   @Override
   public final Class annotationType() {
      return Protobuf.class;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Protobuf)) {
         return false;
      } else {
         // Compares through the annotation element methods, so any Protobuf implementation works.
         Protobuf that = (Protobuf)other;
         return this.tag == that.tag() && this.intEncoding.equals(that.intEncoding());
      }
   }

   @Override
   public final int hashCode() {
      // Mixes both members, so instances that are equal under equals also hash equally.
      return (0xde0d66 ^ this.tag) + (this.intEncoding.hashCode() ^ 0x79ad669e);
   }

   @Override
   public final String toString() {
      return "@com.google.firebase.encoders.proto.Protobuf(tag=" + this.tag + "intEncoding=" + this.intEncoding + ')';
   }
}
