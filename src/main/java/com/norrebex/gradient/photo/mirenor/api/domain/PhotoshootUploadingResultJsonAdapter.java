/*
 * Converts a PhotoshootUploadingResult to and from a JSON object with a string model_id and an
 * integer price. Adapters for String and int are taken from the Moshi instance once, in the
 * constructor. fromJson loops over the object's keys and keeps the last value seen for each. It
 * fails on an explicit null immediately and on a missing key after the object closes. toJson
 * writes model_id and then price.
 */
package com.norrebex.gradient.photo.mirenor.api.domain;

import kotlin.collections.EmptySet;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import unnamed.ErrorReporter;

public final class PhotoshootUploadingResultJsonAdapter extends JsonAdapter {
   /**
    * selectName maps model_id to 0, price to 1, and any other name to -1.
    */
   public final JsonReader.Options options = JsonReader.Options.of("model_id", "price");

   public final JsonAdapter modelIdAdapter;

   public final JsonAdapter priceAdapter;

   public PhotoshootUploadingResultJsonAdapter(Moshi moshi) {
      super();
      this.modelIdAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "modelId");
      this.priceAdapter = moshi.adapter(int.class, Util.NO_ANNOTATIONS, "price");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      String modelIdValue = null;
      // Null here stands for "price not yet read", which is why the value is held as a boxed
      // Integer.
      Integer priceValue = null;

      while(reader.hasNext()) {
         switch(reader.selectName(this.options)) {
            case -1 -> {
               reader.skipName();
               // Unknown keys are skipped together with their values.
               reader.skipValue();
            }
            case 0 -> {
               modelIdValue = (String) this.modelIdAdapter.fromJson(reader);
               if (modelIdValue == null) {
                  throw Util.unexpectedNull("modelId", "model_id", reader);
               }
            }
            case 1 -> {
               priceValue = (Integer) this.priceAdapter.fromJson(reader);
               // A JSON null for price is rejected as soon as it is read, before the loop
               // continues.
               if (priceValue == null) {
                  throw Util.unexpectedNull("price", "price", reader);
               }
            }
         }
      }

      reader.endObject();
      // A missing model_id is reported before a missing price when both are absent.
      if (modelIdValue == null) {
         throw Util.missingProperty("modelId", "model_id", reader);
      } else if (priceValue == null) {
         throw Util.missingProperty("price", "price", reader);
      } else {
         // The value is unboxed only after both presence checks have passed.
         return new PhotoshootUploadingResult(modelIdValue, priceValue.intValue());
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object obj) throws IOException {
      PhotoshootUploadingResult value = (PhotoshootUploadingResult) obj;
      if (value != null) {
         writer.beginObject();
         writer.name("model_id");
         this.modelIdAdapter.toJson(writer, value.getModelId());
         writer.name("price");
         // The int getter's value is boxed for the Object-typed adapter call.
         Integer price = value.getPrice();
         this.priceAdapter.toJson(writer, price);
         writer.endObject();
      } else {
         ErrorReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
   }

   @Override
   public final String toString() {
      // The builder capacity of 47 equals the length of the appended literal.
      return new StringBuilder(47).append("GeneratedJsonAdapter(PhotoshootUploadingResult)").toString();
   }
}
