package com.norrebex.gradient.photo.model.aitools;

import unnamed.BaseJsonAdapter;
import unnamed.CommonUtils;
import unnamed.EmptyAnnotationSet;
import unnamed.ErrorReporter;
import unnamed.JsonAdapterRegistry;
import unnamed.JsonAdapters;
import unnamed.JsonInput;
import unnamed.JsonNameOptions;
import unnamed.JsonOutput;

/**
 * Only the "en" entry is read. Other language keys are skipped, so they are lost on a read and
 * write round trip.
 */
public final class LanguageStringJsonAdapter extends BaseJsonAdapter {
    public final JsonNameOptions options = JsonNameOptions.of(new String[]{"en"});
    public final BaseJsonAdapter enAdapter;

    public LanguageStringJsonAdapter(JsonAdapterRegistry moshi) {
        super();
        this.enAdapter = moshi.adapterFor(String.class, EmptyAnnotationSet.INSTANCE, "en");
    }

    @Override
    public final Object fromJson(JsonInput reader) {
        reader.beginObject();
        String en = null;

        while(reader.hasNext()) {
            switch(reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    Object value = this.enAdapter.fromJson(reader);
                    // An explicit null for "en" is an error of its own, distinct from a missing
                    // key.
                    if (value != null) {
                        en = (String)value;
                    } else {
                        throw JsonAdapters.unexpectedNull("en", "en", reader);
                    }
            }
        }

        reader.endObject();
        // An object with no "en" key fails here even if it had other languages.
        if (en == null) {
            throw JsonAdapters.missingProperty("en", "en", reader);
        } else {
            return new LanguageString(en);
        }
    }

    @Override
    public final void toJson(JsonOutput writer, Object value) {
        LanguageString value_ = (LanguageString)value;
        if (value_ != null) {
            writer.beginObject();
            writer.name("en");
            this.enAdapter.toJson(writer, value_.getEn());
            writer.endObject();
        } else {
            ErrorReporter.nullPointer("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

    @Override
    public final String toString() {
        // 36 is the exact length of "GeneratedJsonAdapter(LanguageString)".
        return CommonUtils.concatWithCapacity(36, "GeneratedJsonAdapter(LanguageString)");
    }
}
