/*
 * Reads and writes MediaSource as a JSON object with two required string keys, "media_uuid" and
 * "bbox", which become the properties uuid and bbox. The bbox value is handled as a plain string,
 * not a nested structure. One String adapter is shared for both keys; unknown keys are skipped,
 * and both keys must be present and non-null.
 */
package com.norrebex.gradient.photo.beautification.core.features;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import unnamed.ErrorReporter;

public final class MediaSourceJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options;
    public final JsonAdapter stringAdapter;

    public MediaSourceJsonAdapter(Moshi moshi_) {
        // Index 0 is "media_uuid" and index 1 is "bbox" in the switch below.
        this.options = JsonReader.Options.of("media_uuid", "bbox");
        this.stringAdapter = moshi_.adapter(String.class, Util.NO_ANNOTATIONS, "uuid");
    }

    @Override
    public Object fromJson(JsonReader jsonr_) throws IOException {
        jsonr_.beginObject();
        String uuid = null;
        String bbox = null;

        while (jsonr_.hasNext()) {
            // Any other name yields -1, so {"media_uuid":"a","bbox":"b","x":1} ignores "x".
            int index = jsonr_.selectName(this.options);
            switch(index) {
            case -1:
                jsonr_.skipName();
                jsonr_.skipValue();
                break;
            case 0:
                uuid = (String)this.stringAdapter.fromJson(jsonr_);
                // A JSON null such as "media_uuid": null fails here instead of being stored.
                if (uuid == null) {
                    throw Util.unexpectedNull("uuid",
                            "media_uuid", jsonr_);
                }
                break;
            case 1:
                bbox = (String)this.stringAdapter.fromJson(jsonr_);
                if (bbox == null) {
                    throw Util.unexpectedNull("bbox",
                            "bbox", jsonr_);
                }
                break;
            default:
                break;
            }
        }

        jsonr_.endObject();
        // The uuid check comes first, so input lacking both keys reports media_uuid.
        if (uuid == null) {
            throw Util.missingProperty("uuid",
                    "media_uuid", jsonr_);
        }
        if (bbox == null) {
            throw Util.missingProperty("bbox", "bbox", jsonr_);
        }

        return new MediaSource(uuid, bbox);
    }

    @Override
    public void toJson(JsonWriter jsonw_, Object value_) throws IOException {
        MediaSource source = (MediaSource)value_;
        if (source != null) {
            jsonw_.beginObject();
            // Both keys are always written, media_uuid first, through the same string adapter.
            jsonw_.name("media_uuid");
            String uuid = source.getUuid();
            JsonAdapter adapter = this.stringAdapter;
            adapter.toJson(jsonw_, uuid);
            jsonw_.name("bbox");
            adapter.toJson(jsonw_, source.getBbox());
            jsonw_.endObject();
        } else {
            ErrorReporter.fail("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

    @Override
    public String toString() {
        return new StringBuilder(33).append("GeneratedJsonAdapter(MediaSource)").toString();
    }
}
