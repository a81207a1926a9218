/*
 * Maps a FeedFeature.Video to and from a JSON object holding one key, "instance", whose value is
 * its VideoFeedFeature. That nested value is read and written by an adapter taken from the Moshi
 * registry. fromJson skips every other key and builds the wrapper from the nested value. toJson
 * writes back the same single-key object.
 */
package com.norrebex.gradient.photo.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import unnamed.ErrorReporter;

public final class FeedFeature_VideoJsonAdapter extends JsonAdapter {
    public final JsonAdapter featureAdapter;
    public final JsonReader.Options options;

    public FeedFeature_VideoJsonAdapter(Moshi jsonAdapterRegistry) {
        // The property "feature" travels under the JSON name "instance", and selectName returns 0
        // for it.
        JsonReader.Options of = JsonReader.Options.of("instance");
        this.options = of;
        JsonAdapter adapter = jsonAdapterRegistry.adapter(VideoFeedFeature.class, Util.NO_ANNOTATIONS, "feature");
        this.featureAdapter = adapter;
    }

    @Override
    public final String toString() {
        String sb = "GeneratedJsonAdapter(FeedFeature.Video)";
        // The capacity of 39 equals the length of the string.
        return new StringBuilder(39).append(sb).toString();
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        VideoFeedFeature instance = null;
        while (true) {
            if (!jsonReader.hasNext()) {
                break;
            }
            int selectName = jsonReader.selectName(this.options);
            // Names outside the options give -1; both the name and its value are skipped, so extra
            // keys are tolerated.
            if (selectName == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (selectName == 0) {
                VideoFeedFeature fromJson = (VideoFeedFeature) this.featureAdapter.fromJson(jsonReader);
                instance = fromJson;
                // A repeated key overwrites the earlier value. A literal null is rejected at once.
                if (fromJson == null) {
                    throw Util.unexpectedNull("feature", "instance", jsonReader);
                }
            }
        }
        jsonReader.endObject();
        if (instance != null) {
            return new FeedFeature.Video(instance);
        }
        // instance is still null only when the key was absent.
        throw Util.missingProperty("feature", "instance", jsonReader);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object o) throws IOException {
        FeedFeature.Video video = (FeedFeature.Video) o;
        // Null is not written. The message goes to ErrorReporter.report and nothing is emitted.
        if (video != null) {
            jsonWriter.beginObject();
            jsonWriter.name("instance");
            this.featureAdapter.toJson(jsonWriter, video.getFeature());
            jsonWriter.endObject();
            return;
        }
        ErrorReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
}
