/*
 * Converts between a FeatureResponse and a JSON object with the keys url, fallback_url and label,
 * using Moshi's streaming reader and writer. The constructor fetches two String adapters from the
 * Moshi instance once, and fromJson and toJson both reuse them; label goes through the
 * fallback-URL adapter as well. Only url is required. A JSON null for url fails as soon as it is
 * read, and a missing url fails after the object closes, while fallback_url and label may be null
 * or absent.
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

public final class FeatureResponseJsonAdapter extends JsonAdapter {
   /**
    * The key order here sets the indices that selectName returns: 0 for url, 1 for fallback_url, 2
    * for label, and -1 for any other name.
    */
   public final JsonReader.Options options = JsonReader.Options.of("url", "fallback_url", "label");

   public final JsonAdapter imageUrlAdapter;

   public final JsonAdapter imageFallbackUrlAdapter;

   public FeatureResponseJsonAdapter(Moshi moshi) {
      super();
      this.imageUrlAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "imageUrl");
      this.imageFallbackUrlAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "imageFallbackUrl");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      String imageUrlValue = null;
      String imageFallbackUrlValue = null;
      String labelValue = null;

      while(reader.hasNext()) {
         switch(reader.selectName(this.options)) {
            case -1 -> {
               // An unknown key is skipped, name and value both, so extra fields in the body do
               // not stop parsing.
               reader.skipName();
               reader.skipValue();
            }
            case 0 -> {
               imageUrlValue = (String) this.imageUrlAdapter.fromJson(reader);
               if (imageUrlValue == null) {
                  throw Util.unexpectedNull("imageUrl", "url", reader);
               }
            }
            // No null check is made here, so fallback_url and label can end up null in the result.
            case 1 -> imageFallbackUrlValue = (String) this.imageFallbackUrlAdapter.fromJson(reader);
            case 2 -> labelValue = (String) this.imageFallbackUrlAdapter.fromJson(reader);
         }
      }

      reader.endObject();
      // This check runs after endObject, so a missing url is reported only once the whole object
      // has been consumed. A repeated url key just overwrites the earlier value.
      if (imageUrlValue == null) {
         throw Util.missingProperty("imageUrl", "url", reader);
      }

      return new FeatureResponse(imageUrlValue, imageFallbackUrlValue, labelValue);
   }

   @Override
   public final void toJson(JsonWriter writer, Object obj) throws IOException {
      FeatureResponse value = (FeatureResponse) obj;
      if (value != null) {
         writer.beginObject();
         writer.name("url");
         this.imageUrlAdapter.toJson(writer, value.getImageUrl());
         writer.name("fallback_url");
         this.imageFallbackUrlAdapter.toJson(writer, value.getImageFallbackUrl());
         writer.name("label");
         this.imageFallbackUrlAdapter.toJson(writer, value.getLabel());
         writer.endObject();
      } else {
         // With a null value this method writes nothing itself and passes the message to
         // ErrorReporter.report.
         ErrorReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
   }

   @Override
   public final String toString() {
      // The builder capacity of 37 equals the length of the literal appended to it.
      return new StringBuilder(37).append("GeneratedJsonAdapter(FeatureResponse)").toString();
   }
}
