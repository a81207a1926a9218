/*
 * Serializes Feature.FullImage as an object with one key, "instance", whose value is a
 * FullImageFeature. The registry's FullImageFeature adapter reads and writes that inner value.
 */
package com.norrebex.gradient.photo.beautification.core.features;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import unnamed.ErrorReporter;

public final class Feature_FullImageJsonAdapter extends JsonAdapter {
   public final JsonReader.Options options;
   public final JsonAdapter featureAdapter;

   public Feature_FullImageJsonAdapter(Moshi registry) {
      super();
      this.options = JsonReader.Options.of("instance");
      this.featureAdapter = registry.adapter(FullImageFeature.class, Util.NO_ANNOTATIONS, "feature");
   }

   /**
    * Scans every key, ignores those other than "instance", and keeps the last non-null inner
    * value. A JSON null throws unexpectedNull, and a missing key throws missingProperty after
    * endObject, both naming property feature.
    */
   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      FullImageFeature feature = null;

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

               feature = (FullImageFeature)value;
         }
      }

      reader.endObject();
      if (feature == null) {
         throw Util.missingProperty("feature", "instance", reader);
      } else {
         return new Feature.FullImage(feature);
      }
   }

   /**
    * A null Feature.FullImage is reported through ErrorReporter.report instead of being written.
    * Otherwise the method writes the feature field under "instance".
    */
   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      Feature.FullImage value_ = (Feature.FullImage)value;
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
    * Capacity 39 is the length of the string.
    */
   @Override
   public final String toString() {
      return new StringBuilder(39).append("GeneratedJsonAdapter(Feature.FullImage)").toString();
   }
}
