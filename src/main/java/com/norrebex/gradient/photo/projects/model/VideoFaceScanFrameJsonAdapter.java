/*
 * Converts VideoFaceScanFrame values to and from JSON objects holding two required keys, timeUs
 * and faces. The faces list goes through a List<VideoFaceScanFace> adapter from Moshi, so each
 * face object is handled by the adapter Moshi holds for that element type. Reading skips unknown
 * keys and throws the missing-property error when either key is absent or null; writing emits
 * timeUs and then faces.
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

public final class VideoFaceScanFrameJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options;

    public final JsonAdapter longAdapter;

    public final JsonAdapter listOfFaceAdapter;

    public VideoFaceScanFrameJsonAdapter(Moshi moshi) {
        // selectName returns 0 for timeUs and 1 for faces, which are the indexes the switch below
        // tests.
        this.options = JsonReader.Options.of("timeUs", "faces");
        this.longAdapter = moshi.adapter(Long.TYPE, Util.NO_ANNOTATIONS, "timeUs");
        this.listOfFaceAdapter = moshi.adapter(Types.newParameterizedType(List.class, VideoFaceScanFace.class), Util.NO_ANNOTATIONS, "faces");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        Long timeUs = null;
        List<VideoFaceScanFace> faces = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // Unrecognised keys are skipped together with their values.
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else {
                switch (index) {
                    case 0:
                        timeUs = (Long) this.longAdapter.fromJson(reader);
                        // Null is rejected at read time, so the later unboxing to long cannot hit
                        // a null.
                        if (timeUs == null) {
                            throw Util.missingProperty("timeUs", "timeUs", reader);
                        }
                        break;
                    case 1:
                        faces = (List<VideoFaceScanFace>) this.listOfFaceAdapter.fromJson(reader);
                        if (faces == null) {
                            throw Util.missingProperty("faces", "faces", reader);
                        }
                        break;
                }

            }
        }
        reader.endObject();
        // Covers keys never seen in the object; for {"faces":[]} timeUs is still null here and the
        // timeUs error is thrown.
        if (timeUs == null) {
            throw Util.missingProperty("timeUs", "timeUs", reader);
        }
        long timeUsInt = timeUs;
        if (faces == null) {
            throw Util.missingProperty("faces", "faces", reader);
        }
        return new VideoFaceScanFrame(timeUsInt, faces);
    }

    @Override
    public final void toJson(JsonWriter writer, Object o) throws IOException {
        // Casting first means a non-null value of another type fails with ClassCastException
        // before anything is written.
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
        ErrorReporter.reportNullValue("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return new StringBuilder(40).append("GeneratedJsonAdapter(VideoFaceScanFrame)").toString();
    }
}
