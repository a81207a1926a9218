/*
 * Reads and writes photo entries as JSON objects with the keys path and bbox, using a string
 * adapter and a float-array adapter from the Moshi registry. path is required and must not be a
 * JSON null, while bbox may be absent or null. Only bbox's presence is tracked, through a mask
 * that changes from -1 to -3 when bbox is read. With bbox present the plain two-argument
 * constructor is used; otherwise a four-argument constructor taking the mask is found by
 * reflection and cached in constructorRef.
 */
package com.norrebex.gradient.photo.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import java.lang.reflect.Constructor;

import unnamed.ErrorReporter;

public final class DemoPhotoJsonAdapter extends JsonAdapter {
    /**
     * Set by the first fromJson call that lacks bbox and reused afterwards.
     */
    public volatile Constructor constructorRef;
    public final JsonReader.Options options = JsonReader.Options.of("path", "bbox");
    public final JsonAdapter pathAdapter;
    public final JsonAdapter bboxAdapter;

    public DemoPhotoJsonAdapter(Moshi registry) {
        super();
        Class<String> stringClass = String.class;
        java.util.Set noAnnotations = Util.NO_ANNOTATIONS;
        pathAdapter = registry.adapter(stringClass, noAnnotations, "path");
        bboxAdapter = registry.adapter(float[].class, noAnnotations, "bbox");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            reader.beginObject();
            String path = null;
            float[] bbox = null;
            // -3 once the optional bbox was read
            int mask = -1;
            while (reader.hasNext()) {
                // Nested ifs act as a switch: -1 skips an unknown key and its value, 0 reads path,
                // 1 reads bbox, and any other index is ignored.
                int index = reader.selectName(options);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            continue;
                        }
                        // A JSON null for bbox is accepted, and the key still counts as present.
                        bbox = (float[]) bboxAdapter.fromJson(reader);
                        // Assigned rather than masked because bbox is the only defaulted property,
                        // and its bit sits at position 1, the index of its constructor parameter.
                        mask = -3;
                        continue;
                    }
                    path = (String) pathAdapter.fromJson(reader);
                    // path has no default, so a JSON null fails immediately and an absent key
                    // fails after the loop.
                    if (path == null) {
                        throw Util.unexpectedNull("path", "path", reader);
                    }
                    continue;
                }
                reader.skipName();
                reader.skipValue();
            }
            reader.endObject();
            if (mask == -3) {
                if (path == null) {
                    throw Util.missingProperty("path", "path", reader);
                }
                // bbox goes to the constructor exactly as read, null included.
                return new DemoPhoto(path, bbox);
            }
            // bbox is missing: use the synthetic constructor that takes the mask
            Constructor constructor = this.constructorRef;
            if (constructor == null) {
                // The signature is path, bbox, the int mask and the default-constructor marker
                // class.
                Class[] parameterTypes = new Class[4];
                parameterTypes[0] = String.class;
                Class<Integer> intClass = int.class;
                Class markerClass = Util.DEFAULT_CONSTRUCTOR_MARKER;
                parameterTypes[1] = float[].class;
                parameterTypes[2] = intClass;
                parameterTypes[3] = markerClass;
                constructor = DemoPhoto.class.getDeclaredConstructor(parameterTypes);
                this.constructorRef = constructor;
            }
            if (path == null) {
                throw Util.missingProperty("path", "path", reader);
            }
            // On this path mask is still -1 and bbox is null; varargs boxes the mask, and the
            // trailing null fills the marker slot.
            Object result = constructor.newInstance(path, bbox, mask, null);
            return (DemoPhoto) result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        DemoPhoto photo = (DemoPhoto) value;
        // A null photo writes nothing and goes to ErrorReporter; otherwise both keys are always
        // written, path first.
        if (photo != null) {
            writer.beginObject();
            writer.name("path");
            pathAdapter.toJson(writer, photo.getPath());
            writer.name("bbox");
            bboxAdapter.toJson(writer, photo.getBbox());
            writer.endObject();
            return;
        }
        ErrorReporter.reportNull("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // Capacity 31 equals the literal's length.
        return new StringBuilder(31).append("GeneratedJsonAdapter(DemoPhoto)").toString();
    }

    // rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast rethrows the caught Throwable unchanged, so reflection's checked
        // exceptions need no declaration.
        throw (T) thrown;
    }
}
