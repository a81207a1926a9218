/*
 * Converts StyleSeed objects to and from JSON objects with two required string properties, id and
 * name, using Moshi. Reading walks the object's keys and hands each known key's value to one
 * shared string adapter. It skips unknown keys and rejects a value that is null or absent. Writing
 * emits both keys in a fixed order. The string adapter is fetched from the Moshi instance once in
 * the constructor and reused in both directions.
 */
package com.norrebex.gradient.photo.beautification.core.features;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import unnamed.ErrorReporter;

public final class StyleSeedJsonAdapter extends JsonAdapter {
   /**
    * The key order fixes the indexes selectName returns: 0 for id and 1 for name.
    */
   public final JsonReader.Options options = JsonReader.Options.of("id", "name");
   public final JsonAdapter stringAdapter;

   public StyleSeedJsonAdapter(Moshi repository) {
      super();
      this.stringAdapter = repository.adapter(String.class, Util.NO_ANNOTATIONS, "id");
   }

   @Override
   public Object fromJson(JsonReader reader) throws IOException {
      reader.getClass();
      reader.beginObject();
      String idValue = null;
      String nameValue = null;

      while(reader.hasNext()) {
         int index = reader.selectName(this.options);
         // An index of -1 means the key is not in the options, so both its name and its value are
         // skipped to keep the reader aligned on the next key.
         if (index != -1) {
            switch(index) {
            case 0:
               idValue = (String)this.stringAdapter.fromJson(reader);
               if (idValue == null) {
                  throw Util.unexpectedNull("id", "id", reader);
               }
               break;
            case 1:
               nameValue = (String)this.stringAdapter.fromJson(reader);
               if (nameValue == null) {
                  throw Util.unexpectedNull("name", "name", reader);
               }
            }
         } else {
            reader.skipName();
            reader.skipValue();
         }
      }

      reader.endObject();

      // Presence is checked only after endObject. A repeated key simply overwrites the earlier
      // value, and an object lacking both keys reports id, not name.
      if(idValue == null){
         throw Util.missingProperty("id", "id", reader);
      } else {
         if(nameValue == null){
            throw Util.missingProperty("name", "name", reader);
         } else {
            return new StyleSeed(idValue, nameValue);
         }
      }
   }

   @Override
   public void toJson(JsonWriter writer, Object o) throws IOException {
      StyleSeed value = (StyleSeed)o;
      if (value != null) {
         writer.beginObject();
         writer.name("id");
         this.stringAdapter.toJson(writer, value.getId());
         writer.name("name");
         this.stringAdapter.toJson(writer, value.getName());
         writer.endObject();
      } else {
         // A null value is reported and rejected; nothing is written to the writer.
         ErrorReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }

   }

   @Override
   public String toString() {
      return new StringBuilder(31).append("GeneratedJsonAdapter(StyleSeed)").toString();
   }
}
