/*
 * Converts VideoFaceScanFace values to and from JSON objects with three required keys: track,
 * person and box. The constructor resolves the key table and the int and List<Float> adapters from
 * Moshi once, and fromJson and toJson reuse them on every call. Reading gathers each known key
 * into a nullable local, skips unknown keys, and throws the missing-property error when a key is
 * absent or JSON null. Writing emits the three keys in the same fixed order.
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

public final class VideoFaceScanFaceJsonAdapter extends JsonAdapter {

    /**
     * Key order sets the indexes selectName returns: track is 0, person 1 and box 2, matching the
     * switch cases in fromJson.
     */
    public final JsonReader.Options options;

    public final JsonAdapter intAdapter;

    public final JsonAdapter listOfFloatAdapter;

    public VideoFaceScanFaceJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("track", "person", "box");
        // One int adapter serves both track and person.
        this.intAdapter = moshi.adapter(Integer.TYPE, Util.NO_ANNOTATIONS, "track");
        this.listOfFloatAdapter = moshi.adapter(Types.newParameterizedType(List.class, Float.class), Util.NO_ANNOTATIONS, "box");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        Integer track = null;
        Integer person = null;
        List<Float> box = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // Keys outside the table return -1; skipping both the name and the value lets extra
            // keys pass without failing the parse.
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else {
                switch (index) {
                    case 0:
                        track = (Integer) this.intAdapter.fromJson(reader);
                        // A JSON null is rejected with the same error as an absent key, so the int
                        // can be unboxed later.
                        if (track == null) {
                            throw Util.missingProperty("track", "track", reader);
                        }
                        break;
                    case 1:
                        person = (Integer) this.intAdapter.fromJson(reader);
                        if (person == null) {
                            throw Util.missingProperty("person", "person", reader);
                        }
                        break;
                    case 2:
                        box = (List<Float>) this.listOfFloatAdapter.fromJson(reader);
                        if (box == null) {
                            throw Util.missingProperty("box", "box", reader);
                        }
                        break;
                }

            }
        }
        reader.endObject();
        // Catches keys that never appeared; for example {"track":1,"box":[0.5]} gets here with
        // person still null and throws for person.
        if (track == null) {
            throw Util.missingProperty("track", "track", reader);
        }
        int trackInt = track;
        if (person == null) {
            throw Util.missingProperty("person", "person", reader);
        }
        int personInt = person;
        if (box == null) {
            throw Util.missingProperty("box", "box", reader);
        }
        return new VideoFaceScanFace(trackInt, personInt, box);
    }

    @Override
    public final void toJson(JsonWriter writer, Object o) throws IOException {
        // The cast comes before the null check, so a non-null value of another type throws
        // ClassCastException.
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
        // A null value writes nothing; it is reported here and then rejected.
        ErrorReporter.reportNullValue("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return new StringBuilder(39).append("GeneratedJsonAdapter(VideoFaceScanFace)").toString();
    }
}
