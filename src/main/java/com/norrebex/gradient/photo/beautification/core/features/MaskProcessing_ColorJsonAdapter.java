/*
 * Reads and writes MaskProcessing.Color as a JSON object with one required key, "instance", whose
 * value is a MaskColorProcessing handled by the adapter Moshi supplies for that type. The
 * Kotlin-side property is named "feature" while the JSON key is "instance", so error messages
 * carry both names. Unknown keys are skipped, and the nested object's shape is whatever the
 * feature adapter reads and writes.
 */
package com.norrebex.gradient.photo.beautification.core.features;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import unnamed.ErrorReporter;

public final class MaskProcessing_ColorJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options;
    public final JsonAdapter featureAdapter;

    public MaskProcessing_ColorJsonAdapter(Moshi moshi_) {
        this.options = JsonReader.Options.of("instance");
        // "feature" is the property name given to Moshi for messages; the key actually matched is
        // "instance" from options.
        this.featureAdapter = moshi_.adapter(MaskColorProcessing.class, Util.NO_ANNOTATIONS, "feature");
    }

    @Override
    public Object fromJson(JsonReader reader_) throws IOException {
        reader_.beginObject();
        MaskColorProcessing feature = null;

        while (reader_.hasNext()) {
            int index = reader_.selectName(this.options);
            switch(index) {
            case -1:
                reader_.skipName();
                reader_.skipValue();
                break;
            case 0:
                feature = (MaskColorProcessing)this.featureAdapter.fromJson(reader_);
                if (feature == null) {
                    // unexpectedNull takes the property name and then the JSON name, so an
                    // "instance": null input reports both.
                    throw Util.unexpectedNull("feature", "instance", reader_);
                }
                break;
            default:
                break;
            }
        }

        reader_.endObject();
        // A missing "instance" key, for example {}, is an error rather than a default.
        if (feature == null) {
            throw Util.missingProperty("feature", "instance", reader_);
        }

        return new MaskProcessing.Color(feature);
    }

    @Override
    public void toJson(JsonWriter jsonw_, Object value) throws IOException {
        MaskProcessing.Color color = (MaskProcessing.Color)value;
        if (color != null) {
            jsonw_.beginObject();
            jsonw_.name("instance");
            JsonAdapter adapter = this.featureAdapter;
            // The nested value goes through featureAdapter, so it is written in the same format
            // that fromJson reads back.
            adapter.toJson(jsonw_, color.getFeature());
            jsonw_.endObject();
        } else {
            ErrorReporter.fail("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

    @Override
    public String toString() {
        return new StringBuilder(42).append("GeneratedJsonAdapter(MaskProcessing.Color)").toString();
    }
}
