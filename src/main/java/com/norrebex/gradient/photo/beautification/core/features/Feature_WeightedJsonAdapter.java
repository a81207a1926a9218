package com.norrebex.gradient.photo.beautification.core.features;

import unnamed.AnnotationSet;
import unnamed.CommonUtils;
import unnamed.ErrorReporter;
import unnamed.JsonAdapterRegistry;
import unnamed.JsonAdapters;
import unnamed.JsonAdapter;
import unnamed.JsonReader;
import unnamed.JsonReaderOptions;
import unnamed.JsonWriter;

/**
 * JSON adapter for reading and writing {@link Feature.Weighted}.
 */

public final class Feature_WeightedJsonAdapter extends JsonAdapter {
    public final JsonReaderOptions options;
    public final JsonAdapter featureAdapter;

    /**
     * Throws NullPointerException on a null registry before any adapter is looked up.
     */
    public Feature_WeightedJsonAdapter(JsonAdapterRegistry registry) {
        registry.getClass();

        this.options = JsonReaderOptions.of(new String[]{"instance"});

        AnnotationSet annotations = AnnotationSet.EMPTY;

        featureAdapter = registry.adapterFor(WeightedFeature.class, annotations, "feature");
    }

    @Override
    public Object fromJson(JsonReader reader) {
        reader.getClass();
        reader.beginObject();

        WeightedFeature feature = null;

        label45:
        do {
            while (true) {
                if (!reader.hasNext()) {
                    break label45;
                }

                //region Labeled Switch.
                switch (reader.selectName(options)) {
                    // Unknown names are skipped together with their values, so extra keys don't
                    // stop the object being read to its end.
                    case -1: {
                        //region Skip Values that are not present in Model.
                        reader.skipName();
                        reader.skipValue();
                        continue label45;
                    }
                    case 0: {
                        //region Restore instance.
                        feature = (WeightedFeature) featureAdapter.fromJson(reader);
                        // An explicit JSON null under "instance" fails here. A key that never
                        // appears is caught only after the object is closed.
                        if (feature == null)
                            throw JsonAdapters.unexpectedNull("feature", "instance", reader);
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

        // "instance" never appeared. If it appears twice, the last value wins because feature is
        // simply reassigned.
        if (feature == null) {
            throw JsonAdapters.missingProperty("feature", "instance", reader);
        }

        return new Feature.Weighted(feature);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, Object o) {
        Feature.Weighted FullFeatureValue = (Feature.Weighted) o;
        jsonWriter.getClass();

        if (FullFeatureValue != null) {
            jsonWriter.beginObject();
            jsonWriter.name("instance");
            this.featureAdapter.toJson(jsonWriter, FullFeatureValue.feature);
            jsonWriter.endObject();
        } else {
            ErrorReporter.reportNull("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

    @Override
    public String toString() {
        // 38 is the length of the literal below.
        return CommonUtils.buildString(38, "GeneratedJsonAdapter(Feature.Weighted)");
    }
}
