package com.norrebex.gradient.photo.base.model;

import unnamed.ErrorReporter;
import unnamed.StringBuilders;
import unnamed.g57;
import unnamed.my5;
import unnamed.nv5;
import unnamed.p63;
import unnamed.sx5;
import unnamed.vx5;

/**
 * Reads and writes Country under the keys status, countryCode, city and region. Every field may
 * end up null, because no value is checked.
 */
public final class CountryJsonAdapter extends nv5 {
   public final sx5 options;
   public final nv5 stringAdapter;

   public CountryJsonAdapter(g57 moshi) {
      // The name order must match the index branches in fromJson: 0 status, 1 countryCode, 2 city,
      // 3 region.
      this.options = sx5.a("status", "countryCode", "city", "region");
      nv5 adapter = moshi.b(String.class, p63.a, "status");
      this.stringAdapter = adapter;
   }

   @Override
   public final Object fromJson(vx5 reader) {
      reader.d();
      String city = null;
      String region = null;
      String countryCode = null;
      String status = null;

      // A repeated key overwrites the earlier value, and a key that never appears leaves its field
      // null.
      while(reader.o()) {
         int index = reader.V(this.options);
         if (index == -1) {
            reader.a0();
            reader.c0();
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

      reader.k();
      return new Country(status, countryCode, city, region);
   }

   @Override
   public final void toJson(my5 writer, Object value) {
      Country country = (Country) value;
      // A null Country is reported instead of written. Callers that need null output must wrap the
      // adapter, as the message says.
      if (country != null) {
         writer.d();
         writer.p("status");
         this.stringAdapter.toJson(writer, country.getStatus());
         writer.p("countryCode");
         this.stringAdapter.toJson(writer, country.getCountryCode());
         writer.p("city");
         this.stringAdapter.toJson(writer, country.getCity());
         writer.p("region");
         this.stringAdapter.toJson(writer, country.getRegion());
         writer.n();
      } else {
         ErrorReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
   }

   @Override
   public final String toString() {
      // 29 is the text length: 21 for the prefix plus 8 for "Country)".
      return StringBuilders.build(29, "GeneratedJsonAdapter(Country)");
   }
}
