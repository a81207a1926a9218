/*
 * Serialises objects into the protobuf wire format on output. encodeValue picks an encoding from
 * the value's runtime type. Each field is written as a varint key, made of the field number
 * shifted left three and ORed with the wire type, followed by the payload. Nested messages go
 * through encodeObject, which first encodes into a byte counter to learn the length prefix and
 * then encodes again into the real stream, so output is swapped and restored in between. With
 * skipDefault true, zero and empty values write nothing; null values never write anything.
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
import java.util.Iterator;
import java.util.Map;

public final class ProtobufEncoder implements EncoderContext {

    public static final Charset UTF8 = Charset.forName("UTF-8");
    /**
     * Descriptors for the key and value fields of a map entry, built in the static block with
     * ConfigTypeImpl 1 and 2.
     */
    public static final FieldDescriptor keyDescriptor;
    public static final FieldDescriptor valueDescriptor;
    public static final BuiltInEncoders mapEntryEncoder;
    /**
     * Both maps are looked up by the value's exact class, so a subclass does not match its
     * parent's encoder.
     */
    public final HashMap objectEncoders;
    public final HashMap valueEncoders;
    /**
     * A single context reused for every value-encoder call. Its fields are reset before each use.
     */
    public final ValueEncoderContext nestedEncoder;
    /**
     * Not final because encodeObject points it at a byte counter during the measuring pass.
     */
    public OutputStream output;

    public ProtobufEncoder(ByteArrayOutputStream output, HashMap objectEncoders, HashMap valueEncoders) {
        this.nestedEncoder = new ValueEncoderContext(this, 1);
        this.output = output;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
    }

    public static int getFieldNumber(FieldDescriptor descriptor) {
        // The tag comes from the ConfigType property. A field without one cannot be encoded and
        // raises EncodingException.
        ConfigType configType = (ConfigType) descriptor.getProperty(ConfigType.class);
        if (configType != null) {
            return configType.tag();
        }
        throw new EncodingException("Field has no @Protobuf config");
    }

    @Override
    public final EncoderContext addObject(FieldDescriptor descriptor, Object value) throws IOException {
        encodeValue(descriptor, value, true);
        return this;
    }

    public final void encodeDouble(FieldDescriptor fieldDescriptor, double value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0.0d) {
            return;
        }
        // Wire type 1 is the fixed 64-bit form, written as 8 little-endian bytes.
        writeVarint32((getFieldNumber(fieldDescriptor) << 3) | 1);
        this.output.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(value).array());
    }

    public final void encodeValue(FieldDescriptor descriptor, Object value, boolean skipDefault) throws IOException {
        if (value == null) {
            return;
        }
        if (value instanceof CharSequence) {
            CharSequence chars = (CharSequence) value;
            if (skipDefault && chars.length() == 0) {
                return;
            }
            writeVarint32((getFieldNumber(descriptor) << 3) | 2);
            // The length prefix counts UTF-8 bytes, not chars: "é" is one char but a 2-byte
            // payload.
            byte[] bytes = chars.toString().getBytes(UTF8);
            writeVarint32(bytes.length);
            this.output.write(bytes);
            return;
        }
        if (value instanceof Collection) {
            Iterator<Object> iterator = ((Collection) value).iterator();
            while (iterator.hasNext()) {
                // Elements are written as repeated fields with skipDefault off, so a zero or empty
                // element still takes a slot. Null elements are still skipped.
                encodeValue(descriptor, iterator.next(), false);
            }
            return;
        }
        if (value instanceof Map) {
            Iterator<Map.Entry<Object, Object>> entryIterator = ((Map) value).entrySet().iterator();
            while (entryIterator.hasNext()) {
                // Each entry becomes its own length-delimited message under the map's field,
                // encoded by mapEntryEncoder.
                encodeObject(mapEntryEncoder, descriptor, (Map.Entry) entryIterator.next(), false);
            }
            return;
        }
        if (value instanceof Double) {
            encodeDouble(descriptor, ((Double) value).doubleValue(), skipDefault);
            return;
        }
        if (value instanceof Float) {
            float floatValue = ((Float) value).floatValue();
            if (skipDefault && floatValue == 0.0f) {
                return;
            }
            // Wire type 5 is the fixed 32-bit form, written as 4 little-endian bytes.
            writeVarint32((getFieldNumber(descriptor) << 3) | 5);
            this.output.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(floatValue).array());
            return;
        }
        if (value instanceof Number) {
            // Every other Number, including Integer, Short and Byte, goes through the 64-bit path
            // via longValue.
            encodeInt64(descriptor, ((Number) value).longValue(), skipDefault);
            return;
        }
        if (value instanceof Boolean) {
            int i = ((Boolean) value).booleanValue() ? 1 : 0;
            encodeInt32(descriptor, i, skipDefault);
            return;
        }
        // CharSequence, Collection, Map and the boxed types are tested first, so the class-keyed
        // encoders below cannot override them.
        if (!(value instanceof byte[])) {
            ObjectEncoder objectEncoder = (ObjectEncoder) this.objectEncoders.get(value.getClass());
            if (objectEncoder != null) {
                encodeObject(objectEncoder, descriptor, value, skipDefault);
                return;
            }
            Encoder valueEncoder = (ValueEncoder) this.valueEncoders.get(value.getClass());
            if (valueEncoder != null) {
                ValueEncoderContext valueEncoderContext = this.nestedEncoder;
                // Resets the shared context so state from a previous call does not carry into this
                // one.
                valueEncoderContext.hasValue = false;
                valueEncoderContext.fieldDescriptor = descriptor;
                valueEncoderContext.flag = skipDefault;
                valueEncoder.encode(value, valueEncoderContext);
                return;
            }
            if (value instanceof Sized) {
                // Sized and Enum values always skip zero, whatever skipDefault the caller passed.
                // A size of 0 or the first constant therefore writes nothing, even inside a
                // collection.
                encodeInt32(descriptor, ((Sized) value).size(), true);
                return;
            } else if (value instanceof Enum) {
                encodeInt32(descriptor, ((Enum) value).ordinal(), true);
                return;
            } else {
                encodeObject(BuiltInEncoders.FALLBACK, descriptor, value, skipDefault);
                return;
            }
        }
        byte[] byteArray = (byte[]) value;
        if (skipDefault && byteArray.length == 0) {
            return;
        }
        writeVarint32((getFieldNumber(descriptor) << 3) | 2);
        writeVarint32(byteArray.length);
        this.output.write(byteArray);
    }

    @Override
    public final EncoderContext addBoolean(FieldDescriptor descriptor, boolean value) throws IOException {
        encodeInt32(descriptor, value ? 1 : 0, true);
        return this;
    }

    @Override
    public final EncoderContext addInt(FieldDescriptor descriptor, int value) throws IOException {
        encodeInt32(descriptor, value, true);
        return this;
    }

    @Override
    public final EncoderContext addDouble(FieldDescriptor descriptor, double value) throws IOException {
        encodeDouble(descriptor, value, true);
        return this;
    }

    @Override
    public final EncoderContext addLong(FieldDescriptor descriptor, long value) throws IOException {
        encodeInt64(descriptor, value, true);
        return this;
    }

    public final void encodeInt32(FieldDescriptor descriptor, int value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0) {
            return;
        }
        ConfigType configType = (ConfigType) descriptor.getProperty(ConfigType.class);
        if (configType == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        // The ordinal of intEncoding picks the form: 0 is a plain varint, 1 a zigzag varint, 2 a
        // fixed 32-bit value. Any other ordinal writes nothing, not even the key.
        switch (configType.intEncoding().ordinal()) {
            case 0:
                writeVarint32(configType.tag() << 3);
                // Because writeVarint32 shifts without sign, a negative value takes 5 bytes: -1
                // becomes FF FF FF FF 0F.
                writeVarint32(value);
                return;
            case 1:
                writeVarint32(configType.tag() << 3);
                // Zigzag gives small magnitudes small codes: 0 becomes 0, -1 becomes 1, 1 becomes
                // 2, and -2 becomes 3.
                writeVarint32((value << 1) ^ (value >> 31));
                return;
            case 2:
                writeVarint32((configType.tag() << 3) | 5);
                this.output.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(value).array());
                return;
            default:
                return;
        }
    }

    public final void encodeInt64(FieldDescriptor descriptor, long value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0) {
            return;
        }
        ConfigType configType = (ConfigType) descriptor.getProperty(ConfigType.class);
        if (configType == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        switch (configType.intEncoding().ordinal()) {
            case 0:
                writeVarint32(configType.tag() << 3);
                writeVarint64(value);
                return;
            case 1:
                writeVarint32(configType.tag() << 3);
                // 64-bit zigzag, with the same mapping as the int case.
                writeVarint64((value >> 63) ^ (value << 1));
                return;
            case 2:
                // The fixed form for longs uses wire type 1 and 8 little-endian bytes.
                writeVarint32((configType.tag() << 3) | 1);
                this.output.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(value).array());
                return;
            default:
                return;
        }
    }

    public final void encodeObject(ObjectEncoder encoder, FieldDescriptor descriptor, Object value, boolean skipDefault) throws IOException {
        // Encode once into a counting stream to learn the length prefix, then encode again for real.
        ByteCounter byteCounter = new ByteCounter(1);
        // The counter starts at zero, so its final count is exactly the nested message's byte
        // length.
        byteCounter.count = 0L;
        long size;
        try {
            OutputStream outputStream = this.output;
            // While output is swapped, every write made by the encoder, including writes for
            // deeper nested objects, goes to the counter.
            this.output = byteCounter;
            try {
                encoder.encode(value, this);
            } finally {
                // Restored in finally, so a failing encoder does not leave later writes going to
                // the counter.
                this.output = outputStream;
            }
            size = byteCounter.count;
        } catch (Throwable error) {
            try {
                byteCounter.close();
            } catch (Throwable closeError) {
                try {
                    Object[] args = {closeError};
                    Class[] types = {Throwable.class};
                    // Attaches the close failure to the original error as suppressed, through
                    // reflection. If that call itself fails, the original error is rethrown
                    // without it.
                    Throwable.class.getDeclaredMethod("addSuppressed", types).invoke(error, args);
                } catch (Exception ignored) {
                }
            }
            throw error;
        }
        byteCounter.close();
        // When skipDefault is set, an object that encodes to zero bytes writes no key and no
        // length.
        if (skipDefault && size == 0) {
            return;
        }
        writeVarint32((getFieldNumber(descriptor) << 3) | 2);
        writeVarint64(size);
        // The second pass must write the same bytes as the first, or the length prefix will not
        // match the payload.
        encoder.encode(value, this);
    }

    public final void writeVarint32(int value) throws IOException {
        // Writes 7 bits per byte, lowest first, and sets the high bit on every byte but the last;
        // -128 masks every bit above the low seven. 300 becomes AC 02.
        while ((value & (-128)) != 0) {
            this.output.write((value & 0x7f) | 128);
            value >>>= 7;
        }
        this.output.write(value & 0x7f);
    }

    public final void writeVarint64(long value) throws IOException {
        // Same scheme for 64 bits; a negative long takes 10 bytes.
        while (((-128) & value) != 0) {
            this.output.write((((int) value) & 0x7f) | 128);
            value >>>= 7;
        }
        this.output.write(((int) value) & 0x7f);
    }

    static {
        HashMap hashMap = EncodingHelpers.singletonHashMap(ConfigType.class, new ConfigTypeImpl(1));
        // The property map is wrapped as unmodifiable before it is stored in the descriptor.
        keyDescriptor = new FieldDescriptor("key", MapUtils.unmodifiable(hashMap));
        HashMap hashMap2 = EncodingHelpers.singletonHashMap(ConfigType.class, new ConfigTypeImpl(2));
        valueDescriptor = new FieldDescriptor("value", MapUtils.unmodifiable(hashMap2));
        mapEntryEncoder = BuiltInEncoders.MAP_ENTRY;
    }
}
