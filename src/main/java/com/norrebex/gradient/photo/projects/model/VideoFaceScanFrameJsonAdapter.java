package com.norrebex.gradient.photo.projects.model;

import java.util.List;

import unnamed.ShaderUtil;
import unnamed.CommonUtils;
import unnamed.JsonAdapterRegistry;
import unnamed.JsonAdapters;
import unnamed.ErrorReporter;
import unnamed.JsonWriter;
import unnamed.JsonAdapter;
import unnamed.Annotations;
import unnamed.Options;
import unnamed.JsonReader;

/**
 * Reads and writes one frame. timeUs and faces are both required.
 */
public final class VideoFaceScanFrameJsonAdapter extends JsonAdapter {

    public final Options options;

    public final JsonAdapter longAdapter;

    public final JsonAdapter listOfFaceAdapter;

    public VideoFaceScanFrameJsonAdapter(JsonAdapterRegistry moshi) {
        this.options = Options.of("timeUs", "faces");
        this.longAdapter = moshi.adapterFor(Long.TYPE, Annotations.EMPTY, "timeUs");
        this.listOfFaceAdapter = moshi.adapterFor(ShaderUtil.parameterizedType(List.class, VideoFaceScanFace.class), Annotations.EMPTY, "faces");
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        reader.beginObject();
        Long timeUs = null;
        List<VideoFaceScanFace> faces = null;
        while (reader.hasNext()) {
            // A result of -1 means an unknown key, whose name and value are both skipped.
            int index = reader.selectName(this.options);
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else {
                switch (index) {
                    case 0:
                        timeUs = (Long) this.longAdapter.fromJson(reader);
                        // A present key with a JSON null fails at once. An absent key fails after
                        // endObject.
                        if (timeUs == null) {
                            throw JsonAdapters.missingProperty("timeUs", "timeUs", reader);
                        }
                        break;
                    case 1:
                        faces = (List<VideoFaceScanFace>) this.listOfFaceAdapter.fromJson(reader);
                        if (faces == null) {
                            throw JsonAdapters.missingProperty("faces", "faces", reader);
                        }
                        break;
                }

            }
        }
        reader.endObject();
        // Duplicate keys leave the last value. An empty faces list is valid.
        if (timeUs == null) {
            throw JsonAdapters.missingPropertyRequired("timeUs", "timeUs", reader);
        }
        long timeUsInt = timeUs;
        if (faces == null) {
            throw JsonAdapters.missingPropertyRequired("faces", "faces", reader);
        }
        return new VideoFaceScanFrame(timeUsInt, faces);
    }

    @Override
    public final void toJson(JsonWriter writer, Object o) {
        VideoFaceScanFrame value = (VideoFaceScanFrame) o;
        if (value != null) {
            writer.beginObject();
            writer.name("timeUs");
            this.longAdapter.toJson(writer, value.getTimeUs());
            writer.name("faces");
            this.listOfFaceAdapter.toJson(writer, value.getFaces());
            writer.endObject();
            return;
        }
        // A null value writes nothing and is only reported.
        ErrorReporter.reportNullValue("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // 40 is the string's length: 21 + 18 + 1.
        return CommonUtils.concatWithCapacity(40, "GeneratedJsonAdapter(VideoFaceScanFrame)");
    }
}
