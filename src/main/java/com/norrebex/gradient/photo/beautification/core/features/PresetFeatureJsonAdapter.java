/*
 * Converts PresetFeature objects to and from JSON objects keyed by the snake_case names in
 * options, through Moshi. The constructor gets one delegate adapter for each value type from the
 * Moshi registry, and keys of the same type share a delegate. fromJson reads keys in any order
 * into locals, rejecting explicit nulls for some keys. It also tracks, in an int bitmask, which of
 * five defaulted properties appeared. When all five appeared it calls the 20-argument constructor
 * directly; otherwise it calls a reflected constructor that takes the mask and fills defaults.
 * toJson writes all twenty keys in one fixed order.
 */
package com.norrebex.gradient.photo.beautification.core.features;

import com.norrebex.core.features.MaskType;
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
 * Apart from the lazily filled constructor cache, an instance keeps no state between calls; the
 * delegates are fixed at construction.
 */
public final class PresetFeatureJsonAdapter extends JsonAdapter {
   /**
    * Reflected 22-parameter constructor, looked up on the first read that lacks a defaulted key
    * and reused afterwards. It is volatile so that a lookup stored by one thread is seen by
    * others, and a race only repeats the lookup.
    */
   public volatile Constructor constructorCache;
   /**
    * Key table for selectName. A name's position is its case number in fromJson's switch and also
    * that property's position among the constructor arguments. Reordering, inserting or removing a
    * name therefore means renumbering the cases, the mask bits and both constructor calls.
    */
   public final JsonReader.Options options;
   public final JsonAdapter idAdapter;
   public final JsonAdapter aliasAdapter;
   public final JsonAdapter presetAdapter;
   /**
    * Map<String, String> adapter shared by remote_mask_name, remote_mask_image_url and
    * doston_images.
    */
   public final JsonAdapter nameAdapter;
   /**
    * List<String> adapter shared by remote_mask_scope and remote_app_scope.
    */
   public final JsonAdapter scopeAdapter;
   /**
    * Nullable Integer adapter shared by is_new, can_adjust_intensity and remote_feature_enabled.
    */
   public final JsonAdapter isNewAdapter;
   /**
    * Long adapter reused for all four min/max app version keys, gradient and persona alike.
    */
   public final JsonAdapter gradientMinAppVersionAdapter;
   public final JsonAdapter opacitiesAdapter;
   public final JsonAdapter maskTypeAdapter;
   public final JsonAdapter cropScaleAdapter;
   public final JsonAdapter isLimitedAdapter;
   public final JsonAdapter protectionAdapter;

