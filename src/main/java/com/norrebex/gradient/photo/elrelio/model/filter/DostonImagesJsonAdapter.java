/*
 * Reads and writes DostonImages as a JSON object with the keys before and after, using one shared
 * String adapter for both. fromJson walks the object once and skips unknown keys. It rejects a
 * null or missing value for either key, so every object it returns has both fields set. toJson
 * writes both keys in a fixed order.
 */
package com.norrebex.gradient.photo.elrelio.model.filter;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import unnamed.ErrorReporter;

public final class DostonImagesJsonAdapter extends JsonAdapter {

    /**
     * Index 0 is before and index 1 is after; selectName returns -1 for any other key.
     */
    public final JsonReader.Options options = JsonReader.Options.of("before", "after");
    public final JsonAdapter stringAdapter;

    public DostonImagesJsonAdapter(Moshi moshi) {
        // The name argument only labels the property if Moshi cannot create the adapter; the same
        // adapter also serves after.
        this.stringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "before");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        String before = null;
        String after = null;
        while (jsonReader.hasNext()) {
            // If a key repeats, the later value overwrites the earlier one.
            int option = jsonReader.selectName(this.options);
            if (option == -1) {
                jsonReader.skipName();
                // Both the unknown name and its whole value are consumed, so the loop stays
                // aligned on the next key.
                jsonReader.skipValue();
            } else if (option != 0) {
                if (option == 1 && (after = (String) this.stringAdapter.fromJson(jsonReader)) == null) {
                    throw Util.unexpectedNull("after", "after", jsonReader);
                }
            } else if ((before = (String) this.stringAdapter.fromJson(jsonReader)) == null) {
                throw Util.unexpectedNull("before", "before", jsonReader);
            }
        }
        jsonReader.endObject();
        // Presence is checked for before first, so an object lacking both keys reports before.
        // Example: {"before":"x","z":1,"after":"y"} skips z and yields before x, after y.
        if (before == null) {
            throw Util.missingProperty("before", "before", jsonReader);
        }
        if (after != null) {
            return new DostonImages(before, after);
        }
        throw Util.missingProperty("after", "after", jsonReader);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        DostonImages dostonImages = (DostonImages) obj;
        // A null value is handed to ErrorReporter.fail and the method returns without writing
        // anything.
        if (dostonImages == null) {
            ErrorReporter.fail("value_ was null! Wrap in .nullSafe() to write nullable values.");
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("before");
        this.stringAdapter.toJson(jsonWriter, dostonImages.before);
        jsonWriter.name("after");
        this.stringAdapter.toJson(jsonWriter, dostonImages.after);
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        // The capacity of 34 equals the length of the 34-character text.
        return new StringBuilder(34).append("GeneratedJsonAdapter(DostonImages)").toString();
    }
}
