/*
 * Reads and writes a PhotohootProcessingResult as a JSON object with status, total_images,
 * ready_images and images. The constructor builds three adapters from the Moshi instance: one for
 * String, one for int that both count fields share, and one for a List of PhotoshootModelInfo. All
 * four keys are required. fromJson rejects an explicit null as soon as it is read and a missing
 * key once the object is closed, checking status, total_images, ready_images and images in that
 * order. toJson writes the keys in the same order.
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

import unnamed.ErrorReporter;

public final class PhotohootProcessingResultJsonAdapter extends JsonAdapter {
   /**
    * selectName maps these keys to 0 through 3 in this order, and maps any other name to -1.
    */
   public final JsonReader.Options options = JsonReader.Options.of("status", "total_images", "ready_images", "images");

   public final JsonAdapter statusAdapter;

   public final JsonAdapter totalImagesAdapter;

   public final JsonAdapter imagesAdapter;

   public PhotohootProcessingResultJsonAdapter(Moshi moshi) {
      super();
      this.statusAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "status");
      this.totalImagesAdapter = moshi.adapter(int.class, Util.NO_ANNOTATIONS, "totalImages");
      // Types.newParameterizedType builds the List of PhotoshootModelInfo type at runtime, because
      // a class literal cannot carry the element type.
      this.imagesAdapter = moshi.adapter(Types.newParameterizedType(List.class, PhotoshootModelInfo.class), Util.NO_ANNOTATIONS, "images");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      String statusValue = null;
      // The counts are held boxed so that null can mark a key that has not been read yet.
      Integer totalImagesValue = null;
      Integer readyImagesValue = null;
      List<PhotoshootModelInfo> imagesValue = null;

      while(reader.hasNext()) {
         switch(reader.selectName(this.options)) {
            case -1 -> {
               reader.skipName();
               reader.skipValue();
            }
            case 0 -> {
               statusValue = (String) this.statusAdapter.fromJson(reader);
               if (statusValue == null) {
                  throw Util.unexpectedNull("status", "status", reader);
               }
            }
            case 1 -> {
               totalImagesValue = (Integer) this.totalImagesAdapter.fromJson(reader);
               if (totalImagesValue == null) {
                  throw Util.unexpectedNull("totalImages", "total_images", reader);
               }
            }
            case 2 -> {
               // ready_images reuses the int adapter of total_images, since both are plain
               // integers.
               readyImagesValue = (Integer) this.totalImagesAdapter.fromJson(reader);
               if (readyImagesValue == null) {
                  throw Util.unexpectedNull("readyImages", "ready_images", reader);
               }
            }
            case 3 -> {
               // The cast is unchecked; the element type depends on the adapter requested in the
               // constructor. An empty JSON array passes, because only null is rejected.
               imagesValue = (List<PhotoshootModelInfo>) this.imagesAdapter.fromJson(reader);
               if (imagesValue == null) {
                  throw Util.unexpectedNull("images", "images", reader);
               }
            }
         }
      }

      reader.endObject();
      if (statusValue == null) {
         throw Util.missingProperty("status", "status", reader);
      } else if (totalImagesValue == null) {
         throw Util.missingProperty("totalImages", "total_images", reader);
      } else {
         // The value is unboxed only after its null check, so intValue cannot throw here.
         int totalImages = totalImagesValue.intValue();
         if (readyImagesValue == null) {
            throw Util.missingProperty("readyImages", "ready_images", reader);
         } else {
            int readyImages = readyImagesValue.intValue();
            if (imagesValue == null) {
               throw Util.missingProperty("images", "images", reader);
            } else {
               // The list from the images adapter is passed straight into the result.
               return new PhotohootProcessingResult(statusValue, totalImages, readyImages, imagesValue);
            }
         }
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object obj) throws IOException {
      PhotohootProcessingResult value = (PhotohootProcessingResult) obj;
      if (value != null) {
         writer.beginObject();
         writer.name("status");
         this.statusAdapter.toJson(writer, value.getStatus());
         writer.name("total_images");
         // The getter's int is boxed for the adapter call, which takes an Object.
         Integer totalImages = value.getTotalImages();
         this.totalImagesAdapter.toJson(writer, totalImages);
         writer.name("ready_images");
         Integer readyImages = value.getReadyImages();
         this.totalImagesAdapter.toJson(writer, readyImages);
         writer.name("images");
         this.imagesAdapter.toJson(writer, value.getImages());
         writer.endObject();
      } else {
         // With a null value this method writes nothing itself and reports the message through
         // ErrorReporter.report.
         ErrorReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
   }

   @Override
   public final String toString() {
      return new StringBuilder(47).append("GeneratedJsonAdapter(PhotohootProcessingResult)").toString();
   }
}
