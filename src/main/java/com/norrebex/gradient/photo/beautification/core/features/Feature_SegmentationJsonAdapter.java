/*
 * Handles Feature.Segmentation as a JSON object with one key, "instance", containing a
 * SegmentationFeature. The inner value is read and written by the registry's adapter for that
 * class.
 */
package com.norrebex.gradient.photo.beautification.core.features;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import unnamed.ErrorReporter;

public final class Feature_SegmentationJsonAdapter extends JsonAdapter {
   public final JsonReader.Options options;
   public final JsonAdapter featureAdapter;

   public Feature_SegmentationJsonAdapter(Moshi registry) {
      super();
      this.options = JsonReader.Options.of("instance");
      this.featureAdapter = registry.adapter(SegmentationFeature.class, Util.NO_ANNOTATIONS, "feature");
   }

   /**
    * Keys other than "instance" are skipped. A JSON null value raises unexpectedNull and a missing
    * key raises missingProperty after endObject; otherwise the last value read is wrapped in a new
    * Feature.Segmentation.
    */
   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      SegmentationFeature feature = null;

      while(reader.hasNext()) {
         switch(reader.selectName(this.options)) {
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               Object value = this.featureAdapter.fromJson(reader);
               if (value == null) {
                  throw Util.unexpectedNull("feature", "instance", reader);
               }

               feature = (SegmentationFeature)value;
         }
      }

      reader.endObject();
      if (feature == null) {
         throw Util.missingProperty("feature", "instance", reader);
      } else {
         return new Feature.Segmentation(feature);
      }
   }

   /**
    * A null Feature.Segmentation is passed to ErrorReporter.report rather than written. A non-null
    * one becomes an object holding its feature under "instance".
    */
   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      Feature.Segmentation value_ = (Feature.Segmentation)value;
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

   /**
    * Capacity 42 fits the fixed text exactly.
    */
   @Override
   public final String toString() {
      return new StringBuilder(42).append("GeneratedJsonAdapter(Feature.Segmentation)").toString();
   }
}
