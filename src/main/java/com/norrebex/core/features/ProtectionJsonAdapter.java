/*
 * Converts between the Protection type and its JSON object with the keys "count" and
 * "fallback_id". It uses a Moshi int adapter for the count and a String adapter for the fallback
 * id. The constructor resolves both adapters and the key table once. fromJson matches keys against
 * that table and requires both fields, while toJson writes the two keys back in the same order.
 */
package com.norrebex.core.features;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import unnamed.ErrorReporter;

public final class ProtectionJsonAdapter extends JsonAdapter {

    public final JsonAdapter countAdapter;
    public final JsonAdapter fallbackIdAdapter;
    /**
     * Key order here fixes the case numbers in fromJson: 0 is "count" and 1 is "fallback_id".
     */
    public final JsonReader.Options options;

    public ProtectionJsonAdapter(Moshi registry) {
        options = JsonReader.Options.of("count", "fallback_id");

        java.util.Set noAnnotations = Util.NO_ANNOTATIONS;
        countAdapter = registry.adapter(int.class, noAnnotations, "count");
        fallbackIdAdapter = registry.adapter(String.class, noAnnotations, "fallbackId");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Integer count = null;
        String fallbackId = null;

        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                // selectName returns -1 without consuming an unknown key, so both the name and its
                // value are skipped to keep the reader aligned.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;

                case 0:
                    Object read = this.countAdapter.fromJson(reader);
                    count = (Integer) read;
                    if (read == null) {
                        // An explicit JSON null fails here, which is separate from the check after
                        // the loop for a key that is absent.
                        throw Util.unexpectedNull("count", "count", reader);
                    }
                    break;

                case 1:
                    Object read2 = this.fallbackIdAdapter.fromJson(reader);
                    fallbackId = (String) read2;
                    if (read2 == null) {
                        throw Util.unexpectedNull("fallbackId", "fallback_id", reader);
                    }
                    break;

                default:
                    break;
            }
        }
        reader.endObject();

        // These checks run after endObject, so keys may come in any order and a repeated key keeps
        // its last value. If both keys are absent, the count error is the one reported.
        if (count == null) {
            throw Util.missingProperty("count", "count", reader);
        }
        int safeCount = count;
        if (fallbackId == null) {
            throw Util.missingProperty("fallbackId", "fallback_id", reader);
        }
        return new Protection(safeCount, fallbackId);
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        Protection protection = (Protection) value;
        if (protection != null) {
            writer.beginObject();

            writer.name("count");
            countAdapter.toJson(writer, protection.getCount());

            writer.name("fallback_id");
            fallbackIdAdapter.toJson(writer, protection.getFallbackId());

            writer.endObject();

        } else {
            ErrorReporter.fail("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

    @Override
    public String toString() {
        // The capacity 32 equals the literal's length: 20 for "GeneratedJsonAdapter", 10 for
        // "Protection" and 2 for the parentheses.
        return new StringBuilder(32).append("GeneratedJsonAdapter(Protection)").toString();
    }
}
