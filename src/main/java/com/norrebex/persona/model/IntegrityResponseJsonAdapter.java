/*
 * Converts a JSON object with one boolean "value" field to and from IntegrityResponse with Moshi.
 * The constructor builds the name option and asks the Moshi instance for a primitive boolean
 * adapter. fromJson reads entries until the object ends, ignores any other names and keeps the
 * boolean, and toJson writes the field back by boxing the getter's result. Both a JSON null and an
 * absent "value" raise an error, so a decoded response always holds true or false.
 */
package com.norrebex.persona.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import unnamed.ErrorReporter;

public final class IntegrityResponseJsonAdapter extends JsonAdapter<IntegrityResponse> {
    public final JsonAdapter<Boolean> booleanAdapter;
    public final JsonReader.Options valueOptions;

    public IntegrityResponseJsonAdapter(Moshi registry) {
        final JsonReader.Options options = JsonReader.Options.of("value");
        valueOptions = options;
        booleanAdapter = registry.adapter(Boolean.TYPE, Util.NO_ANNOTATIONS, "value");
    }

    @Override
    public final String toString() {
        return new StringBuilder(39).append("GeneratedJsonAdapter(IntegrityResponse)").toString();
    }

    @Override
    public final IntegrityResponse fromJson(final JsonReader reader) throws IOException {
        reader.beginObject();
        Boolean value = null;
        while (reader.hasNext()) {
            switch (reader.selectName(valueOptions)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // The delegate returns a boxed Boolean, so a JSON null comes back as null and
                    // is rejected just below.
                    value = (Boolean) booleanAdapter.fromJson(reader);
                    if (value == null) {
                        throw Util.unexpectedNull("value__", "value", reader);
                    }
                    break;
            }
        }
        reader.endObject();
        // Reached when "value" never appeared, e.g. {"other":true}; the error names the property
        // "value__" and the JSON key "value".
        if (value == null) {
            throw Util.missingProperty("value__", "value", reader);
        }
        return new IntegrityResponse(value);
    }

    @Override
    public final void toJson(final JsonWriter writer, final IntegrityResponse value) throws IOException {
        if (value != null) {
            writer.beginObject();
            writer.name("value");
            // Boxed because the delegate adapter works on Boolean objects while the getter yields
            // a primitive.
            booleanAdapter.toJson(writer, Boolean.valueOf(value.getValue()));
            writer.endObject();
            return;
        }
        ErrorReporter.throwNullPointer("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
}
