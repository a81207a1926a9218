package com.norrebex.gradient.photo.beautification.core.features;

import java.lang.reflect.Constructor;
import java.util.Map;

import unnamed.CommonUtils;
import unnamed.EmptySets;
import unnamed.ErrorReporter;
import unnamed.JsonAdapterRegistry;
import unnamed.JsonAdapters;
import unnamed.ShaderUtil;
import unnamed.my5;
import unnamed.nv5;
import unnamed.sx5;
import unnamed.vx5;

/**
 * Adapter for MaskColor. Only title has a constructor default; id, color, std and mean are
 * required.
 */
public final class MaskColorJsonAdapter extends nv5 {

    public final sx5 options;
    public final nv5 idAdapter;
    public final nv5 titleAdapter;
    public final nv5 floatArrayAdapter;

    public volatile Constructor<MaskColor> constructorCache;

    public MaskColorJsonAdapter(JsonAdapterRegistry moshi) {
        this.options = sx5.a("id", "title", "color", "std", "mean");
        this.idAdapter = moshi.adapterFor(String.class, EmptySets.INSTANCE, "id");
        this.titleAdapter = moshi.adapterFor(ShaderUtil.newParameterizedType(Map.class, String.class, String.class), EmptySets.INSTANCE, "title");
        // One float[] adapter serves both std and mean, and idAdapter also reads color as a
        // String.
        this.floatArrayAdapter = moshi.adapterFor(float[].class, EmptySets.INSTANCE, "std");
    }

    @Override
    public final Object fromJson(vx5 reader) {
        String id = null;
        Map title = null;
        String color = null;
        float[] std = null;
        float[] mean = null;
        // A bit left set marks a parameter that keeps its constructor default.
        int mask = -1;

        MaskColor result;
        reader.d();
        while (reader.o()) {
            switch (reader.V(this.options)) {
                case -1:
                    reader.a0();
                    reader.c0();
                    break;
                case 0:
                    id = (String) this.idAdapter.fromJson(reader);
                    if (id == null) {
                        throw JsonAdapters.unexpectedNull("id", "id", reader);
                    }
                    break;
                case 1:
                    title = (Map) this.titleAdapter.fromJson(reader);
                    if (title == null) {
                        throw JsonAdapters.unexpectedNull("title", "title", reader);
                    }

                    // title is the only defaultable key, tracked by bit 1 (-3 is ~2).
                    mask &= -3;
                    break;
                case 2:
                    color = (String) this.idAdapter.fromJson(reader);
                    if (color == null) {
                        throw JsonAdapters.unexpectedNull("color", "color", reader);
                    }
                    break;
                case 3:
                    std = (float[]) this.floatArrayAdapter.fromJson(reader);
                    if (std == null) {
                        throw JsonAdapters.unexpectedNull("std", "std", reader);
                    }
                    break;
                case 4:
                    mean = (float[]) this.floatArrayAdapter.fromJson(reader);
                    if (mean == null) {
                        throw JsonAdapters.unexpectedNull("mean", "mean", reader);
                    }
                    break;
            }
        }

        reader.k();
        // mask equal to -3 means title was present, so no default is needed and the constructor is
        // called directly.
        if (mask == -3) {
            if (id == null) {
                throw JsonAdapters.missingProperty("id", "id", reader);
            } else if (color == null) {
                throw JsonAdapters.missingProperty("color", "color", reader);
            } else if (std == null) {
                throw JsonAdapters.missingProperty("std", "std", reader);
            } else if (mean == null) {
                throw JsonAdapters.missingProperty("mean", "mean", reader);
            } else {
                result = new MaskColor(id, title, color, std, mean);
            }
        } else {
            // This branch means title was absent. mask is exactly -1 here, with bit 1 set, so the
            // synthetic constructor supplies the default title.
            try {
                Constructor<MaskColor> constructor = this.constructorCache;
                if (constructor == null) {
                    constructor = MaskColor.class.getDeclaredConstructor(String.class, Map.class, String.class, float[].class, float[].class, Integer.TYPE, JsonAdapters.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorCache = constructor;
                }

                if (id == null) {
                    throw JsonAdapters.missingProperty("id", "id", reader);
                } else if (color == null) {
                    throw JsonAdapters.missingProperty("color", "color", reader);
                } else if (std == null) {
                    throw JsonAdapters.missingProperty("std", "std", reader);
                } else if (mean == null) {
                    throw JsonAdapters.missingProperty("mean", "mean", reader);
                } else {
                    // The arguments are the five values, then the mask, then null for the marker.
                    MaskColor instance = constructor.newInstance(id, title, color, std, mean, mask, null);
                    return instance;
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        return result;
    }

    @Override
    public final void toJson(my5 writer, Object object) {
        MaskColor value = (MaskColor) object;
        if (value == null) {
            ErrorReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.d();
            writer.p("id");
            this.idAdapter.toJson(writer, value.getId());
            writer.p("title");
            this.titleAdapter.toJson(writer, value.getTitle());
            writer.p("color");
            this.idAdapter.toJson(writer, value.getColor());
            writer.p("std");
            this.floatArrayAdapter.toJson(writer, value.getStd());
            writer.p("mean");
            this.floatArrayAdapter.toJson(writer, value.getMean());
            writer.n();
        }
    }

    @Override
    public final String toString() {
        // 31 is the length of the literal.
        return CommonUtils.buildString(31, "GeneratedJsonAdapter(MaskColor)");
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
