/*
 * Reads and writes MediaResult as a JSON object with two required string keys, "media_url" and
 * "styles_seed", which map to the properties mediaUrl and stylesSeed. One String adapter serves
 * both keys in both directions. Unknown keys are skipped, an explicit null for either key fails
 * immediately, and a missing key fails once the whole object has been read.
 */
package com.norrebex.gradient.photo.beautification.core.features;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import unnamed.ErrorReporter;

public final class MediaResultJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options;
    public final JsonAdapter stringAdapter;

    public MediaResultJsonAdapter(Moshi moshi_) {
        // The option order fixes the indices used in fromJson: 0 for "media_url" and 1 for
        // "styles_seed".
        this.options = JsonReader.Options.of(new String[]{"media_url", "styles_seed"});
        // Shared by both properties; "mediaUrl" is only the name passed to Moshi with the request.
        this.stringAdapter = moshi_.adapter(String.class, Util.NO_ANNOTATIONS, "mediaUrl");
    }

    @Override
    public Object fromJson(JsonReader jsonr_) throws IOException {
        jsonr_.beginObject();
        String mediaUrl = null;
        String stylesSeed = null;

        while (jsonr_.hasNext()) {
            int index = jsonr_.selectName(this.options);
            switch(index) {
            case -1:
                jsonr_.skipName();
                jsonr_.skipValue();
                break;
            case 0:
                mediaUrl = (String)this.stringAdapter.fromJson(jsonr_);
                // Errors name the property first and the JSON key second, e.g. mediaUrl and
                // media_url.
                if (mediaUrl == null) {
                    throw Util.unexpectedNull("mediaUrl", "media_url", jsonr_);
                }
                break;
            case 1:
                stylesSeed = (String)this.stringAdapter.fromJson(jsonr_);
                if (stylesSeed == null) {
                    throw Util.unexpectedNull("stylesSeed", "styles_seed", jsonr_);
                }
                break;
            default:
                break;
            }
        }

        jsonr_.endObject();
        // The keys are checked in this order, so an empty object {} reports media_url as missing
        // before styles_seed.
        if (mediaUrl == null) {
            throw Util.missingProperty("mediaUrl", "media_url", jsonr_);
        }
        if (stylesSeed == null) {
            throw Util.missingProperty("stylesSeed", "styles_seed", jsonr_);
        }

        return new MediaResult(mediaUrl, stylesSeed);
    }

    @Override
    public void toJson(JsonWriter jsonw_, Object value_) throws IOException {
        MediaResult result = (MediaResult)value_;
        if (result != null) {
            // Keys are always written in the order media_url then styles_seed, whatever order the
            // input used.
            jsonw_.beginObject();
            jsonw_.name("media_url");
            String mediaUrl = result.getMediaUrl();
            JsonAdapter adapter = this.stringAdapter;
            adapter.toJson(jsonw_, mediaUrl);
            jsonw_.name("styles_seed");
            adapter.toJson(jsonw_, result.getStylesSeed());
            jsonw_.endObject();
        } else {
            // A null MediaResult is not written; the message points to nullSafe() for nullable
            // values.
            ErrorReporter.fail("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

    @Override
    public String toString() {
        return new StringBuilder(33).append("GeneratedJsonAdapter(MediaResult)").toString();
    }
}
