/*
 * Turns JSON objects into FilterPack instances and back through Moshi, using String,
 * list-of-String and boolean adapters taken from the Moshi instance given at construction. Reading
 * requires title, name, mnemonic_name, icon and images, and treats subscription, extension, isLock
 * and isNew as optional. When all four optional properties are present the plain constructor is
 * used. Otherwise a constructor with an extra int mask and a marker argument is resolved once by
 * reflection and cached for later reads. Writing emits all nine properties in a fixed order.
 */
package com.norrebex.gradient.photo.elrelio.model.assets.packs;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Objects;

import unnamed.ErrorReporter;

public final class FilterPackJsonAdapter extends JsonAdapter {
   public final JsonReader.Options options;
   public final JsonAdapter stringAdapter;
   public final JsonAdapter listStringAdapter;
   public final JsonAdapter booleanAdapter;
   /**
    * Cached defaults constructor; volatile so a resolved reference is visible to other threads,
    * and a race only makes more than one thread resolve an equivalent constructor.
    */
   public volatile Constructor constructorRef;

   public FilterPackJsonAdapter(Moshi moshi) {
      super();
      // selectName returns the position in this list, and switch cases 0 to 8 and the mask bit
      // numbers depend on that position.
      this.options = JsonReader.Options.of(new String[]{"title", "name", "mnemonic_name", "icon", "images", "subscription", "extension", "isLock", "isNew"});
      this.stringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "title");
      // The adapter is requested for the parameterized type List<String>, so each element is
      // converted within the same call.
      this.listStringAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), Util.NO_ANNOTATIONS, "images");
      this.booleanAdapter = moshi.adapter(Boolean.TYPE, Util.NO_ANNOTATIONS, "subscription");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      try {
         reader.beginObject();
         // Each optional property that was read clears its bit; -481 means all of them were present.
         int mask0 = -1;
         String title = null;
         String name = null;
         String mnemonicName = null;
         String icon = null;
         List images = null;
         Boolean subscription = Boolean.valueOf(false);
         // extension is the only optional string; it stays null when absent, while the optional
         // booleans start at false.
         String extension = null;
         Boolean isLock = Boolean.valueOf(false);
         Boolean isNew = Boolean.valueOf(false);

         while(reader.hasNext()) {
            // An unknown name gives -1 and is not consumed, so both name and value are skipped; a
            // repeated key overwrites the earlier value.
            switch(reader.selectName(this.options)) {
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               title = (String)this.stringAdapter.fromJson(reader);
               if (title == null) {
                  throw Util.unexpectedNull("title", "title", reader);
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
               icon = (String)this.stringAdapter.fromJson(reader);
               if (icon == null) {
                  throw Util.unexpectedNull("icon", "icon", reader);
               }
               break;
            case 4:
               images = (List)this.listStringAdapter.fromJson(reader);
               // A JSON null is rejected, but an empty array is accepted as an empty list.
               if (images == null) {
                  throw Util.unexpectedNull("images", "images", reader);
               }
               break;
            case 5:
               subscription = (Boolean)this.booleanAdapter.fromJson(reader);
               if (subscription == null) {
                  throw Util.unexpectedNull("subscription", "subscription", reader);
               }

               // Bit 5 matches the sixth constructor parameter; the optional properties use bits 5
               // to 8, equal to their parameter indices.
               mask0 &= -33;
               break;
            case 6:
               extension = (String)this.stringAdapter.fromJson(reader);
               if (extension == null) {
                  throw Util.unexpectedNull("extension", "extension", reader);
               }

               mask0 &= -65;
               break;
            case 7:
               isLock = (Boolean)this.booleanAdapter.fromJson(reader);
               if (isLock == null) {
                  throw Util.unexpectedNull("isLock", "isLock", reader);
               }

               mask0 &= -129;
               break;
            case 8:
               isNew = (Boolean)this.booleanAdapter.fromJson(reader);
               if (isNew == null) {
                  throw Util.unexpectedNull("isNew", "isNew", reader);
               }

               mask0 &= -257;
            }
         }

         reader.endObject();
         // -481 is ~(32+64+128+256), bits 5 through 8 cleared. If only extension is missing the
         // mask is ~(32+128+256) = -417, so the reflective branch runs with bit 6 set.
         if (mask0 == -481) {
            if (title == null) {
               throw Util.missingProperty("title", "title", reader);
            } else if (name == null) {
               throw Util.missingProperty("name", "name", reader);
            } else if (mnemonicName == null) {
               throw Util.missingProperty("mnemonicName", "mnemonic_name", reader);
            } else if (icon == null) {
               throw Util.missingProperty("icon", "icon", reader);
            } else if (images == null) {
               throw Util.missingProperty("images", "images", reader);
            } else {
               // requireNonNull cannot fail here, because bit 6 is cleared only after extension
               // was read and found non-null.
               return new FilterPack(title, name, mnemonicName, icon, images, subscription.booleanValue(), Objects.requireNonNull(extension), isLock.booleanValue(), isNew.booleanValue());
            }
         } else {
            // Missing optional properties are filled in by the defaults constructor.
            Constructor localConstructor = this.constructorRef;
            if (localConstructor == null) {
               // Nine property types, the int mask and Moshi's marker class, in the pack's
               // parameter order; any mismatch makes getDeclaredConstructor throw.
               Class[] parameterTypes = new Class[]{String.class, String.class, String.class, String.class, List.class, Boolean.TYPE, String.class, Boolean.TYPE, Boolean.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER};
               localConstructor = FilterPack.class.getDeclaredConstructor(parameterTypes);
               this.constructorRef = localConstructor;
            }

            // Required properties are checked in declaration order, so the error names the first
            // one missing.
            if (title == null) {
               throw Util.missingProperty("title", "title", reader);
            } else if (name == null) {
               throw Util.missingProperty("name", "name", reader);
            } else if (mnemonicName == null) {
               throw Util.missingProperty("mnemonicName", "mnemonic_name", reader);
            } else if (icon == null) {
               throw Util.missingProperty("icon", "icon", reader);
            } else if (images == null) {
               throw Util.missingProperty("images", "images", reader);
            } else {
               // extension may be passed as null here with its bit 6 left set; the trailing null
               // fills the marker parameter.
               Object instance = localConstructor.newInstance(title, name, mnemonicName, icon, images, subscription, extension, isLock, isNew, mask0, null);
               return (FilterPack)instance;
            }
         }
      } catch (Throwable thrown) {
         // Exceptions from the checks and from reflection are rethrown unchanged, not wrapped.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      FilterPack pack = (FilterPack)value;
      // A null pack is reported through ErrorReporter.report and the method returns before
      // beginObject, writing nothing.
      if (pack == null) {
         ErrorReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
         return;
      }

      writer.beginObject();
      writer.name("title");
      this.stringAdapter.toJson(writer, pack.getTitle());
      writer.name("name");
      this.stringAdapter.toJson(writer, pack.getName());
      writer.name("mnemonic_name");
      this.stringAdapter.toJson(writer, pack.getMnemonicName());
      writer.name("icon");
      this.stringAdapter.toJson(writer, pack.getIcon());
      writer.name("images");
      this.listStringAdapter.toJson(writer, pack.getImages());
      writer.name("subscription");
      this.booleanAdapter.toJson(writer, pack.getSubscription());
      writer.name("extension");
      this.stringAdapter.toJson(writer, pack.getExtension());
      writer.name("isLock");
      this.booleanAdapter.toJson(writer, pack.isLock());
      writer.name("isNew");
      this.booleanAdapter.toJson(writer, pack.isNew());
      writer.endObject();
   }

   @Override
   public final String toString() {
      // The capacity 32 equals the length of the appended text.
      return new StringBuilder(32).append("GeneratedJsonAdapter(FilterPack)").toString();
   }

   // Rethrows any throwable, checked or not, without wrapping it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
