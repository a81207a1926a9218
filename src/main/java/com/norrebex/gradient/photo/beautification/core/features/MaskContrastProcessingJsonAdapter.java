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

public final class MaskContrastProcessingJsonAdapter extends JsonAdapter {

    public final Options options;
    public final JsonAdapter intensityAdapter;

    public MaskContrastProcessingJsonAdapter(JsonAdapterRegistry moshi_) {
        // A name's position in this list is the case number that selectName returns below.
        this.options = Options.of("intensity");
        this.intensityAdapter = moshi_.adapterFor(int.class, Annotations.NONE, "intensity");
    }

    @Override
    public Object fromJson(JsonReader jsonr_) {
        jsonr_.beginObject();
        // Boxed so that a missing key stays null and differs from an intensity of 0.
        Integer intensity = null;

        while (jsonr_.hasNext()) {
            int index = jsonr_.selectName(this.options);
            switch(index) {
            // Names not in options come back as -1 and are skipped with their value, so extra keys
            // never fail parsing.
            case -1:
                jsonr_.skipName();
                jsonr_.skipValue();
                break;
            case 0:
                intensity = (Integer)this.intensityAdapter.fromJson(jsonr_);
                // An explicit JSON null is rejected here. An absent key is rejected after the
                // loop.
                if (intensity == null) {
                    throw JsonAdapters.unexpectedNull("intensity", "intensity", jsonr_);
                }
                break;
            default:
                break;
            }
        }

        jsonr_.endObject();
        if (intensity == null) {
            throw JsonAdapters.missingProperty("intensity", "intensity", jsonr_);
        }

        return new MaskContrastProcessing(intensity);
    }

    @Override
    public void toJson(JsonWriter jsonw_, Object value_) {
        MaskContrastProcessing processing = (MaskContrastProcessing)value_;
        if (processing != null) {
            jsonw_.beginObject();
            jsonw_.name("intensity");
            Integer intensity = processing.getIntensity();
            JsonAdapter adapter = this.intensityAdapter;
            adapter.toJson(jsonw_, intensity);
            jsonw_.endObject();
        } else {
            ErrorReporter.fail("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

    @Override
    public String toString() {
        // 44 is the length of the label text.
        return CommonUtils.buildString(44, "GeneratedJsonAdapter(MaskContrastProcessing)");
    }
}
