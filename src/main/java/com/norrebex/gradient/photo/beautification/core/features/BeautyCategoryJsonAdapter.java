package com.norrebex.gradient.photo.beautification.core.features;

import java.lang.reflect.Constructor;
import java.util.Map;

import unnamed.Annotations;
import unnamed.CommonUtils;
import unnamed.ErrorReporter;
import unnamed.JsonAdapter;
import unnamed.JsonAdapterRegistry;
import unnamed.JsonAdapters;
import unnamed.JsonReader;
import unnamed.JsonWriter;
import unnamed.Options;
import unnamed.ShaderUtil;

/**
 * Maps BeautyCategory to an object with "scope" and "title". Unknown names are skipped; "scope" is
 * required and must not be null.
 */
public final class BeautyCategoryJsonAdapter extends JsonAdapter {
   public final Options options;
   public final JsonAdapter scopeAdapter;
   public final JsonAdapter titleAdapter;
   /**
    * Looked up on first use and cached. It is volatile so a constructor found by one thread is
    * seen by others; two threads racing only repeat the same lookup.
    */
   public volatile Constructor constructorRef;

   public BeautyCategoryJsonAdapter(JsonAdapterRegistry registry) {
      super();
      // This order fixes the indices selectName returns: 0 is scope, 1 is title, and -1 is any
      // other name.
      this.options = Options.of("scope", "title");
      this.scopeAdapter = registry.adapterFor(String.class, Annotations.EMPTY, "scope");
      this.titleAdapter = registry.adapterFor(ShaderUtil.newParameterizedType(Map.class, String.class, String.class), Annotations.EMPTY, "title");
   }

   @Override
   public final Object fromJson(JsonReader reader) {
      try {
         reader.beginObject();
         String scope = null;
         Map title = null;
         // Bits cleared here mark optional properties that were read.
         int mask = -1;

         while(reader.hasNext()) {
            Object value;
            switch(reader.selectName(this.options)) {
               case -1:
                  reader.skipName();
                  reader.skipValue();
                  break;
               case 0:
                  value = this.scopeAdapter.fromJson(reader);
                  if (value == null) {
                     throw JsonAdapters.unexpectedNull("scope", "scope", reader);
                  }

                  scope = (String)value;
                  break;
               case 1:
                  value = this.titleAdapter.fromJson(reader);
                  if (value == null) {
                     throw JsonAdapters.unexpectedNull("title", "title", reader);
                  }

                  title = (Map)value;
                  // -3 is ~2, so this clears bit 1, the title's bit. Scope has no bit because it
                  // has no default.
                  mask &= -3;
            }
         }

         reader.endObject();
         // -3 means title was read, so the plain constructor is used and no reflection is needed.
         if (mask == -3) {
            if (scope == null) {
               throw JsonAdapters.missingProperty("scope", "scope", reader);
            } else {
               return new BeautyCategory(scope, title);
            }
         } else {
            // Missing optional properties are filled in by the defaults constructor.
            Constructor constructor = this.constructorRef;
            if (constructor == null) {
               // The fields come first, then the int mask, then the marker type; args below must
               // follow this order.
               Class[] parameterTypes = new Class[]{String.class, Map.class, Integer.TYPE, JsonAdapters.marker};
               constructor = BeautyCategory.class.getDeclaredConstructor(parameterTypes);
               this.constructorRef = constructor;
            }

            Object[] args = new Object[4];
            if (scope == null) {
               throw JsonAdapters.missingProperty("scope", "scope", reader);
            } else {
               args[0] = scope;
               args[1] = title;
               // Bits still set tell the constructor which arguments to default. For example, a
               // missing title leaves the mask at -1.
               args[2] = mask;
               args[3] = null;
               Object instance = constructor.newInstance(args);
               return (BeautyCategory)instance;
            }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) {
      BeautyCategory value_ = (BeautyCategory)value;
      // Null is reported and nothing is written; nullable values need a nullSafe wrapper.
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

   @Override
   public final String toString() {
      return CommonUtils.buildString(36, "GeneratedJsonAdapter(BeautyCategory)");
   }

   // Rethrows checked reflection exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
