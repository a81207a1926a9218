/*
 * Converts TabOrderConfig objects to and from JSON objects with a screens list of strings and a
 * selected_index integer, using Moshi. Reading records in a bit mask which keys appeared. When
 * both appeared, the two-argument constructor is called; otherwise a reflective defaults
 * constructor receives the values plus the mask, and that constructor is looked up on first need
 * and then cached. Neither value is null-checked on reading. Writing emits both keys in a fixed
 * order and reports a null object instead of writing it.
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
import java.util.List;

import unnamed.ErrorReporter;

public final class TabOrderConfigJsonAdapter extends JsonAdapter {
   public final JsonReader.Options options;
   public final JsonAdapter screensAdapter;
   public final JsonAdapter selectedIndexAdapter;
   /**
    * Filled lazily by the first read that lacks a key; volatile so later reads on any thread can
    * reuse the lookup.
    */
   public volatile Constructor cachedConstructor;

   public TabOrderConfigJsonAdapter(Moshi repository) {
      super();
      // Index 0 maps to screens and index 1 to selected_index, matching the switch cases below.
      this.options = JsonReader.Options.of(new String[]{"screens", "selected_index"});
      this.screensAdapter = repository.adapter(Types.newParameterizedType(List.class, String.class), Util.NO_ANNOTATIONS, "screens");
      this.selectedIndexAdapter = repository.adapter(Integer.class, Util.NO_ANNOTATIONS, "selectedIndex");
   }

   @Override
   public Object fromJson(JsonReader reader) throws IOException {
      try {
         reader.getClass();
         reader.beginObject();
         List screens = null;
         Integer selectedIndex = null;
         // Each bit cleared marks a property that was present in the JSON.
         int mask = -1;

         while(reader.hasNext()) {
            switch(reader.selectName(this.options)) {
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               screens = (List)this.screensAdapter.fromJson(reader);
               // -2 is every bit except bit 0, so this clears the screens bit; -3 below clears bit
               // 1 for selected_index. An explicit JSON null still clears the bit, so it is passed
               // on as null and not replaced by a default.
               mask &= -2;
               break;
            case 1:
               selectedIndex = (Integer)this.selectedIndexAdapter.fromJson(reader);
               mask &= -3;
            }
         }

         reader.endObject();
         // -4 is -1 with bits 0 and 1 cleared (-1 & -2 & -3 = -4), meaning both keys were seen.
         if (mask == -4) {
            return new TabOrderConfig(screens, selectedIndex);
         } else {
            // Some properties are missing: use the synthetic defaults constructor.
            Constructor constructor = this.cachedConstructor;
            if (constructor == null) {
               // The parameter list is the two properties, an int mask, and Moshi's Kotlin
               // default-constructor marker type.
               Class[] constructorParams = new Class[]{List.class, Integer.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER};

               constructor = TabOrderConfig.class.getDeclaredConstructor(constructorParams);
               this.cachedConstructor = constructor;
               constructor.getClass();
            }

            // Set bits in the mask flag the arguments the constructor should default; the trailing
            // null fills the marker parameter.
            Object[] args = new Object[]{screens, selectedIndex, mask, null};
            Object result = constructor.newInstance(args);
            result.getClass();
            return (TabOrderConfig)result;
         }
      } catch (Throwable thrown) {
         // Any throwable, reflective or from the reader, leaves through rethrow unwrapped.
         throw rethrow(thrown);
      }
   }

   @Override
   public void toJson(JsonWriter writer, Object o) throws IOException {
      TabOrderConfig value = (TabOrderConfig)o;
      if (value != null) {
         writer.beginObject();
         writer.name("screens");
         this.screensAdapter.toJson(writer, value.getScreens());
         writer.name("selected_index");
         this.selectedIndexAdapter.toJson(writer, value.getSelectedIndex());
         writer.endObject();
      } else {
         ErrorReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }

   }

   @Override
   public String toString() {
      return new StringBuilder(36).append("GeneratedJsonAdapter(TabOrderConfig)").toString();
   }

   // Rethrows any throwable without declaring checked exceptions.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast lets the original throwable propagate as is; the RuntimeException
      // return type only lets callers write throw.
      throw (T) thrown;
   }
}
