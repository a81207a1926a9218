/*
 * Reads and writes CarouselLargeFeedFeature objects as JSON through Moshi, using one child adapter
 * per field type that the constructor looks up. fromJson reads nine known keys, skips all others,
 * and records in an int bit mask which optional keys it saw. If every optional key appeared, it
 * calls the public constructor directly. Otherwise it calls a reflected defaults constructor,
 * which takes that mask and is cached in a volatile field after its first lookup. toJson writes
 * all nine keys in a fixed order, and a null value is reported instead of written.
 */
package com.norrebex.gradient.photo.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import unnamed.ErrorReporter;

public final class CarouselLargeFeedFeatureJsonAdapter
   extends JsonAdapter
{
   /**
    * Filled on the first read that lacks an optional key and reused afterwards; being volatile, a
    * constructor stored by one thread is visible to others, and concurrent first reads may each
    * look it up and store it.
    */
   public volatile Constructor constructor;
   /**
    * Maps JSON key names to the indices that the fromJson switch matches.
    */
   public final JsonReader.Options options;
   public final JsonAdapter nameAdapter;
   public final JsonAdapter titleAdapter;
   public final JsonAdapter descriptionAdapter;
   public final JsonAdapter scopeAdapter;
   public final JsonAdapter itemsAdapter;
   public final JsonAdapter delimiterAdapter;
   public final JsonAdapter enabledAdapter;
   
   public CarouselLargeFeedFeatureJsonAdapter(Moshi moshi)
   {
      // Dereferences moshi so that a null argument fails here with a NullPointerException.
      moshi.getClass();
      // The order here fixes the indices 0 to 8 returned by selectName. app_scope and show_icon
      // have no adapters of their own and reuse scopeAdapter and enabledAdapter.
      options = JsonReader.Options.of("name", "title", "description", "scope", "app_scope", "items", "delimiter", "is_enabled", "show_icon");
      Class localClass = String.class;
      java.util.Set localSet = Util.NO_ANNOTATIONS;
      nameAdapter = moshi.adapter(localClass, localSet, "name");
      localClass = Map.class;
      titleAdapter = moshi.adapter(Types.newParameterizedType(localClass, String.class, String.class), localSet, "title");
      descriptionAdapter = moshi.adapter(Types.newParameterizedType(localClass, String.class, String.class), localSet, "description");
      scopeAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), localSet, "scope");
      itemsAdapter = moshi.adapter(Types.newParameterizedType(List.class, CarouselItem.class), localSet, "items");
      delimiterAdapter = moshi.adapter(FeedDelimiter.class, localSet, "delimiter");
      enabledAdapter = moshi.adapter(Boolean.TYPE, localSet, "enabled");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException
   {
      try {
         reader.beginObject();
         // Bit mask of optional fields still missing; -1 starts with every bit set. Each optional
         // key clears the bit at its own option index, so title clears bit 1 with -3 (~2). name is
         // required and clears nothing.
         int i = -1;
         String nameValue = null;
         // enabled and showIcon start as FALSE so they can be unboxed or passed as primitive
         // arguments when their keys are absent; the mask then tells the defaults constructor to
         // ignore them.
         Boolean enabled = Boolean.FALSE;
         Boolean showIcon = enabled;

         Map titleValue = null;
         Map descriptionValue = null;
         List scopeValue = null;
         List appScopeValue = null;
         List itemsValue = null;
         FeedDelimiter delimiterValue = null;

         while (reader.hasNext())
         {
            // selectName returns the option index of the next key, or -1 for a key not in options.
            switch (reader.selectName(options))
            {
               case 0:
               {
                  nameValue = (String) nameAdapter.fromJson(reader);
                  if (nameValue == null)
                  {
                     // An explicit JSON null for name is rejected at once rather than treated as
                     // missing.
                     throw Util.unexpectedNull("name", "name", reader);
                  }
                  continue;
               }
               case 1:
               {
                  titleValue = (Map) titleAdapter.fromJson(reader);
                  if (titleValue == null) {
                     throw Util.unexpectedNull("title", "title", reader);
                  }
                  i &= -3;
                  continue;
               }
               case 2:
               {
                  // description is the only field with no null check, so an explicit JSON null is
                  // kept as null and still clears bit 2; it does not fall back to a default.
                  descriptionValue = (Map) descriptionAdapter.fromJson(reader);
                  i &= -5;
                  continue;
               }
               case 3:
               {
                  scopeValue = (List) scopeAdapter.fromJson(reader);
                  if (scopeValue == null) {
                     throw Util.unexpectedNull("scope", "scope", reader);
                  }
                  i &= -9;
                  continue;
               }
               case 4:
               {
                  appScopeValue = (List) scopeAdapter.fromJson(reader);
                  if (appScopeValue == null) {
                     throw Util.unexpectedNull("appScope", "app_scope", reader);
                  }
                  i &= -17;
                  continue;
               }
               case 5:
               {
                  itemsValue = (List) itemsAdapter.fromJson(reader);
                  if (itemsValue == null) {
                     throw Util.unexpectedNull("items", "items", reader);
                  }
                  i &= -33;
                  continue;
               }
               case 6:
               {
                  delimiterValue = (FeedDelimiter) delimiterAdapter.fromJson(reader);
                  if (delimiterValue == null) {
                     throw Util.unexpectedNull("delimiter", "delimiter", reader);
                  }
                  i &= -65;
                  continue;
               }
               case 7:
               {
                  enabled = (Boolean) enabledAdapter.fromJson(reader);
                  if (enabled == null) {
                     throw Util.unexpectedNull("enabled", "is_enabled", reader);
                  }
                  i &= -129;
                  continue;
               }
               case 8:
               {
                  showIcon = (Boolean) enabledAdapter.fromJson(reader);
                  if (showIcon == null) {
                     throw Util.unexpectedNull("showIcon", "show_icon", reader);
                  }
                  i &= -257;
                  continue;
               }
               case -1:
               {
                  // Unknown keys are consumed, name and value, so the loop stays aligned on the
                  // next key.
                  reader.skipName();
                  reader.skipValue();
                  continue;
               }
            }
         }
         reader.endObject();
         // every optional field was present, so the plain constructor can be used
         if(i == 0xfffffe01) {
            if (nameValue == null) {
               throw Util.missingProperty("name", "name", reader);
            }
            // These requireNonNull calls cannot throw, because each of these values passed a null
            // check before its bit was cleared.
            return new CarouselLargeFeedFeature(nameValue
                    ,Objects.requireNonNull(titleValue)
                    ,descriptionValue
                    ,Objects.requireNonNull(scopeValue)
                    ,Objects.requireNonNull(appScopeValue)
                    ,Objects.requireNonNull(itemsValue)
                    ,Objects.requireNonNull(delimiterValue)
                    ,enabled.booleanValue()
                    ,showIcon.booleanValue());
         }

         // otherwise use the defaults constructor, which takes the bit mask of missing fields
         Constructor constructorRef = constructor;
         Class[] classes;
         // Looked up once per adapter: the parameter list is the nine field types, then the int
         // mask, then Moshi's marker type.
         if(constructorRef == null) {
            classes = new Class[11];
            classes[0] = String.class;
            classes[1] = Map.class;
            classes[2] = Map.class;
            classes[3] = List.class;
            classes[4] = List.class;
            classes[5] = List.class;
            classes[6] = FeedDelimiter.class;
            classes[7] = boolean.class;
            classes[8] = boolean.class;
            classes[9] = int.class;
            classes[10] = Util.DEFAULT_CONSTRUCTOR_MARKER;
            constructorRef = CarouselLargeFeedFeature.class.getDeclaredConstructor(classes);
            constructor = constructorRef;
         }

         // name has no default, so a missing name fails with missingProperty in either branch.
         if (nameValue == null) {
            throw Util.missingProperty("name", "name", reader);
         }
         else {
            Object[] args = new Object[11];
            args[0] = nameValue;
            args[1] = titleValue;
            args[2] = descriptionValue;
            args[3] = scopeValue;
            args[4] = appScopeValue;
            args[5] = itemsValue;
            args[6] = delimiterValue;
            args[7] = enabled;
            args[8] = showIcon;
            // Bits that are still set mark fields the constructor must default. For example, a
            // document with only name and title leaves -1 & -3 = -3, so bits 2 to 8 stay set and
            // description through show_icon are defaulted.
            args[9] = i;
            // The marker parameter is always passed as null.
            args[10] = null;
            Object instance = constructorRef.newInstance(args);
            return (CarouselLargeFeedFeature) instance;
         }
      } catch (Throwable thrown) {
         // Every failure, including Moshi's JSON errors and reflection exceptions from the
         // constructor lookup or newInstance, is rethrown as the same object without wrapping.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object o) throws IOException {
      CarouselLargeFeedFeature value = (CarouselLargeFeedFeature) o;
      if (value != null) {
         // Writes every key on each call, in the same order as options, with no check for null or
         // default values.
         writer.beginObject();
         writer.name("name");
         nameAdapter.toJson(writer, value.getName());
         writer.name("title");
         titleAdapter.toJson(writer, value.getTitle());
         writer.name("description");
         descriptionAdapter.toJson(writer, value.getDescription());
         writer.name("scope");
         scopeAdapter.toJson(writer, value.getScope());
         writer.name("app_scope");
         scopeAdapter.toJson(writer, value.getAppScope());
         writer.name("items");
         itemsAdapter.toJson(writer, value.getItems());
         writer.name("delimiter");
         delimiterAdapter.toJson(writer, value.getDelimiter());
         writer.name("is_enabled");
         enabledAdapter.toJson(writer, value.getEnabled());
         writer.name("show_icon");
         // getShowIcon is boxed before being passed to the boolean adapter.
         enabledAdapter.toJson(writer, Boolean.valueOf(value.getShowIcon()));
         writer.endObject();
         return;
      }

      // A null value writes nothing to the writer; it is only passed to ErrorReporter.report.
      ErrorReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
   }

   @Override
   public final String toString()
   {
      // The capacity of 46 equals the length of the appended string.
      return new StringBuilder(46).append("GeneratedJsonAdapter(CarouselLargeFeedFeature)").toString();
   }

   // rethrows checked reflection exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
   {
      // Because of erasure, the cast to T is unchecked and does nothing at runtime. The Throwable
      // is thrown unchanged, while callers see no checked exception.
      throw (T) thrown;
   }
}
