package com.norrebex.gradient.photo.model;

import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import unnamed.BaseJsonAdapter;
import unnamed.CommonUtils;
import unnamed.EmptyAnnotations;
import unnamed.ErrorReporter;
import unnamed.JsonAdapterRegistry;
import unnamed.JsonAdapters;
import unnamed.JsonFieldOptions;
import unnamed.JsonStreamReader;
import unnamed.JsonStreamWriter;
import unnamed.ShaderUtil;

/**
 * Reads and writes CarouselSquareFeedFeature. Only "name" is required. Each missing optional key
 * leaves its bit set in the mask.
 */
public final class CarouselSquareFeedFeatureJsonAdapter extends BaseJsonAdapter {
   /**
    * Caches the reflective lookup. Concurrent first calls may each perform it.
    */
   public volatile Constructor constructor;
   public final JsonFieldOptions options;
   public final BaseJsonAdapter nameAdapter;
   public final BaseJsonAdapter titleAdapter;
   public final BaseJsonAdapter descriptionAdapter;
   public final BaseJsonAdapter scopeAdapter;
   public final BaseJsonAdapter itemsAdapter;
   public final BaseJsonAdapter delimiterAdapter;
   public final BaseJsonAdapter enabledAdapter;

   public CarouselSquareFeedFeatureJsonAdapter(JsonAdapterRegistry moshi) {
      // Throws NullPointerException for a null registry.
      moshi.getClass();
      // Each switch case is this list's index, so keep the order and the cases in step.
      this.options = JsonFieldOptions.of("name", "title", "description", "scope", "app_scope", "items", "delimiter", "is_enabled", "show_icon");
      Class type = String.class;
      EmptyAnnotations noAnnotations = EmptyAnnotations.INSTANCE;
      this.nameAdapter = moshi.adapterFor(type, noAnnotations, "name");
      type = Map.class;
      this.titleAdapter = moshi.adapterFor(ShaderUtil.parameterizedType(type, String.class, String.class), noAnnotations, "title");
      this.descriptionAdapter = moshi.adapterFor(ShaderUtil.parameterizedType(type, String.class, String.class), noAnnotations, "description");
      // Also used for "app_scope".
      this.scopeAdapter = moshi.adapterFor(ShaderUtil.parameterizedType(List.class, String.class), noAnnotations, "scope");
      this.itemsAdapter = moshi.adapterFor(ShaderUtil.parameterizedType(List.class, CarouselItem.class), noAnnotations, "items");
      this.delimiterAdapter = moshi.adapterFor(FeedDelimiter.class, noAnnotations, "delimiter");
      // Also used for "show_icon".
      this.enabledAdapter = moshi.adapterFor(Boolean.TYPE, noAnnotations, "enabled");
   }

