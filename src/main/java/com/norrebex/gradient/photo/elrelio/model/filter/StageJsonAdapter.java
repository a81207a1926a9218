/*
 * Turns a JSON object with "type" and "instance" into a Stage and back. fromJson reads the type
 * with a String adapter and passes the nested object to the adapter Moshi supplies for
 * StageInstance. After the object closes, it requires both properties. toJson writes them back in
 * the same order.
 */
package com.norrebex.gradient.photo.elrelio.model.filter;

import kotlin.collections.EmptySet;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import unnamed.ErrorReporter;

public final class StageJsonAdapter extends JsonAdapter {
   public final JsonReader.Options options = JsonReader.Options.of(new String[]{"type", "instance"});
   public final JsonAdapter stringAdapter;
   public final JsonAdapter stageInstanceAdapter;

   public StageJsonAdapter(Moshi moshi) {
      super();
      this.stringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "type");
      this.stageInstanceAdapter = moshi.adapter(StageInstance.class, Util.NO_ANNOTATIONS, "instance");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      String type = null;
      StageInstance instance = null;

      while(reader.hasNext()) {
         // Index 0 is "type" and 1 is "instance", by position in options; -1 marks any other name.
         int index = reader.selectName(this.options);
         if (index != -1) {
            String value;
            switch (index) {
               case 0:
                  value = (String)this.stringAdapter.fromJson(reader);
                  // A JSON null for either property throws immediately, naming it; a repeated key
                  // overwrites the earlier value.
                  if (value == null) {
                     throw Util.unexpectedNull("type", "type", reader);
                  }

                  type = value;
                  break;
               case 1:
                  instance = (StageInstance)this.stageInstanceAdapter.fromJson(reader);
                  if (instance == null) {
                     throw Util.unexpectedNull("instance", "instance", reader);
                  }
                  break;
               default:
            }
         } else {
            // Both the unknown name and its value must be consumed before the reader can move to
            // the next property.
            reader.skipName();
            reader.skipValue();
         }
      }

      reader.endObject();
      // type is checked first, so an empty object is reported as missing type, not instance.
      if (type == null) {
         throw Util.missingProperty("type", "type", reader);
      } else if (instance == null) {
         throw Util.missingProperty("instance", "instance", reader);
      } else {
         return new Stage(type, instance);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object o) throws IOException {
      Stage value = (Stage)o;
      // A null Stage writes nothing and only passes a message to ErrorReporter.report.
      if (value != null) {
         writer.beginObject();
         writer.name("type");
         this.stringAdapter.toJson(writer, value.type);
         writer.name("instance");
         this.stageInstanceAdapter.toJson(writer, value.instance);
         writer.endObject();
      } else {
         ErrorReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
   }

   @Override
   public final String toString() {
      return new StringBuilder(27).append("GeneratedJsonAdapter(Stage)").toString();
   }
}
