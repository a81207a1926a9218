package com.norrebex.gradient.photo.beautification.core.model.preset;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;
import unnamed.g57;
import unnamed.gwa;
import unnamed.my5;
import unnamed.nv5;
import unnamed.p63;
import unnamed.sx5;
import unnamed.vx5;

/**
 * Maps Filter to a JSON object with the required, non-null keys "name" and "value". Error messages
 * name the property "value__", while the JSON key stays "value".
 */
public final class FilterJsonAdapter extends nv5 {
    public final sx5 options = sx5.a("name", "value");
    public final nv5 stringAdapter;
    public final nv5 floatAdapter;

    public FilterJsonAdapter(g57 moshi) {
        this.stringAdapter = moshi.b(String.class, p63.a, "name");
        this.floatAdapter = moshi.b(Float.TYPE, p63.a, "value");
    }

    @Override
    public final Object fromJson(vx5 reader) {
        reader.getClass();
        reader.d();
        String name = null;
        Float valueFloat = null;
        while (reader.o()) {
            // 0 is "name", 1 is "value", and -1 is any other name, in the order given to options.
            int index = reader.V(this.options);
            if (index == -1) {
                // An unknown key is skipped with its value, so extra keys are tolerated.
                reader.a0();
                reader.c0();
            } else if (index == 0) {
                name = (String) this.stringAdapter.fromJson(reader);
                if (name == null) {
                    throw gwa.j("name", "name", reader);
                }
            } else if (index == 1 && (valueFloat = (Float) this.floatAdapter.fromJson(reader)) == null) {
                throw gwa.j("value__", "value", reader);
            }
        }
        reader.k();
        // A missing key fails only after the whole object has been read.
        if (name == null) {
            throw gwa.e("name", "name", reader);
        }
        String nameVal = name;
        if (valueFloat != null) {
            return new Filter(nameVal, valueFloat);
        }
        throw gwa.e("value__", "value", reader);
    }

    @Override
    public final void toJson(my5 writer, Object value) {
        Filter filter = (Filter) value;
        writer.getClass();
        if (filter == null) {
            ErrorReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.d();
            writer.p("name");
            this.stringAdapter.toJson(writer, filter.name);
            writer.p("value");
            Float valFloat = filter.value;
            this.floatAdapter.toJson(writer, valFloat);
            writer.n();
        }
    }

    @Override
    public final String toString() {
        return CommonUtils.concatWithCapacity(28, "GeneratedJsonAdapter(Filter)");
    }
}
