/*
 * Reads and writes FilterConfig as a JSON object with a type string and a nested instance object.
 * fromJson scans the keys once, skips unknown ones, and passes instance to the adapter Moshi
 * supplies for FilterInstance. A null or missing value for either key throws, so every result has
 * both fields set. toJson writes type and then instance.
 */
package com.norrebex.gradient.photo.elrelio.model.filter;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import unnamed.ErrorReporter;

public final class FilterConfigJsonAdapter extends JsonAdapter {

    /**
     * selectName yields 0 for type, 1 for instance and -1 for anything else.
     */
    public final JsonReader.Options options = JsonReader.Options.of("type", "instance");
    public final JsonAdapter stringAdapter;
    public final JsonAdapter filterInstanceAdapter;

    public FilterConfigJsonAdapter(Moshi moshi) {
        this.stringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "type");
        // The nested object is handled by whatever adapter Moshi resolves for FilterInstance; the
        // name argument only labels the property if lookup fails.
        this.filterInstanceAdapter = moshi.adapter(FilterInstance.class, Util.NO_ANNOTATIONS, "instance");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        String str = null;
        FilterInstance filterInstanceFromJson = null;
        while (jsonReader.hasNext()) {
            int iV = jsonReader.selectName(this.options);
            if (iV == -1) {
                jsonReader.skipName();
                // Both the unknown name and its value are consumed, keeping the reader positioned
                // on the next key.
                jsonReader.skipValue();
            } else if (iV == 0) {
                str = (String) this.stringAdapter.fromJson(jsonReader);
                if (str == null) {
                    throw Util.unexpectedNull("type", "type", jsonReader);
                }
            } else if (iV == 1 && (filterInstanceFromJson = (FilterInstance) this.filterInstanceAdapter.fromJson(jsonReader)) == null) {
                throw Util.unexpectedNull("instance", "instance", jsonReader);
            }
        }
        jsonReader.endObject();
        // type is checked first, so {"instance":{}} alone fails as a missing type, and {} also
        // reports type.
        if (str == null) {
            throw Util.missingProperty("type", "type", jsonReader);
        }
        if (filterInstanceFromJson != null) {
            return new FilterConfig(str, filterInstanceFromJson);
        }
        throw Util.missingProperty("instance", "instance", jsonReader);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        FilterConfig filterConfig = (FilterConfig) obj;
        // A null value goes to ErrorReporter.fail and nothing is written.
        if (filterConfig == null) {
            ErrorReporter.fail("value_ was null! Wrap in .nullSafe() to write nullable values.");
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("type");
        this.stringAdapter.toJson(jsonWriter, filterConfig.type);
        jsonWriter.name("instance");
        this.filterInstanceAdapter.toJson(jsonWriter, filterConfig.instance);
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        // The capacity of 34 matches the text's length.
        return new StringBuilder(34).append("GeneratedJsonAdapter(FilterConfig)").toString();
    }
}
