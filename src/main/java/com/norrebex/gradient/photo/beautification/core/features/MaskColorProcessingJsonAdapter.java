package com.norrebex.gradient.photo.beautification.core.features;

import java.util.List;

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
 * Both keys are required and neither has a default, so there is no mask or reflective constructor;
 * the plain constructor is always used.
 */
public final class MaskColorProcessingJsonAdapter extends nv5 {

    public final sx5 options;
    public final nv5 typeAdapter;
    public final nv5 colorsAdapter;

    public MaskColorProcessingJsonAdapter(JsonAdapterRegistry moshi) {
        this.options = sx5.a("type", "colors");
        this.typeAdapter = moshi.adapterFor(MaskRecolorType.class, EmptySets.INSTANCE, "type");
        this.colorsAdapter = moshi.adapterFor(
                ShaderUtil.newParameterizedType(List.class, MaskColor.class), EmptySets.INSTANCE, "colors");
    }

    @Override
    public final Object fromJson(vx5 reader) {
        MaskRecolorType type = null;
        List colors = null;
        reader.d();

        // A repeated key keeps its last value, and unknown keys are skipped.
        while (reader.o()) {
            switch (reader.V(this.options)) {
                case -1:
                    reader.a0();
                    reader.c0();
                    break;
                case 0:
                    // An explicit JSON null fails here. Missing keys fail after the loop, with
                    // type checked before colors.
                    type = (MaskRecolorType) this.typeAdapter.fromJson(reader);
                    if (type == null) {
                        throw JsonAdapters.unexpectedNull("type", "type", reader);
                    }
                    break;
                case 1:
                    colors = (List) this.colorsAdapter.fromJson(reader);
                    if (colors == null) {
                        throw JsonAdapters.unexpectedNull("colors", "colors", reader);
                    }
                    break;
            }
        }

        reader.k();
        if (type == null) {
            throw JsonAdapters.missingProperty("type", "type", reader);
        } else if (colors == null) {
            throw JsonAdapters.missingProperty("colors", "colors", reader);
        } else {
            return new MaskColorProcessing(type, colors);
        }
    }

    @Override
    public final void toJson(my5 writer, Object object) {
        MaskColorProcessing value = (MaskColorProcessing) object;
        if (value == null) {
            ErrorReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.d();
            writer.p("type");
            this.typeAdapter.toJson(writer, value.getType());
            writer.p("colors");
            this.colorsAdapter.toJson(writer, value.getColors());
            writer.n();
        }
    }

    @Override
    public final String toString() {
        // 41 is the length of the literal.
        return CommonUtils.buildString(41, "GeneratedJsonAdapter(MaskColorProcessing)");
    }
}
