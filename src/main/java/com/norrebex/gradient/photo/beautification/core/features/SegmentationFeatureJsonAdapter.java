/*
 * Converts SegmentationFeature objects to and from JSON objects keyed by the snake_case names in
 * options, through Moshi. Delegate adapters come from the Moshi registry once per value type, and
 * keys of one type share a delegate. fromJson gathers values into locals, rejects explicit nulls
 * for most non-optional keys, and records in a bitmask which of seven defaulted properties were
 * present. With all seven present it calls the 21-argument constructor directly; otherwise it
 * looks up, caches and invokes a constructor that takes the mask and fills defaults. toJson writes
 * all twenty-one keys in a fixed order.
 */
package com.norrebex.gradient.photo.beautification.core.features;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import com.norrebex.gradient.photo.beautification.core.model.mask.Protection;

import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Map;

import unnamed.ErrorReporter;

/**
 * Apart from the lazily cached constructor, instances keep no state between calls.
 */
public final class SegmentationFeatureJsonAdapter extends JsonAdapter {
   /**
    * Reflected 23-parameter constructor, looked up the first time a read lacks any defaulted key.
    * It is volatile so that other threads see the stored value, and a race only repeats the
    * lookup.
    */
   public volatile Constructor constructorCache;
   /**
    * Key table for selectName. Each name's position is both its switch case in fromJson and its
    * property's position among the constructor arguments. Changing the list therefore requires
    * renumbering the cases, the mask bits and both argument lists together.
    */
   public final JsonReader.Options options;
   public final JsonAdapter idAdapter;
   public final JsonAdapter aliasAdapter;
   public final JsonAdapter urlAdapter;
   public final JsonAdapter processingAdapter;
   /**
    * Map<String, String> adapter shared by remote_mask_name, remote_mask_image_url and
    * doston_images.
    */
   public final JsonAdapter nameAdapter;
   /**
    * List<String> adapter used for both remote_mask_scope and remote_app_scope.
    */
   public final JsonAdapter scopeAdapter;
   /**
    * Nullable Integer adapter shared by is_new, can_adjust_intensity and remote_feature_enabled.
    */
   public final JsonAdapter isNewAdapter;
   /**
    * Long adapter used for all four gradient and persona min/max version keys.
    */
   public final JsonAdapter gradientMinAppVersionAdapter;
   public final JsonAdapter opacitiesAdapter;
   /**
    * Primitive boolean adapter shared by watermarked, should_cache_label and is_limited.
    */
   public final JsonAdapter isWatermarkEnabledAdapter;
   public final JsonAdapter protectionAdapter;

