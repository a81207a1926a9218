/*
 * Converts between Feature.Weighted and a JSON object with a single "instance" key whose value is
 * a WeightedFeature. Both directions hand the inner value to the WeightedFeature adapter that the
 * constructor fetches from the Moshi registry, so that registered adapter decides the inner
 * format.
 */
package com.norrebex.gradient.photo.beautification.core.features;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import unnamed.ErrorReporter;

/**
 * JSON adapter for reading and writing {@link Feature.Weighted}.
 */

public final class Feature_WeightedJsonAdapter extends JsonAdapter {
    /**
     * The position of "instance" in this list, index 0, is what selectName returns, so fromJson
     * can switch on an int instead of comparing strings.
     */
    public final JsonReader.Options options;
    public final JsonAdapter featureAdapter;

    public Feature_WeightedJsonAdapter(Moshi registry) {
        // Calling getClass() on the registry throws NullPointerException at once when the registry
        // is null.
        registry.getClass();

        this.options = JsonReader.Options.of(new String[]{"instance"});

        java.util.Set annotations = Util.NO_ANNOTATIONS;

        featureAdapter = registry.adapter(WeightedFeature.class, annotations, "feature");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        reader.getClass();
        reader.beginObject();

        WeightedFeature feature = null;

        label45:
        do {
            while (true) {
                // The scan ends when the object has no more names; the label lets a switch case
                // restart the scan directly.
                if (!reader.hasNext()) {
                    break label45;
                }

                //region Labeled Switch.
                switch (reader.selectName(options)) {
                    case -1: {
                        //region Skip Values that are not present in Model.
                        reader.skipName();
                        // An unknown key has its name and value skipped together, so extra fields
                        // do not break parsing.
                        reader.skipValue();
                        continue label45;
                    }
                    case 0: {
                        //region Restore instance.
                        feature = (WeightedFeature) featureAdapter.fromJson(reader);
                        // A JSON null under "instance" fails here. If the key appears twice, the
                        // later value replaces the earlier one.
                        if (feature == null)
                            throw Util.unexpectedNull("feature", "instance", reader);
                        break;
                        //endregion
                    }
                    default: {
                        continue label45;
                    }
                }
                //endregion
            }
        } while (true);
        reader.endObject();

        // This is reached when the object never had an "instance" key, for example "{}". It fails
        // only after the closing brace has been consumed.
        if (feature == null) {
            throw Util.missingProperty("feature", "instance", reader);
        }

        return new Feature.Weighted(feature);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, Object o) throws IOException {
        Feature.Weighted FullFeatureValue = (Feature.Weighted) o;
        jsonWriter.getClass();

        if (FullFeatureValue != null) {
            jsonWriter.beginObject();
            jsonWriter.name("instance");
            this.featureAdapter.toJson(jsonWriter, FullFeatureValue.feature);
            jsonWriter.endObject();
        } else {
            // A null value writes nothing and is passed to ErrorReporter instead; callers that
            // need to write null must wrap this adapter with nullSafe().
            ErrorReporter.reportNull("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

    @Override
    public String toString() {
        // The capacity of 38 is exactly the length of the fixed text.
        return new StringBuilder(38).append("GeneratedJsonAdapter(Feature.Weighted)").toString();
    }
}
