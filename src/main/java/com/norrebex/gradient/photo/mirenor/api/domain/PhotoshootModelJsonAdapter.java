/*
 * Converts a PhotoshootModel, which is a status string plus a nested PhotoshootBalance, to and
 * from JSON. The balance key is handled by the adapter Moshi returns for PhotoshootBalance, so the
 * nested object is parsed in the same pass over the reader. Both status and balance are required
 * at this level; either one being null or absent throws.
 */
package com.norrebex.gradient.photo.mirenor.api.domain;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import unnamed.ErrorReporter;

public final class PhotoshootModelJsonAdapter extends JsonAdapter {
   public final JsonReader.Options options = JsonReader.Options.of("status", "balance");

   public final JsonAdapter statusAdapter;

   public final JsonAdapter balanceAdapter;

   public PhotoshootModelJsonAdapter(Moshi moshi) {
      super();
      this.statusAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "status");
      // The adapter is requested by class, so Moshi chooses the one it has for PhotoshootBalance.
      // Any rules for missing inner keys come from that adapter.
      this.balanceAdapter = moshi.adapter(PhotoshootBalance.class, Util.NO_ANNOTATIONS, "balance");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      String statusValue = null;
      PhotoshootBalance balanceValue = null;

      while(reader.hasNext()) {
         switch(reader.selectName(this.options)) {
            case -1 -> {
               reader.skipName();
               // Unknown keys, including whole nested objects, are skipped without being parsed.
               reader.skipValue();
            }
            case 0 -> {
               statusValue = (String) this.statusAdapter.fromJson(reader);
               if (statusValue == null) {
                  throw Util.unexpectedNull("status", "status", reader);
               }
            }
            case 1 -> {
               // The nested adapter consumes the whole inner object and leaves the reader at the
               // next key of this one.
               balanceValue = (PhotoshootBalance) this.balanceAdapter.fromJson(reader);
               if (balanceValue == null) {
                  throw Util.unexpectedNull("balance", "balance", reader);
               }
            }
         }
      }

      reader.endObject();
      // A missing status is reported before a missing balance.
      if (statusValue == null) {
         throw Util.missingProperty("status", "status", reader);
      } else if (balanceValue == null) {
         throw Util.missingProperty("balance", "balance", reader);
      } else {
         return new PhotoshootModel(statusValue, balanceValue);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object obj) throws IOException {
      PhotoshootModel value = (PhotoshootModel) obj;
      if (value != null) {
         writer.beginObject();
         writer.name("status");
         this.statusAdapter.toJson(writer, value.getStatus());
         writer.name("balance");
         // The nested balance is written as an inner object by its own adapter.
         this.balanceAdapter.toJson(writer, value.getBalance());
         writer.endObject();
      } else {
         // With a null value this method writes nothing itself and reports the message through
         // ErrorReporter.report.
         ErrorReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
   }

   @Override
   public final String toString() {
      return new StringBuilder(37).append("GeneratedJsonAdapter(PhotoshootModel)").toString();
   }
}
