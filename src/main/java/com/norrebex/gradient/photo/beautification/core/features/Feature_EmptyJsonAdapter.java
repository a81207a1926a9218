/*
 * Maps Feature.Empty to and from an empty JSON object. Every incoming key is skipped, and each
 * read yields a new Feature.Empty.
 */
package com.norrebex.gradient.photo.beautification.core.features;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import java.io.IOException;
import unnamed.ErrorReporter;

public final class Feature_EmptyJsonAdapter extends JsonAdapter {
   public final JsonReader.Options options;

   public Feature_EmptyJsonAdapter(Moshi registry) {
      super();
      // The table has no names, so selectName returns -1 for every key and the loop only skips.
      this.options = JsonReader.Options.of();
   }

   /**
    * Input that is not an object fails at beginObject, and any keys inside an object are
    * discarded.
    */
   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      reader.beginObject();

      while(reader.hasNext()) {
         switch(reader.selectName(this.options)) {
            case -1:
               reader.skipName();
               reader.skipValue();
         }
      }

      reader.endObject();
      return new Feature.Empty();
   }

   /**
    * Null is reported through ErrorReporter.report; otherwise the method writes an empty object.
    */
   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      Feature.Empty value_ = (Feature.Empty)value;
      if (value_ == null) {
         String message = "value_ was null! Wrap in .nullSafe() to write nullable values.";
         ErrorReporter.report(message);
      } else {
         writer.beginObject();
         writer.endObject();
      }
   }

   /**
    * Capacity 35 is the length of the string.
    */
   @Override
   public final String toString() {
      return new StringBuilder(35).append("GeneratedJsonAdapter(Feature.Empty)").toString();
   }
}
