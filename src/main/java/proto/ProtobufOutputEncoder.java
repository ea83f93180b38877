/*
 * Serializes objects into the protobuf wire format on whatever stream the output field holds. Each
 * add overload and encodeObject looks up the field number from the descriptor's Protobuf property
 * and writes a varint key of tag << 3 plus a wire type. The payload follows as a varint, as
 * little-endian fixed bytes or as a length-prefixed block. Values that are not primitives,
 * strings, bytes, collections or maps are routed by exact class to a registered object encoder,
 * then to a value encoder, then to enum handling, and finally to the fallback encoder. Nested
 * messages go through encodeNested, which first points output at a byte counter so the length
 * prefix is known before the real write.
 */
package proto;

import config.FallbackEncoder;
import descriptors.FieldDescriptorBuilder;
import encoders.Encoder;
import encoders.EncodingException;
import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import encoders.ValueEncoder;
import util.JsonUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class ProtobufOutputEncoder implements ObjectEncoderContext {
   public static final Charset UTF_8 = Charset.forName("UTF-8");
   /**
    * Descriptors with tags 1 and 2, the field numbers protobuf uses for the key and the value
    * inside a map entry.
    */
   public static final FieldDescriptor KEY_DESCRIPTOR;
   public static final FieldDescriptor VALUE_DESCRIPTOR;
   public static final FallbackEncoder EMPTY_CONFIG;
   /**
    * Shared by every value-encoder call; encodeObject resets its state before each use instead of
    * creating a new context.
    */
   public final ProtobufValueContext valueContext = new ProtobufValueContext(this, 0);
   /**
    * Swapped for a counter during encodeNested's measuring pass; every write goes to whatever
    * stream this holds at that moment.
    */
   public OutputStream output;
   /**
    * Both encoder maps are looked up by the value's exact runtime class, so a subclass does not
    * match an entry registered for its parent.
    */
   public final HashMap objectEncoders;
   public final HashMap valueEncoders;
   public final FallbackEncoder fallbackEncoder;

   static {
      FieldDescriptorBuilder keyBuilder = FieldDescriptorBuilder.create();
      keyBuilder.tag = 1;
      HashMap keyProperties = JsonUtils.singletonMap(Protobuf.class, keyBuilder.build());
      KEY_DESCRIPTOR = new FieldDescriptor("key", JsonUtils.unmodifiableCopy(keyProperties));
      FieldDescriptorBuilder valueBuilder = FieldDescriptorBuilder.create();
      valueBuilder.tag = 2;
      HashMap valueProperties = JsonUtils.singletonMap(Protobuf.class, valueBuilder.build());
      VALUE_DESCRIPTOR = new FieldDescriptor("value", JsonUtils.unmodifiableCopy(valueProperties));
      EMPTY_CONFIG = new FallbackEncoder(1);
   }

   public ProtobufOutputEncoder(ByteArrayOutputStream output, HashMap objectEncoders, HashMap valueEncoders, FallbackEncoder fallbackEncoder) {
      this.output = output;
      this.objectEncoders = objectEncoders;
      this.valueEncoders = valueEncoders;
      this.fallbackEncoder = fallbackEncoder;
   }

   @Override
   public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, int value) throws IOException {
      this.encodeInt(fieldDescriptor, value, true);
      return this;
   }

   /**
    * Reads the field number from the descriptor's Protobuf property; a field without one fails
    * with EncodingException instead of being written untagged.
    */
   public static int getTag(FieldDescriptor fieldDescriptor) {
      Protobuf annotation = (Protobuf)fieldDescriptor.getProperty(Protobuf.class);
      if (annotation != null) {
         return ((ProtobufTagImpl)annotation).tag;
      } else {
         throw new EncodingException("Field has no @Protobuf config");
      }
   }

   @Override
   public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, boolean value) throws IOException {
      this.encodeInt(fieldDescriptor, value ? 1 : 0, true);
      return this;
   }

   @Override
   public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, long value) throws IOException {
      this.encodeLong(fieldDescriptor, value, true);
      return this;
   }

   @Override
   public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, Object value) throws IOException {
      this.encodeObject(fieldDescriptor, value, true);
      return this;
   }

   /**
    * With skipDefault set, zero writes nothing. For DEFAULT and SIGNED the bare tag << 3 gives
    * wire type 0, so tag 3 yields key byte 0x18.
    */
   public final void encodeInt(FieldDescriptor fieldDescriptor, int value, boolean skipDefault) throws IOException {
      if (!skipDefault || value != 0) {
         Protobuf annotation = (Protobuf) fieldDescriptor.getProperty(Protobuf.class);
         if (annotation == null) {
            throw new EncodingException("Field has no @Protobuf config");
         } else {
            ProtobufTagImpl config = (ProtobufTagImpl) annotation;
            int tag = config.tag;

            switch (config.intEncoding) {
               case DEFAULT: {
                  // A negative value takes five bytes here, because writeVarint32 shifts it as
                  // unsigned.
                  this.writeVarint32(tag << 3);
                  this.writeVarint32(value);
                  break;
               }
               case SIGNED: {
                  // ZigZag encoding
                  this.writeVarint32(tag << 3);
                  // ZigZag maps small magnitudes to short varints: -1 becomes (-2) ^ (-1) = 1, 1
                  // becomes 2, and -2 becomes 3.
                  this.writeVarint32(value << 1 ^ value >> 31);
                  break;
               }
               case FIXED: {
                  // Wire type 5 marks four fixed bytes, written little-endian as the protobuf
                  // format requires.
                  this.writeVarint32(tag << 3 | 5);
                  this.output.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(value).array());
                  break;
               }
               default:
                  break;
            }
         }
      }

   }

   /**
    * Same layout as encodeInt, but the payload is a 64-bit varint, and FIXED uses wire type 1 with
    * eight bytes.
    */
   public final void encodeLong(FieldDescriptor fieldDescriptor, long value, boolean skipDefault) throws IOException {
      if (!skipDefault || value != 0L) {
         Protobuf annotation = (Protobuf) fieldDescriptor.getProperty(Protobuf.class);
         if (annotation == null) {
            throw new EncodingException("Field has no @Protobuf config");
         } else {
            ProtobufTagImpl config = (ProtobufTagImpl) annotation;
            int tag = config.tag;

            switch (config.intEncoding) {
               case DEFAULT: {
                  this.writeVarint32(tag << 3);
                  this.writeVarint64(value);
                  break;
               }
               case SIGNED: {
                  // ZigZag encoding
                  this.writeVarint32(tag << 3);
                  // The arithmetic shift by 63 yields all ones for negatives and zero otherwise,
                  // so -1 encodes as 1 and 1 as 2.
                  this.writeVarint64(value >> 63 ^ value << 1);
                  break;
               }
               case FIXED: {
                  this.writeVarint32(tag << 3 | 1);
                  this.output.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(value).array());
                  break;
               }
               default:
                  break;
            }
         }
      }

   }

   public final void encodeObject(FieldDescriptor fieldDescriptor, Object value, boolean skipDefault) throws IOException {
      // Null writes nothing even with skipDefault false, so a null element inside a collection is
      // dropped.
      if (value != null) {
         if (value instanceof CharSequence) {
            CharSequence sequence = (CharSequence)value;
            if (skipDefault && sequence.length() == 0) {
               return;
            }

            // Wire type 2; the prefix is the UTF-8 byte count, not the character count, so a
            // single é gets length 2.
            this.writeVarint32(getTag(fieldDescriptor) << 3 | 2);
            byte[] bytes = sequence.toString().getBytes(UTF_8);
            this.writeVarint32(bytes.length);
            this.output.write(bytes);
         } else if (value instanceof Collection) {
            Iterator elements = ((Collection)value).iterator();

            // Each element becomes its own field with the same tag, and skipDefault is false so
            // zero and empty elements keep their place in the list.
            while(elements.hasNext()) {
               this.encodeObject(fieldDescriptor, elements.next(), false);
            }
         } else if (value instanceof Map) {
            Iterator entries = ((Map)value).entrySet().iterator();

            while(entries.hasNext()) {
               // Each entry is written as a nested message through EMPTY_CONFIG; skipDefault false
               // keeps an entry even when it encodes to zero bytes.
               this.encodeNested(EMPTY_CONFIG, fieldDescriptor, (Map.Entry)entries.next(), false);
            }
         } else if (value instanceof Double) {
            // Double and Float are tested before the general Number branch, which would send them
            // through longValue and drop the fraction.
            double doubleValue = ((Double)value).doubleValue();
            if (!skipDefault || doubleValue != 0.0D) {
               this.writeVarint32(getTag(fieldDescriptor) << 3 | 1);
               this.output.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(doubleValue).array());
            }
         } else if (value instanceof Float) {
            float floatValue = (Float)value;
            if (!skipDefault || floatValue != 0.0F) {
               this.writeVarint32(getTag(fieldDescriptor) << 3 | 5);
               this.output.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(floatValue).array());
            }
         } else if (value instanceof Number) {
            // Other numbers, such as Integer, Long or Short, are widened with longValue and
            // written under the field's intEncoding.
            this.encodeLong(fieldDescriptor, ((Number)value).longValue(), skipDefault);
         } else if (value instanceof Boolean) {
            this.encodeInt(fieldDescriptor, ((Boolean)value).booleanValue() ? 1 : 0, skipDefault);
         } else if (value instanceof byte[]) {
            byte[] bytes = (byte[])value;
            if (skipDefault && bytes.length == 0) {
               return;
            }

            this.writeVarint32(getTag(fieldDescriptor) << 3 | 2);
            this.writeVarint32(bytes.length);
            this.output.write(bytes);
         } else {
            Class objectClass = value.getClass();
            // Lookup order is: registered object encoder, then value encoder, then enum number or
            // ordinal, then the fallback encoder as a nested message.
            ObjectEncoder objectEncoder = (ObjectEncoder)this.objectEncoders.get(objectClass);
            if (objectEncoder != null) {
               this.encodeNested(objectEncoder, fieldDescriptor, value, skipDefault);
            } else {
               Class valueClass = value.getClass();
               Encoder valueEncoder = (ValueEncoder)this.valueEncoders.get(valueClass);
               if (valueEncoder != null) {
                  ProtobufValueContext context = this.valueContext;
                  // Reset before each call so the context accepts exactly one value for this
                  // field.
                  context.valueEncoded = false;
                  context.field = fieldDescriptor;
                  context.skipDefaults = skipDefault;
                  valueEncoder.encode(value, context);
               } else if (value instanceof ProtoEnum) {
                  // Enums always pass skipDefault true, so an enum whose number or ordinal is zero
                  // is omitted even inside a collection.
                  this.encodeInt(fieldDescriptor, ((ProtoEnum)value).getNumber(), true);
               } else if (value instanceof Enum) {
                  this.encodeInt(fieldDescriptor, ((Enum)value).ordinal(), true);
               } else {
                  this.encodeNested(this.fallbackEncoder, fieldDescriptor, value, skipDefault);
               }
            }
         }

      }
   }

   /**
    * The encoder runs twice, once to measure and once to write, so it must emit identical bytes
    * both times or the prefix will not match the body. Nesting multiplies the work: in a message
    * three levels deep, the innermost part is encoded eight times.
    */
   public final void encodeNested(ObjectEncoder encoder, FieldDescriptor fieldDescriptor, Object value, boolean skipDefault) throws IOException {
      // Encode once into a counter to learn the length prefix, then encode for real.
      CountingOutputStream counter = new CountingOutputStream(0);
      counter.count = 0L;

      long length;
      try {
         // The finally block restores the real stream even if the encoder throws; without it,
         // later writes would go to the counter and be lost.
         OutputStream previousOutput = this.output;
         this.output = counter;

         try {
            encoder.encode(value, this);
         } finally {
            this.output = previousOutput;
         }

         length = counter.count;
      } catch (Throwable error) {
         try {
            counter.close();
         } catch (Throwable closeError) {
            error.addSuppressed(closeError);
         }

         throw error;
      }

      counter.close();
      // With skipDefault set, an empty message is omitted; otherwise it is written as a key
      // followed by a zero length.
      if (!skipDefault || length != 0L) {
         this.writeVarint32(getTag(fieldDescriptor) << 3 | 2);
         this.writeVarint64(length);
         encoder.encode(value, this);
      }
   }

   // Writes 7 bits per byte; the high bit marks that more bytes follow.
   public final void writeVarint32(int value) throws IOException {
      // The mask -128 keeps every bit above the low seven. Example: 300 writes 0xAC and then 0x02.
      // The unsigned shift lets a negative value finish after five bytes.
      while((value & -128) != 0) {
         this.output.write(value & 127 | 128);
         value >>>= 7;
      }

      this.output.write(value & 127);
   }

   /**
    * Same scheme for 64 bits; any negative long takes ten bytes.
    */
   public final void writeVarint64(long value) throws IOException {
      while((value & -128L) != 0L) {
         this.output.write((int)value & 127 | 128);
         value >>>= 7;
      }

      this.output.write((int)value & 127);
   }
}
