package com.norrebex.gradient.photo.beautification.core.model.mask;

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
 * Reads and writes Protection as a JSON object with the keys "count" and "fallback_id". Both keys
 * are required, and neither may be null.
 */
public final class ProtectionJsonAdapter extends nv5 {
    public final sx5 options = sx5.a("count", "fallback_id");
    public final nv5 intAdapter;
    public final nv5 fallbackIdAdapter;

    public ProtectionJsonAdapter(g57 moshi) {
        this.intAdapter = moshi.b(Integer.TYPE, p63.a, "count");
        this.fallbackIdAdapter = moshi.b(String.class, p63.a, "fallbackId");
    }

    @Override
    public final Object fromJson(vx5 reader) {
        reader.getClass();
        reader.d();
        Integer count = null;
        String fallbackId = null;
        while (reader.o()) {
            // The index follows the order of names given to options: 0 is "count", 1 is
            // "fallback_id", and -1 is any other name.
            int index = reader.V(this.options);
            if (index == -1) {
                // An unknown key is skipped together with its value, so extra keys in the input do
                // not fail parsing.
                reader.a0();
                reader.c0();
            } else if (index == 0) {
                count = (Integer) this.intAdapter.fromJson(reader);
                if (count == null) {
                    throw gwa.j("count", "count", reader);
                }
            } else if (index == 1 && (fallbackId = (String) this.fallbackIdAdapter.fromJson(reader)) == null) {
                throw gwa.j("fallbackId", "fallback_id", reader);
            }
        }
        reader.k();
        // A key that never appeared is caught only here, after the whole object is read. An
        // explicit null was already rejected inside the loop.
        if (count == null) {
            throw gwa.e("count", "count", reader);
        }
        int countVal = count;
        if (fallbackId != null) {
            return new Protection(countVal, fallbackId);
        }
        throw gwa.e("fallbackId", "fallback_id", reader);
    }

    @Override
    public final void toJson(my5 writer, Object value) {
        Protection protection = (Protection) value;
        writer.getClass();
        if (protection == null) {
            ErrorReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.d();
            writer.p("count");
            Integer valCount = protection.getCount();
            this.intAdapter.toJson(writer, valCount);
            writer.p("fallback_id");
            this.fallbackIdAdapter.toJson(writer, protection.getFallbackId());
            writer.n();
        }
    }

    @Override
    public final String toString() {
        return CommonUtils.concatWithCapacity(32, "GeneratedJsonAdapter(Protection)");
    }
}
