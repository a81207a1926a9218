package com.norrebex.gradient.photo.elrelio.model.filter;

import unnamed.Annotations;
import unnamed.CommonUtils;
import unnamed.ErrorReporter;
import unnamed.JsonAdapterRegistry;
import unnamed.JsonAdapters;
import unnamed.JsonOptions;
import unnamed.my5;
import unnamed.nv5;
import unnamed.vx5;

public final class FilterConfigJsonAdapter extends nv5 {

    /**
     * Index 0 is "type" and index 1 is "instance". The branches in fromJson depend on this order.
     */
    public final JsonOptions options = JsonOptions.of("type", "instance");
    public final nv5 stringAdapter;
    public final nv5 filterInstanceAdapter;

    public FilterConfigJsonAdapter(JsonAdapterRegistry moshi) {
        this.stringAdapter = moshi.adapterFor(String.class, Annotations.EMPTY, "type");
        this.filterInstanceAdapter = moshi.adapterFor(FilterInstance.class, Annotations.EMPTY, "instance");
    }

    @Override
    public final Object fromJson(vx5 jsonReader) {
        jsonReader.d();
        String str = null;
        FilterInstance filterInstanceFromJson = null;
        while (jsonReader.o()) {
            int iV = jsonReader.V(this.options);
            if (iV == -1) {
                jsonReader.a0();
                jsonReader.c0();
            } else if (iV == 0) {
                str = (String) this.stringAdapter.fromJson(jsonReader);
                if (str == null) {
                    throw JsonAdapters.unexpectedNull("type", "type", jsonReader);
                }
            } else if (iV == 1 && (filterInstanceFromJson = (FilterInstance) this.filterInstanceAdapter.fromJson(jsonReader)) == null) {
                throw JsonAdapters.unexpectedNull("instance", "instance", jsonReader);
            }
        }
        jsonReader.k();
        // Missing keys are reported only after the loop, with "type" checked before "instance".
        if (str == null) {
            throw JsonAdapters.missingProperty("type", "type", jsonReader);
        }
        if (filterInstanceFromJson != null) {
            return new FilterConfig(str, filterInstanceFromJson);
        }
        throw JsonAdapters.missingProperty("instance", "instance", jsonReader);
    }

    @Override
    public final void toJson(my5 jsonWriter, Object obj) {
        FilterConfig filterConfig = (FilterConfig) obj;
        if (filterConfig == null) {
            ErrorReporter.fail("value_ was null! Wrap in .nullSafe() to write nullable values.");
            return;
        }
        // Keys are written in the same order as the options.
        jsonWriter.d();
        jsonWriter.p("type");
        this.stringAdapter.toJson(jsonWriter, filterConfig.type);
        jsonWriter.p("instance");
        this.filterInstanceAdapter.toJson(jsonWriter, filterConfig.instance);
        jsonWriter.n();
    }

    @Override
    public final String toString() {
        // 34 is the length of "GeneratedJsonAdapter(FilterConfig)".
        return CommonUtils.concatWithCapacity(34, "GeneratedJsonAdapter(FilterConfig)");
    }
}
