/*
 * Converts between a JSON object {"name": string, "value": number} and a Filter through Moshi.
 * fromJson reads the object in one pass, decoding each known key with a String or a
 * primitive-float delegate and skipping other keys. It constructs the Filter only if both keys
 * were present and non-null. toJson writes the same two keys in a fixed order.
 */
package com.norrebex.gradient.photo.beautification.core.model.preset;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import unnamed.ErrorReporter;

public final class FilterJsonAdapter extends JsonAdapter {
    /**
     * Index 0 from selectName means "name" and index 1 means "value", so the branches in fromJson
     * depend on this order.
     */
    public final JsonReader.Options options = JsonReader.Options.of("name", "value");
    public final JsonAdapter stringAdapter;
    public final JsonAdapter floatAdapter;

    public FilterJsonAdapter(Moshi moshi) {
        this.stringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "name");
        // Float.TYPE asks Moshi for its primitive float adapter, which decodes a JSON number into
        // a boxed Float here.
        this.floatAdapter = moshi.adapter(Float.TYPE, Util.NO_ANNOTATIONS, "value");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.getClass();
        reader.beginObject();
        String name = null;
        Float valueFloat = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // Keys outside options are skipped along with their values.
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                name = (String) this.stringAdapter.fromJson(reader);
                // A JSON null for name fails immediately, as a separate error from a missing key.
                if (name == null) {
                    throw Util.unexpectedNull("name", "name", reader);
                }
            } else if (index == 1 && (valueFloat = (Float) this.floatAdapter.fromJson(reader)) == null) {
                // The value is read only when the key index is 1, and a JSON null there fails with
                // unexpectedNull.
                throw Util.unexpectedNull("value__", "value", reader);
            }
        }
        reader.endObject();
        // Both checks come after endObject, so a repeated key keeps its last value. Example:
        // {"value": 0.5} fails here because name was never set.
        if (name == null) {
            throw Util.missingProperty("name", "name", reader);
        }
        String nameVal = name;
        if (valueFloat != null) {
            // valueFloat is unboxed into the constructor, which is possible only because null was
            // excluded above.
            return new Filter(nameVal, valueFloat);
        }
        throw Util.missingProperty("value__", "value", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        Filter filter = (Filter) value;
        writer.getClass();
        if (filter == null) {
            ErrorReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("name");
            this.stringAdapter.toJson(writer, filter.name);
            writer.name("value");
            // The float is boxed so it can pass through the untyped delegate adapter.
            Float valFloat = filter.value;
            this.floatAdapter.toJson(writer, valFloat);
            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        return new StringBuilder(28).append("GeneratedJsonAdapter(Filter)").toString();
    }
}
