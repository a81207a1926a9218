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
 * Reads and writes one face entry with the keys track, person and box. All three are required.
 */
public final class VideoFaceScanFaceJsonAdapter extends JsonAdapter {

    public final Options options;

    public final JsonAdapter intAdapter;

    public final JsonAdapter listOfFloatAdapter;

    public VideoFaceScanFaceJsonAdapter(JsonAdapterRegistry moshi) {
        // The order of these names gives the case numbers that selectName returns in fromJson.
        this.options = Options.of("track", "person", "box");
        // The same int adapter is used for both track and person.
        this.intAdapter = moshi.adapterFor(Integer.TYPE, Annotations.EMPTY, "track");
        this.listOfFloatAdapter = moshi.adapterFor(ShaderUtil.parameterizedType(List.class, Float.class), Annotations.EMPTY, "box");
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        reader.beginObject();
        Integer track = null;
        Integer person = null;
        List<Float> box = null;
        while (reader.hasNext()) {
            // -1 means the key is not one of the three options. Its value is skipped, so extra
            // keys are ignored.
            int index = reader.selectName(this.options);
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else {
                switch (index) {
                    case 0:
                        track = (Integer) this.intAdapter.fromJson(reader);
                        // A key that is present with a JSON null fails at once. An absent key is
                        // caught after endObject.
                        if (track == null) {
                            throw JsonAdapters.missingProperty("track", "track", reader);
                        }
                        break;
                    case 1:
                        person = (Integer) this.intAdapter.fromJson(reader);
                        if (person == null) {
                            throw JsonAdapters.missingProperty("person", "person", reader);
                        }
                        break;
                    case 2:
                        box = (List<Float>) this.listOfFloatAdapter.fromJson(reader);
                        if (box == null) {
                            throw JsonAdapters.missingProperty("box", "box", reader);
                        }
                        break;
                }

            }
        }
        reader.endObject();
        // A repeated key keeps its last value. An empty box list passes, because only null is
        // rejected.
        if (track == null) {
            throw JsonAdapters.missingPropertyRequired("track", "track", reader);
        }
        int trackInt = track;
        if (person == null) {
            throw JsonAdapters.missingPropertyRequired("person", "person", reader);
        }
        int personInt = person;
        if (box == null) {
            throw JsonAdapters.missingPropertyRequired("box", "box", reader);
        }
        return new VideoFaceScanFace(trackInt, personInt, box);
    }

    @Override
    public final void toJson(JsonWriter writer, Object o) {
        VideoFaceScanFace value = (VideoFaceScanFace) o;
        if (value != null) {
            writer.beginObject();
            writer.name("track");
            this.intAdapter.toJson(writer, value.getTrack());
            writer.name("person");
            this.intAdapter.toJson(writer, value.getPerson());
            writer.name("box");
            this.listOfFloatAdapter.toJson(writer, value.getBox());
            writer.endObject();
            return;
        }
        // A null value writes nothing and is only reported here.
        ErrorReporter.reportNullValue("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // 39 is the length of the string: 21 for the prefix, 17 for the type name and 1 for the
        // closing parenthesis.
        return CommonUtils.concatWithCapacity(39, "GeneratedJsonAdapter(VideoFaceScanFace)");
    }
}
