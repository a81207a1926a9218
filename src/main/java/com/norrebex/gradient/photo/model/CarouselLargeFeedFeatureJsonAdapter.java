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
 * Reads and writes CarouselLargeFeedFeature. Only "name" is required. The other eight keys may be
 * absent, and each absent key is recorded as a set bit in a mask.
 */
public final class CarouselLargeFeedFeatureJsonAdapter
   extends BaseJsonAdapter
{
   /**
    * The defaults constructor is looked up once and then cached. If two threads race here, the
    * lookup simply runs twice.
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
   
   public CarouselLargeFeedFeatureJsonAdapter(JsonAdapterRegistry moshi)
   {
      // Throws NullPointerException right away if the registry is null.
      moshi.getClass();
      // selectName returns an index into this list, and the switch cases depend on that order.
      // Reordering these names remaps the fields.
      options = JsonFieldOptions.of("name", "title", "description", "scope", "app_scope", "items", "delimiter", "is_enabled", "show_icon");
      Class localClass = String.class;
      EmptyAnnotations localSet = EmptyAnnotations.INSTANCE;
      nameAdapter = moshi.adapterFor(localClass, localSet, "name");
      localClass = Map.class;
      titleAdapter = moshi.adapterFor(ShaderUtil.parameterizedType(localClass, String.class, String.class), localSet, "title");
      descriptionAdapter = moshi.adapterFor(ShaderUtil.parameterizedType(localClass, String.class, String.class), localSet, "description");
      // This adapter is also used for "app_scope", since both keys hold a list of strings.
      scopeAdapter = moshi.adapterFor(ShaderUtil.parameterizedType(List.class, String.class), localSet, "scope");
      itemsAdapter = moshi.adapterFor(ShaderUtil.parameterizedType(List.class, CarouselItem.class), localSet, "items");
      delimiterAdapter = moshi.adapterFor(FeedDelimiter.class, localSet, "delimiter");
      // This adapter is registered under "enabled" but also serves "show_icon".
      enabledAdapter = moshi.adapterFor(Boolean.TYPE, localSet, "enabled");
   }

   /**
    * Keys may arrive in any order. Unknown keys are skipped. If a key repeats, its last value
    * wins.
    */
   @Override
   public final Object fromJson(JsonStreamReader reader)
   {
      try {
         reader.beginObject();
         // All bits start set. Each optional key that is read clears its own bit, from bit 1
         // (title) to bit 8 (show_icon).
         int i = -1;
         String nameValue = null;
         // The booleans start as non-null FALSE so they can still be passed to the primitive
         // boolean parameters when their keys are absent.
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
            switch (reader.selectName(options))
            {
               case 0:
               {
                  nameValue = (String) nameAdapter.fromJson(reader);
                  if (nameValue == null)
                  {
                     throw JsonAdapters.unexpectedNull("name", "name", reader);
                  }
                  continue;
               }
               case 1:
               {
                  titleValue = (Map) titleAdapter.fromJson(reader);
                  if (titleValue == null) {
                     throw JsonAdapters.unexpectedNull("title", "title", reader);
                  }
                  // -3 is ~2, which clears bit 1. If only name and title are present, the mask
                  // ends as -3.
                  i &= -3;
                  continue;
               }
               case 2:
               {
                  descriptionValue = (Map) descriptionAdapter.fromJson(reader);
                  // Description is the only optional field that may hold JSON null, so it has no
                  // null check.
                  i &= -5;
                  continue;
               }
               case 3:
               {
                  scopeValue = (List) scopeAdapter.fromJson(reader);
                  if (scopeValue == null) {
                     throw JsonAdapters.unexpectedNull("scope", "scope", reader);
                  }
                  i &= -9;
                  continue;
               }
               case 4:
               {
                  appScopeValue = (List) scopeAdapter.fromJson(reader);
                  if (appScopeValue == null) {
                     throw JsonAdapters.unexpectedNull("appScope", "app_scope", reader);
                  }
                  i &= -17;
                  continue;
               }
               case 5:
               {
                  itemsValue = (List) itemsAdapter.fromJson(reader);
                  if (itemsValue == null) {
                     throw JsonAdapters.unexpectedNull("items", "items", reader);
                  }
                  i &= -33;
                  continue;
               }
               case 6:
               {
                  delimiterValue = (FeedDelimiter) delimiterAdapter.fromJson(reader);
                  if (delimiterValue == null) {
                     throw JsonAdapters.unexpectedNull("delimiter", "delimiter", reader);
                  }
                  i &= -65;
                  continue;
               }
               case 7:
               {
                  enabled = (Boolean) enabledAdapter.fromJson(reader);
                  if (enabled == null) {
                     throw JsonAdapters.unexpectedNull("enabled", "is_enabled", reader);
                  }
                  i &= -129;
                  continue;
               }
               case 8:
               {
                  showIcon = (Boolean) enabledAdapter.fromJson(reader);
                  if (showIcon == null) {
                     throw JsonAdapters.unexpectedNull("showIcon", "show_icon", reader);
                  }
                  i &= -257;
                  continue;
               }
               case -1:
               {
                  // Both the name and the value must be skipped, or the reader gets out of step.
                  reader.skipName();
                  reader.skipValue();
                  continue;
               }
            }
         }
         // When all eight optional keys were read, the mask is -1 & ~510 = -511 = 0xfffffe01. Bit
         // 0 (name) is never cleared.
         reader.endObject();
         // every optional field was present, so the plain constructor can be used
         if(i == 0xfffffe01) {
            if (nameValue == null) {
               throw JsonAdapters.missingProperty("name", "name", reader);
            }
            // The requireNonNull calls cannot fail here, because every key was read and its null
            // was rejected. Description is passed through as it is, and may be null.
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
         if(constructorRef == null) {
            // The types and order must match the defaults constructor exactly: the nine fields,
            // then the int mask, then the marker.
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
            classes[10] = JsonAdapters.defaultConstructorMarker;
            constructorRef = CarouselLargeFeedFeature.class.getDeclaredConstructor(classes);
            constructor = constructorRef;
         }

         // A name key that was absent leaves name null, so this check is still needed even though
         // null values are already rejected in the loop.
         if (nameValue == null) {
            throw JsonAdapters.missingProperty("name", "name", reader);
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
            args[9] = i;
            // The marker argument is always null; it only selects the constructor's signature.
            args[10] = null;
            Object instance = constructorRef.newInstance(args);
            return (CarouselLargeFeedFeature) instance;
         }
      } catch (Throwable thrown) {
         // Errors from the reader pass through unchanged. Errors raised inside the constructor
         // arrive wrapped in InvocationTargetException.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Always writes all nine keys in a fixed order, including description when it is null.
    */
   @Override
   public final void toJson(JsonStreamWriter writer, Object o) {
      CarouselLargeFeedFeature value = (CarouselLargeFeedFeature) o;
      if (value != null) {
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
         enabledAdapter.toJson(writer, Boolean.valueOf(value.getShowIcon()));
         writer.endObject();
         return;
      }

      // For a null value, reports an error and writes nothing.
      ErrorReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
   }

   @Override
   public final String toString()
   {
      // 46 is the exact length of this label.
      return CommonUtils.concatWithCapacity(46, "GeneratedJsonAdapter(CarouselLargeFeedFeature)");
   }

   // rethrows checked reflection exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
   {
      throw (T) thrown;
   }
}
