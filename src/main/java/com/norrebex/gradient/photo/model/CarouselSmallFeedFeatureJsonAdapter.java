/*
 * Converts CarouselSmallFeedFeature objects to and from JSON with Moshi, using child adapters for
 * strings, string maps, string lists, CarouselItem lists, FeedDelimiter and boolean. fromJson
 * collects the nine known keys into locals and tracks absent optional keys in a bit mask. It then
 * builds the object with the public constructor when every optional key was present, or with a
 * reflected defaults constructor that receives the mask and is cached on first use. toJson emits
 * all nine keys in option order.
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

public final class CarouselSmallFeedFeatureJsonAdapter extends JsonAdapter {
   /**
    * Cache for the reflected defaults constructor; it stays null until a read finds an optional
    * key missing. volatile publishes it across threads.
    */
   public volatile Constructor constructor;
   public final JsonReader.Options options;
   public final JsonAdapter nameAdapter;
   public final JsonAdapter titleAdapter;
   public final JsonAdapter descriptionAdapter;
   public final JsonAdapter scopeAdapter;
   public final JsonAdapter itemsAdapter;
   public final JsonAdapter delimiterAdapter;
   public final JsonAdapter enabledAdapter;

   public CarouselSmallFeedFeatureJsonAdapter(Moshi moshi) {
      // Fails with a NullPointerException when moshi is null.
      moshi.getClass();
      // The position of each name is the case number it selects in fromJson. app_scope shares
      // scopeAdapter and show_icon shares enabledAdapter.
      this.options = JsonReader.Options.of("name", "title", "description", "scope", "app_scope", "items", "delimiter", "is_enabled", "show_icon");
      Class type = String.class;
      java.util.Set noAnnotations = Util.NO_ANNOTATIONS;
      this.nameAdapter = moshi.adapter(type, noAnnotations, "name");
      type = Map.class;
      this.titleAdapter = moshi.adapter(Types.newParameterizedType(type, String.class, String.class), noAnnotations, "title");
      this.descriptionAdapter = moshi.adapter(Types.newParameterizedType(type, String.class, String.class), noAnnotations, "description");
      this.scopeAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), noAnnotations, "scope");
      this.itemsAdapter = moshi.adapter(Types.newParameterizedType(List.class, CarouselItem.class), noAnnotations, "items");
      this.delimiterAdapter = moshi.adapter(FeedDelimiter.class, noAnnotations, "delimiter");
      this.enabledAdapter = moshi.adapter(Boolean.TYPE, noAnnotations, "enabled");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      try {
         reader.beginObject();
         String name = null;
         Map title = null;
         Map description = null;
         List scope = null;
         List appScope = null;
         List items = null;
         FeedDelimiter delimiter = null;
         // Placeholder defaults so both booleans are non-null for unboxing or the argument array
         // when their keys never appear.
         Boolean enabled = Boolean.FALSE;
         Boolean showIcon = Boolean.FALSE;
         // Every bit set means every optional field is still missing. Option index n clears bit n
         // with the value -(2^n)-1, so delimiter at index 6 clears bit 6 with -65. name has no
         // bit.
         int mask = -1;

         while(reader.hasNext()) {
            switch(reader.selectName(this.options)) {
            // Keys outside options have both name and value skipped and leave the mask unchanged.
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               name = (String)this.nameAdapter.fromJson(reader);
               if (name == null) {
                  // JSON null on a required or non-null field throws instead of falling back to a
                  // default.
                  throw Util.unexpectedNull("name", "name", reader);
               }
               break;
            case 1:
               title = (Map)this.titleAdapter.fromJson(reader);
               if (title == null) {
                  throw Util.unexpectedNull("title", "title", reader);
               }

               mask &= -3;
               break;
            case 2:
               // description is not null-checked, so an explicit null is stored and its bit is
               // still cleared, which keeps the null instead of the default.
               description = (Map)this.descriptionAdapter.fromJson(reader);
               mask &= -5;
               break;
            case 3:
               scope = (List)this.scopeAdapter.fromJson(reader);
               if (scope == null) {
                  throw Util.unexpectedNull("scope", "scope", reader);
               }

               mask &= -9;
               break;
            case 4:
               appScope = (List)this.scopeAdapter.fromJson(reader);
               if (appScope == null) {
                  throw Util.unexpectedNull("appScope", "app_scope", reader);
               }

               mask &= -17;
               break;
            case 5:
               items = (List)this.itemsAdapter.fromJson(reader);
               if (items == null) {
                  throw Util.unexpectedNull("items", "items", reader);
               }

               mask &= -33;
               break;
            case 6:
               delimiter = (FeedDelimiter)this.delimiterAdapter.fromJson(reader);
               if (delimiter == null) {
                  throw Util.unexpectedNull("delimiter", "delimiter", reader);
               }

               mask &= -65;
               break;
            case 7:
               enabled = (Boolean)this.enabledAdapter.fromJson(reader);
               if (enabled == null) {
                  throw Util.unexpectedNull("enabled", "is_enabled", reader);
               }

               mask &= -129;
               break;
            case 8:
               showIcon = (Boolean)this.enabledAdapter.fromJson(reader);
               if (showIcon == null) {
                  throw Util.unexpectedNull("showIcon", "show_icon", reader);
               }

               mask &= -257;
            }
         }

         reader.endObject();
         // every optional field was present, so the plain constructor can be used
         if (mask == -511) {
            if (name == null) {
               throw Util.missingProperty("name", "name", reader);
            } else {
               // Each requireNonNull here is a formality, since every one of these values was
               // checked non-null when its bit was cleared.
               return new CarouselSmallFeedFeature(name, Objects.requireNonNull(title), description, Objects.requireNonNull(scope), Objects.requireNonNull(appScope), Objects.requireNonNull(items), Objects.requireNonNull(delimiter), enabled.booleanValue(), showIcon.booleanValue());
            }
         } else {
            // otherwise use the defaults constructor, which takes the bit mask of missing fields
            Constructor constructorRef = this.constructor;
            // First defaults-path read on this adapter: looks up the constructor taking the nine
            // fields, an int mask and the marker type.
            if (constructorRef == null) {
               Class[] classes = new Class[11];
               classes[0] = String.class;
               classes[1] = Map.class;
               classes[2] = Map.class;
               classes[3] = List.class;
               classes[4] = List.class;
               classes[5] = List.class;
               classes[6] = FeedDelimiter.class;
               classes[7] = Boolean.TYPE;
               classes[8] = Boolean.TYPE;
               classes[9] = Integer.TYPE;
               classes[10] = Util.DEFAULT_CONSTRUCTOR_MARKER;
               constructorRef = CarouselSmallFeedFeature.class.getDeclaredConstructor(classes);
               this.constructor = constructorRef;
            }

            // name is checked only after the lookup, so even a failing read can fill the
            // constructor cache.
            if (name == null) {
               throw Util.missingProperty("name", "name", reader);
            } else {
               // mask is passed as given, with bit 0 and bits 9 to 31 still set. The marker slot
               // is null. For example, input with only name and items gives -1 & -33 = -33, so
               // every field but items is defaulted.
               Object[] args = new Object[]{name, title, description, scope, appScope, items, delimiter, enabled, showIcon, mask, null};
               Object instance = constructorRef.newInstance(args);
               return (CarouselSmallFeedFeature) instance;
            }
         }
      } catch (Throwable thrown) {
         // Moshi exceptions and reflection failures from getDeclaredConstructor or newInstance
         // propagate unchanged, with no wrapper and no checked declaration.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object o) throws IOException {
      CarouselSmallFeedFeature value = (CarouselSmallFeedFeature) o;
      if (value != null) {
         // All nine keys are written every time, in the same order as options.
         writer.beginObject();
         writer.name("name");
         this.nameAdapter.toJson(writer, value.getName());
         writer.name("title");
         this.titleAdapter.toJson(writer, value.getTitle());
         writer.name("description");
         this.descriptionAdapter.toJson(writer, value.getDescription());
         writer.name("scope");
         this.scopeAdapter.toJson(writer, value.getScope());
         writer.name("app_scope");
         this.scopeAdapter.toJson(writer, value.getAppScope());
         writer.name("items");
         this.itemsAdapter.toJson(writer, value.getItems());
         writer.name("delimiter");
         this.delimiterAdapter.toJson(writer, value.getDelimiter());
         writer.name("is_enabled");
         this.enabledAdapter.toJson(writer, value.getEnabled());
         writer.name("show_icon");
         this.enabledAdapter.toJson(writer, value.getShowIcon());
         writer.endObject();
      } else {
         // No JSON is emitted for a null value; it is only reported.
         ErrorReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
   }

   @Override
   public final String toString() {
      // 46 is exactly the length of the text appended.
      return new StringBuilder(46).append("GeneratedJsonAdapter(CarouselSmallFeedFeature)").toString();
   }

   // rethrows checked reflection exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The generic cast is erased, so this throws the given Throwable as is and lets the caller
      // write throw on the returned type.
      throw (T) thrown;
   }
}
