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
 * Writes Feature.FullImage as {"instance": ...}, and the inner value uses the FullImageFeature
 * adapter.
 */
public final class Feature_FullImageJsonAdapter extends JsonAdapter {
   public final Options options;
   public final JsonAdapter featureAdapter;

   public Feature_FullImageJsonAdapter(JsonAdapterRegistry registry) {
      super();
      this.options = Options.of("instance");
      this.featureAdapter = registry.adapterFor(FullImageFeature.class, Annotations.EMPTY, "feature");
   }

   @Override
   public final Object fromJson(JsonReader reader) {
      reader.beginObject();
      FullImageFeature feature = null;

      while(reader.hasNext()) {
         switch(reader.selectName(this.options)) {
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               // A null "instance" fails at once as an unexpected null. An absent one fails after
               // endObject as a missing property.
               Object value = this.featureAdapter.fromJson(reader);
               if (value == null) {
                  throw JsonAdapters.unexpectedNull("feature", "instance", reader);
               }

               feature = (FullImageFeature)value;
         }
      }

      reader.endObject();
      if (feature == null) {
         throw JsonAdapters.missingProperty("feature", "instance", reader);
      } else {
         return new Feature.FullImage(feature);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) {
      Feature.FullImage value_ = (Feature.FullImage)value;
      // Null is reported rather than written; nullable values need nullSafe.
      if (value_ == null) {
         String message = "value_ was null! Wrap in .nullSafe() to write nullable values.";
         ErrorReporter.report(message);
      } else {
         writer.beginObject();
         writer.name("instance");
         JsonAdapter adapter = this.featureAdapter;
         adapter.toJson(writer, value_.feature);
         writer.endObject();
      }
   }

   @Override
   public final String toString() {
      return CommonUtils.buildString(39, "GeneratedJsonAdapter(Feature.FullImage)");
   }
}
