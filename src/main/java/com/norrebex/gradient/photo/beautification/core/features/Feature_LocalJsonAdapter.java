/*
 * Converts Feature.Local to and from a JSON object with a single string key "id", using the
 * registry's String adapter. Unknown keys are skipped on read.
 */
package com.norrebex.gradient.photo.beautification.core.features;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import unnamed.ErrorReporter;

public final class Feature_LocalJsonAdapter extends JsonAdapter {
   public final JsonReader.Options options;
   public final JsonAdapter idAdapter;

   public Feature_LocalJsonAdapter(Moshi registry) {
      super();
      this.options = JsonReader.Options.of("id");
      this.idAdapter = registry.adapter(String.class, Util.NO_ANNOTATIONS, "id");
   }

   /**
    * "id" is required and must not be null. A JSON null throws unexpectedNull, and an absent key
    * throws missingProperty after endObject. The last of any repeated "id" keys is used.
    */
   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      String id = null;

      while(reader.hasNext()) {
         switch(reader.selectName(this.options)) {
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               Object value = this.idAdapter.fromJson(reader);
               if (value == null) {
                  throw Util.unexpectedNull("id", "id", reader);
               }

               id = (String)value;
         }
      }

      reader.endObject();
      if (id == null) {
         throw Util.missingProperty("id", "id", reader);
      } else {
         return new Feature.Local(id);
      }
   }

   /**
    * Null input is sent to ErrorReporter.report and nothing is written. Otherwise the id field is
    * written under "id".
    */
   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      Feature.Local value_ = (Feature.Local)value;
      if (value_ == null) {
         String message = "value_ was null! Wrap in .nullSafe() to write nullable values.";
         ErrorReporter.report(message);
      } else {
         writer.beginObject();
         writer.name("id");
         JsonAdapter adapter = this.idAdapter;
         adapter.toJson(writer, value_.id);
         writer.endObject();
      }
   }

   /**
    * Capacity 35 is the length of the string.
    */
   @Override
   public final String toString() {
      return new StringBuilder(35).append("GeneratedJsonAdapter(Feature.Local)").toString();
   }
}
