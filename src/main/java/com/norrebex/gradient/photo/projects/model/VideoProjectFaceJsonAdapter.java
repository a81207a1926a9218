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
 * Reads and writes one project face. person and centroid are both required.
 */
public final class VideoProjectFaceJsonAdapter extends JsonAdapter {

    public final Options options;

    public final JsonAdapter intAdapter;

    public final JsonAdapter listOfFloatAdapter;

    public VideoProjectFaceJsonAdapter(JsonAdapterRegistry moshi) {
        // The order of the names here gives the case numbers used in fromJson.
        this.options = Options.of("person", "centroid");
        this.intAdapter = moshi.adapterFor(Integer.TYPE, Annotations.EMPTY, "person");
        this.listOfFloatAdapter = moshi.adapterFor(ShaderUtil.parameterizedType(List.class, Float.class), Annotations.EMPTY, "centroid");
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        reader.beginObject();
        Integer person = null;
        List<Float> centroid = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // Unknown keys are dropped along with their values, nested ones included.
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else {
                switch (index) {
                    case 0:
                        person = (Integer) this.intAdapter.fromJson(reader);
                        // A present key with a JSON null fails immediately. An absent key fails
                        // after endObject.
                        if (person == null) {
                            throw JsonAdapters.missingProperty("person", "person", reader);
                        }
                        break;
                    case 1:
                        centroid = (List<Float>) this.listOfFloatAdapter.fromJson(reader);
                        if (centroid == null) {
                            throw JsonAdapters.missingProperty("centroid", "centroid", reader);
                        }
                        break;
                }

            }
        }
        reader.endObject();
        // A repeated key keeps its last value. An empty centroid list is accepted.
        if (person == null) {
            throw JsonAdapters.missingPropertyRequired("person", "person", reader);
        }
        int personInt = person;
        if (centroid == null) {
            throw JsonAdapters.missingPropertyRequired("centroid", "centroid", reader);
        }
        return new VideoProjectFace(personInt, centroid);
    }

    @Override
    public final void toJson(JsonWriter writer, Object o) {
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
        // A null value produces no output and is only reported.
        ErrorReporter.reportNullValue("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // 38 is the string's length: 21 + 16 + 1.
        return CommonUtils.concatWithCapacity(38, "GeneratedJsonAdapter(VideoProjectFace)");
    }
}
