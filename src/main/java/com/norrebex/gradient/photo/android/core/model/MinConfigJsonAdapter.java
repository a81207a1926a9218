/*
 * Moshi adapter for MinConfig that maps the JSON names "min_ram", "min_avail_ram" and "min_sdk" to
 * two floats and an int. fromJson reads them into boxed locals so that an absent value stays
 * distinct from zero. After endObject it requires all three before unboxing them and calling the
 * constructor. toJson writes the three snake_case names in a fixed order.
 */
package com.norrebex.gradient.photo.android.core.model;

import kotlin.collections.EmptySet;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import unnamed.ErrorReporter;

public final class MinConfigJsonAdapter extends JsonAdapter<MinConfig> {
   public final JsonAdapter floatAdapter;
   public final JsonAdapter intAdapter;

   public MinConfigJsonAdapter(Moshi moshi) {
      // The float adapter handles both RAM values, and the int adapter handles the SDK level.
      this.floatAdapter = moshi.adapter(Float.TYPE, Util.NO_ANNOTATIONS, "minRam");
      this.intAdapter = moshi.adapter(Integer.TYPE, Util.NO_ANNOTATIONS, "minSdk");
   }

   /**
    * The options hold the JSON names, so the case indices follow this order. The error calls below
    * pass the property name first and the JSON name second.
    */
   public final JsonReader.Options options = JsonReader.Options.of("min_ram", "min_avail_ram", "min_sdk");

    public final MinConfig fromJson(JsonReader reader) throws IOException {
        Float minRam;
        Float minAvail;
        Integer minSdk;
        label45:
        {
            label51:
            {
                reader.beginObject();
                minSdk = null;
                minRam = null;
                minAvail = minRam;

                while (true) {
                    while (true) {
                        if (!reader.hasNext()) {
                            break label51;
                        }
                        // Unknown names are skipped with their values, and a repeated name keeps
                        // the last value.
                        switch (reader.selectName(this.options)) {
                            case -1:
                                reader.skipName();
                                reader.skipValue();
                                break;
                            case 0:
                                minRam = (Float) floatAdapter.fromJson(reader);
                                // An explicit JSON null is rejected at once, while a property that
                                // never appears is caught after the loop.
                                if (minRam == null) {
                                    throw Util.unexpectedNull("minRam", "min_ram", reader);
                                }
                                break;
                            case 1:
                                minAvail = (Float) floatAdapter.fromJson(reader);
                                if (minAvail == null) {
                                    throw Util.unexpectedNull("minAvail", "min_avail_ram", reader);
                                }
                                break;
                            case 2:
                                minSdk = (Integer) intAdapter.fromJson(reader);
                                if (minSdk == null) {
                                    throw Util.unexpectedNull("minSdk", "min_sdk", reader);
                                }
                        }
                    }
                }
            }

            reader.endObject();
            // The properties are checked in the order min_ram, min_avail_ram, min_sdk. For
            // example, {"min_ram":2.0,"min_sdk":24} passes the first test and then throws
            // missingProperty for "min_avail_ram".
            if (minRam != null) {
                if (minAvail != null) {
                    if (minSdk != null) {
                        break label45;
                    }

                    throw Util.missingProperty("minSdk", "min_sdk", reader);
                }

                throw Util.missingProperty("minAvail", "min_avail_ram", reader);
            }

            throw Util.missingProperty("minRam", "min_ram", reader);
        }

        // Unboxing cannot fail here, because this point is reached only when all three values are
        // non-null.
        float minRamValue = minRam;
        float minAvailValue = minAvail;
        int minSdkValue = minSdk;
        return new MinConfig(minRamValue, minAvailValue, minSdkValue);
    }

   public void toJson(JsonWriter writer, MinConfig value) throws IOException {
      if (value != null) {
         writer.beginObject();
         writer.name("min_ram");
         this.floatAdapter.toJson(writer, value.getMinRam());
         writer.name("min_avail_ram");
         this.floatAdapter.toJson(writer, value.getMinAvail());
         writer.name("min_sdk");
         this.intAdapter.toJson(writer, value.getMinSdk());
         writer.endObject();
      } else {
         // A null MinConfig goes to ErrorReporter.fail instead of being written; the message
         // points callers to nullSafe().
         ErrorReporter.fail("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
   }

   public String toString() {
      return new StringBuilder(31).append("GeneratedJsonAdapter(MinConfig)").toString();
   }
}
