package com.norrebex.gradient.photo.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import unnamed.ErrorReporter;

/**
 * Reads and writes FeedFeature.Tiles as {"instance": …}. The inner TilesFeedFeature is read and
 * written by the registry's adapter.
 */
public final class FeedFeature_TilesJsonAdapter extends JsonAdapter {

    public final JsonAdapter featureAdapter;
    public final JsonReader.Options options = JsonReader.Options.of("instance");

    public FeedFeature_TilesJsonAdapter(Moshi registry) {
        registry.getClass();
        JsonAdapter adapterFor = registry.adapter(TilesFeedFeature.class, Util.NO_ANNOTATIONS, "feature");

        this.featureAdapter = adapterFor;
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.getClass();
        reader.beginObject();
        TilesFeedFeature tilesFeedFeature = null;
        while (reader.hasNext()) {
            int index = reader.selectName(options);
            // -1 means a key other than "instance". Its name and value are skipped. If "instance"
            // repeats, the last one wins.
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                tilesFeedFeature = (TilesFeedFeature) this.featureAdapter.fromJson(reader);
                // An explicit null is reported as property "feature", JSON key "instance".
                if (tilesFeedFeature == null) {
                    throw Util.unexpectedNull("feature", "instance", reader);
                }
            }
        }
        reader.endObject();
        // A missing "instance" throws instead of building an empty wrapper.
        if (tilesFeedFeature != null) {
            return new FeedFeature.Tiles(tilesFeedFeature);
        }
        throw Util.missingProperty("feature", "instance", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        FeedFeature.Tiles tiles = (FeedFeature.Tiles) value;
        writer.getClass();
        // A null value writes nothing and goes to ErrorReporter.reportNull.
        if (tiles != null) {
            writer.beginObject();
            writer.name("instance");
            this.featureAdapter.toJson(writer, tiles.getFeature());
            writer.endObject();
            return;
        }
        ErrorReporter.reportNull("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        // 39 is the length of the string below.
        return new StringBuilder(39).append("GeneratedJsonAdapter(FeedFeature.Tiles)").toString();
    }
}
