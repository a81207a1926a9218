/*
 * Deserializes a json object into a Texture and serializes a Texture back, using Moshi. The
 * constructor obtains typed delegate adapters once, and fromJson and toJson share them on every
 * call. fromJson reads keys in any order into locals, skips unknown ones, and throws if a required
 * value is null or missing. toJson writes every key, in the order the options list gives them.
 */
package com.norrebex.gradient.photo.elrelio.model.assets;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import java.util.List;

import unnamed.ErrorReporter;

public final class TextureJsonAdapter extends JsonAdapter {
    /**
     * Switch cases in fromJson are these positions, 0 for title through 4 for columns_count, so
     * the list and the cases must change together.
     */
    public final JsonReader.Options options;
    /**
     * Reads and writes both title and name.
     */
    public final JsonAdapter stringAdapter;
    public final JsonAdapter imagesAdapter;
    public final JsonAdapter subscriptionAdapter;
    public final JsonAdapter columnsCountAdapter;

    public TextureJsonAdapter(
        Moshi registry) {

        super();
        this.options = JsonReader.Options.of("title", "name", "images", "subscription", "columns_count");
        this.stringAdapter = registry.adapter(String.class, Util.NO_ANNOTATIONS, "title");
        this.imagesAdapter = registry.adapter(Types.newParameterizedType(List.class, String.class), Util.NO_ANNOTATIONS, "images");
        // A boxed Boolean adapter, which lets subscription be null.
        this.subscriptionAdapter = registry.adapter(Boolean.class, Util.NO_ANNOTATIONS, "subscription");
        // Integer.TYPE means the primitive int adapter. The string argument names the property in
        // lookup errors.
        this.columnsCountAdapter = registry.adapter(Integer.TYPE, Util.NO_ANNOTATIONS, "columsCount");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        // Null means the key has not been read.
        String title = null;
        String name = null;
        List images = null;
        Boolean subscription = null;
        Integer columns_count = null;
        // Throws if the input does not start with an object here.
        reader.beginObject();

        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    // Keys outside the list give -1. Both the name and its value are skipped so
                    // reading continues with the next key.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // A later duplicate of title replaces the earlier one.
                    title = (String) this.stringAdapter.fromJson(reader);
                    if (title == null) {
                        // A json null for a required value is an error raised now, separate from
                        // an absent key.
                        throw Util.unexpectedNull("title", "title", reader);
                    }
                    break;
                case 1:
                    name = (String) this.stringAdapter.fromJson(reader);
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader);
                    }
                    break;
                case 2:
                    images = (List) this.imagesAdapter.fromJson(reader);
                    if (images == null) {
                        throw Util.unexpectedNull("images", "images", reader);
                    }
                    break;
                case 3:
                    // Optional, so null passes through unchecked.
                    subscription = (Boolean) this.subscriptionAdapter.fromJson(reader);
                    break;
                case 4:
                    columns_count = (Integer) this.columnsCountAdapter.fromJson(reader);
                    if (columns_count == null) {
                        // The error names both columsCount and the json key columns_count.
                        throw Util.unexpectedNull("columsCount", "columns_count", reader);
                    }
                    break;
            }
        }

        reader.endObject();
        // Checked after the whole object is read, in the order title, name, images, columns_count.
        // Only the first missing value is reported.
        if (title == null) {
            throw Util.missingProperty("title", "title", reader);
        } else if (name == null) {
            throw Util.missingProperty("name", "name", reader);
        } else if (images == null) {
            throw Util.missingProperty("images", "images", reader);
        } else if (columns_count == null) {
            throw Util.missingProperty("columsCount", "columns_count", reader);
        } else {
            return new Texture(title, name, images, subscription, columns_count);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object o) throws IOException {
        Texture nullSafe = (Texture) o;
        // For a null Texture the writer gets nothing. Instead ErrorReporter.report receives a
        // message about nullSafe().
        if (nullSafe != null) {
            writer.beginObject();
            // A name always comes before its value. subscription is written through its adapter
            // even when null.
            writer.name("title");
            this.stringAdapter.toJson(writer, nullSafe.getTitle());
            writer.name("name");
            this.stringAdapter.toJson(writer, nullSafe.getName());
            writer.name("images");
            this.imagesAdapter.toJson(writer, nullSafe.getImages());
            writer.name("subscription");
            this.subscriptionAdapter.toJson(writer, nullSafe.getSubscription());
            writer.name("columns_count");
            // The primitive from getColumsCount is boxed for the adapter.
            this.columnsCountAdapter.toJson(writer, nullSafe.getColumsCount());
            writer.endObject();
        } else {
            ErrorReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

    @Override
    public String toString() {
        // 29 is the exact length: 21 for "GeneratedJsonAdapter(", 7 for "Texture" and 1 for ")".
        return new StringBuilder(29).append("GeneratedJsonAdapter(Texture)").toString();
    }
}
