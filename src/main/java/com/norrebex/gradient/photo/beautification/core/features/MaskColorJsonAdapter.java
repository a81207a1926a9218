/*
 * Converts a JSON object into a MaskColor and back. Reading collects id, title, color, std and
 * mean into locals and rejects explicit nulls. It clears bit 1 of an int mask when title appears,
 * since title is the only parameter given a default. With title present, the constructor is called
 * directly. Otherwise a mask-taking constructor is found by reflection, cached, and called so that
 * title keeps its default. Writing emits the five keys in table order.
 */
package com.norrebex.gradient.photo.beautification.core.features;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Map;

import unnamed.ErrorReporter;

public final class MaskColorJsonAdapter extends JsonAdapter {

    /**
     * Case numbers in fromJson follow this key order.
     */
    public final JsonReader.Options options;
    /**
     * Plain String adapter, also used for color.
     */
    public final JsonAdapter idAdapter;
    public final JsonAdapter titleAdapter;
    /**
     * Shared by std and mean.
     */
    public final JsonAdapter floatArrayAdapter;

    /**
     * Looked up on first use of the reflective path; volatile so other threads see the cached
     * value.
     */
    public volatile Constructor<MaskColor> constructorCache;

    public MaskColorJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("id", "title", "color", "std", "mean");
        this.idAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "id");
        this.titleAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, String.class), Util.NO_ANNOTATIONS, "title");
        this.floatArrayAdapter = moshi.adapter(float[].class, Util.NO_ANNOTATIONS, "std");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        String id = null;
        Map title = null;
        String color = null;
        float[] std = null;
        float[] mean = null;
        // A bit left set marks a parameter that keeps its constructor default.
        int mask = -1;

        MaskColor result;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    id = (String) this.idAdapter.fromJson(reader);
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    break;
                case 1:
                    title = (Map) this.titleAdapter.fromJson(reader);
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader);
                    }

                    // -3 is ~(1 << 1): title is parameter 1 and the only one with a default.
                    mask &= -3;
                    break;
                case 2:
                    // Color reuses the String adapter built for id.
                    color = (String) this.idAdapter.fromJson(reader);
                    if (color == null) {
                        throw Util.unexpectedNull("color", "color", reader);
                    }
                    break;
                case 3:
                    std = (float[]) this.floatArrayAdapter.fromJson(reader);
                    if (std == null) {
                        throw Util.unexpectedNull("std", "std", reader);
                    }
                    break;
                case 4:
                    mean = (float[]) this.floatArrayAdapter.fromJson(reader);
                    if (mean == null) {
                        throw Util.unexpectedNull("mean", "mean", reader);
                    }
                    break;
            }
        }

        reader.endObject();
        // Mask equals -3 exactly when title was read. For
        // {"id":"a","color":"c","std":[1],"mean":[0]}, mask stays -1 and the reflective branch
        // runs.
        if (mask == -3) {
            if (id == null) {
                throw Util.missingProperty("id", "id", reader);
            } else if (color == null) {
                throw Util.missingProperty("color", "color", reader);
            } else if (std == null) {
                throw Util.missingProperty("std", "std", reader);
            } else if (mean == null) {
                throw Util.missingProperty("mean", "mean", reader);
            } else {
                result = new MaskColor(id, title, color, std, mean);
            }
        } else {
            // Any throwable here, including the missingProperty errors, is rethrown unchanged by
            // sneakyThrow.
            try {
                Constructor<MaskColor> constructor = this.constructorCache;
                if (constructor == null) {
                    // Five declared parameter types, then the int mask and the marker type,
                    // matching MaskColor's mask-taking constructor.
                    constructor = MaskColor.class.getDeclaredConstructor(String.class, Map.class, String.class, float[].class, float[].class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorCache = constructor;
                }

                // Required keys are checked after the lookup, so the constructor stays cached even
                // when parsing fails.
                if (id == null) {
                    throw Util.missingProperty("id", "id", reader);
                } else if (color == null) {
                    throw Util.missingProperty("color", "color", reader);
                } else if (std == null) {
                    throw Util.missingProperty("std", "std", reader);
                } else if (mean == null) {
                    throw Util.missingProperty("mean", "mean", reader);
                } else {
                    // Null fills the marker slot; the set bits make the constructor use its
                    // default title.
                    MaskColor instance = constructor.newInstance(id, title, color, std, mean, mask, null);
                    return instance;
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        // Only the direct-constructor branch reaches here; the reflective branch returns inside
        // the try.
        return result;
    }

    @Override
    public final void toJson(JsonWriter writer, Object object) throws IOException {
        MaskColor value = (MaskColor) object;
        if (value == null) {
            // A null value is not written; the message goes to ErrorReporter instead.
            ErrorReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("id");
            this.idAdapter.toJson(writer, value.getId());
            writer.name("title");
            this.titleAdapter.toJson(writer, value.getTitle());
            writer.name("color");
            this.idAdapter.toJson(writer, value.getColor());
            writer.name("std");
            this.floatArrayAdapter.toJson(writer, value.getStd());
            writer.name("mean");
            this.floatArrayAdapter.toJson(writer, value.getMean());
            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        // Capacity 31 is the exact length of the label.
        return new StringBuilder(31).append("GeneratedJsonAdapter(MaskColor)").toString();
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets any Throwable through unchanged while callers still write throw.
        throw (T) thrown;
    }
}
