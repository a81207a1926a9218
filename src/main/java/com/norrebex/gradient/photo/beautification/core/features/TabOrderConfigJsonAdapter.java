package com.norrebex.gradient.photo.beautification.core.features;

import java.lang.reflect.Constructor;
import java.util.List;

import unnamed.ErrorReporter;
import unnamed.JsonAdapter;
import unnamed.JsonAdapterRegistry;
import unnamed.JsonAdapters;
import unnamed.JsonOptions;
import unnamed.JsonReader;
import unnamed.JsonWriter;
import unnamed.ShaderUtil;
import unnamed.CommonUtils;
import unnamed.Util;

public final class TabOrderConfigJsonAdapter extends JsonAdapter {
   public final JsonOptions options;
   public final JsonAdapter screensAdapter;
   public final JsonAdapter selectedIndexAdapter;
   public volatile Constructor cachedConstructor;

   public TabOrderConfigJsonAdapter(JsonAdapterRegistry repository) {
      super();
      // Positions here are both the switch indexes and the bit numbers cleared in fromJson's mask.
      this.options = JsonOptions.of(new String[]{"screens", "selected_index"});
      this.screensAdapter = repository.adapterFor(ShaderUtil.newParameterizedType(List.class, String.class), Util.NO_ANNOTATIONS, "screens");
      this.selectedIndexAdapter = repository.adapterFor(Integer.class, Util.NO_ANNOTATIONS, "selectedIndex");
   }

   @Override
   public Object fromJson(JsonReader reader) {
      try {
         reader.getClass();
         reader.d();
         List screens = null;
         Integer selectedIndex = null;
         // Each bit cleared marks a property that was present in the JSON.
         int mask = -1;

         while(reader.o()) {
            switch(reader.V(this.options)) {
            case -1:
               reader.a0();
               reader.c0();
               break;
            case 0:
               screens = (List)this.screensAdapter.fromJson(reader);
               // Clears bit 0. Bit 1 (-3) is cleared for selected_index. Neither key rejects a
               // JSON null.
               mask &= -2;
               break;
            case 1:
               selectedIndex = (Integer)this.selectedIndexAdapter.fromJson(reader);
               mask &= -3;
            }
         }

         reader.k();
         // -1 & -2 & -3 is -4, so this holds only when both keys appeared. Then the plain
         // constructor is enough.
         if (mask == -4) {
            return new TabOrderConfig(screens, selectedIndex);
         } else {
            // Some properties are missing: use the synthetic defaults constructor.
            Constructor constructor = this.cachedConstructor;
            if (constructor == null) {
               // Must mirror TabOrderConfig's declared constructor: both properties in options
               // order, then the int mask and the marker type. A mismatch fails the lookup at
               // runtime.
               Class[] constructorParams = new Class[]{List.class, Integer.class, Integer.TYPE, JsonAdapters.DEFAULT_CONSTRUCTOR_MARKER};

               constructor = TabOrderConfig.class.getDeclaredConstructor(constructorParams);
               // Volatile cache. Concurrent first calls may each repeat the lookup and store an
               // equal constructor.
               this.cachedConstructor = constructor;
               constructor.getClass();
            }

            // Bits still set in mask mark the absent properties. The trailing null fills the
            // marker slot.
            Object[] args = new Object[]{screens, selectedIndex, mask, null};
            Object result = constructor.newInstance(args);
            result.getClass();
            return (TabOrderConfig)result;
         }
      } catch (Throwable thrown) {
         // Every failure, including checked reflection exceptions, leaves unchanged through
         // rethrow.
         throw rethrow(thrown);
      }
   }

   @Override
   public void toJson(JsonWriter writer, Object o) {
      TabOrderConfig value = (TabOrderConfig)o;
      if (value != null) {
         writer.d();
         writer.p("screens");
         this.screensAdapter.toJson(writer, value.getScreens());
         writer.p("selected_index");
         this.selectedIndexAdapter.toJson(writer, value.getSelectedIndex());
         writer.n();
      } else {
         ErrorReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }

   }

   @Override
   public String toString() {
      // 36 = 20 + 1 + 14 + 1, the length of the text.
      return CommonUtils.concatWithCapacity(36, "GeneratedJsonAdapter(TabOrderConfig)");
   }

   // Rethrows any throwable without declaring checked exceptions.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
