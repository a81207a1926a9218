/*
 * Converts a PhotoshootModelInfo to and from a JSON object holding the strings url and prompt_id.
 * A single String adapter from Moshi serves both keys in both directions. Both keys are required:
 * a JSON null throws while its key is being read, and an absent key throws after the object is
 * closed, with url checked first.
 */
package com.norrebex.gradient.photo.mirenor.api.domain;

import kotlin.collections.EmptySet;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import unnamed.ErrorReporter;

public final class PhotoshootModelInfoJsonAdapter extends JsonAdapter {
   /**
    * selectName gives 0 for url, 1 for prompt_id, and -1 for any other name.
    */
   public final JsonReader.Options options = JsonReader.Options.of("url", "prompt_id");

   public final JsonAdapter stringAdapter;

   public PhotoshootModelInfoJsonAdapter(Moshi moshi) {
      super();
      // The "url" argument is only the property name passed with the lookup; the same adapter is
      // reused for prompt_id.
      this.stringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "url");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      String urlValue = null;
      String promptIdValue = null;

      while(reader.hasNext()) {
         switch(reader.selectName(this.options)) {
            case -1 -> {
               // An unrecognised key has both its name and its value consumed, so the loop can
               // move on to the next key.
               reader.skipName();
               reader.skipValue();
            }
            case 0 -> {
               urlValue = (String) this.stringAdapter.fromJson(reader);
               if (urlValue == null) {
                  throw Util.unexpectedNull("url", "url", reader);
               }
            }
            case 1 -> {
               promptIdValue = (String) this.stringAdapter.fromJson(reader);
               if (promptIdValue == null) {
                  throw Util.unexpectedNull("promptId", "prompt_id", reader);
               }
            }
         }
      }

      reader.endObject();
      // Absence is checked only after endObject has consumed the closing brace.
      if (urlValue == null) {
         throw Util.missingProperty("url", "url", reader);
      } else if (promptIdValue == null) {
         throw Util.missingProperty("promptId", "prompt_id", reader);
      } else {
         return new PhotoshootModelInfo(urlValue, promptIdValue);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object obj) throws IOException {
      PhotoshootModelInfo value = (PhotoshootModelInfo) obj;
      if (value != null) {
         writer.beginObject();
         writer.name("url");
         // The output always has url first and prompt_id second, whatever order the input had.
         this.stringAdapter.toJson(writer, value.getUrl());
         writer.name("prompt_id");
         this.stringAdapter.toJson(writer, value.getPromptId());
         writer.endObject();
      } else {
         // With a null value this method writes nothing itself and passes the message to
         // ErrorReporter.report.
         ErrorReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
   }

   @Override
   public final String toString() {
      return new StringBuilder(41).append("GeneratedJsonAdapter(PhotoshootModelInfo)").toString();
   }
}
