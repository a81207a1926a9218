package com.norrebex.gradient.photo.video.model;

import java.util.List;

import unnamed.BaseJsonAdapter;
import unnamed.CommonUtils;
import unnamed.EmptyCollections;
import unnamed.ErrorReporter;
import unnamed.JsonAdapterRegistry;
import unnamed.JsonAdapters;
import unnamed.JsonOptions;
import unnamed.JsonStreamReader;
import unnamed.JsonStreamWriter;
import unnamed.JsonTypes;

public final class VideoToolsConfigJsonAdapter extends BaseJsonAdapter {

    /**
     * selectName returns indexes in this order, 0 for "groups" and 1 for "VideoTools", matching
     * the switch cases. Names are matched case-sensitively.
     */
    public final JsonOptions options = JsonOptions.of("groups", "VideoTools");
    public final BaseJsonAdapter listOfStringAdapter;

    public VideoToolsConfigJsonAdapter(JsonAdapterRegistry moshi) {
        // One List<String> adapter serves both properties.
        listOfStringAdapter = moshi.adapterFor(JsonTypes.newParameterizedType(List.class, String.class), EmptyCollections.EMPTY_SET, "groups");
    }

    @Override
    public final Object fromJson(JsonStreamReader reader) {
        List groups = null;
        List videoTools = null;
        reader.beginObject();
        while (reader.hasNext()) {
            // If a key repeats, the later value overwrites the earlier one.
            switch (reader.selectName(options)) {
                case 0:
                    groups = (List) listOfStringAdapter.fromJson(reader);
                    // An explicit JSON null fails at once. An absent key fails only after the
                    // whole object is read.
                    if (groups == null) {
                        throw JsonAdapters.unexpectedNull("groups", "groups", reader);
                    }
                    break;
                case 1:
                    videoTools = (List) listOfStringAdapter.fromJson(reader);
                    if (videoTools == null) {
                        throw JsonAdapters.unexpectedNull("VideoTools", "VideoTools", reader);
                    }
                    break;
                // Unknown keys are skipped, so extra fields in the input are tolerated.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        // Both properties are required. Either one missing throws instead of producing a partial
        // config.
        if (groups == null) {
            throw JsonAdapters.missingProperty("groups", "groups", reader);
        }
        if (videoTools == null) {
            throw JsonAdapters.missingProperty("VideoTools", "VideoTools", reader);
        }
        return new VideoToolsConfig(groups, videoTools);
    }

    @Override
    public final void toJson(JsonStreamWriter writer, Object value) {
        VideoToolsConfig config = (VideoToolsConfig) value;
        // A null value is reported and nothing is written, so the writer gets no object at all.
        if (config == null) {
            ErrorReporter.reportNullValue("value_ was null! Wrap in .nullSafe() to write nullable values.");
            return;
        }

        writer.beginObject();
        writer.name("groups");
        listOfStringAdapter.toJson(writer, config.getGroups());
        writer.name("VideoTools");
        listOfStringAdapter.toJson(writer, config.getVideoTools());
        writer.endObject();
    }

    @Override
    public final String toString() {
        return CommonUtils.buildString(38, "GeneratedJsonAdapter(VideoToolsConfig)");
    }
}
