/*
 * Converts between a JSON object and MireNorCategory through three delegate adapters fetched once
 * from the Moshi instance in the constructor: a String adapter for id, a Map<String, String>
 * adapter for title and a List<String> adapter for features. fromJson walks the object's keys
 * against a prebuilt name table and holds each value in a local. Only after the object closes does
 * it check that all three arrived and call the constructor. toJson writes the same three keys in
 * the same order through the same delegates, so a written value reads back under identical key
 * names.
 */
package com.norrebex.gradient.photo.mirenor.api.domain;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import unnamed.ErrorReporter;

/**
 * Reads and writes MireNorCategory as a JSON object. The keys id, title and features are all
 * required and may not be null.
 */
public final class MireNorCategoryJsonAdapter extends JsonAdapter {
   /**
    * Prebuilt key table matched by selectName; its order fixes the case numbers 0, 1 and 2 in
    * fromJson, so reordering these names means renumbering the switch.
    */
   public final JsonReader.Options options;
   public final JsonAdapter stringAdapter;
   public final JsonAdapter mapOfStringStringAdapter;
   public final JsonAdapter listOfStringAdapter;

   public MireNorCategoryJsonAdapter(Moshi moshi) {
      super();
      JsonReader.Options names = JsonReader.Options.of("id", "title", "features");

      this.options = names;
      Class stringType = String.class;
      java.util.Set noAnnotations = Util.NO_ANNOTATIONS;
      // Each adapter is resolved once here and reused on every call, so fromJson and toJson do no
      // type lookups of their own.
      this.stringAdapter = moshi.adapter(stringType, noAnnotations, "id");
      this.mapOfStringStringAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, String.class), noAnnotations, "title");
      this.listOfStringAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), noAnnotations, "features");
   }

   @Override
   public String toString() {
      return new StringBuilder(43).append("GeneratedJsonAdapter(MireNorCategory)").toString();
   }

   @Override
   public Object fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      String id = null;
      Map title = (Map)null;
      List features = (List)null;

      while(reader.hasNext()) {
         switch(reader.selectName(this.options)) {
         case -1:
            // selectName returns -1 without consuming an unknown key, so the name must be skipped
            // before its value; unknown keys are ignored, not rejected.
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            // A repeated key overwrites the earlier value, so the last occurrence in the object
            // wins.
            id = (String)this.stringAdapter.fromJson(reader);
            if (id == null) {
               throw Util.unexpectedNull("id", "id", reader);
            }
            break;
         case 1:
            title = (Map)this.mapOfStringStringAdapter.fromJson(reader);
            if (title == null) {
               throw Util.unexpectedNull("title", "title", reader);
            }
            break;
         case 2:
            features = (List)this.listOfStringAdapter.fromJson(reader);
            if (features == null) {
               throw Util.unexpectedNull("features", "features", reader);
            }
         }
      }

      reader.endObject();
      // Presence is checked only after the whole object is consumed; with several keys absent, the
      // error names the first of id, title and features.
      if (id == null) {
         throw Util.missingProperty("id", "id", reader);
      } else if (title == null) {
         throw Util.missingProperty("title", "title", reader);
      } else if (features == null) {
         throw Util.missingProperty("features", "features", reader);
      } else {
         return new MireNorCategory(id, title, features);
      }
   }

   @Override
   public void toJson(JsonWriter writer, Object source) throws IOException {
      MireNorCategory value = (MireNorCategory)source;
      // For a null source the writer is never touched and only the message goes to ErrorReporter.
      if (value != null) {
         writer.beginObject();
         writer.name("id");
         this.stringAdapter.toJson(writer, value.getId());
         writer.name("title");
         this.mapOfStringStringAdapter.toJson(writer, value.getTitle());
         writer.name("features");
         this.listOfStringAdapter.toJson(writer, value.getFeatures());
         writer.endObject();
      } else {
         ErrorReporter.reportNullValue("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
   }
}
