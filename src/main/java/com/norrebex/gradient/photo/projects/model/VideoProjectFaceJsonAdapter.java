/*
 * Converts VideoProjectFace values to and from JSON objects with two required keys, person and
 * centroid. The constructor resolves an int adapter and a List<Float> adapter from Moshi once.
 * fromJson fills nullable locals, skips unknown keys, and throws the missing-property error for a
 * key that is absent or null; toJson writes person and then centroid.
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

public final class VideoProjectFaceJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options;

    public final JsonAdapter intAdapter;

    public final JsonAdapter listOfFloatAdapter;

    public VideoProjectFaceJsonAdapter(Moshi moshi) {
        // selectName returns 0 for person and 1 for centroid, which are the cases tested in
        // fromJson.
        this.options = JsonReader.Options.of("person", "centroid");
        this.intAdapter = moshi.adapter(Integer.TYPE, Util.NO_ANNOTATIONS, "person");
        this.listOfFloatAdapter = moshi.adapter(Types.newParameterizedType(List.class, Float.class), Util.NO_ANNOTATIONS, "centroid");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        Integer person = null;
        List<Float> centroid = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // Unknown keys are skipped with their values rather than rejected.
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else {
                switch (index) {
                    case 0:
                        person = (Integer) this.intAdapter.fromJson(reader);
                        // A JSON null is refused here, so person can be unboxed to int after the
                        // loop.
                        if (person == null) {
                            throw Util.missingProperty("person", "person", reader);
                        }
                        break;
                    case 1:
                        centroid = (List<Float>) this.listOfFloatAdapter.fromJson(reader);
                        if (centroid == null) {
                            throw Util.missingProperty("centroid", "centroid", reader);
                        }
                        break;
                }

            }
        }
        reader.endObject();
        // Handles keys that never appeared; {"centroid":[0.5,0.5]} reaches this check with person
        // null and throws for person.
        if (person == null) {
            throw Util.missingProperty("person", "person", reader);
        }
        int personInt = person;
        if (centroid == null) {
            throw Util.missingProperty("centroid", "centroid", reader);
        }
        // The centroid list goes to the constructor as parsed, with no length check.
        return new VideoProjectFace(personInt, centroid);
    }

    @Override
    public final void toJson(JsonWriter writer, Object o) throws IOException {
        // The cast precedes the null check, so a value of another type fails with
        // ClassCastException.
        VideoProjectFace value = (VideoProjectFace) o;
        if (value != null) {
            writer.beginObject();
            writer.name("person");
            this.intAdapter.toJson(writer, value.getPerson());
            writer.name("centroid");
            this.listOfFloatAdapter.toJson(writer, value.getCentroid());
            writer.endObject();
            return;
        }
        ErrorReporter.reportNullValue("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return new StringBuilder(38).append("GeneratedJsonAdapter(VideoProjectFace)").toString();
    }
}
