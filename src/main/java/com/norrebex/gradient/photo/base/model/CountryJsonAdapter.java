/*
 * Converts between JSON objects and Country values with Moshi: fromJson matches the keys status,
 * countryCode, city and region through one shared String adapter and skips any other key, and
 * toJson writes the same four keys in that order. No field is checked for null or for presence, so
 * a missing key leaves that field null in the result.
 */
package com.norrebex.gradient.photo.base.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import unnamed.ErrorReporter;

public final class CountryJsonAdapter extends JsonAdapter {
   /**
    * The order here fixes the indices selectName returns: 0 status, 1 countryCode, 2 city, 3
    * region, and -1 for any other name.
    */
   public final JsonReader.Options options;
   public final JsonAdapter stringAdapter;

   public CountryJsonAdapter(Moshi moshi) {
      this.options = JsonReader.Options.of("status", "countryCode", "city", "region");
      // One String adapter is looked up once and reused for all four fields, both when reading and
      // when writing.
      JsonAdapter adapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "status");
      this.stringAdapter = adapter;
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      String city = null;
      String region = null;
      String countryCode = null;
      String status = null;

      while(reader.hasNext()) {
         // A repeated key is read again, and the later value replaces the earlier one.
         int index = reader.selectName(this.options);
         if (index == -1) {
            reader.skipName();
            reader.skipValue();
         } else if (index != 0) {
            if (index != 1) {
               if (index != 2) {
                  if (index == 3) {
                     region = (String)this.stringAdapter.fromJson(reader);
                  }
               } else {
                  city = (String)this.stringAdapter.fromJson(reader);
               }
            } else {
               countryCode = (String)this.stringAdapter.fromJson(reader);
            }
         } else {
            status = (String)this.stringAdapter.fromJson(reader);
         }
      }

      reader.endObject();
      return new Country(status, countryCode, city, region);
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      Country country = (Country) value;
      if (country != null) {
         writer.beginObject();
         writer.name("status");
         this.stringAdapter.toJson(writer, country.getStatus());
         writer.name("countryCode");
         this.stringAdapter.toJson(writer, country.getCountryCode());
         writer.name("city");
         this.stringAdapter.toJson(writer, country.getCity());
         writer.name("region");
         this.stringAdapter.toJson(writer, country.getRegion());
         writer.endObject();
      } else {
         // A null value is passed to ErrorReporter with this message instead of being written, so
         // no JSON is emitted for it.
         ErrorReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
   }

   @Override
   public final String toString() {
      // Capacity 29 is the exact length of the result: 20 characters for GeneratedJsonAdapter plus
      // 9 for (Country).
      return new StringBuilder(29).append("GeneratedJsonAdapter(Country)").toString();
   }
}
