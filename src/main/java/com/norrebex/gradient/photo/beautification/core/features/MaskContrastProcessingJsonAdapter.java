/*
 * Converts MaskContrastProcessing to and from a JSON object with one required integer key,
 * "intensity". Reading matches each name against a prebuilt options table, skips unknown keys and
 * hands the number to an int adapter obtained from Moshi. Writing emits the same single key. The
 * options table and int adapter are built once in the constructor and reused on every call.
 */
package com.norrebex.gradient.photo.beautification.core.features;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import unnamed.ErrorReporter;

public final class MaskContrastProcessingJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options;
    public final JsonAdapter intensityAdapter;

    public MaskContrastProcessingJsonAdapter(Moshi moshi_) {
        this.options = JsonReader.Options.of("intensity");
        this.intensityAdapter = moshi_.adapter(int.class, Util.NO_ANNOTATIONS, "intensity");
    }

    @Override
    public Object fromJson(JsonReader jsonr_) throws IOException {
        jsonr_.beginObject();
        Integer intensity = null;

        while (jsonr_.hasNext()) {
            // selectName gives 0 for "intensity" and -1 for any other name; that name and its
            // whole value are then skipped, so extra keys are tolerated.
            int index = jsonr_.selectName(this.options);
            switch(index) {
            case -1:
                jsonr_.skipName();
                jsonr_.skipValue();
                break;
            case 0:
                intensity = (Integer)this.intensityAdapter.fromJson(jsonr_);
                // An explicit JSON null is rejected at once, since the model holds a primitive
                // int.
                if (intensity == null) {
                    throw Util.unexpectedNull("intensity", "intensity", jsonr_);
                }
                break;
            default:
                break;
            }
        }

        jsonr_.endObject();
        // An object without the key, such as {}, fails here; there is no default intensity.
        if (intensity == null) {
            throw Util.missingProperty("intensity", "intensity", jsonr_);
        }

        return new MaskContrastProcessing(intensity);
    }

    @Override
    public void toJson(JsonWriter jsonw_, Object value_) throws IOException {
        MaskContrastProcessing processing = (MaskContrastProcessing)value_;
        if (processing != null) {
            jsonw_.beginObject();
            jsonw_.name("intensity");
            Integer intensity = processing.getIntensity();
            JsonAdapter adapter = this.intensityAdapter;
            adapter.toJson(jsonw_, intensity);
            jsonw_.endObject();
        } else {
            // A null value is not written as JSON null; the message directs callers to nullSafe()
            // for nullable values.
            ErrorReporter.fail("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

    @Override
    public String toString() {
        return new StringBuilder(44).append("GeneratedJsonAdapter(MaskContrastProcessing)").toString();
    }
}
