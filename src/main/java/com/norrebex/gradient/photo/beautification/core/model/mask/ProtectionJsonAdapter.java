/*
 * Converts between a JSON object with the keys "count" and "fallback_id" and a Protection value
 * through Moshi. fromJson reads the object once and sends each known key to an int or a String
 * delegate adapter. Only after the closing brace does it check that both fields were seen, and
 * then it builds the value. toJson writes the same two keys in a fixed order, and fromJson skips
 * unknown keys in input.
 */
package com.norrebex.gradient.photo.beautification.core.model.mask;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import unnamed.ErrorReporter;

public final class ProtectionJsonAdapter extends JsonAdapter {
    /**
     * selectName returns a position in this list, so 0 means "count" and 1 means "fallback_id";
     * reordering it requires swapping the branches in fromJson.
     */
    public final JsonReader.Options options = JsonReader.Options.of("count", "fallback_id");
    public final JsonAdapter intAdapter;
    public final JsonAdapter fallbackIdAdapter;

    public ProtectionJsonAdapter(Moshi moshi) {
        // Each delegate is looked up once per adapter instance, and the last argument is the
        // property name Moshi uses in its error messages.
        this.intAdapter = moshi.adapter(Integer.TYPE, Util.NO_ANNOTATIONS, "count");
        this.fallbackIdAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "fallbackId");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.getClass();
        reader.beginObject();
        Integer count = null;
        String fallbackId = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // -1 means the key is not in options, so the key and its whole value, even a nested
            // object or array, are skipped.
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                count = (Integer) this.intAdapter.fromJson(reader);
                // An explicit JSON null for count fails here at once, rather than being reported
                // later as a missing property.
                if (count == null) {
                    throw Util.unexpectedNull("count", "count", reader);
                }
            } else if (index == 1 && (fallbackId = (String) this.fallbackIdAdapter.fromJson(reader)) == null) {
                // The assignment inside the condition reads fallback_id only for index 1, and a
                // JSON null there fails the same way as for count.
                throw Util.unexpectedNull("fallbackId", "fallback_id", reader);
            }
        }
        reader.endObject();
        // The checks run after endObject, so a repeated key keeps its last value. With both keys
        // absent, count is reported first; {"fallback_id":"x"} fails here.
        if (count == null) {
            throw Util.missingProperty("count", "count", reader);
        }
        // Unboxing cannot fail because null was ruled out just above.
        int countVal = count;
        if (fallbackId != null) {
            return new Protection(countVal, fallbackId);
        }
        throw Util.missingProperty("fallbackId", "fallback_id", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        Protection protection = (Protection) value;
        writer.getClass();
        if (protection == null) {
            ErrorReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            // The keys written are the JSON names that fromJson accepts, so output from this
            // method reads back through the same adapter.
            writer.beginObject();
            writer.name("count");
            Integer valCount = protection.getCount();
            this.intAdapter.toJson(writer, valCount);
            writer.name("fallback_id");
            this.fallbackIdAdapter.toJson(writer, protection.getFallbackId());
            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        return new StringBuilder(32).append("GeneratedJsonAdapter(Protection)").toString();
    }
}