   public PresetFeatureJsonAdapter(Moshi registry) {
      super();
      this.options = JsonReader.Options.of("remote_mask_id", "purchase_alias", "preset", "remote_mask_name", "remote_mask_scope", "remote_app_scope", "remote_mask_image_url", "is_new", "gradient_min_app_version", "gradient_max_app_version", "persona_min_app_version", "persona_max_app_version", "opacities", "can_adjust_intensity", "mask_type", "crop_scale", "remote_feature_enabled", "is_limited", "protection", "doston_images");
      // No qualifier annotations are passed; the trailing string is the property name Moshi
      // reports if the lookup fails.
      this.idAdapter = registry.adapter(String.class, Util.NO_ANNOTATIONS, "id");
      this.aliasAdapter = registry.adapter(String.class, Util.NO_ANNOTATIONS, "alias");
      this.presetAdapter = registry.adapter(PresetData.class, Util.NO_ANNOTATIONS, "preset");
      this.nameAdapter = registry.adapter(Types.newParameterizedType(Map.class, String.class, String.class), Util.NO_ANNOTATIONS, "name");
      this.scopeAdapter = registry.adapter(Types.newParameterizedType(List.class, String.class), Util.NO_ANNOTATIONS, "scope");
      this.isNewAdapter = registry.adapter(Integer.class, Util.NO_ANNOTATIONS, "isNew");
      this.gradientMinAppVersionAdapter = registry.adapter(Long.class, Util.NO_ANNOTATIONS, "gradientMinAppVersion");
      this.opacitiesAdapter = registry.adapter(Types.newParameterizedType(List.class, Float.class), Util.NO_ANNOTATIONS, "opacities");
      this.maskTypeAdapter = registry.adapter(MaskType.class, Util.NO_ANNOTATIONS, "maskType");
      this.cropScaleAdapter = registry.adapter(Float.class, Util.NO_ANNOTATIONS, "cropScale");
      // Boolean.TYPE requests the primitive boolean adapter, matching the constructor's primitive
      // boolean parameter.
      this.isLimitedAdapter = registry.adapter(Boolean.TYPE, Util.NO_ANNOTATIONS, "isLimited");
      this.protectionAdapter = registry.adapter(Protection.class, Util.NO_ANNOTATIONS, "protection");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      try {
         // Starts as false rather than null because args[17] feeds a primitive boolean parameter
         // when is_limited is absent, and newInstance cannot unbox null.
         Boolean isLimited = false;
         reader.beginObject();
         String id = null;
         String alias = null;
         PresetData preset = null;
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
         MaskType maskType = null;
         Float cropScale = null;
         Integer enabled = null;
         Protection protection = null;
         Map dostonImages = null;
         // A cleared bit marks a defaulted property that was read; the synthetic constructor fills in the rest.
         int mask = -1;

         // A repeated key overwrites the earlier value, and its mask bit stays cleared.
         while(reader.hasNext()) {
            int selected = reader.selectName(this.options);
            switch(selected) {
            // Names not in options return -1; the name and its whole value are skipped, so extra
            // keys do not fail the read.
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               id = (String)this.idAdapter.fromJson(reader);
               if (id == null) {
                  // A missing remote_mask_id is caught after the loop; an explicit null fails
                  // here, naming both the property and the JSON key.
                  throw Util.unexpectedNull("id", "remote_mask_id", reader);
               }
               break;
            case 1:
               // purchase_alias, preset, is_new, the version keys, can_adjust_intensity,
               // mask_type, crop_scale and remote_feature_enabled accept null and keep it.
               alias = (String)this.aliasAdapter.fromJson(reader);
               break;
            case 2:
               preset = (PresetData)this.presetAdapter.fromJson(reader);
               break;
            case 3:
               name = (Map)this.nameAdapter.fromJson(reader);
               if (name == null) {
                  throw Util.unexpectedNull("name", "remote_mask_name", reader);
               }
               break;
            case 4:
               scope = (List)this.scopeAdapter.fromJson(reader);
               if (scope == null) {
                  throw Util.unexpectedNull("scope", "remote_mask_scope", reader);
               }
               break;
            case 5:
               appScope = (List)this.scopeAdapter.fromJson(reader);
               if (appScope == null) {
                  throw Util.unexpectedNull("appScope", "remote_app_scope", reader);
               }

               // Clears bit 5 (1 << 5 = 32, and ~32 = -33), the bit for appScope's constructor
               // position, marking remote_app_scope as supplied.
               mask &= -33;
               break;
            case 6:
               imageUrl = (Map)this.nameAdapter.fromJson(reader);
               if (imageUrl == null) {
                  throw Util.unexpectedNull("imageUrl", "remote_mask_image_url", reader);
               }
               break;
            case 7:
               isNew = (Integer)this.isNewAdapter.fromJson(reader);
               break;
            case 8:
               gradientMinAppVersion = (Long)this.gradientMinAppVersionAdapter.fromJson(reader);
               break;
            case 9:
               gradientMaxAppVersion = (Long)this.gradientMinAppVersionAdapter.fromJson(reader);
               break;
            case 10:
               personaMinAppVersion = (Long)this.gradientMinAppVersionAdapter.fromJson(reader);
               break;
            case 11:
               personaMaxAppVersion = (Long)this.gradientMinAppVersionAdapter.fromJson(reader);
               break;
            case 12:
               opacities = (List)this.opacitiesAdapter.fromJson(reader);
               if (opacities == null) {
                  throw Util.unexpectedNull("opacities", "opacities", reader);
               }

               // Bit 12: 1 << 12 = 4096, so the mask is ANDed with ~4096 = -4097.
               mask &= -4097;
               break;
            case 13:
               isSupportIntensity = (Integer)this.isNewAdapter.fromJson(reader);
               break;
            case 14:
               maskType = (MaskType)this.maskTypeAdapter.fromJson(reader);
               break;
            case 15:
               cropScale = (Float)this.cropScaleAdapter.fromJson(reader);
               break;
            case 16:
               enabled = (Integer)this.isNewAdapter.fromJson(reader);
               break;
            case 17:
               isLimited = (Boolean)this.isLimitedAdapter.fromJson(reader);
               if (isLimited == null) {
                  throw Util.unexpectedNull("isLimited", "is_limited", reader);
               }

               // Bit 17: 131072, giving ~131072 = -131073.
               mask &= -131073;
               break;
            case 18:
               protection = (Protection)this.protectionAdapter.fromJson(reader);
               // The bit is cleared even when the value read is null, so an explicit null
               // protection replaces the default instead of falling back to it.
               mask &= -262145;
               break;
            case 19:
               dostonImages = (Map)this.nameAdapter.fromJson(reader);
               if (dostonImages == null) {
                  throw Util.unexpectedNull("dostonImages", "doston_images", reader);
               }

               // Bit 19: 524288, giving ~524288 = -524289.
               mask &= -524289;
            }
         }

         reader.endObject();
         PresetFeature result;
         // -921633 is -1 with bits 5, 12, 17, 18 and 19 cleared. Those bits sum to 32 + 4096 +
         // 131072 + 262144 + 524288 = 921632, and -1 - 921632 = -921633. This value occurs only
         // when all five defaulted keys were read.
         if (mask == -921633) {
            // Required keys are checked in this order, so when several are missing only the first
            // one here is reported.
            if (id == null) {
               throw Util.missingProperty("id", "remote_mask_id", reader);
            } else if (name == null) {
               throw Util.missingProperty("name", "remote_mask_name", reader);
            } else if (scope == null) {
               throw Util.missingProperty("scope", "remote_mask_scope", reader);
            } else {
               if (imageUrl == null) {
                  throw Util.missingProperty("imageUrl", "remote_mask_image_url", reader);
               } else {
                  // isLimited cannot be null here, because is_limited was read and a null value
                  // was rejected in the loop.
                  boolean isLimitedValue = isLimited;
                  result = new PresetFeature(id, alias, preset, name, scope, appScope, imageUrl, isNew, gradientMinAppVersion, gradientMaxAppVersion, personaMinAppVersion, personaMaxAppVersion, opacities, isSupportIntensity, maskType, cropScale, enabled, isLimitedValue, protection, dostonImages);
                  return result;
               }
            }
         } else {
            // Reached when at least one defaulted key was absent. The constructor that takes the
            // mask fills in defaults for each bit still set.
            Constructor constructor = this.constructorCache;
            if (constructor == null) {
               // 22 types: the 20 properties in argument order, then the int mask, then the marker
               // type.
               Class[] parameterTypes = new Class[22];
               parameterTypes[0] = String.class;
               parameterTypes[1] = String.class;
               parameterTypes[2] = PresetData.class;
               parameterTypes[3] = Map.class;
               parameterTypes[4] = List.class;
               parameterTypes[5] = List.class;
               parameterTypes[6] = Map.class;
               parameterTypes[7] = Integer.class;
               parameterTypes[8] = Long.class;
               parameterTypes[9] = Long.class;
               parameterTypes[10] = Long.class;
               parameterTypes[11] = Long.class;
               parameterTypes[12] = List.class;
               parameterTypes[13] = Integer.class;
               parameterTypes[14] = MaskType.class;
               parameterTypes[15] = Float.class;
               parameterTypes[16] = Integer.class;
               parameterTypes[17] = Boolean.TYPE;
               parameterTypes[18] = Protection.class;
               parameterTypes[19] = Map.class;
               parameterTypes[20] = Integer.TYPE;
               parameterTypes[21] = Util.DEFAULT_CONSTRUCTOR_MARKER;
               // getDeclaredConstructor throws NoSuchMethodException if this type list stops
               // matching PresetFeature's parameters; the catch passes it on unchanged.
               constructor = PresetFeature.class.getDeclaredConstructor(parameterTypes);
               this.constructorCache = constructor;
            }

            // The required checks repeat here because this branch skipped the ones above.
            if (id == null) {
               throw Util.missingProperty("id", "remote_mask_id", reader);
            } else if (name == null) {
               throw Util.missingProperty("name", "remote_mask_name", reader);
            } else if (scope == null) {
               throw Util.missingProperty("scope", "remote_mask_scope", reader);
            } else if (imageUrl == null) {
               throw Util.missingProperty("imageUrl", "remote_mask_image_url", reader);
            } else {
               Object[] args = new Object[22];
               args[0] = id;
               args[1] = alias;
               args[2] = preset;
               args[3] = name;
               args[4] = scope;
               args[5] = appScope;
               args[6] = imageUrl;
               args[7] = isNew;
               args[8] = gradientMinAppVersion;
               args[9] = gradientMaxAppVersion;
               args[10] = personaMinAppVersion;
               args[11] = personaMaxAppVersion;
               args[12] = opacities;
               args[13] = isSupportIntensity;
               args[14] = maskType;
               args[15] = cropScale;
               args[16] = enabled;
               args[17] = isLimited;
               args[18] = protection;
               args[19] = dostonImages;
               // The mask is boxed for the int parameter. For example, a document with only the
               // four required keys leaves the mask at -1, so all five defaulted properties take
               // their defaults.
               args[20] = mask;
               // The marker argument is null; only its parameter type sets this constructor apart.
               args[21] = null;
               // A failure inside PresetFeature's constructor arrives as
               // InvocationTargetException, which the catch rethrows as is.
               Object instance = constructor.newInstance(args);
               result = (PresetFeature)instance;
               return result;
            }
         }
      } catch (Throwable thrown) {
         // Every Throwable is thrown unwrapped through rethrow, including IOException, JSON data
         // errors and reflection failures.
         throw rethrow(thrown);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      // A non-PresetFeature value fails this cast before anything is written.
      PresetFeature feature = (PresetFeature)value;
      if (feature != null) {
         writer.beginObject();
         // Keys follow the options order and are written every time, with null values handed to
         // their delegates as null.
         writer.name("remote_mask_id");
         this.idAdapter.toJson(writer, feature.getId());
         writer.name("purchase_alias");
         this.aliasAdapter.toJson(writer, feature.getAlias());
         writer.name("preset");
         this.presetAdapter.toJson(writer, feature.getPreset());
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
         writer.name("mask_type");
         this.maskTypeAdapter.toJson(writer, feature.getMaskType());
         writer.name("crop_scale");
         this.cropScaleAdapter.toJson(writer, feature.getCropScale());
         writer.name("remote_feature_enabled");
         this.isNewAdapter.toJson(writer, feature.getEnabled());
         writer.name("is_limited");
         // isLimited() is the boolean getter, written through the primitive adapter.
         this.isLimitedAdapter.toJson(writer, feature.isLimited());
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
      // 35 is the exact length of the label, so the builder never has to grow.
      return new StringBuilder(35).append("GeneratedJsonAdapter(PresetFeature)").toString();
   }

   // Rethrows checked reflection exceptions without declaring them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased, so the original throwable is thrown unchanged and no return value
      // is ever produced.
      throw (T)thrown;
   }
}
