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

public final class DostonImagesJsonAdapter extends nv5 {

    /**
     * The option indices follow this order: 0 is "before" and 1 is "after". The branches below
     * rely on it.
     */
    public final JsonOptions options = JsonOptions.of("before", "after");
    public final nv5 stringAdapter;

    public DostonImagesJsonAdapter(JsonAdapterRegistry moshi) {
        this.stringAdapter = moshi.adapterFor(String.class, Annotations.EMPTY, "before");
    }

    @Override
    public final Object fromJson(vx5 jsonReader) {
        jsonReader.d();
        String str = null;
        String str2 = null;
        while (jsonReader.o()) {
            int iV = jsonReader.V(this.options);
            // The -1 branch stores nothing and moves on to the next property.
            if (iV == -1) {
                jsonReader.a0();
                jsonReader.c0();
            } else if (iV != 0) {
                // An explicit JSON null throws at once. A repeated key overwrites the earlier
                // value.
                if (iV == 1 && (str2 = (String) this.stringAdapter.fromJson(jsonReader)) == null) {
                    throw JsonAdapters.unexpectedNull("after", "after", jsonReader);
                }
            } else if ((str = (String) this.stringAdapter.fromJson(jsonReader)) == null) {
                throw JsonAdapters.unexpectedNull("before", "before", jsonReader);
            }
        }
        jsonReader.k();
        // Absent keys are reported only after the whole object has been read, with "before"
        // checked first.
        if (str == null) {
            throw JsonAdapters.missingProperty("before", "before", jsonReader);
        }
        if (str2 != null) {
            return new DostonImages(str, str2);
        }
        throw JsonAdapters.missingProperty("after", "after", jsonReader);
    }

    @Override
    public final void toJson(my5 jsonWriter, Object obj) {
        DostonImages dostonImages = (DostonImages) obj;
        // A null value is not written. The message points to nullSafe for nullable values.
        if (dostonImages == null) {
            ErrorReporter.fail("value_ was null! Wrap in .nullSafe() to write nullable values.");
            return;
        }
        jsonWriter.d();
        jsonWriter.p("before");
        this.stringAdapter.toJson(jsonWriter, dostonImages.before);
        jsonWriter.p("after");
        this.stringAdapter.toJson(jsonWriter, dostonImages.after);
        jsonWriter.n();
    }

    @Override
    public final String toString() {
        // 34 is the length of "GeneratedJsonAdapter(DostonImages)".
        return CommonUtils.concatWithCapacity(34, "GeneratedJsonAdapter(DostonImages)");
    }
}