   public SegmentationFeatureJsonAdapter(Moshi registry) {
      super();
      this.options = JsonReader.Options.of("remote_mask_id", "purchase_alias", "remote_mask_url", "processing", "remote_mask_name", "remote_mask_scope", "remote_app_scope", "remote_mask_image_url", "is_new", "gradient_min_app_version", "gradient_max_app_version", "persona_min_app_version", "persona_max_app_version", "opacities", "can_adjust_intensity", "remote_feature_enabled", "watermarked", "should_cache_label", "is_limited", "protection", "doston_images");
      // No qualifier annotations are passed; the trailing string is the property name Moshi
      // reports if the lookup fails.
      this.idAdapter = registry.adapter(String.class, Util.NO_ANNOTATIONS, "id");
      this.aliasAdapter = registry.adapter(String.class, Util.NO_ANNOTATIONS, "alias");
      this.urlAdapter = registry.adapter(MaskUrl.class, Util.NO_ANNOTATIONS, "url");
      this.processingAdapter = registry.adapter(MaskProcessing.class, Util.NO_ANNOTATIONS, "processing");
      this.nameAdapter = registry.adapter(Types.newParameterizedType(Map.class, String.class, String.class), Util.NO_ANNOTATIONS, "name");
      this.scopeAdapter = registry.adapter(Types.newParameterizedType(List.class, String.class), Util.NO_ANNOTATIONS, "scope");
      this.isNewAdapter = registry.adapter(Integer.class, Util.NO_ANNOTATIONS, "isNew");
      this.gradientMinAppVersionAdapter = registry.adapter(Long.class, Util.NO_ANNOTATIONS, "gradientMinAppVersion");
      this.opacitiesAdapter = registry.adapter(Types.newParameterizedType(List.class, Float.class), Util.NO_ANNOTATIONS, "opacities");
      this.isWatermarkEnabledAdapter = registry.adapter(Boolean.TYPE, Util.NO_ANNOTATIONS, "isWatermarkEnabled");
      this.protectionAdapter = registry.adapter(Protection.class, Util.NO_ANNOTATIONS, "protection");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      try {
         // Starts as false, not null, because the three boolean slots feed primitive constructor
         // parameters, and newInstance cannot unbox null when a key is absent.
         Boolean isWatermarkEnabled = false;
         reader.beginObject();
         String id = null;
         String alias = null;
         MaskUrl url = null;
         MaskProcessing processing = null;
         Map name = null;
         List scope = null;
         List appScope = null;
         Map imageUrl = null;
         Integer isNew = null;
         Long gradientMinAppVersion = null;
         Long gradientMaxAppVersion = null;
         Long personaMinAppVersion = null;
         Long personaMaxAppVersion = null;
         List opacities = null;
         Integer isSupportIntensity = null;
         Integer enabled = null;
         // A cleared bit marks a defaulted property that was read; the synthetic constructor fills in the rest.
         int mask = -1;
         // Both locals copy isWatermarkEnabled while it is still false, so all three booleans
         // start as false placeholders.
         Boolean shouldCacheLabel = isWatermarkEnabled;
         Boolean isLimited = isWatermarkEnabled;
         Protection protection = null;
         Map dostonImages = null;

         // Keys may appear in any order; a repeated key overwrites the earlier value, and its mask
         // bit stays cleared.
         while(reader.hasNext()) {
            int selected = reader.selectName(this.options);
            switch(selected) {
            // Names not in options yield -1, and the name and its whole value are skipped.
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               id = (String)this.idAdapter.fromJson(reader);
               if (id == null) {
                  // A missing key is caught after the loop; an explicit JSON null fails here,
                  // naming both the property and the key.
                  throw Util.unexpectedNull("id", "remote_mask_id", reader);
               }
               break;
            case 1:
               // purchase_alias, is_new, the version keys, can_adjust_intensity and
               // remote_feature_enabled accept null and keep it.
               alias = (String)this.aliasAdapter.fromJson(reader);
               break;
            case 2:
               url = (MaskUrl)this.urlAdapter.fromJson(reader);
               if (url == null) {
                  // remote_mask_url and processing are both required and non-null, alongside id,
                  // name, scope and imageUrl.
                  throw Util.unexpectedNull("url", "remote_mask_url", reader);
               }
               break;
            case 3:
               processing = (MaskProcessing)this.processingAdapter.fromJson(reader);
               if (processing == null) {
                  throw Util.unexpectedNull("processing", "processing", reader);
               }
               break;
            case 4:
               name = (Map)this.nameAdapter.fromJson(reader);
               if (name == null) {
                  throw Util.unexpectedNull("name", "remote_mask_name", reader);
               }
               break;
            case 5:
               scope = (List)this.scopeAdapter.fromJson(reader);
               if (scope == null) {
                  throw Util.unexpectedNull("scope", "remote_mask_scope", reader);
               }
               break;
            case 6:
               appScope = (List)this.scopeAdapter.fromJson(reader);
               if (appScope == null) {
                  throw Util.unexpectedNull("appScope", "remote_app_scope", reader);
               }

               // Clears bit 6 (1 << 6 = 64, and ~64 = -65), appScope's constructor position,
               // marking remote_app_scope as supplied.
               mask &= -65;
               break;
            case 7:
               imageUrl = (Map)this.nameAdapter.fromJson(reader);
               if (imageUrl == null) {
                  throw Util.unexpectedNull("imageUrl", "remote_mask_image_url", reader);
               }
               break;
            case 8:
               isNew = (Integer)this.isNewAdapter.fromJson(reader);
               break;
            case 9:
               gradientMinAppVersion = (Long)this.gradientMinAppVersionAdapter.fromJson(reader);
               break;
            case 10:
               gradientMaxAppVersion = (Long)this.gradientMinAppVersionAdapter.fromJson(reader);
               break;
            case 11:
               personaMinAppVersion = (Long)this.gradientMinAppVersionAdapter.fromJson(reader);
               break;
            case 12:
               personaMaxAppVersion = (Long)this.gradientMinAppVersionAdapter.fromJson(reader);
               break;
            case 13:
               opacities = (List)this.opacitiesAdapter.fromJson(reader);
               if (opacities == null) {
                  throw Util.unexpectedNull("opacities", "opacities", reader);
               }

               // Bit 13: 8192, giving ~8192 = -8193.
               mask &= -8193;
               break;
            case 14:
               isSupportIntensity = (Integer)this.isNewAdapter.fromJson(reader);
               break;
            case 15:
               enabled = (Integer)this.isNewAdapter.fromJson(reader);
               break;
            case 16:
               isWatermarkEnabled = (Boolean)this.isWatermarkEnabledAdapter.fromJson(reader);
               if (isWatermarkEnabled == null) {
                  throw Util.unexpectedNull("isWatermarkEnabled", "watermarked", reader);
               }

               // Bit 16: 65536, giving ~65536 = -65537.
               mask &= -65537;
               break;
            case 17:
               shouldCacheLabel = (Boolean)this.isWatermarkEnabledAdapter.fromJson(reader);
               if (shouldCacheLabel == null) {
                  throw Util.unexpectedNull("shouldCacheLabel", "should_cache_label", reader);
               }

               // Bit 17: 131072, giving ~131072 = -131073.
               mask &= -131073;
               break;
            case 18:
               isLimited = (Boolean)this.isWatermarkEnabledAdapter.fromJson(reader);
               if (isLimited == null) {
                  throw Util.unexpectedNull("isLimited", "is_limited", reader);
               }

               // Bit 18: 262144, giving ~262144 = -262145.
               mask &= -262145;
               break;
            case 19:
               protection = (Protection)this.protectionAdapter.fromJson(reader);
               // The bit is cleared even for a null protection, so an explicit null overrides the
               // default rather than falling back to it.
               mask &= -524289;
               break;
            case 20:
               dostonImages = (Map)this.nameAdapter.fromJson(reader);
               if (dostonImages == null) {
                  throw Util.unexpectedNull("dostonImages", "doston_images", reader);
               }

               // Bit 20: 1048576, giving ~1048576 = -1048577.
               mask &= -1048577;
            }
         }

         reader.endObject();
         SegmentationFeature result;
         // -2039873 is -1 with bits 6, 13, 16, 17, 18, 19 and 20 cleared. Those bits sum to 64 +
         // 8192 + 65536 + 131072 + 262144 + 524288 + 1048576 = 2039872, and -1 - 2039872 =
         // -2039873. This value occurs only when all seven defaulted keys were read.
         if (mask == -2039873) {
            // Required keys are checked in this order, so with several missing only the first one
            // here is reported.
            if (id == null) {
               throw Util.missingProperty("id", "remote_mask_id", reader);
            } else if (url == null) {
               throw Util.missingProperty("url", "remote_mask_url", reader);
            } else if (processing == null) {
               throw Util.missingProperty("processing", "processing", reader);
            } else if (name == null) {
               throw Util.missingProperty("name", "remote_mask_name", reader);
            } else if (scope == null) {
               throw Util.missingProperty("scope", "remote_mask_scope", reader);
            } else {
               if (imageUrl == null) {
                  throw Util.missingProperty("imageUrl", "remote_mask_image_url", reader);
               } else {
                  // None of the three booleans can be null here, since each key was read and a
                  // null value was rejected in the loop.
                  boolean isWatermarkEnabledValue = isWatermarkEnabled;
                  boolean shouldCacheLabelValue = shouldCacheLabel;
                  boolean isLimitedValue = isLimited;
                  result = new SegmentationFeature(id, alias, url, processing, name, scope, appScope, imageUrl, isNew, gradientMinAppVersion, gradientMaxAppVersion, personaMinAppVersion, personaMaxAppVersion, opacities, isSupportIntensity, enabled, isWatermarkEnabledValue, shouldCacheLabelValue, isLimitedValue, protection, dostonImages);
                  return result;
               }
            }
         } else {
            // Taken when at least one defaulted key was absent. The mask-taking constructor uses
            // the default for each bit still set, and ignores the placeholder passed in that slot.
            Constructor constructor = this.constructorCache;
            if (constructor == null) {
               // 23 types: the 21 properties in argument order, then the int mask, then the marker
               // type.
               Class[] parameterTypes = new Class[23];
               parameterTypes[0] = String.class;
               parameterTypes[1] = String.class;
               parameterTypes[2] = MaskUrl.class;
               parameterTypes[3] = MaskProcessing.class;
               parameterTypes[4] = Map.class;
               parameterTypes[5] = List.class;
               parameterTypes[6] = List.class;
               parameterTypes[7] = Map.class;
               parameterTypes[8] = Integer.class;
               parameterTypes[9] = Long.class;
               parameterTypes[10] = Long.class;
               parameterTypes[11] = Long.class;
               parameterTypes[12] = Long.class;
               parameterTypes[13] = List.class;
               parameterTypes[14] = Integer.class;
               parameterTypes[15] = Integer.class;
               parameterTypes[16] = Boolean.TYPE;
               parameterTypes[17] = Boolean.TYPE;
               parameterTypes[18] = Boolean.TYPE;
               parameterTypes[19] = Protection.class;
               parameterTypes[20] = Map.class;
               parameterTypes[21] = Integer.TYPE;
               parameterTypes[22] = Util.DEFAULT_CONSTRUCTOR_MARKER;
               // NoSuchMethodException results if this type list no longer matches
               // SegmentationFeature's parameters; the catch rethrows it unchanged.
               constructor = SegmentationFeature.class.getDeclaredConstructor(parameterTypes);
               this.constructorCache = constructor;
            }

            // The required checks repeat because this branch bypassed the ones above.
            if (id == null) {
               throw Util.missingProperty("id", "remote_mask_id", reader);
            } else if (url == null) {
               throw Util.missingProperty("url", "remote_mask_url", reader);
            } else if (processing == null) {
               throw Util.missingProperty("processing", "processing", reader);
            } else if (name == null) {
               throw Util.missingProperty("name", "remote_mask_name", reader);
            } else if (scope == null) {
               throw Util.missingProperty("scope", "remote_mask_scope", reader);
            } else if (imageUrl == null) {
               throw Util.missingProperty("imageUrl", "remote_mask_image_url", reader);
            } else {
               Object[] args = new Object[23];
               args[0] = id;
               args[1] = alias;
               args[2] = url;
               args[3] = processing;
               args[4] = name;
               args[5] = scope;
               args[6] = appScope;
               args[7] = imageUrl;
               args[8] = isNew;
               args[9] = gradientMinAppVersion;
               args[10] = gradientMaxAppVersion;
               args[11] = personaMinAppVersion;
               args[12] = personaMaxAppVersion;
               args[13] = opacities;
               args[14] = isSupportIntensity;
               args[15] = enabled;
               // For an absent watermarked, should_cache_label or is_limited this passes the
               // initial false, which the constructor replaces because that bit is still set.
               args[16] = isWatermarkEnabled;
               args[17] = shouldCacheLabel;
               args[18] = isLimited;
               args[19] = protection;
               args[20] = dostonImages;
               // The mask is boxed for the int parameter. For example, a document with only the
               // six required keys keeps -1, so all seven defaulted properties take their
               // defaults. A document that adds only watermarked gives -1 & -65537 = -65537, so
               // that flag keeps the value read.
               args[21] = mask;
               // The marker argument is null; only its declared type selects this constructor.
               args[22] = null;
               // Exceptions thrown by SegmentationFeature's constructor arrive wrapped in
               // InvocationTargetException and are rethrown as is.
               Object instance = constructor.newInstance(args);
               result = (SegmentationFeature)instance;
               return result;
            }
         }
      } catch (Throwable thrown) {
         // Every Throwable, whether IOException, JSON data error or reflection failure, is thrown
         // unwrapped through rethrow.
         throw rethrow(thrown);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      // A value of another type fails this cast before anything is written.
      SegmentationFeature feature = (SegmentationFeature)value;
      if (feature != null) {
         writer.beginObject();
         // Keys follow the options order and are all written each time, with null values handed to
         // their delegates as null.
         writer.name("remote_mask_id");
         this.idAdapter.toJson(writer, feature.getId());
         writer.name("purchase_alias");
         this.aliasAdapter.toJson(writer, feature.getAlias());
         writer.name("remote_mask_url");
         this.urlAdapter.toJson(writer, feature.getUrl());
         writer.name("processing");
         this.processingAdapter.toJson(writer, feature.getProcessing());
         writer.name("remote_mask_name");
         this.nameAdapter.toJson(writer, feature.getName());
         writer.name("remote_mask_scope");
         this.scopeAdapter.toJson(writer, feature.getScope());
         writer.name("remote_app_scope");
         this.scopeAdapter.toJson(writer, feature.getAppScope());
         writer.name("remote_mask_image_url");
         this.nameAdapter.toJson(writer, feature.getImageUrl());
         writer.name("is_new");
         this.isNewAdapter.toJson(writer, feature.getIsNew());
         writer.name("gradient_min_app_version");
         this.gradientMinAppVersionAdapter.toJson(writer, feature.getGradientMinAppVersion());
         writer.name("gradient_max_app_version");
         this.gradientMinAppVersionAdapter.toJson(writer, feature.getGradientMaxAppVersion());
         writer.name("persona_min_app_version");
         this.gradientMinAppVersionAdapter.toJson(writer, feature.getPersonaMinAppVersion());
         writer.name("persona_max_app_version");
         this.gradientMinAppVersionAdapter.toJson(writer, feature.getPersonaMaxAppVersion());
         writer.name("opacities");
         this.opacitiesAdapter.toJson(writer, feature.getOpacities());
         writer.name("can_adjust_intensity");
         this.isNewAdapter.toJson(writer, feature.getIsSupportIntensity());
         writer.name("remote_feature_enabled");
         this.isNewAdapter.toJson(writer, feature.getEnabled());
         writer.name("watermarked");
         // isWatermarkEnabled(), getShouldCacheLabel() and isLimited() all go through the shared
         // primitive boolean adapter.
         this.isWatermarkEnabledAdapter.toJson(writer, feature.isWatermarkEnabled());
         writer.name("should_cache_label");
         this.isWatermarkEnabledAdapter.toJson(writer, feature.getShouldCacheLabel());
         writer.name("is_limited");
         this.isWatermarkEnabledAdapter.toJson(writer, feature.isLimited());
         writer.name("protection");
         this.protectionAdapter.toJson(writer, feature.getProtection());
         writer.name("doston_images");
         this.nameAdapter.toJson(writer, feature.getDostonImages());
         writer.endObject();
         return;
      }
      // A null value writes nothing here; the message is only passed to ErrorReporter.report.
      ErrorReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
   }

   @Override
   public final String toString() {
      // 41 is the exact length of the label, so the builder never has to grow.
      return new StringBuilder(41).append("GeneratedJsonAdapter(SegmentationFeature)").toString();
   }

   // Rethrows checked reflection exceptions without declaring them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased, so the original throwable propagates unchanged and no return
      // value is ever produced.
      throw (T)thrown;
   }
}
