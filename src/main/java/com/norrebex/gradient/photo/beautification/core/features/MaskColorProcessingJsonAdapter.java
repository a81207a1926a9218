/*
 * Converts a JSON object into a MaskColorProcessing and back, delegating type to a MaskRecolorType
 * adapter and colors to a List<MaskColor> adapter from the given Moshi. Both keys are required and
 * neither has a default, so no mask or reflective constructor is involved. Reading rejects
 * explicit nulls inside the loop, rejects absent keys after it, then calls the constructor
 * directly.
 */
package com.norrebex.gradient.photo.beautification.core.features;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import java.util.List;

import unnamed.ErrorReporter;

public final class MaskColorProcessingJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options;
    public final JsonAdapter typeAdapter;
    public final JsonAdapter colorsAdapter;

    public MaskColorProcessingJsonAdapter(Moshi moshi) {
        // Index 0 is type and 1 is colors, matching the cases in fromJson.
        this.options = JsonReader.Options.of("type", "colors");
        this.typeAdapter = moshi.adapter(MaskRecolorType.class, Util.NO_ANNOTATIONS, "type");
        // Each list element is read through whatever adapter this Moshi instance supplies for
        // MaskColor.
        this.colorsAdapter = moshi.adapter(
                Types.newParameterizedType(List.class, MaskColor.class), Util.NO_ANNOTATIONS, "colors");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        MaskRecolorType type = null;
        List colors = null;
        reader.beginObject();

        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    // Unrecognised keys are skipped, name and value together.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    type = (MaskRecolorType) this.typeAdapter.fromJson(reader);
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader);
                    }
                    break;
                case 1:
                    colors = (List) this.colorsAdapter.fromJson(reader);
                    if (colors == null) {
                        throw Util.unexpectedNull("colors", "colors", reader);
                    }
                    break;
            }
        }

        reader.endObject();
        // A null here means the key never appeared; type is checked first, so an object missing
        // both keys reports type.
        if (type == null) {
            throw Util.missingProperty("type", "type", reader);
        } else if (colors == null) {
            throw Util.missingProperty("colors", "colors", reader);
        } else {
            return new MaskColorProcessing(type, colors);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object object) throws IOException {
        MaskColorProcessing value = (MaskColorProcessing) object;
        if (value == null) {
            // A null value is not written; the message goes to ErrorReporter instead.
            ErrorReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("type");
            this.typeAdapter.toJson(writer, value.getType());
            writer.name("colors");
            this.colorsAdapter.toJson(writer, value.getColors());
            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        // Capacity 41 is the exact length of the label.
        return new StringBuilder(41).append("GeneratedJsonAdapter(MaskColorProcessing)").toString();
    }
}
