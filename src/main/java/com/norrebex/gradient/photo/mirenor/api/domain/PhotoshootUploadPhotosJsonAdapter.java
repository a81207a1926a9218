/*
 * Converts a PhotoshootUploadPhotos, made of a gender string and a list of photo strings, to and
 * from a JSON object with the keys gender and photos. The String adapter handles gender, and the
 * list adapter is requested from Moshi for a List of String built with Types.newParameterizedType.
 * Both keys are required; an empty photos array is accepted, because only null and absence are
 * rejected.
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

import kotlin.collections.EmptySet;
import unnamed.ErrorReporter;

public final class PhotoshootUploadPhotosJsonAdapter extends JsonAdapter {
   /**
    * selectName gives index 0 for gender, 1 for photos, and -1 for any other name.
    */
   public final JsonReader.Options options = JsonReader.Options.of("gender", "photos");

   public final JsonAdapter genderAdapter;

   public final JsonAdapter photosAdapter;

   public PhotoshootUploadPhotosJsonAdapter(Moshi moshi) {
      super();
      this.genderAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "gender");
      // The parameterized type carries the String element type, which a plain List class literal
      // would lose.
      this.photosAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), Util.NO_ANNOTATIONS, "photos");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      String genderValue = null;
      List<String> photosValue = null;

      while(reader.hasNext()) {
         switch(reader.selectName(this.options)) {
            case -1 -> {
               reader.skipName();
               // Unknown keys are dropped after both their name and their value are consumed.
               reader.skipValue();
            }
            case 0 -> {
               genderValue = (String) this.genderAdapter.fromJson(reader);
               if (genderValue == null) {
                  throw Util.unexpectedNull("gender", "gender", reader);
               }
            }
            case 1 -> {
               // The cast is unchecked. An empty array yields an empty list, which passes the null
               // check below.
               photosValue = (List<String>) this.photosAdapter.fromJson(reader);
               if (photosValue == null) {
                  throw Util.unexpectedNull("photos", "photos", reader);
               }
            }
         }
      }

      reader.endObject();
      // Absent keys are checked in the order gender, then photos, so only the first missing one is
      // reported.
      if (genderValue == null) {
         throw Util.missingProperty("gender", "gender", reader);
      } else if (photosValue == null) {
         throw Util.missingProperty("photos", "photos", reader);
      } else {
         return new PhotoshootUploadPhotos(genderValue, photosValue);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object obj) throws IOException {
      PhotoshootUploadPhotos value = (PhotoshootUploadPhotos) obj;
      if (value != null) {
         writer.beginObject();
         writer.name("gender");
         this.genderAdapter.toJson(writer, value.getGender());
         writer.name("photos");
         // toJson always writes gender and then photos, whatever order the keys were read in.
         this.photosAdapter.toJson(writer, value.getPhotos());
         writer.endObject();
      } else {
         // With a null value this method writes nothing itself and passes the message to
         // ErrorReporter.report.
         ErrorReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
   }

   @Override
   public final String toString() {
      return new StringBuilder(44).append("GeneratedJsonAdapter(PhotoshootUploadPhotos)").toString();
   }
}
