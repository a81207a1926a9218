package com.norrebex.gradient.photo.beautification.core.features;

import unnamed.Annotations;
import unnamed.CommonUtils;
import unnamed.ErrorReporter;
import unnamed.JsonAdapter;
import unnamed.JsonAdapterRegistry;
import unnamed.JsonAdapters;
import unnamed.JsonReader;
import unnamed.JsonWriter;
import unnamed.Options;

/**
 * Reads and writes MaskProcessing.Color as an object with the single key "instance". "feature" is
 * the property name used in error messages.
 */
public final class MaskProcessing_ColorJsonAdapter extends JsonAdapter {

    public final Options options;
    public final JsonAdapter featureAdapter;

    public MaskProcessing_ColorJsonAdapter(JsonAdapterRegistry moshi_) {
        this.options = Options.of("instance");
        this.featureAdapter = moshi_.adapterFor(MaskColorProcessing.class, Annotations.NONE, "feature");
    }

    @Override
    public Object fromJson(JsonReader reader_) {
        reader_.beginObject();
        // Stays null until "instance" is read, so a missing key is caught after the loop.
        MaskColorProcessing feature = null;

        while (reader_.hasNext()) {
            int index = reader_.selectName(this.options);
            switch(index) {
            // Unknown keys are skipped with their value and do not fail parsing.
            case -1:
                reader_.skipName();
                reader_.skipValue();
                break;
            case 0:
                feature = (MaskColorProcessing)this.featureAdapter.fromJson(reader_);
                // An explicit null under "instance" fails at once, naming both the property and
                // the JSON key.
                if (feature == null) {
                    throw JsonAdapters.unexpectedNull("feature", "instance", reader_);
                }
                break;
            default:
                break;
            }
        }

        reader_.endObject();
        if (feature == null) {
            throw JsonAdapters.missingProperty("feature", "instance", reader_);
        }

        return new MaskProcessing.Color(feature);
    }

    @Override
    public void toJson(JsonWriter jsonw_, Object value) {
        MaskProcessing.Color color = (MaskProcessing.Color)value;
        if (color != null) {
            jsonw_.beginObject();
            jsonw_.name("instance");
            JsonAdapter adapter = this.featureAdapter;
            adapter.toJson(jsonw_, color.getFeature());
            jsonw_.endObject();
        } else {
            ErrorReporter.fail("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

    @Override
    public String toString() {
        // 42 is the length of the label text.
        return CommonUtils.buildString(42, "GeneratedJsonAdapter(MaskProcessing.Color)");
    }
}