   /**
    * Accepts keys in any order, skips unknown keys, and lets the last of any duplicate win.
    */
   @Override
   public final Object fromJson(JsonStreamReader reader) {
      try {
         reader.beginObject();
         String name = null;
         Map title = null;
         Map description = null;
         List scope = null;
         List appScope = null;
         List items = null;
         FeedDelimiter delimiter = null;
         Boolean enabled = Boolean.FALSE;
         // Non-null placeholders are needed because the primitive boolean parameters reject null.
         Boolean showIcon = Boolean.FALSE;
         // Title through show_icon clear bits 1 to 8. For example, reading title alone gives -1 &
         // ~2 = -3.
         int mask = -1;

         while(reader.hasNext()) {
            switch(reader.selectName(this.options)) {
            case -1:
               // Skipping both the name and its value keeps the stream position correct.
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               name = (String)this.nameAdapter.fromJson(reader);
               if (name == null) {
                  throw JsonAdapters.unexpectedNull("name", "name", reader);
               }
               break;
            case 1:
               title = (Map)this.titleAdapter.fromJson(reader);
               if (title == null) {
                  throw JsonAdapters.unexpectedNull("title", "title", reader);
               }

               mask &= -3;
               break;
            case 2:
               description = (Map)this.descriptionAdapter.fromJson(reader);
               // Description may be JSON null, so nothing is checked here.
               mask &= -5;
               break;
            case 3:
               scope = (List)this.scopeAdapter.fromJson(reader);
               if (scope == null) {
                  throw JsonAdapters.unexpectedNull("scope", "scope", reader);
               }

               mask &= -9;
               break;
            case 4:
               appScope = (List)this.scopeAdapter.fromJson(reader);
               if (appScope == null) {
                  throw JsonAdapters.unexpectedNull("appScope", "app_scope", reader);
               }

               mask &= -17;
               break;
            case 5:
               items = (List)this.itemsAdapter.fromJson(reader);
               if (items == null) {
                  throw JsonAdapters.unexpectedNull("items", "items", reader);
               }

               mask &= -33;
               break;
            case 6:
               delimiter = (FeedDelimiter)this.delimiterAdapter.fromJson(reader);
               if (delimiter == null) {
                  throw JsonAdapters.unexpectedNull("delimiter", "delimiter", reader);
               }

               mask &= -65;
               break;
            case 7:
               enabled = (Boolean)this.enabledAdapter.fromJson(reader);
               if (enabled == null) {
                  throw JsonAdapters.unexpectedNull("enabled", "is_enabled", reader);
               }

               mask &= -129;
               break;
            case 8:
               showIcon = (Boolean)this.enabledAdapter.fromJson(reader);
               if (showIcon == null) {
                  throw JsonAdapters.unexpectedNull("showIcon", "show_icon", reader);
               }

               mask &= -257;
            }
         }

         // With all eight optional keys present, the mask equals -1 & ~510 = -511.
         reader.endObject();
         // every optional field was present, so the plain constructor can be used
         if (mask == -511) {
            if (name == null) {
               throw JsonAdapters.missingProperty("name", "name", reader);
            } else {
               // None of the requireNonNull calls can fail, because every key was read and null
               // was rejected. Description is the only argument that may be null.
               return new CarouselSquareFeedFeature(name, Objects.requireNonNull(title), description, Objects.requireNonNull(scope), Objects.requireNonNull(appScope), Objects.requireNonNull(items), Objects.requireNonNull(delimiter), enabled.booleanValue(), showIcon.booleanValue());
            }
         } else {
            // otherwise use the defaults constructor, which takes the bit mask of missing fields
            Constructor constructorRef = this.constructor;
            if (constructorRef == null) {
               // Must mirror the constructor signature: nine fields, the int mask, then the
               // marker.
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
               classes[10] = JsonAdapters.defaultConstructorMarker;
               constructorRef = CarouselSquareFeedFeature.class.getDeclaredConstructor(classes);
               this.constructor = constructorRef;
            }

            // This still fires when the name key was absent.
            if (name == null) {
               throw JsonAdapters.missingProperty("name", "name", reader);
            } else {
               // The trailing null fills the marker parameter. Null reference fields are replaced
               // by defaults wherever their mask bit is set.
               Object[] args = new Object[]{name, title, description, scope, appScope, items, delimiter, enabled, showIcon, mask, null};
               Object instance = constructorRef.newInstance(args);
               return (CarouselSquareFeedFeature) instance;
            }
         }
      } catch (Throwable thrown) {
         // Constructor failures surface as InvocationTargetException. Reader errors are rethrown
         // as they are.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Writes all nine keys in a fixed order.
    */
   @Override
   public final void toJson(JsonStreamWriter writer, Object o) {
      CarouselSquareFeedFeature value = (CarouselSquareFeedFeature) o;
      if (value != null) {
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
         // Reports the error and writes nothing.
         ErrorReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
   }

   @Override
   public final String toString() {
      // 47 is the length of this label.
      return CommonUtils.concatWithCapacity(47, "GeneratedJsonAdapter(CarouselSquareFeedFeature)");
   }

   // rethrows checked reflection exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
