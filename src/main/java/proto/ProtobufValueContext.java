/*
 * Adapter handed to value encoders that forwards a single string or boolean into the owning
 * encoder's encodeObject or encodeInt. It uses the field and skipDefaults the owner set just
 * before the call. The kind value fixes the class the encoder field is cast to: 0 for
 * ProtobufOutputEncoder, 1 for ProtobufDataWriter and any other value for ProtobufRecordWriter.
 * The owner must clear valueEncoded before each use.
 */
package proto;

import encoders.EncodingException;
import encoders.FieldDescriptor;
import encoders.ObjectEncoderContext;
import proto.ValueEncoderContext;
import encoding.ProtobufRecordWriter;
import support.ProtobufDataWriter;

import java.io.IOException;

public final class ProtobufValueContext implements ValueEncoderContext {
   public FieldDescriptor field;
   // Selects which encoder type the context writes through.
   public final int kind;
   /**
    * Set by the first add; a second add during the same use throws EncodingException.
    */
   public boolean valueEncoded;
   public boolean skipDefaults;
   /**
    * Must be an instance of the class that kind selects, or each add fails with
    * ClassCastException.
    */
   public final ObjectEncoderContext encoder;

   public ProtobufValueContext(ObjectEncoderContext encoder, int kind) {
      this.kind = kind;
      this.valueEncoded = false;
      this.skipDefaults = false;
      this.encoder = encoder;
   }

   @Override
   public final ValueEncoderContext add(String value) throws IOException {
      if (this.valueEncoded) {
         throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
      } else {
         this.valueEncoded = true;
         switch (this.kind) {
            case 0:
               ((ProtobufOutputEncoder) this.encoder).encodeObject(this.field, value, this.skipDefaults);
               break;
            case 1:
               ((ProtobufDataWriter) this.encoder).encodeObject(this.field, value, this.skipDefaults);
               break;
            default:
               ((ProtobufRecordWriter) this.encoder).encodeObject(this.field, value, this.skipDefaults);
               break;
         }
         return this;
      }
   }

   @Override
   public final ValueEncoderContext add(boolean value) throws IOException {
      // Booleans go out as 1 or 0; with skipDefaults set, false writes nothing.
      if (this.valueEncoded) {
         throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
      } else {
         this.valueEncoded = true;
         switch (this.kind) {
            case 0:
               ((ProtobufOutputEncoder) this.encoder).encodeInt(this.field, value ? 1 : 0, this.skipDefaults);
               break;
            case 1:
               ((ProtobufDataWriter) this.encoder).encodeInt(this.field, value ? 1 : 0, this.skipDefaults);
               break;
            default:
               ((ProtobufRecordWriter) this.encoder).encodeInt(this.field, value ? 1 : 0, this.skipDefaults);
               break;
         }
         return this;
      }
   }
}
