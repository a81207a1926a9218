/*
 * Converts BeautyCategory values to and from a JSON object with a required string "scope" and a
 * "title" object that maps strings to strings. The constructor asks the Moshi registry for the two
 * field adapters once, and fromJson and toJson pass every value to them. fromJson records in a
 * bitmask whether title appeared. When title is absent, it builds the instance through a
 * reflective constructor that is looked up once and cached in constructorRef.
 */
package com.norrebex.gradient.photo.beautification.core.features;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Map;

import unnamed.ErrorReporter;

public final class BeautyCategoryJsonAdapter extends JsonAdapter {
   /**
    * Name table for selectName. Index 0 is "scope" and index 1 is "title", and the switch cases in
    * fromJson depend on this order.
    */
   public final JsonReader.Options options;
   public final JsonAdapter scopeAdapter;
   public final JsonAdapter titleAdapter;
   /**
    * Holds the reflective constructor that takes scope, title, the presence mask and a marker, and
    * stays null until fromJson first needs it. Concurrent first calls may each look it up, and
    * whichever result is stored is used.
    */
   public volatile Constructor constructorRef;

   public BeautyCategoryJsonAdapter(Moshi registry) {
      super();
      this.options = JsonReader.Options.of("scope", "title");
      this.scopeAdapter = registry.adapter(String.class, Util.NO_ANNOTATIONS, "scope");
      this.titleAdapter = registry.adapter(Types.newParameterizedType(Map.class, String.class, String.class), Util.NO_ANNOTATIONS, "title");
   }

   /**
    * A repeated key overwrites the earlier value. Only scope is required, and it has no mask bit
    * of its own.
    */
   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      try {
         reader.beginObject();
         String scope = null;
         Map title = null;
         // Bits cleared here mark optional properties that were read.
         int mask = -1;

         while(reader.hasNext()) {
            Object value;
            switch(reader.selectName(this.options)) {
               // selectName leaves an unknown name unread, so skipName must consume it before
               // skipValue drops its value. Unknown keys are thus ignored.
               case -1:
                  reader.skipName();
                  reader.skipValue();
                  break;
               case 0:
                  value = this.scopeAdapter.fromJson(reader);
                  if (value == null) {
                     throw Util.unexpectedNull("scope", "scope", reader);
                  }

                  scope = (String)value;
                  break;
               case 1:
                  value = this.titleAdapter.fromJson(reader);
                  if (value == null) {
                     throw Util.unexpectedNull("title", "title", reader);
                  }

                  title = (Map)value;
                  // Clears bit 1 (value 2), so -1 & -3 gives -3. A second "title" key replaces the
                  // map and leaves the mask unchanged.
                  mask &= -3;
            }
         }

         reader.endObject();
         // Mask -3 means title was read, so the plain two-argument constructor is enough.
         if (mask == -3) {
            if (scope == null) {
               throw Util.missingProperty("scope", "scope", reader);
            } else {
               return new BeautyCategory(scope, title);
            }
         } else {
            // Missing optional properties are filled in by the defaults constructor.
            Constructor constructor = this.constructorRef;
            if (constructor == null) {
               Class[] parameterTypes = new Class[]{String.class, Map.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER};
               constructor = BeautyCategory.class.getDeclaredConstructor(parameterTypes);
               this.constructorRef = constructor;
            }

            Object[] args = new Object[4];
            if (scope == null) {
               throw Util.missingProperty("scope", "scope", reader);
            } else {
               args[0] = scope;
               args[1] = title;
               // When title is absent the mask is still -1, so bit 1 stays set and tells that
               // constructor title was not read.
               args[2] = mask;
               args[3] = null;
               Object instance = constructor.newInstance(args);
               return (BeautyCategory)instance;
            }
         }
      } catch (Throwable thrown) {
         // Catches every throwable and rethrows it unchanged through sneakyThrow. This includes
         // IOException, missing-property errors and reflection failures such as an
         // InvocationTargetException that wraps a constructor error.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Writes both keys in a fixed order, scope then title. A null value goes to
    * ErrorReporter.report and no object is written.
    */
   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      BeautyCategory value_ = (BeautyCategory)value;
      if (value_ == null) {
         String message = "value_ was null! Wrap in .nullSafe() to write nullable values.";
         ErrorReporter.report(message);
      } else {
         writer.beginObject();
         writer.name("scope");
         JsonAdapter adapter = this.scopeAdapter;
         adapter.toJson(writer, value_.getScope());
         writer.name("title");
         adapter = this.titleAdapter;
         adapter.toJson(writer, value_.getTitle());
         writer.endObject();
      }
   }

   /**
    * Builder capacity 36 equals the length of the fixed text: 21 + 14 + 1 characters.
    */
   @Override
   public final String toString() {
      return new StringBuilder(36).append("GeneratedJsonAdapter(BeautyCategory)").toString();
   }

   // Rethrows checked reflection exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
