/*
 * Writes objects as JSON through Android's JsonWriter while serving as the Firebase encoder
 * context. encodeValue picks a form by runtime type. For a registered or fallback object encoder,
 * it opens a JSON object, lets the encoder call back into this context's add methods to write
 * fields, and then closes the object. Nested values recurse the same way. encodeField pairs a name
 * with a value and honours skipNulls.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class JsonValueEncoder implements ObjectEncoderContext, ValueEncoderContext {
    /**
     * Set to true in the constructor; checkNotClosed fails only when it is false.
     */
    public final boolean active;
    public final JsonWriter jsonWriter;
    /**
     * Keyed by exact class: encodeValue looks up value.getClass(), so a subclass does not match
     * its parent's entry.
     */
    public final Map objectEncoders;
    public final Map valueEncoders;
    /**
     * Used for any value that no earlier case handles, inside its own JSON object.
     */
    public final ObjectEncoder fallbackEncoder;
    /**
     * When true, null fields and null map values are left out together with their names.
     */
    public final boolean skipNulls;

    public JsonValueEncoder(Writer writer, Map objectEncoders, Map valueEncoders, ObjectEncoder fallbackEncoder, boolean skipNulls) {
        active = true;
        jsonWriter = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.skipNulls = skipNulls;
    }

    @Override
    public final ObjectEncoderContext addObject(FieldDescriptor field, Object value) throws IOException {
        // Field objects go through encodeField, so skipNulls applies to them as well.
        encodeField(value, field.name);
        return this;
    }

    @Override
    public final ValueEncoderContext addValue(String value) throws IOException {
        // Writes a bare value, with no name before it.
        checkNotClosed();
        jsonWriter.value(value);
        return this;
    }

    @Override
    public final ValueEncoderContext addValue(boolean value) throws IOException {
        checkNotClosed();
        jsonWriter.value(value);
        return this;
    }

    @Override
    public final ObjectEncoderContext addBoolean(FieldDescriptor field, boolean value) throws IOException {
        String name = field.name;
        checkNotClosed();
        JsonWriter jsonWriter = this.jsonWriter;
        // The name and the value form a pair, which is valid only while the writer is inside an
        // object.
        jsonWriter.name(name);
        checkNotClosed();
        jsonWriter.value(value);
        return this;
    }

    @Override
    public final ObjectEncoderContext addInt(FieldDescriptor field, int value) throws IOException {
        String name = field.name;
        checkNotClosed();
        JsonWriter jsonWriter = this.jsonWriter;
        jsonWriter.name(name);
        checkNotClosed();
        jsonWriter.value(value);
        return this;
    }

    @Override
    public final ObjectEncoderContext addDouble(FieldDescriptor field, double value) throws IOException {
        String name = field.name;
        checkNotClosed();
        JsonWriter jsonWriter = this.jsonWriter;
        jsonWriter.name(name);
        checkNotClosed();
        jsonWriter.value(value);
        return this;
    }

    @Override
    public final ObjectEncoderContext addLong(FieldDescriptor field, long value) throws IOException {
        String name = field.name;
        checkNotClosed();
        JsonWriter jsonWriter = this.jsonWriter;
        jsonWriter.name(name);
        checkNotClosed();
        jsonWriter.value(value);
        return this;
    }

    /**
     * Encodes the value: numbers, arrays, collections, maps and enums inline, other types through the
     * registered object or value encoders, else through the fallback encoder.
     */
    public final JsonValueEncoder encodeValue(Object value) throws IOException {
        JsonWriter jsonWriter = this.jsonWriter;
        // The order of checks matters. Null, Number, arrays, Collection and Map are handled before
        // any registered encoder, so an encoder registered for a List or Map class is never
        // reached.
        if (value == null) {
            jsonWriter.nullValue();
            return this;
        }
        if (value instanceof Number) {
            jsonWriter.value((Number) value);
            return this;
        }
        if (value.getClass().isArray()) {
            // A byte[] becomes one Base64 string rather than an array of numbers; for example, {1,
            // 2, 3} becomes "AQID".
            if (value instanceof byte[]) {
                byte[] bytes = (byte[]) value;
                checkNotClosed();
                jsonWriter.value(Base64.encodeToString(bytes, 2));
                return this;
            }
            // Primitive int, long, double and boolean arrays are written element by element.
            // Number[] and other object arrays recurse through encodeValue, so each element gets
            // the full dispatch.
            jsonWriter.beginArray();
            boolean isIntArray = value instanceof int[];
            int i = 0;
            if (isIntArray) {
                int[] ints = (int[]) value;
                int length = ints.length;
                for (; i < length; i++) {
                    jsonWriter.value(ints[i]);
                }
            } else if (value instanceof long[]) {
                long[] longs = (long[]) value;
                int length = longs.length;
                for (; i < length; i++) {
                    long element = longs[i];
                    checkNotClosed();
                    jsonWriter.value(element);
                }
            } else if (value instanceof double[]) {
                double[] doubles = (double[]) value;
                int length = doubles.length;
                for (; i < length; i++) {
                    jsonWriter.value(doubles[i]);
                }
            } else if (value instanceof boolean[]) {
                boolean[] booleans = (boolean[]) value;
                int length = booleans.length;
                for (; i < length; i++) {
                    jsonWriter.value(booleans[i]);
                }
            } else if (value instanceof Number[]) {
                Number[] numbers = (Number[]) value;
                int length = numbers.length;
                for (; i < length; i++) {
                    encodeValue(numbers[i]);
                }
            } else {
                Object[] objects = (Object[]) value;
                int length = objects.length;
                for (; i < length; i++) {
                    encodeValue(objects[i]);
                }
            }
            jsonWriter.endArray();
            return this;
        }
        // Each element recurses, so nested collections become nested arrays, and an empty
        // collection writes [].
        if (value instanceof Collection) {
            Collection collection = (Collection) value;
            jsonWriter.beginArray();
            for (Object element : collection) {
                encodeValue(element);
            }
            jsonWriter.endArray();
            return this;
        }
        if (value instanceof Map) {
            Map map = (Map) value;
            jsonWriter.beginObject();
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                Object key = entry.getKey();
                try {
                    // Keys must be Strings; any other key type turns the failed cast into an
                    // EncodingException that names the key and its class. Values go through
                    // encodeField, so skipNulls also drops null map values.
                    String name = (String) key;
                    encodeField(entry.getValue(), name);
                } catch (ClassCastException e) {
                    throw new EncodingException(String.format("Only String keys are currently supported in maps, got %s of type %s instead.",
                            key, key.getClass()), e);
                }
            }
            jsonWriter.endObject();
            return this;
        }
        // An object encoder writes fields into an enclosing object opened here, while a value
        // encoder, below, writes one bare value with no wrapping.
        BaseEncoder objectEncoder = (ObjectEncoder) objectEncoders.get(value.getClass());
        if (objectEncoder != null) {
            jsonWriter.beginObject();
            objectEncoder.encode(value, this);
            jsonWriter.endObject();
            return this;
        }
        BaseEncoder valueEncoder = (ValueEncoder) valueEncoders.get(value.getClass());
        if (valueEncoder != null) {
            valueEncoder.encode(value, this);
            return this;
        }
        // Enums reach this point only when no encoder is registered for them. NumberedEnum values
        // are written as their number and others as their constant name, so a constant RED gives
        // "RED".
        if (value instanceof Enum) {
            if (value instanceof NumberedEnum) {
                int number = ((NumberedEnum) value).getNumber();
                checkNotClosed();
                jsonWriter.value(number);
                return this;
            }
            String name = ((Enum) value).name();
            checkNotClosed();
            jsonWriter.value(name);
            return this;
        }
        // Anything else is wrapped in an object and handed to fallbackEncoder.
        jsonWriter.beginObject();
        this.fallbackEncoder.encode(value, this);
        jsonWriter.endObject();
        return this;
    }

    /**
     * Writes the named value; when nulls are skipped a null value writes nothing.
     */
    public final JsonValueEncoder encodeField(Object value, String name) throws IOException {
        boolean skipNulls = this.skipNulls;
        JsonWriter jsonWriter = this.jsonWriter;
        // Example: with skipNulls, a null for "a" writes nothing; without it, "a":null is written.
        if (skipNulls) {
            if (value == null) {
                return this;
            }
            // A non-null value goes through encodeValue after its name.
            checkNotClosed();
            jsonWriter.name(name);
            encodeValue(value);
            return this;
        }
        checkNotClosed();
        jsonWriter.name(name);
        if (value == null) {
            jsonWriter.nullValue();
            return this;
        }
        encodeValue(value);
        return this;
    }

    public final void checkNotClosed() {
        if (active) {
            return;
        }
        Assertions.fail("Parent context used since this context was created. Cannot use this context anymore.");
    }
}
