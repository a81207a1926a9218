/*
 * Converts a JSON object holding an error message to and from IntegrityErrorResponse with Moshi.
 * The constructor builds the single name option and fetches a String adapter from the given Moshi
 * instance. fromJson walks the object, skips unknown names and reads "error" through that adapter,
 * and toJson writes the object back with that one field. A JSON null or an absent "error" makes
 * reading fail, so every decoded response carries a message.
 */
package com.norrebex.persona.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import unnamed.ErrorReporter;

public final class IntegrityErrorResponseJsonAdapter extends JsonAdapter<IntegrityErrorResponse> {
    /**
     * Fetched once in the constructor so that each read and each write reuse the same delegate for
     * the message.
     */
    public final JsonAdapter<String> errorAdapter;
    public final JsonReader.Options errorOptions;

    public IntegrityErrorResponseJsonAdapter(Moshi registry) {
        final JsonReader.Options options = JsonReader.Options.of("error");
        errorOptions = options;
        errorAdapter = registry.adapter(String.class, Util.NO_ANNOTATIONS, "error");
    }

    @Override
    public final String toString() {
        return new StringBuilder(44).append("GeneratedJsonAdapter(IntegrityErrorResponse)").toString();
    }

    @Override
    public final IntegrityErrorResponse fromJson(final JsonReader reader) throws IOException {
        reader.beginObject();
        String value = null;
        while (reader.hasNext()) {
            // selectName returns 0 for "error" and -1 for any other name; other names are skipped
            // together with their values, so extra fields are tolerated.
            switch (reader.selectName(errorOptions)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    value = errorAdapter.fromJson(reader);
                    if (value == null) {
                        throw Util.unexpectedNull("error", "error", reader);
                    }
                    break;
            }
        }
        reader.endObject();
        // Null here means the object had no "error" entry, e.g. {} or {"code":1}. A repeated
        // "error" simply overwrites the earlier value.
        if (value == null) {
            throw Util.missingProperty("error", "error", reader);
        }
        return new IntegrityErrorResponse(value);
    }

    @Override
    public final void toJson(final JsonWriter writer, final IntegrityErrorResponse value) throws IOException {
        if (value != null) {
            writer.beginObject();
            writer.name("error");
            errorAdapter.toJson(writer, value.getError());
            writer.endObject();
            return;
        }
        ErrorReporter.throwNullPointer("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
}
