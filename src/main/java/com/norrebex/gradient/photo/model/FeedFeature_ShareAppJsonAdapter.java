package com.norrebex.gradient.photo.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import unnamed.ErrorReporter;

/**
 * Reads and writes FeedFeature.ShareApp as {"instance": …}. The inner ShareAppFeedFeature is read and
 * written by the registry's adapter.
 */
public final class FeedFeature_ShareAppJsonAdapter extends JsonAdapter {

    public final JsonAdapter featureAdapter;
    public final JsonReader.Options options = JsonReader.Options.of("instance");

    public FeedFeature_ShareAppJsonAdapter(Moshi registry) {
        registry.getClass();
        JsonAdapter adapterFor = registry.adapter(ShareAppFeedFeature.class, Util.NO_ANNOTATIONS, "feature");

        this.featureAdapter = adapterFor;
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.getClass();
        reader.beginObject();
        ShareAppFeedFeature shareAppFeedFeature = null;
        while (reader.hasNext()) {
            int index = reader.selectName(options);
            // -1 means a key other than "instance". Its name and value are skipped. If "instance"
            // repeats, the last one wins.
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                shareAppFeedFeature = (ShareAppFeedFeature) this.featureAdapter.fromJson(reader);
                // An explicit null is reported as property "feature", JSON key "instance".
                if (shareAppFeedFeature == null) {
                    throw Util.unexpectedNull("feature", "instance", reader);
                }
            }
        }
        reader.endObject();
        // A missing "instance" throws instead of building an empty wrapper.
        if (shareAppFeedFeature != null) {
            return new FeedFeature.ShareApp(shareAppFeedFeature);
        }
        throw Util.missingProperty("feature", "instance", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        FeedFeature.ShareApp shareApp = (FeedFeature.ShareApp) value;
        writer.getClass();
        // A null value writes nothing and goes to ErrorReporter.reportNull.
        if (shareApp != null) {
            writer.beginObject();
            writer.name("instance");
            this.featureAdapter.toJson(writer, shareApp.getFeature());
            writer.endObject();
            return;
        }
        ErrorReporter.reportNull("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        // 42 is the length of the string below.
        return new StringBuilder(42).append("GeneratedJsonAdapter(FeedFeature.ShareApp)").toString();
    }
}
