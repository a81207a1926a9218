/*
 * Converts VideoFaceScanPerson values to and from JSON objects with four required keys: id,
 * screenTimeMs, firstMs and centroid. The constructor resolves one int, one long and one
 * List<Float> adapter from Moshi, and the long adapter serves both screenTimeMs and firstMs.
 * fromJson accepts the keys in any order, skips unknown ones, and throws the missing-property
 * error for any key that is absent or JSON null. toJson writes the four keys in a fixed order.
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

public final class VideoFaceScanPersonJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options;

    public final JsonAdapter intAdapter;

    public final JsonAdapter longAdapter;

    public final JsonAdapter listOfFloatAdapter;

    public VideoFaceScanPersonJsonAdapter(Moshi moshi) {
        // Option indexes 0 to 3 follow this order and drive the switch cases in fromJson.
        this.options = JsonReader.Options.of("id", "screenTimeMs", "firstMs", "centroid");
        this.intAdapter = moshi.adapter(Integer.TYPE, Util.NO_ANNOTATIONS, "id");
        // Shared by screenTimeMs and firstMs, both of which are read as long.
        this.longAdapter = moshi.adapter(Long.TYPE, Util.NO_ANNOTATIONS, "screenTimeMs");
        this.listOfFloatAdapter = moshi.adapter(Types.newParameterizedType(List.class, Float.class), Util.NO_ANNOTATIONS, "centroid");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        Integer id = null;
        Long screenTimeMs = null;
        Long firstMs = null;
        List<Float> centroid = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // A key not in the table yields -1 and is skipped along with its value instead of
            // failing the parse.
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else {
                switch (index) {
                    case 0:
                        id = (Integer) this.intAdapter.fromJson(reader);
                        if (id == null) {
                            throw Util.missingProperty("id", "id", reader);
                        }
                        break;
                    case 1:
                        screenTimeMs = (Long) this.longAdapter.fromJson(reader);
                        if (screenTimeMs == null) {
                            throw Util.missingProperty("screenTimeMs", "screenTimeMs", reader);
                        }
                        break;
                    case 2:
                        firstMs = (Long) this.longAdapter.fromJson(reader);
                        // Checked separately from screenTimeMs even though both come from the same
                        // adapter, so each error names its own key.
                        if (firstMs == null) {
                            throw Util.missingProperty("firstMs", "firstMs", reader);
                        }
                        break;
                    case 3:
                        centroid = (List<Float>) this.listOfFloatAdapter.fromJson(reader);
                        if (centroid == null) {
                            throw Util.missingProperty("centroid", "centroid", reader);
                        }
                        break;
                }

            }
        }
        reader.endObject();
        // Absent keys surface here in constructor order; {"id":3,"centroid":[0.1,0.2]} passes id
        // and throws for screenTimeMs.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        int idInt = id;
        if (screenTimeMs == null) {
            throw Util.missingProperty("screenTimeMs", "screenTimeMs", reader);
        }
        long screenTimeMsInt = screenTimeMs;
        if (firstMs == null) {
            throw Util.missingProperty("firstMs", "firstMs", reader);
        }
        long firstMsInt = firstMs;
        // The centroid list is not checked for length or for null elements before construction.
        if (centroid == null) {
            throw Util.missingProperty("centroid", "centroid", reader);
        }
        return new VideoFaceScanPerson(idInt, screenTimeMsInt, firstMsInt, centroid);
    }

    @Override
    public final void toJson(JsonWriter writer, Object o) throws IOException {
        // A value of another type fails the cast with ClassCastException before the null check is
        // reached.
        VideoFaceScanPerson value = (VideoFaceScanPerson) o;
        if (value != null) {
            writer.beginObject();
            writer.name("id");
            this.intAdapter.toJson(writer, value.getId());
            writer.name("screenTimeMs");
            this.longAdapter.toJson(writer, value.getScreenTimeMs());
            writer.name("firstMs");
            this.longAdapter.toJson(writer, value.getFirstMs());
            writer.name("centroid");
            // centroid is written last, mirroring the options order.
            this.listOfFloatAdapter.toJson(writer, value.getCentroid());
            writer.endObject();
            return;
        }
        ErrorReporter.reportNullValue("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return new StringBuilder(41).append("GeneratedJsonAdapter(VideoFaceScanPerson)").toString();
    }
}
