package com.norrebex.gradient.photo.beautification.core.model.preset;

import java.util.List;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;
import unnamed.f5d;
import unnamed.g57;
import unnamed.gwa;
import unnamed.my5;
import unnamed.nv5;
import unnamed.p63;
import unnamed.sx5;
import unnamed.vx5;

/**
 * Maps BeautyPreset to a JSON object with the required, non-null keys "name" and "filters". The
 * filters value is read as a List of Filter.
 */
public final class BeautyPresetJsonAdapter extends nv5 {
    public final sx5 options = sx5.a("name", "filters");
    public final nv5 stringAdapter;
    public final nv5 filtersAdapter;

    public BeautyPresetJsonAdapter(g57 moshi) {
        this.stringAdapter = moshi.b(String.class, p63.a, "name");
        this.filtersAdapter = moshi.b(f5d.f(List.class, Filter.class), p63.a, "filters");
    }

    @Override
    public final Object fromJson(vx5 reader) {
        reader.getClass();
        reader.d();
        String name = null;
        List filters = null;
        while (reader.o()) {
            // 0 is "name", 1 is "filters", and -1 is any other name, matching the order given to
            // options.
            int index = reader.V(this.options);
            if (index == -1) {
                // An unrecognised key is skipped along with its value instead of being rejected.
                reader.a0();
                reader.c0();
            } else if (index == 0) {
                name = (String) this.stringAdapter.fromJson(reader);
                if (name == null) {
                    throw gwa.j("name", "name", reader);
                }
            } else if (index == 1 && (filters = (List) this.filtersAdapter.fromJson(reader)) == null) {
                throw gwa.j("filters", "filters", reader);
            }
        }
        reader.k();
        // An absent key is detected only after the object is closed. A null value for a present
        // key already failed inside the loop.
        if (name == null) {
            throw gwa.e("name", "name", reader);
        }
        String nameVal = name;
        if (filters != null) {
            return new BeautyPreset(nameVal, filters);
        }
        throw gwa.e("filters", "filters", reader);
    }

    @Override
    public final void toJson(my5 writer, Object value) {
        BeautyPreset preset = (BeautyPreset) value;
        writer.getClass();
        if (preset == null) {
            ErrorReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.d();
            writer.p("name");
            this.stringAdapter.toJson(writer, preset.name);
            writer.p("filters");
            this.filtersAdapter.toJson(writer, preset.filters);
            writer.n();
        }
    }

    @Override
    public final String toString() {
        return CommonUtils.concatWithCapacity(34, "GeneratedJsonAdapter(BeautyPreset)");
    }
}
