/*
 * Moshi adapter that reads and writes ArtHistory as a JSON object with two required string
 * properties, "path" and "text". fromJson streams the object once and keeps each recognised value
 * in a local. After endObject it checks that both values arrived before it calls the constructor.
 * toJson writes both names in a fixed order.
 */
package com.norrebex.gradient.photo.android.core.model;

import kotlin.collections.EmptySet;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import unnamed.ErrorReporter;

public final class ArtHistoryJsonAdapter extends JsonAdapter<ArtHistory> {
   public final JsonAdapter stringAdapter;

   public ArtHistoryJsonAdapter(Moshi moshi) {
      // One String adapter serves both properties because they share a type.
      this.stringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "path");
   }

   /**
    * The position in this list is the index that selectName returns, so "path" is case 0 and
    * "text" is case 1; reordering the list would break the switch.
    */
   public final JsonReader.Options options = JsonReader.Options.of("path", "text");

    public final ArtHistory fromJson(JsonReader reader) throws IOException {
        String text;
        String path;
        label49: {
            label55: {
                reader.beginObject();
                path = null;
                text = null;

                while (true) {
                    while (true) {
                        if (!reader.hasNext()) {
                            break label55;
                        }
                        // Unknown names give -1 and are skipped along with their values; a
                        // repeated name overwrites the earlier value.
                        switch (reader.selectName(this.options)) {
                            case -1:
                                reader.skipName();
                                reader.skipValue();
                                break;
                            case 0:
                                path = (String) stringAdapter.fromJson(reader);
                                // An explicit JSON null is rejected here. An absent property is
                                // handled separately and is only detected after the loop.
                                if (path == null) {
                                    throw Util.unexpectedNull("path", "path", reader);
                                }
                                break;
                            case 1:
                                text = (String) stringAdapter.fromJson(reader);
                                if (text == null) {
                                    throw Util.unexpectedNull("text", "text", reader);
                                }
                        }
                    }
                }
            }

            reader.endObject();
            // Path is checked first, so an object that lacks both properties reports "path".
            if (path != null) {
                if (text != null) {
                    break label49;
                }

                throw Util.missingProperty("text", "text", reader);
            }

            throw Util.missingProperty("path", "path", reader);
        }

        return new ArtHistory(path, text);
    }

   public void toJson(JsonWriter writer, ArtHistory value) throws IOException {
      if (value != null) {
         writer.beginObject();
         writer.name("path");
         this.stringAdapter.toJson(writer, value.getPath());
         writer.name("text");
         this.stringAdapter.toJson(writer, value.getText());
         writer.endObject();
      } else {
         // A null value is not written but handed to ErrorReporter.fail, and the message points
         // callers to nullSafe().
         ErrorReporter.fail("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
   }

   public String toString() {
      return new StringBuilder(32).append("GeneratedJsonAdapter(ArtHistory)").toString();
   }
}
