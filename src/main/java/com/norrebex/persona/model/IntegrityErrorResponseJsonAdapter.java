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
 * Adapter for IntegrityErrorResponse, which holds a single required "error" string.
 */
public final class IntegrityErrorResponseJsonAdapter extends JsonAdapter<IntegrityErrorResponse> {
    public final JsonAdapter<String> errorAdapter;
    public final Options errorOptions;

    public IntegrityErrorResponseJsonAdapter(JsonAdapterRegistry registry) {
        final Options options = Options.of("error");
        errorOptions = options;
        errorAdapter = registry.adapterFor(String.class, Util.noAnnotations, "error");
    }

    @Override
    public final String toString() {
        return CommonUtils.concatWithCapacity(44, "GeneratedJsonAdapter(IntegrityErrorResponse)");
    }

    @Override
    public final IntegrityErrorResponse fromJson(final JsonReader reader) {
        reader.beginObject();
        String value = null;
        while (reader.hasNext()) {
            // selectName gives the index of the key in errorOptions, or -1 for any other key.
            // Other keys are skipped, so extra fields do not fail parsing.
            switch (reader.selectName(errorOptions)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    value = errorAdapter.fromJson(reader);
                    // An explicit JSON null for "error" is rejected here, separately from the key
                    // being absent.
                    if (value == null) {
                        throw JsonAdapters.unexpectedNull("error", "error", reader);
                    }
                    break;
            }
        }
        reader.endObject();
        // Still null after the loop means the "error" key never appeared.
        if (value == null) {
            throw JsonAdapters.missingProperty("error", "error", reader);
        }
        return new IntegrityErrorResponse(value);
    }

    @Override
    public final void toJson(final JsonWriter writer, final IntegrityErrorResponse value) {
        if (value != null) {
            writer.beginObject();
            writer.name("error");
            errorAdapter.toJson(writer, value.getError());
            writer.endObject();
            return;
        }
        // A null response is refused; nullable values need the nullSafe wrapper named in the
        // message.
        ErrorReporter.throwNullPointer("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
}
