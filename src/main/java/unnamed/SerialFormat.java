/*
 * Base JSON format that carries a configuration, a serializers module and a cache, and converts
 * values to and from JSON text or an element tree. Decoding an element picks a decoder by the
 * element's kind. Decoding text reads one value and then rejects any trailing input. Encoding to
 * text borrows a char buffer from a shared pool for the writer, and encoding to an element
 * collects the result through a callback.
 */
package unnamed;

public abstract class SerialFormat {
    /**
     * Shared default instance, built with an empty serializers module.
     */
    public static final JsonInstance DEFAULT = new JsonInstance(new JsonConfiguration(false, true, "    ", "type", true, ClassDiscriminatorMode.POLYMORPHIC), EmptyModuleHolder.INSTANCE);

    public final JsonConfiguration configuration;

    public final Builder2 serializersModule;
    public final CacheStore pool;

    public SerialFormat(JsonConfiguration jsonConfiguration, Builder2 builder2) {
        this.configuration = jsonConfiguration;
        this.serializersModule = builder2;
        // Each format instance gets its own fresh cache, so separate formats never share its
        // entries.
        this.pool = new CacheStore(22);
    }

    /**
     * The getClass calls throw NullPointerException on a null serializer or element. Arrays and
     * objects each get a dedicated decoder, and primitives and JsonNullValue share
     * PrimitiveInputHandler. Any other element is reported through
     * ErrorReporter.noWhenBranchMatched, and null is returned.
     */
    public final Object decodeFromJsonElement(KSerializer kSerializer, Defaults4 jsonElement) {
        kSerializer.getClass();
        jsonElement.getClass();
        boolean isArray = jsonElement instanceof JsonArrayValue;
        AbstractInputHandler arrayDecoder = null;
        if (isArray) {
            arrayDecoder = new ArrayDecoder(this, (JsonArrayValue) jsonElement, null, 12);
        } else if (jsonElement instanceof JsonObjectValue) {
            arrayDecoder = new ObjectDecoder(this, (JsonObjectValue) jsonElement);
        } else {
            if (!(jsonElement instanceof JsonPrimitiveValue) && !jsonElement.equals(JsonNullValue.INSTANCE)) {
                ErrorReporter.noWhenBranchMatched();
                return null;
            }
            arrayDecoder = new PrimitiveInputHandler(this, (PrimitiveValue) jsonElement, null);
        }
        return arrayDecoder.decode(kSerializer);
    }

    public final Object decodeFromString(KSerializer deserializer, String string) {
        deserializer.getClass();
        string.getClass();
        JsonReader jsonReader = new JsonReader(string);
        // Decoding starts in object write mode at the root and reads through a single JsonReader
        // over the whole string.
        Object decode = new TreeDecoder(this, WriteMode.OBJ, jsonReader, deserializer.getDescriptor(), null).decode(deserializer);
        // After the value the reader must report end of input; otherwise the error quotes the
        // character at index b - 1 of the string.
        if (jsonReader.r() != 10) {
            JsonReader.z(jsonReader, "Expected EOF after parsing, but had " + string.charAt(jsonReader.b - 1) + " instead", 0, null, 6);
            throw null;
        }
        return decode;
    }

    public final Defaults4 encodeToJsonElement(KSerializer serializer, Object obj) {
        serializer.getClass();
        ValueHolder2 valueHolder2 = new ValueHolder2();
        // The encoder hands its finished element to the callback, which stores it in the holder
        // read below.
        new SwitchedFunction(this, new ResultCallback(2, valueHolder2), 1).encode(serializer, obj);
        Object result = valueHolder2.value;
        // If the encoder never produced a value, this throws instead of returning null.
        if (result == null) {
            Objects2.throwUninitialized("result");
            throw null;
        }
        return (Defaults4) result;
    }

    public final String encodeToString(KSerializer serializer, Object obj) {
        char[] buffer;
        serializer.getClass();
        SegmentPool writer = new SegmentPool('\0', 10);
        CharBufferPool arrayPool = CharBufferPool.INSTANCE;
        // Reuse a pooled char buffer when one is available
        synchronized (arrayPool) {
            PendingQueue3 pendingQueue3 = arrayPool.buffers;
            buffer = null;
            char[] pooled = (char[]) (pendingQueue3.isEmpty() ? null : pendingQueue3.removeLast());
            if (pooled != null) {
                arrayPool.totalChars -= pooled.length;
                buffer = pooled;
            }
        }
        if (buffer == null) {
            // With nothing pooled, a new 128-char buffer is allocated.
            buffer = new char[128];
        }
        writer.array = buffer;
        try {
            WriteMode writeMode = WriteMode.OBJ;
            // One slot per WriteMode entry.
            ModeEncoder[] encoders = new ModeEncoder[WriteMode.h.size()];
            new StreamingEncoder(new LoadState(writer), this, writeMode, encoders).encode(serializer, obj);
            return writer.toString();
        } finally {
            // Runs whether encoding returns or throws.
            writer.release();
        }
    }
}
