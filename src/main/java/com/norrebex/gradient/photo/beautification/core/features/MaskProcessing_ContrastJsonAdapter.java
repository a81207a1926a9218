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
 * Reads and writes MaskProcessing.Contrast as an object with the single key "instance". "feature"
 * is the property name used in error messages.
 */
public final class MaskProcessing_ContrastJsonAdapter extends JsonAdapter {

    public final Options options;
    public final JsonAdapter featureAdapter;

    public MaskProcessing_ContrastJsonAdapter(JsonAdapterRegistry moshi_) {
        this.options = Options.of("instance");
        this.featureAdapter = moshi_.adapterFor(MaskContrastProcessing.class, Annotations.NONE, "feature");
    }

    @Override
    public Object fromJson(JsonReader reader_) {
        reader_.beginObject();
        // Stays null until "instance" is read, so a missing key is caught after the loop.
        MaskContrastProcessing feature = null;

        while (reader_.hasNext()) {
            int index = reader_.selectName(this.options);
            switch(index) {
            // Unknown keys are skipped with their value and do not fail parsing.
            case -1:
                reader_.skipName();
                reader_.skipValue();
                break;
            case 0:
                feature = (MaskContrastProcessing)this.featureAdapter.fromJson(reader_);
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

        return new MaskProcessing.Contrast(feature);
    }

    @Override
    public void toJson(JsonWriter jsonw_, Object value) {
        MaskProcessing.Contrast contrast = (MaskProcessing.Contrast)value;
        if (contrast != null) {
            jsonw_.beginObject();
            jsonw_.name("instance");
            JsonAdapter adapter = this.featureAdapter;
            adapter.toJson(jsonw_, contrast.getFeature());
            jsonw_.endObject();
        } else {
            ErrorReporter.fail("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

    @Override
    public String toString() {
        // 45 is the length of the label text.
        return CommonUtils.buildString(45, "GeneratedJsonAdapter(MaskProcessing.Contrast)");
    }
}
