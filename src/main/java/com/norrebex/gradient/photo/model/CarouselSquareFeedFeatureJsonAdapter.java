/*
 * Serializes CarouselSquareFeedFeature to and from JSON via Moshi, with child adapters fetched
 * once in the constructor. fromJson fills locals from nine recognised keys, skipping unknown ones,
 * and clears one mask bit per optional key it meets. A fully populated mask leads to a direct
 * constructor call. Any gap leads to a cached reflected constructor that takes the mask and
 * defaults the gaps. toJson writes the same nine keys in option order.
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

public final class CarouselSquareFeedFeatureJsonAdapter extends JsonAdapter {
   /**
    * Set lazily the first time an input lacks an optional key; volatile so other threads see the
    * stored constructor.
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

   public CarouselSquareFeedFeatureJsonAdapter(Moshi moshi) {
      // Forces a NullPointerException on a null moshi.
      moshi.getClass();
      // The index of each name here is the value selectName returns and the case that handles it.
      // app_scope and show_icon reuse the scope and enabled adapters.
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
         // Both flags default to FALSE so that absent keys still give non-null values to unbox or
         // pass; the mask marks them for the constructor's own defaults.
         Boolean enabled = Boolean.FALSE;
         Boolean showIcon = Boolean.FALSE;
         // Starts with all bits set, meaning every optional key is absent. The value cleared for
         // option index n is ~(1<<n), so is_enabled at index 7 clears bit 7 with -129.
         int mask = -1;

         while(reader.hasNext()) {
            switch(reader.selectName(this.options)) {
            // An unrecognised key is skipped together with its value.
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               name = (String)this.nameAdapter.fromJson(reader);
               if (name == null) {
                  // An explicit null for this field is an immediate error, not a missing value.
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
               // No null check: an explicit JSON null becomes a null description and clears bit 2,
               // so the constructor keeps the null.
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
               // requireNonNull never fails here, because each of these values was checked when
               // read.
               return new CarouselSquareFeedFeature(name, Objects.requireNonNull(title), description, Objects.requireNonNull(scope), Objects.requireNonNull(appScope), Objects.requireNonNull(items), Objects.requireNonNull(delimiter), enabled.booleanValue(), showIcon.booleanValue());
            }
         } else {
            // otherwise use the defaults constructor, which takes the bit mask of missing fields
            Constructor constructorRef = this.constructor;
            // Looks up the eleven-parameter constructor only once per adapter instance, then
            // caches it.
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
               constructorRef = CarouselSquareFeedFeature.class.getDeclaredConstructor(classes);
               this.constructor = constructorRef;
            }

            // The required name is checked after the lookup, so a document with no name fails here
            // even though the constructor may already have been cached.
            if (name == null) {
               throw Util.missingProperty("name", "name", reader);
            } else {
               // Remaining set bits tell the constructor which fields to default. For example,
               // input with name, scope and delimiter gives -1 & -9 & -65 = -73, so bits 3 and 6
               // are clear and the other optional fields are defaulted.
               Object[] args = new Object[]{name, title, description, scope, appScope, items, delimiter, enabled, showIcon, mask, null};
               Object instance = constructorRef.newInstance(args);
               return (CarouselSquareFeedFeature) instance;
            }
         }
      } catch (Throwable thrown) {
         // Rethrows whatever was caught, unwrapped, including reflection exceptions raised by the
         // lookup or newInstance.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object o) throws IOException {
      CarouselSquareFeedFeature value = (CarouselSquareFeedFeature) o;
      if (value != null) {
         // Writes the nine keys unconditionally, in options order.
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
         // A null value produces no output and is only reported.
         ErrorReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
   }

   @Override
   public final String toString() {
      // 47 matches the length of the string, which is one longer than in the other two adapters
      // because of the longer class name.
      return new StringBuilder(47).append("GeneratedJsonAdapter(CarouselSquareFeedFeature)").toString();
   }

   // rethrows checked reflection exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast disappears under erasure, so the original Throwable is thrown
      // unchanged.
      throw (T) thrown;
   }
}
