/*
 * Moshi adapter for ArtMonetizationJson, an object with required "id", "limitSaves" and "count"
 * and an optional boolean "freeSamples". fromJson reads each property into a local and uses a bit
 * mask to record whether "freeSamples" appeared. If it did, the plain constructor is called.
 * Otherwise the Kotlin defaults constructor is found by reflection, cached in a volatile field and
 * called with the mask, so the class supplies its own default. toJson writes all four properties.
 */
package com.norrebex.gradient.photo.android.core.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import java.lang.reflect.Constructor;

import unnamed.ErrorReporter;

public final class ArtMonetizationJsonJsonAdapter extends JsonAdapter<ArtMonetizationJson> {
   public final JsonAdapter booleanAdapter;
   public final JsonAdapter intAdapter;
   /**
    * Caches the reflected defaults constructor. Two threads may both look it up on first use, but
    * each stores an equivalent constructor, so volatile visibility is all that is needed.
    */
   public volatile Constructor nullableStringNullableStringBooleanIntBoolean0IntegerConstructorRef;
   public final JsonAdapter stringAdapter;

   public ArtMonetizationJsonJsonAdapter(Moshi moshi) {
      this.stringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "id");
      this.booleanAdapter = moshi.adapter(Boolean.TYPE, Util.NO_ANNOTATIONS, "limitSaves");
      this.intAdapter = moshi.adapter(Integer.TYPE, Util.NO_ANNOTATIONS, "count");
   }

   public final JsonReader.Options options = JsonReader.Options.of("id", "limitSaves", "count", "freeSamples");

    public final ArtMonetizationJson fromJson(JsonReader reader) throws IOException {
        try {
            // FALSE is only a placeholder for when the property is absent: newInstance cannot
            // unbox null into the primitive parameter, and the mask tells the constructor to
            // ignore this value.
            Boolean freeSamples = Boolean.FALSE;
            reader.beginObject();
            String id = null;
            Boolean limitSaves = null;
            Integer count = null;
            // Bit 3 is cleared once the optional "freeSamples" property has been read
            int mask = -1;

            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        id = (String) stringAdapter.fromJson(reader);
                        if (id == null) {
                            throw Util.unexpectedNull("id", "id", reader);
                        }
                        break;
                    case 1:
                        limitSaves = (Boolean) booleanAdapter.fromJson(reader);
                        if (limitSaves == null) {
                            throw Util.unexpectedNull("limitSaves", "limitSaves", reader);
                        }
                        break;
                    case 2:
                        count = (Integer) intAdapter.fromJson(reader);
                        if (count == null) {
                            throw Util.unexpectedNull("count", "count", reader);
                        }
                        break;
                    case 3:
                        freeSamples = (Boolean) booleanAdapter.fromJson(reader);
                        if (freeSamples == null) {
                            throw Util.unexpectedNull("freeSamples", "freeSamples", reader);
                        }

                        mask &= -9;
                        break;
                }
            }

            reader.endObject();
            // Clearing bit 3 of -1 (-1 & -9) gives -9, so this branch runs exactly when
            // "freeSamples" was read.
            if (mask == -9) {
                // Required properties are checked in the order id, limitSaves, count, and the
                // first missing one is reported.
                if (id == null) {
                    throw Util.missingProperty("id", "id", reader);
                }

                if (limitSaves == null) {
                    throw Util.missingProperty("limitSaves", "limitSaves", reader);
                }

                boolean limitSavesValue = limitSaves;
                if (count == null) {
                    throw Util.missingProperty("count", "count", reader);
                }

                int countValue = count;
                boolean freeSamplesValue = freeSamples;
                return new ArtMonetizationJson(id, limitSavesValue, countValue, freeSamplesValue);
            }

            // Missing optional properties are filled in by the synthetic defaults constructor
            Constructor constructor = this.nullableStringNullableStringBooleanIntBoolean0IntegerConstructorRef;
            if (constructor == null) {
                // The parameters mirror the constructor: the four properties, an int mask of
                // properties to default, and Moshi's marker type for the synthetic constructor's
                // last argument.
                constructor = ArtMonetizationJson.class.getDeclaredConstructor(String.class, Boolean.TYPE, Integer.TYPE, Boolean.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.nullableStringNullableStringBooleanIntBoolean0IntegerConstructorRef = constructor;
            }

            // The required properties have no defaults, so they are still checked before the
            // reflective call.
            if (id == null) {
                throw Util.missingProperty("id", "id", reader);
            }

            if (limitSaves == null) {
                throw Util.missingProperty("limitSaves", "limitSaves", reader);
            }

            if (count == null) {
                throw Util.missingProperty("count", "count", reader);
            }

            // Example: {"id":"a","limitSaves":true,"count":3} leaves the mask at -1. Bit 3 is
            // still set, so the constructor ignores the FALSE placeholder and uses the class
            // default for freeSamples; the final null fills the marker slot.
            return (ArtMonetizationJson) constructor.newInstance(id, limitSaves, count, freeSamples, mask, null);
        } catch (Throwable throwable) {
            // Catches everything, including Moshi's own data exceptions and reflection errors, and
            // rethrows it unchanged.
            throw rethrow(throwable);
        }
    }

   public void toJson(JsonWriter writer, ArtMonetizationJson value) throws IOException {
      if (value != null) {
         writer.beginObject();
         writer.name("id");
         this.stringAdapter.toJson(writer, value.getId());
         writer.name("limitSaves");
         this.booleanAdapter.toJson(writer, value.getLimitSaves());
         writer.name("count");
         this.intAdapter.toJson(writer, value.getCount());
         writer.name("freeSamples");
         this.booleanAdapter.toJson(writer, value.getFreeSamples());
         writer.endObject();
      } else {
         ErrorReporter.fail("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
   }

   public String toString() {
      return new StringBuilder(41).append("GeneratedJsonAdapter(ArtMonetizationJson)").toString();
   }

   /**
    * Throws the given Throwable as it is: the unchecked cast to T lets checked exceptions such as
    * InvocationTargetException leave fromJson without being wrapped. The RuntimeException return
    * type lets callers write "throw rethrow(...)".
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
