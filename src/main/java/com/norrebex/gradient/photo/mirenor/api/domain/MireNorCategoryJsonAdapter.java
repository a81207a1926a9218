package com.norrebex.gradient.photo.mirenor.api.domain;

import java.util.List;
import java.util.Map;

import unnamed.CommonUtils;
import unnamed.EmptyAnnotations;
import unnamed.ErrorReporter;
import unnamed.JsonAdapterRegistry;
import unnamed.JsonAdapters;
import unnamed.JsonFieldOptions;
import unnamed.JsonInput;
import unnamed.JsonOutput;
import unnamed.JsonTypeAdapter;
import unnamed.ShaderUtil;

/**
 * Reads and writes MireNorCategory as a JSON object. The keys id, title and features are all
 * required and may not be null.
 */
public final class MireNorCategoryJsonAdapter extends JsonTypeAdapter {
   public final JsonFieldOptions options;
   public final JsonTypeAdapter stringAdapter;
   public final JsonTypeAdapter mapOfStringStringAdapter;
   public final JsonTypeAdapter listOfStringAdapter;

   public MireNorCategoryJsonAdapter(JsonAdapterRegistry moshi) {
      super();
      // The key order fixes the indexes that selectName returns: 0 is id, 1 is title and 2 is
      // features.
      JsonFieldOptions names = JsonFieldOptions.of("id", "title", "features");

      this.options = names;
      Class stringType = String.class;
      EmptyAnnotations noAnnotations = EmptyAnnotations.INSTANCE;
      this.stringAdapter = moshi.adapterFor(stringType, noAnnotations, "id");
      this.mapOfStringStringAdapter = moshi.adapterFor(ShaderUtil.parameterizedType(Map.class, String.class, String.class), noAnnotations, "title");
      this.listOfStringAdapter = moshi.adapterFor(ShaderUtil.parameterizedType(List.class, String.class), noAnnotations, "features");
   }

   @Override
   public String toString() {
      // 43 is the exact length of the text.
      return CommonUtils.concatWithCapacity(43, "GeneratedJsonAdapter(MireNorCategory)");
   }

   @Override
   public Object fromJson(JsonInput reader) {
      reader.beginObject();
      String id = null;
      Map title = (Map)null;
      List features = (List)null;

      while(reader.hasNext()) {
         switch(reader.selectName(this.options)) {
         case -1:
            // Unknown keys are skipped along with their values, so extra fields never fail
            // parsing. A repeated key overwrites the earlier value.
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            id = (String)this.stringAdapter.fromJson(reader);
            // An explicit JSON null fails here. An absent key fails only after the object ends.
            if (id == null) {
               throw JsonAdapters.unexpectedNull("id", "id", reader);
            }
            break;
         case 1:
            title = (Map)this.mapOfStringStringAdapter.fromJson(reader);
            if (title == null) {
               throw JsonAdapters.unexpectedNull("title", "title", reader);
            }
            break;
         case 2:
            features = (List)this.listOfStringAdapter.fromJson(reader);
            if (features == null) {
               throw JsonAdapters.unexpectedNull("features", "features", reader);
            }
         }
      }

      reader.endObject();
      // Missing keys are checked in the order id, title, features, and only the first one found is
      // reported.
      if (id == null) {
         throw JsonAdapters.missingProperty("id", "id", reader);
      } else if (title == null) {
         throw JsonAdapters.missingProperty("title", "title", reader);
      } else if (features == null) {
         throw JsonAdapters.missingProperty("features", "features", reader);
      } else {
         return new MireNorCategory(id, title, features);
      }
   }

   @Override
   public void toJson(JsonOutput writer, Object source) {
      MireNorCategory value = (MireNorCategory)source;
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
         // A null source writes nothing and is reported instead.
         ErrorReporter.reportNullValue("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
   }
}
