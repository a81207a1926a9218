/*
 * Turns JSON objects into FilterJsonModel instances and back through Moshi, passing each value to
 * a String or boolean adapter taken from the Moshi instance given at construction. Reading
 * requires the four string properties filter, name, mnemonic_name and visible_name and treats the
 * four booleans as optional. When every optional boolean is present the model is built with its
 * plain constructor. Otherwise a constructor that takes an extra int mask and a marker argument is
 * looked up once by reflection, cached and used instead. Writing emits all eight properties in a
 * fixed order.
 */
package com.norrebex.gradient.photo.elrelio.model.assets.packs;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import java.lang.reflect.Constructor;

import unnamed.ErrorReporter;

public final class FilterJsonModelJsonAdapter extends JsonAdapter {
   /**
    * The order of names here fixes the index selectName returns, and switch cases 0 to 7 and the
    * mask bit numbers rely on it, so reordering it without changing both breaks decoding.
    */
   public final JsonReader.Options options;
   public final JsonAdapter stringAdapter;
   public final JsonAdapter booleanAdapter;
   /**
    * The defaults constructor, resolved lazily; it is volatile so other threads see the published
    * reference, and a race only makes more than one thread resolve an equivalent constructor.
    */
   public volatile Constructor constructorRef;

   public FilterJsonModelJsonAdapter(Moshi moshi) {
      super();
      this.options = JsonReader.Options.of(new String[]{"filter", "name", "mnemonic_name", "visible_name", "subscription", "isLock", "isNew", "isEmpty"});
      this.stringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "filter");
      this.booleanAdapter = moshi.adapter(Boolean.TYPE, Util.NO_ANNOTATIONS, "subscription");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      try {
         reader.beginObject();
         // Each optional property that was read clears its bit; -241 means all of them were present.
         int mask0 = -1;
         String filter = null;
         String name = null;
         String mnemonicName = null;
         String visibleName = null;
         // Booleans start as false so the plain-constructor path always has a value to unbox; in
         // the mask path an absent one is still passed as false, with its bit left set.
         Boolean subscription = Boolean.valueOf(false);
         Boolean isLock = Boolean.valueOf(false);
         Boolean isNew = Boolean.valueOf(false);
         Boolean isEmpty = Boolean.valueOf(false);

         while(reader.hasNext()) {
            // An unknown name returns -1 without being consumed, so its name and value are both
            // skipped; a repeated name simply overwrites the earlier value.
            switch(reader.selectName(this.options)) {
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               filter = (String)this.stringAdapter.fromJson(reader);
               // A JSON null for a property that is present is rejected here, which is a different
               // error from an absent property, reported after the loop.
               if (filter == null) {
                  throw Util.unexpectedNull("filter", "filter", reader);
               }
               break;
            case 1:
               name = (String)this.stringAdapter.fromJson(reader);
               if (name == null) {
                  throw Util.unexpectedNull("name", "name", reader);
               }
               break;
            case 2:
               mnemonicName = (String)this.stringAdapter.fromJson(reader);
               if (mnemonicName == null) {
                  throw Util.unexpectedNull("mnemonicName", "mnemonic_name", reader);
               }
               break;
            case 3:
               visibleName = (String)this.stringAdapter.fromJson(reader);
               if (visibleName == null) {
                  throw Util.unexpectedNull("visibleName", "visible_name", reader);
               }
               break;
            case 4:
               subscription = (Boolean)this.booleanAdapter.fromJson(reader);
               if (subscription == null) {
                  throw Util.unexpectedNull("subscription", "subscription", reader);
               }

               // Bit 4 matches the fifth constructor parameter; for each optional property the bit
               // number equals its parameter index, 4 to 7 here.
               mask0 &= -17;
               break;
            case 5:
               isLock = (Boolean)this.booleanAdapter.fromJson(reader);
               if (isLock == null) {
                  throw Util.unexpectedNull("isLock", "isLock", reader);
               }

               mask0 &= -33;
               break;
            case 6:
               isNew = (Boolean)this.booleanAdapter.fromJson(reader);
               if (isNew == null) {
                  throw Util.unexpectedNull("isNew", "isNew", reader);
               }

               mask0 &= -65;
               break;
            case 7:
               isEmpty = (Boolean)this.booleanAdapter.fromJson(reader);
               if (isEmpty == null) {
                  throw Util.unexpectedNull("isEmpty", "isEmpty", reader);
               }

               mask0 &= -129;
            }
         }

         reader.endObject();
         // -241 is ~240, bits 4 through 7 cleared, meaning all four booleans were read. If only
         // isLock is missing the mask is ~(16+64+128) = -209, so the reflective branch runs with
         // bit 5 still set.
         if (mask0 == -241) {
            // The strings are checked in declaration order, so when several are missing the error
            // names the first one.
            if (filter == null) {
               throw Util.missingProperty("filter", "filter", reader);
            } else if (name == null) {
               throw Util.missingProperty("name", "name", reader);
            } else if (mnemonicName == null) {
               throw Util.missingProperty("mnemonicName", "mnemonic_name", reader);
            } else if (visibleName == null) {
               throw Util.missingProperty("visibleName", "visible_name", reader);
            } else {
               return new FilterJsonModel(filter, name, mnemonicName, visibleName, subscription.booleanValue(), isLock.booleanValue(), isNew.booleanValue(), isEmpty.booleanValue());
            }
         } else {
            // Missing optional properties are filled in by the defaults constructor.
            Constructor localConstructor = this.constructorRef;
            if (localConstructor == null) {
               // The signature is the eight property types, then the int mask, then Moshi's marker
               // class; it must match the model's parameter list exactly or getDeclaredConstructor
               // throws.
               Class[] parameterTypes = new Class[]{String.class, String.class, String.class, String.class, Boolean.TYPE, Boolean.TYPE, Boolean.TYPE, Boolean.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER};
               Constructor resolved = FilterJsonModel.class.getDeclaredConstructor(parameterTypes);
               this.constructorRef = localConstructor = resolved;
            }

            if (filter == null) {
               throw Util.missingProperty("filter", "filter", reader);
            } else if (name == null) {
               throw Util.missingProperty("name", "name", reader);
            } else if (mnemonicName == null) {
               throw Util.missingProperty("mnemonicName", "mnemonic_name", reader);
            } else if (visibleName == null) {
               throw Util.missingProperty("visibleName", "visible_name", reader);
            } else {
               // Bits 0 to 3 stay set for the required strings, which are non-null by this point;
               // the trailing null fills the marker parameter.
               Object instance = localConstructor.newInstance(filter, name, mnemonicName, visibleName, subscription, isLock, isNew, isEmpty, mask0, null);
               return (FilterJsonModel)instance;
            }
         }
      } catch (Throwable thrown) {
         // JsonDataException from the checks and reflective exceptions such as
         // NoSuchMethodException leave the method as they are, not wrapped.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      FilterJsonModel model = (FilterJsonModel)value;
      // A null value is passed to ErrorReporter.report and nothing is written, so the writer is
      // left as it was.
      if (model == null) {
         ErrorReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
         return;
      }

      writer.beginObject();
      writer.name("filter");
      this.stringAdapter.toJson(writer, model.getFilter());
      writer.name("name");
      this.stringAdapter.toJson(writer, model.getName());
      writer.name("mnemonic_name");
      this.stringAdapter.toJson(writer, model.getMnemonicName());
      writer.name("visible_name");
      this.stringAdapter.toJson(writer, model.getVisibleName());
      writer.name("subscription");
      this.booleanAdapter.toJson(writer, model.getSubscription());
      writer.name("isLock");
      this.booleanAdapter.toJson(writer, model.isLock());
      writer.name("isNew");
      this.booleanAdapter.toJson(writer, model.isNew());
      writer.name("isEmpty");
      this.booleanAdapter.toJson(writer, model.isEmpty());
      writer.endObject();
   }

   @Override
   public final String toString() {
      // The capacity 37 equals the length of the appended text.
      return new StringBuilder(37).append("GeneratedJsonAdapter(FilterJsonModel)").toString();
   }

   // Rethrows any throwable, checked or not, without wrapping it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
