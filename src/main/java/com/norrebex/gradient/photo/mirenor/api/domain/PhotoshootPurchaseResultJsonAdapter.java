/*
 * Converts a PhotoshootPurchaseResult, which holds only a required status string, to and from a
 * JSON object with one key. fromJson keeps the last status it reads and skips every other key. It
 * throws if status was null or never appeared. toJson writes the single key back.
 */
package com.norrebex.gradient.photo.mirenor.api.domain;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import unnamed.ErrorReporter;

public final class PhotoshootPurchaseResultJsonAdapter extends JsonAdapter {
   public final JsonReader.Options options = JsonReader.Options.of("status");

   public final JsonAdapter statusAdapter;

   public PhotoshootPurchaseResultJsonAdapter(Moshi moshi) {
      super();
      this.statusAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "status");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      String statusValue = null;

      while(reader.hasNext()) {
         // With one option, selectName can return only 0 or -1, so this if chain covers every
         // case.
         int index = reader.selectName(this.options);
         if (index == 0) {
            statusValue = (String) this.statusAdapter.fromJson(reader);
            if (statusValue == null) {
               // An explicit JSON null is rejected at once, while an absent key is caught after
               // the loop.
               throw Util.unexpectedNull("status", "status", reader);
            }
         } else if (index == -1) {
            reader.skipName();
            // Skipping both the name and the value keeps the reader in step with the next key.
            reader.skipValue();
         }
      }

      reader.endObject();
      if (statusValue == null) {
         // Reached when the object closes without any status key, including an empty object {}.
         throw Util.missingProperty("status", "status", reader);
      } else {
         return new PhotoshootPurchaseResult(statusValue);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object obj) throws IOException {
      PhotoshootPurchaseResult value = (PhotoshootPurchaseResult) obj;
      if (value != null) {
         writer.beginObject();
         writer.name("status");
         this.statusAdapter.toJson(writer, value.getStatus());
         writer.endObject();
      } else {
         // With a null value this method writes nothing itself and hands the message to
         // ErrorReporter.report.
         ErrorReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
   }

   @Override
   public final String toString() {
      return new StringBuilder(46).append("GeneratedJsonAdapter(PhotoshootPurchaseResult)").toString();
   }
}
