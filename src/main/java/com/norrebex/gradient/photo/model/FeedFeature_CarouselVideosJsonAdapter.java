package com.norrebex.gradient.photo.model;

import unnamed.CommonUtils;
import unnamed.EmptyAnnotationSet;
import unnamed.ErrorReporter;
import unnamed.JsonAdapterRegistry;
import unnamed.JsonAdapters;
import unnamed.JsonInputReader;
import unnamed.JsonNameOptions;
import unnamed.JsonOutputWriter;
import unnamed.JsonTypeAdapter;

/**
 * Reads and writes FeedFeature.CarouselVideos as {"instance": …}. The inner
 * CarouselVideosFeedFeature is read and written by the registry's adapter.
 */
public final class FeedFeature_CarouselVideosJsonAdapter extends JsonTypeAdapter {

    public final JsonTypeAdapter featureAdapter;
    public final JsonNameOptions options = JsonNameOptions.of("instance");

    public FeedFeature_CarouselVideosJsonAdapter(JsonAdapterRegistry registry) {
        registry.getClass();
        JsonTypeAdapter adapterFor = registry.adapterFor(CarouselVideosFeedFeature.class, EmptyAnnotationSet.INSTANCE, "feature");

        this.featureAdapter = adapterFor;
    }

    @Override
    public final Object fromJson(JsonInputReader reader) {
        reader.getClass();
        reader.beginObject();
        CarouselVideosFeedFeature carouselVideosFeedFeature = null;
        while (reader.hasNext()) {
            int index = reader.selectName(options);
            // -1 means a key other than "instance". Its name and value are skipped. If "instance"
            // repeats, the last one wins.
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                carouselVideosFeedFeature = (CarouselVideosFeedFeature) this.featureAdapter.fromJson(reader);
                // An explicit null is reported as property "feature", JSON key "instance".
                if (carouselVideosFeedFeature == null) {
                    throw JsonAdapters.unexpectedNull("feature", "instance", reader);
                }
            }
        }
        reader.endObject();
        // A missing "instance" throws instead of building an empty wrapper.
        if (carouselVideosFeedFeature != null) {
            return new FeedFeature.CarouselVideos(carouselVideosFeedFeature);
        }
        throw JsonAdapters.missingProperty("feature", "instance", reader);
    }

    @Override
    public final void toJson(JsonOutputWriter writer, Object value) {
        FeedFeature.CarouselVideos carouselVideos = (FeedFeature.CarouselVideos) value;
        writer.getClass();
        // A null value writes nothing and goes to ErrorReporter.reportNull.
        if (carouselVideos != null) {
            writer.beginObject();
            writer.name("instance");
            this.featureAdapter.toJson(writer, carouselVideos.getFeature());
            writer.endObject();
            return;
        }
        ErrorReporter.reportNull("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        // 48 is the length of the string below.
        return CommonUtils.buildString(48, "GeneratedJsonAdapter(FeedFeature.CarouselVideos)");
    }
}
