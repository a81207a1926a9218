/*
 * Converts between a JSON object with the keys "name" and "filters" and a BeautyPreset through
 * Moshi. fromJson walks the object once, sending "name" to a String adapter and "filters" to a
 * List<Filter> adapter, and skips any other key. It builds the preset only if both were present
 * and non-null. toJson writes the two fields back under the same keys.
 */
package com.norrebex.gradient.photo.beautification.core.model.preset;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import java.util.List;

import unnamed.ErrorReporter;

public final class BeautyPresetJsonAdapter extends JsonAdapter {
    /**
     * The index returned by selectName follows this order: 0 for "name" and 1 for "filters".
     */
    public final JsonReader.Options options = JsonReader.Options.of("name", "filters");
    public final JsonAdapter stringAdapter;
    public final JsonAdapter filtersAdapter;

    public BeautyPresetJsonAdapter(Moshi moshi) {
        this.stringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "name");
        // The parameterized List<Filter> type makes Moshi supply a list adapter, which decodes
        // each element with whatever adapter this Moshi instance has for Filter.
        this.filtersAdapter = moshi.adapter(Types.newParameterizedType(List.class, Filter.class), Util.NO_ANNOTATIONS, "filters");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.getClass();
        reader.beginObject();
        String name = null;
        List filters = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // Unknown keys and their values, however deeply nested, are consumed so the loop stays
            // aligned on the next name.
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                name = (String) this.stringAdapter.fromJson(reader);
                // A "name": null entry is rejected here instead of being treated as absent.
                if (name == null) {
                    throw Util.unexpectedNull("name", "name", reader);
                }
            } else if (index == 1 && (filters = (List) this.filtersAdapter.fromJson(reader)) == null) {
                // An explicit null list fails, while an empty array [] passes and gives a preset
                // with no filters.
                throw Util.unexpectedNull("filters", "filters", reader);
            }
        }
        reader.endObject();
        // Missing fields are checked after the whole object is read, and name is checked before
        // filters, so {"filters":[]} fails on name. A repeated key keeps its last value.
        if (name == null) {
            throw Util.missingProperty("name", "name", reader);
        }
        String nameVal = name;
        if (filters != null) {
            return new BeautyPreset(nameVal, filters);
        }
        throw Util.missingProperty("filters", "filters", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        BeautyPreset preset = (BeautyPreset) value;
        writer.getClass();
        if (preset == null) {
            ErrorReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("name");
            // The fields are read directly, and the keys match those in options, so the output
            // reads back through fromJson.
            this.stringAdapter.toJson(writer, preset.name);
            writer.name("filters");
            this.filtersAdapter.toJson(writer, preset.filters);
            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        return new StringBuilder(34).append("GeneratedJsonAdapter(BeautyPreset)").toString();
    }
}
