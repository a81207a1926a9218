package com.norrebex.gradient.photo.beautification.core.features;

import unnamed.Annotations;
import unnamed.CommonUtils;
import unnamed.ErrorReporter;
import unnamed.JsonAdapter;
import unnamed.JsonAdapterRegistry;
import unnamed.JsonAdapters;
import unnamed.JsonReader;
import unnamed.JsonWriter;
import unnamed.Options;

/**
 * Writes Feature.Local as {"id": ...}. Unlike the other Feature adapters, the id is a plain
 * string, not a nested object.
 */
public final class Feature_LocalJsonAdapter extends JsonAdapter {
   public final Options options;
   public final JsonAdapter idAdapter;

   public Feature_LocalJsonAdapter(JsonAdapterRegistry registry) {
      super();
      this.options = Options.of("id");
      this.idAdapter = registry.adapterFor(String.class, Annotations.EMPTY, "id");
   }

   @Override
   public final Object fromJson(JsonReader reader) {
      reader.beginObject();
      String id = null;

      while(reader.hasNext()) {
         switch(reader.selectName(this.options)) {
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               // A null id fails at once as an unexpected null. An absent id fails only after
               // endObject, so the whole object is consumed first.
               Object value = this.idAdapter.fromJson(reader);
               if (value == null) {
                  throw JsonAdapters.unexpectedNull("id", "id", reader);
               }

               id = (String)value;
         }
      }

      reader.endObject();
      if (id == null) {
         throw JsonAdapters.missingProperty("id", "id", reader);
      } else {
         return new Feature.Local(id);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) {
      Feature.Local value_ = (Feature.Local)value;
      // Null is reported rather than written; nullable values need nullSafe.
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

   @Override
   public final String toString() {
      return CommonUtils.buildString(35, "GeneratedJsonAdapter(Feature.Local)");
   }
}
