/*
 * Reads and writes MaskProcessing.Contrast as a JSON object with one required key, "instance",
 * holding a MaskContrastProcessing. The nested value is decoded and encoded by the adapter Moshi
 * supplies for that class, so {"instance":{"intensity":5}} becomes a Contrast wrapping intensity
 * 5. Unknown keys are skipped; a null or missing "instance" is an error.
 */
package com.norrebex.gradient.photo.beautification.core.features;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import unnamed.ErrorReporter;

public final class MaskProcessing_ContrastJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options;
    public final JsonAdapter featureAdapter;

    public MaskProcessing_ContrastJsonAdapter(Moshi moshi_) {
        this.options = JsonReader.Options.of("instance");
        // The property is called "feature" in code and in error messages, while the JSON key
        // matched is "instance".
        this.featureAdapter = moshi_.adapter(MaskContrastProcessing.class, Util.NO_ANNOTATIONS, "feature");
    }

    @Override
    public Object fromJson(JsonReader reader_) throws IOException {
        reader_.beginObject();
        MaskContrastProcessing feature = null;

        while (reader_.hasNext()) {
            int index = reader_.selectName(this.options);
            switch(index) {
            case -1:
                reader_.skipName();
                reader_.skipValue();
                break;
            case 0:
                // Inner parsing errors, such as a missing "intensity", surface from this nested
                // call.
                feature = (MaskContrastProcessing)this.featureAdapter.fromJson(reader_);
                if (feature == null) {
                    throw Util.unexpectedNull("feature", "instance", reader_);
                }
                break;
            default:
                break;
            }
        }

        reader_.endObject();
        // Reached when the object had no "instance" key at all, as in {"other":1}.
        if (feature == null) {
            throw Util.missingProperty("feature", "instance", reader_);
        }

        return new MaskProcessing.Contrast(feature);
    }

    @Override
    public void toJson(JsonWriter jsonw_, Object value) throws IOException {
        MaskProcessing.Contrast contrast = (MaskProcessing.Contrast)value;
        if (contrast != null) {
            jsonw_.beginObject();
            jsonw_.name("instance");
            JsonAdapter adapter = this.featureAdapter;
            // Writes the wrapped feature as a nested object under "instance", mirroring the layout
            // fromJson expects.
            adapter.toJson(jsonw_, contrast.getFeature());
            jsonw_.endObject();
        } else {
            ErrorReporter.fail("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

    @Override
    public String toString() {
        return new StringBuilder(45).append("GeneratedJsonAdapter(MaskProcessing.Contrast)").toString();
    }
}
