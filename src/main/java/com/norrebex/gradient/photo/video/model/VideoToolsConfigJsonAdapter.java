/*
 * A Moshi adapter that reads and writes VideoToolsConfig as a JSON object with two required
 * string-list properties, groups and VideoTools. One shared List<String> adapter handles both.
 */
package com.norrebex.gradient.photo.video.model;

import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import java.util.List;

import unnamed.ErrorReporter;

public final class VideoToolsConfigJsonAdapter extends JsonAdapter {

    /**
     * selectName returns each key's index in this list: 0 for groups, 1 for VideoTools and -1 for
     * any other key. Matching is exact, so a key spelled videoTools is skipped.
     */
    public final JsonReader.Options options = JsonReader.Options.of("groups", "VideoTools");
    public final JsonAdapter listOfStringAdapter;

    public VideoToolsConfigJsonAdapter(Moshi moshi) {
        listOfStringAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), Util.NO_ANNOTATIONS, "groups");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        List groups = null;
        List videoTools = null;
        reader.beginObject();
        // If a key appears twice, the later value replaces the earlier one.
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case 0:
                    groups = (List) listOfStringAdapter.fromJson(reader);
                    // An explicit JSON null fails at once with a JsonDataException naming the
                    // property. An absent key is caught after the loop by missingProperty.
                    if (groups == null) {
                        throw Util.unexpectedNull("groups", "groups", reader);
                    }
                    break;
                case 1:
                    videoTools = (List) listOfStringAdapter.fromJson(reader);
                    if (videoTools == null) {
                        throw Util.unexpectedNull("VideoTools", "VideoTools", reader);
                    }
                    break;
                case -1:
                    // Unknown keys are consumed name and value together, so the reader stays
                    // positioned on the next key.
                    reader.skipName();
                    reader.skipValue();
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        if (groups == null) {
            throw Util.missingProperty("groups", "groups", reader);
        }
        if (videoTools == null) {
            throw Util.missingProperty("VideoTools", "VideoTools", reader);
        }
        return new VideoToolsConfig(groups, videoTools);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        VideoToolsConfig config = (VideoToolsConfig) value;
        // A null config is reported and nothing is written, not even a JSON null.
        if (config == null) {
            ErrorReporter.reportNullValue("value_ was null! Wrap in .nullSafe() to write nullable values.");
            return;
        }

        // Properties are always written in the order groups, then VideoTools.
        writer.beginObject();
        writer.name("groups");
        listOfStringAdapter.toJson(writer, config.getGroups());
        writer.name("VideoTools");
        listOfStringAdapter.toJson(writer, config.getVideoTools());
        writer.endObject();
    }

    @Override
    public final String toString() {
        return new StringBuilder(38).append("GeneratedJsonAdapter(VideoToolsConfig)").toString();
    }
}
