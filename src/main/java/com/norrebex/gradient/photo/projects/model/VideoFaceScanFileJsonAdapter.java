/*
 * Converts VideoFaceScanFile values to and from JSON objects with four required keys: version,
 * durationUs, people and frames. Scalars go through int and long adapters. The two lists are
 * delegated to list adapters that Moshi resolves for VideoFaceScanPerson and VideoFaceScanFrame
 * elements, so each element is parsed or written by whatever adapter Moshi holds for that type.
 * fromJson fills nullable locals in any key order, skips unknown keys and rejects absent or null
 * keys before building the object; toJson writes the keys in a fixed order.
 */
package com.norrebex.gradient.photo.projects.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import java.util.List;

import unnamed.ErrorReporter;

public final class VideoFaceScanFileJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options;

    public final JsonAdapter intAdapter;

    public final JsonAdapter longAdapter;

    public final JsonAdapter listOfPersonAdapter;

    public final JsonAdapter listOfFrameAdapter;

    public VideoFaceScanFileJsonAdapter(Moshi moshi) {
        // The switch in fromJson relies on this index order: version 0, durationUs 1, people 2,
        // frames 3.
        this.options = JsonReader.Options.of("version", "durationUs", "people", "frames");
        this.intAdapter = moshi.adapter(Integer.TYPE, Util.NO_ANNOTATIONS, "version");
        this.longAdapter = moshi.adapter(Long.TYPE, Util.NO_ANNOTATIONS, "durationUs");
        // Types.newParameterizedType builds the List<VideoFaceScanPerson> type, so Moshi returns
        // an adapter for the whole list rather than for a single element.
        this.listOfPersonAdapter = moshi.adapter(Types.newParameterizedType(List.class, VideoFaceScanPerson.class), Util.NO_ANNOTATIONS, "people");
        this.listOfFrameAdapter = moshi.adapter(Types.newParameterizedType(List.class, VideoFaceScanFrame.class), Util.NO_ANNOTATIONS, "frames");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        Integer version = null;
        Long durationUs = null;
        List<VideoFaceScanPerson> people = null;
        List<VideoFaceScanFrame> frames = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // Unknown keys are dropped together with their values, so files carrying extra keys
            // still parse.
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else {
                switch (index) {
                    case 0:
                        version = (Integer) this.intAdapter.fromJson(reader);
                        if (version == null) {
                            throw Util.missingProperty("version", "version", reader);
                        }
                        break;
                    case 1:
                        durationUs = (Long) this.longAdapter.fromJson(reader);
                        // A JSON null fails here rather than later, so a null never reaches the
                        // long unboxing below.
                        if (durationUs == null) {
                            throw Util.missingProperty("durationUs", "durationUs", reader);
                        }
                        break;
                    case 2:
                        people = (List<VideoFaceScanPerson>) this.listOfPersonAdapter.fromJson(reader);
                        if (people == null) {
                            throw Util.missingProperty("people", "people", reader);
                        }
                        break;
                    case 3:
                        frames = (List<VideoFaceScanFrame>) this.listOfFrameAdapter.fromJson(reader);
                        if (frames == null) {
                            throw Util.missingProperty("frames", "frames", reader);
                        }
                        break;
                }

            }
        }
        reader.endObject();
        // Checks run in constructor order, so an empty object {} reports version first even though
        // every key is missing.
        if (version == null) {
            throw Util.missingProperty("version", "version", reader);
        }
        int versionInt = version;
        if (durationUs == null) {
            throw Util.missingProperty("durationUs", "durationUs", reader);
        }
        long durationUsInt = durationUs;
        if (people == null) {
            throw Util.missingProperty("people", "people", reader);
        }
        // The lists are not checked element by element here; they go to the constructor as the
        // list adapters returned them.
        if (frames == null) {
            throw Util.missingProperty("frames", "frames", reader);
        }
        return new VideoFaceScanFile(versionInt, durationUsInt, people, frames);
    }

    @Override
    public final void toJson(JsonWriter writer, Object o) throws IOException {
        VideoFaceScanFile value = (VideoFaceScanFile) o;
        if (value != null) {
            writer.beginObject();
            writer.name("version");
            // Key order in the output is fixed and matches the options table, though fromJson
            // accepts any order.
            this.intAdapter.toJson(writer, value.getVersion());
            writer.name("durationUs");
            this.longAdapter.toJson(writer, value.getDurationUs());
            writer.name("people");
            this.listOfPersonAdapter.toJson(writer, value.getPeople());
            writer.name("frames");
            this.listOfFrameAdapter.toJson(writer, value.getFrames());
            writer.endObject();
            return;
        }
        ErrorReporter.reportNullValue("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return new StringBuilder(39).append("GeneratedJsonAdapter(VideoFaceScanFile)").toString();
    }
}
