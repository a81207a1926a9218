/*
 * Reads and writes LanguageString as a JSON object with one required, non-null string key, en. Any
 * other keys in the object are skipped when reading, and only en is written.
 */
package com.norrebex.gradient.photo.model.aitools;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import unnamed.ErrorReporter;

public final class LanguageStringJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options = JsonReader.Options.of(new String[]{"en"});
    public final JsonAdapter enAdapter;

    public LanguageStringJsonAdapter(Moshi moshi) {
        super();
        this.enAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "en");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String en = null;

        while(reader.hasNext()) {
            switch(reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // If en appears more than once, the last value wins. A null value throws at
                    // once rather than waiting for the missing-key check.
                    Object value = this.enAdapter.fromJson(reader);
                    if (value != null) {
                        en = (String)value;
                    } else {
                        throw Util.unexpectedNull("en", "en", reader);
                    }
            }
        }

        reader.endObject();
        // An object without en, including an empty {} object, fails here with missingProperty.
        if (en == null) {
            throw Util.missingProperty("en", "en", reader);
        } else {
            return new LanguageString(en);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        LanguageString value_ = (LanguageString)value;
        if (value_ != null) {
            writer.beginObject();
            writer.name("en");
            // Writing emits exactly one key, so other keys that were skipped on reading are not
            // carried back out.
            this.enAdapter.toJson(writer, value_.getEn());
            writer.endObject();
        } else {
            ErrorReporter.nullPointer("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

    @Override
    public final String toString() {
        // The capacity of 36 equals the length of the appended text.
        return new StringBuilder(36).append("GeneratedJsonAdapter(LanguageString)").toString();
    }
}
