package com.norrebex.persona.model;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;
import unnamed.JsonAdapter;
import unnamed.JsonAdapterRegistry;
import unnamed.JsonAdapters;
import unnamed.JsonReader;
import unnamed.JsonWriter;
import unnamed.Options;
import unnamed.Util;

/**
 * Adapter for IntegrityResponse, which holds a single required boolean "value".
 */
public final class IntegrityResponseJsonAdapter extends JsonAdapter<IntegrityResponse> {
    public final JsonAdapter<Boolean> booleanAdapter;
    public final Options valueOptions;

    public IntegrityResponseJsonAdapter(JsonAdapterRegistry registry) {
        final Options options = Options.of("value");
        valueOptions = options;
        // Boolean.TYPE requests the primitive boolean adapter for the "value" key.
        booleanAdapter = registry.adapterFor(Boolean.TYPE, Util.noAnnotations, "value");
    }

    @Override
    public final String toString() {
        return CommonUtils.concatWithCapacity(39, "GeneratedJsonAdapter(IntegrityResponse)");
    }

    @Override
    public final IntegrityResponse fromJson(final JsonReader reader) {
        reader.beginObject();
        Boolean value = null;
        while (reader.hasNext()) {
            // Keys other than "value" select -1 and are skipped along with their values.
            switch (reader.selectName(valueOptions)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    value = (Boolean) booleanAdapter.fromJson(reader);
                    if (value == null) {
                        // An explicit JSON null is rejected here. The first argument is the
                        // property name and the second is the JSON key.
                        throw JsonAdapters.unexpectedNull("value__", "value", reader);
                    }
                    break;
            }
        }
        reader.endObject();
        // Null after the loop means the "value" key was absent.
        if (value == null) {
            throw JsonAdapters.missingProperty("value__", "value", reader);
        }
        return new IntegrityResponse(value);
    }

    @Override
    public final void toJson(final JsonWriter writer, final IntegrityResponse value) {
        if (value != null) {
            writer.beginObject();
            writer.name("value");
            booleanAdapter.toJson(writer, Boolean.valueOf(value.getValue()));
            writer.endObject();
            return;
        }
        // A null response is refused instead of being written as JSON null.
        ErrorReporter.throwNullPointer("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
}
