/*
 * Serializes objects to the protobuf wire format on the stream held in out. Values enter through
 * add and the typed add methods, which reach encodeObject, encodeInt, encodeLong or encodeDouble;
 * each writes a tag (field number shifted left three bits, ORed with the wire type) followed by
 * the payload. Nested messages, map entries and objects with no other match go through
 * encodeNested, which briefly swaps out for a byte counter to learn the length first. Field
 * numbers and integer encodings come from the ConvertibleType annotation on each FieldSpec.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ProtoStreamWriter implements Holder2 {
   public static final Charset UTF_8 = Charset.forName("UTF-8");
   /**
    * Fixed field specs named key and value, annotated with ConvertibleTypeImpl built from 1 and 2.
    */
   public static final FieldSpec KEY_FIELD;
   public static final FieldSpec VALUE_FIELD;
   public static final MapEntryEncoder2 MAP_ENTRY_ENCODER;
   /**
    * A single reused context: encodeObject overwrites its encoded, field and skipDefault values
    * before each value-encoder call.
    */
   public final ValueWriterContext encoderContext = new ValueWriterContext(this, 2);
   /**
    * Replaced by a counting stream during the measuring pass of encodeNested and restored
    * afterwards.
    */
   public OutputStream out;
   /**
    * Both maps are looked up by the value's exact runtime class.
    */
   public final HashMap objectEncoders;
   public final HashMap valueEncoders;

   static {
      HashMap keyAnnotations = TypeRegistry.hashMapOf(ConvertibleType.class, new ConvertibleTypeImpl(1));
      KEY_FIELD = new FieldSpec("key", Strings2.unmodifiable(keyAnnotations));
      HashMap valueAnnotations = TypeRegistry.hashMapOf(ConvertibleType.class, new ConvertibleTypeImpl(2));
      VALUE_FIELD = new FieldSpec("value", Strings2.unmodifiable(valueAnnotations));
      MAP_ENTRY_ENCODER = new MapEntryEncoder2(4);
   }

    public ProtoStreamWriter(ByteArrayOutputStream out, HashMap objects, HashMap values) {
      this.out = out;
      this.objectEncoders = objects;
      this.valueEncoders = values;
   }

   /**
    * Every field that is written needs the annotation, otherwise a ProtoWriteException is thrown.
    */
   public static int getFieldNumber(FieldSpec field) {
      ConvertibleType config = (ConvertibleType)field.getAnnotation(ConvertibleType.class);
      if (config == null) {
         throw new ProtoWriteException("Field has no @Protobuf config");
      }
      return config.getNumber();
   }

   @Override
    public Holder2 add(FieldSpec field, Object value) throws IOException {
      this.encodeObject(field, value, true);
      return this;
   }

   public final void encodeDouble(FieldSpec field, double value, boolean skipDefault) throws IOException {
      if (skipDefault && value == 0.0) {
         return;
      }
      // Wire type 1 is eight little-endian bytes; for example, field 3 gets tag 3 << 3 | 1 = 25.
      this.writeVarInt32(getFieldNumber(field) << 3 | 1);
      this.out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(value).array());
   }

   public final void encodeObject(FieldSpec field, Object value, boolean skipDefault) throws IOException {
      if (value == null) {
         return;
      }
      if (value instanceof CharSequence) {
         CharSequence sequence = (CharSequence)value;
         if (!skipDefault || sequence.length() != 0) {
            this.writeVarInt32(getFieldNumber(field) << 3 | 2);
            byte[] bytes = sequence.toString().getBytes(UTF_8);
            this.writeVarInt32(bytes.length);
            this.out.write(bytes);
         }
      } else if (value instanceof Collection) {
         // Elements use skipDefault false, so each one, even empty or zero, is written as its own
         // entry under the same tag; an empty collection writes nothing.
         for (Object item : (Collection)value) {
            this.encodeObject(field, item, false);
         }
      } else if (value instanceof Map) {
         for (Map.Entry entry : (Set<Map.Entry>)((Map)value).entrySet()) {
            // Each entry becomes a length-delimited nested message written by MAP_ENTRY_ENCODER.
            this.encodeNested(MAP_ENTRY_ENCODER, field, entry, false);
         }
      } else if (value instanceof Double) {
         this.encodeDouble(field, (Double)value, skipDefault);
      } else if (value instanceof Float) {
         float floatValue = (Float)value;
         if (!skipDefault || floatValue != 0.0F) {
            this.writeVarInt32(getFieldNumber(field) << 3 | 5);
            this.out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(floatValue).array());
         }
      } else if (value instanceof Number) {
         // Double and Float are handled above, so Integer, Long, Short, Byte and other Number
         // types all go through longValue.
         this.encodeLong(field, ((Number)value).longValue(), skipDefault);
      } else if (value instanceof Boolean) {
         this.encodeInt(field, (Boolean)value ? 1 : 0, skipDefault);
      } else if (value instanceof byte[]) {
         byte[] bytes = (byte[])value;
         if (!skipDefault || bytes.length != 0) {
            this.writeVarInt32(getFieldNumber(field) << 3 | 2);
            this.writeVarInt32(bytes.length);
            this.out.write(bytes);
         }
      } else {
         // A subclass of a registered class is not found here, because the lookup uses the exact
         // class.
         ObjectWriter objectEncoder = (ObjectWriter)this.objectEncoders.get(value.getClass());
         if (objectEncoder != null) {
            this.encodeNested(objectEncoder, field, value, skipDefault);
            return;
         }
         ValueWriter valueEncoder = (TypedValueWriter)this.valueEncoders.get(value.getClass());
         if (valueEncoder != null) {
            ValueWriterContext context = this.encoderContext;
            context.encoded = false;
            context.field = field;
            context.skipDefault = skipDefault;
            valueEncoder.encode(value, context);
            return;
         }
         // Both enum branches pass skipDefault true whatever the caller asked, so number 0 or the
         // first constant is never written.
         if (value instanceof IntEnum) {
            this.encodeInt(field, ((IntEnum)value).getNumber(), true);
            return;
         }
         if (value instanceof Enum) {
            this.encodeInt(field, ((Enum)value).ordinal(), true);
            return;
         }
         this.encodeNested(SessionStore.PROXY_ENCODER, field, value, skipDefault);
      }
   }

   @Override
    public Holder2 addBoolean(FieldSpec field, boolean value) throws IOException {
      this.encodeInt(field, value ? 1 : 0, true);
      return this;
   }

   @Override
    public Holder2 addInt(FieldSpec field, int value) throws IOException {
      this.encodeInt(field, value, true);
      return this;
   }

   @Override
    public Holder2 addDouble(FieldSpec field, double value) throws IOException {
      this.encodeDouble(field, value, true);
      return this;
   }

   @Override
    public Holder2 addLong(FieldSpec field, long value) throws IOException {
      this.encodeLong(field, value, true);
      return this;
   }

   public final void encodeInt(FieldSpec field, int value, boolean skipDefault) throws IOException {
      if (!skipDefault || value != 0) {
         ConvertibleType config = (ConvertibleType)field.getAnnotation(ConvertibleType.class);
         if (config == null) {
            throw new ProtoWriteException("Field has no @Protobuf config");
         }
         // Ordinal 0 writes a plain varint, 1 a zigzag varint, 2 four fixed bytes with wire type
         // 5; a negative value under ordinal 0 takes five bytes, since writeVarInt32 shifts
         // without sign.
         int encoding = config.getIntEncoding().ordinal();
         if (encoding == 0) {
            this.writeVarInt32(config.getNumber() << 3);
            this.writeVarInt32(value);
            return;
         }
         if (encoding == 1) {
            // zigzag encoding
            this.writeVarInt32(config.getNumber() << 3);
            // Precedence makes this (value + value) ^ (value >> 31): -1 becomes -2 ^ -1 = 1, and 1
            // becomes 2 ^ 0 = 2.
            this.writeVarInt32(value + value ^ value >> 31);
            return;
         }
         if (encoding == 2) {
            this.writeVarInt32(config.getNumber() << 3 | 5);
            this.out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(value).array());
         }
      }
   }

   public final void encodeLong(FieldSpec field, long value, boolean skipDefault) throws IOException {
      if (!skipDefault || value != 0L) {
         ConvertibleType config = (ConvertibleType)field.getAnnotation(ConvertibleType.class);
         if (config == null) {
            throw new ProtoWriteException("Field has no @Protobuf config");
         }
         int encoding = config.getIntEncoding().ordinal();
         if (encoding == 0) {
            this.writeVarInt32(config.getNumber() << 3);
            this.writeVarInt64(value);
            return;
         }
         if (encoding == 1) {
            // zigzag encoding
            this.writeVarInt32(config.getNumber() << 3);
            // Reads as (value >> 63) ^ (value + value): -2 becomes -1 ^ -4 = 3.
            this.writeVarInt64(value >> 63 ^ value + value);
            return;
         }
         if (encoding == 2) {
            // Wire type 1, eight little-endian bytes.
            this.writeVarInt32(config.getNumber() << 3 | 1);
            this.out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(value).array());
         }
      }
   }

   // Measures the nested message first, then writes it length-delimited.
   public final void encodeNested(ObjectWriter encoder, FieldSpec field, Object obj, boolean skipDefault) throws IOException {
      long length;
      // The first pass encodes into a counter only to learn the byte length; the message is then
      // encoded a second time to the real stream after its tag and length.
      try (ByteCounter counter = new ByteCounter(2)) {
         counter.count = 0L;
         OutputStream previous = this.out;
         this.out = counter;
         try {
            encoder.encode(obj, this);
         } finally {
            // Restoring in finally keeps later writes off the counter even when the encoder
            // throws.
            this.out = previous;
         }
         length = counter.count;
      }
      // An object that encodes to nothing is omitted only when skipDefault is set; otherwise an
      // empty length-delimited field is written.
      if (skipDefault && length == 0L) {
         return;
      }
      this.writeVarInt32(getFieldNumber(field) << 3 | 2);
      this.writeVarInt64(length);
      // This second pass must produce exactly the bytes that were counted, or the written length
      // will not match; each nesting level repeats this, so an inner object is encoded twice per
      // level above it.
      encoder.encode(obj, this);
   }

   // Writes the value as a base-128 varint.
   public final void writeVarInt32(int value) throws IOException {
      // For example, 300 writes 0xAC (low seven bits 0x2C with the continuation bit) and then
      // 0x02; the unsigned shift makes the loop end for negative values too.
      while ((value & ~0x7f) != 0) {
         this.out.write(value & 0x7f | 0x80);
         value >>>= 7;
      }
      this.out.write(value & 0x7f);
   }

   public final void writeVarInt64(long value) throws IOException {
      // Same scheme for 64 bits, so a negative long takes ten bytes.
      while ((value & ~0x7fL) != 0L) {
         this.out.write((int)value & 0x7f | 0x80);
         value >>>= 7;
      }
      this.out.write((int)value & 0x7f);
   }
}
