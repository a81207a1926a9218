package com.norrebex.gradient.photo.beautification.core.features;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;
import unnamed.JsonAdapter;
import unnamed.JsonAdapterRegistry;
import unnamed.JsonReader;
import unnamed.JsonWriter;
import unnamed.Options;

/**
 * Feature.Empty carries no data. Reading accepts any object and skips all its members; writing
 * emits an empty object.
 */
public final class Feature_EmptyJsonAdapter extends JsonAdapter {
   public final Options options;

   public Feature_EmptyJsonAdapter(JsonAdapterRegistry registry) {
      super();
      // With no names registered, every member falls to the -1 case and is skipped.
      this.options = Options.of();
   }

   @Override
   public final Object fromJson(JsonReader reader) {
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

   @Override
   public final void toJson(JsonWriter writer, Object value) {
      Feature.Empty value_ = (Feature.Empty)value;
      // Null is reported and nothing is written; wrap with nullSafe for nullable values.
      if (value_ == null) {
         String message = "value_ was null! Wrap in .nullSafe() to write nullable values.";
         ErrorReporter.report(message);
      } else {
         writer.beginObject();
         writer.endObject();
      }
   }

   @Override
   public final String toString() {
      return CommonUtils.buildString(35, "GeneratedJsonAdapter(Feature.Empty)");
   }
}
