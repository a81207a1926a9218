/*
 * Converts FullImageDuoFeature values to and from JSON objects with Moshi, mapping 25 snake_case
 * keys onto constructor parameters. Delegate adapters are resolved once in the constructor and
 * shared by fromJson and toJson, so one adapter serves every property of the same type. fromJson
 * reads keys in any order into locals and tracks in _mask which of the ten defaulted properties
 * appeared. It uses the all-arguments constructor only when all ten did, otherwise a reflectively
 * found defaults constructor cached in constructorRef. toJson writes every property back under the
 * same keys.
 */
package com.norrebex.core.features;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import com.norrebex.gradient.photo.beautification.core.features.CropType;
import unnamed.ErrorReporter;

public final class FullImageDuoFeatureJsonAdapter extends JsonAdapter {
   /**
    * Positions in this table are the indices selectName returns, matching the switch cases in
    * fromJson one for one.
    */
   public final JsonReader.Options options;
   public final JsonAdapter idAdapter;
   public final JsonAdapter aliasAdapter;
   public final JsonAdapter nameAdapter;
   public final JsonAdapter scopeAdapter;
   /**
    * Shared by isNew, supportIntensity, enabled and isVip.
    */
   public final JsonAdapter integerAdapter;
   public final JsonAdapter longAdapter;
   public final JsonAdapter opacitiesAdapter;
   public final JsonAdapter maskTypeAdapter;
   public final JsonAdapter cropTypeAdapter;
   public final JsonAdapter cropScaleAdapter;
   /**
    * Adapter for primitive boolean, used for is_paid, is_try, watermarked and is_limited.
    */
   public final JsonAdapter booleanAdapter;
   public final JsonAdapter protectionAdapter;
   /**
    * Defaults constructor, looked up on first need; volatile so a reference stored by one thread
    * is seen by others, and a race at worst repeats the lookup.
    */
   public volatile Constructor constructorRef;

   public FullImageDuoFeatureJsonAdapter(Moshi moshi) {
      super();
      // Index in this array is what selectName reports; for example "crop_scale" sits at 16 and is
      // handled by case 16, so inserting a key shifts every later case.
      String[] namesOfJsonNameAnnotations = new String[]{"remote_mask_id", "purchase_alias", "remote_mask_name", "remote_mask_scope", "remote_app_scope", "remote_mask_description", "remote_mask_image_url", "is_new", "gradient_min_app_version", "gradient_max_app_version", "persona_min_app_version", "persona_max_app_version", "opacities", "can_adjust_intensity", "mask_type", "crop_type", "crop_scale", "remote_feature_enabled", "is_paid", "is_try", "watermarked", "is_limited", "protection", "is_vip", "doston_images"};
      this.options = JsonReader.Options.of(namesOfJsonNameAnnotations);

      this.idAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "id");
      this.aliasAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "alias");
      Type nameAdapterType = Types.newParameterizedType(Map.class, String.class, String.class);
      // One Map<String, String> adapter decodes name, description, imageUrl and dostonImages.
      this.nameAdapter = moshi.adapter(nameAdapterType, Util.NO_ANNOTATIONS, "name");
      Type scopeAdapterType = Types.newParameterizedType(List.class, String.class);
      // Also used for appScope, which has the same List<String> type.
      this.scopeAdapter = moshi.adapter(scopeAdapterType, Util.NO_ANNOTATIONS, "scope");
      this.integerAdapter = moshi.adapter(Integer.class, Util.NO_ANNOTATIONS, "isNew");
      // One Long adapter decodes all four min and max version keys.
      this.longAdapter = moshi.adapter(Long.class, Util.NO_ANNOTATIONS, "gradientMinAppVersion");
      Type opaciteisAdapterType = Types.newParameterizedType(List.class, Float.class);
      this.opacitiesAdapter = moshi.adapter(opaciteisAdapterType, Util.NO_ANNOTATIONS, "opacities");
      this.maskTypeAdapter = moshi.adapter(MaskType.class, Util.NO_ANNOTATIONS, "maskType");
      this.cropTypeAdapter = moshi.adapter(CropType.class, Util.NO_ANNOTATIONS, "cropType");
      this.cropScaleAdapter = moshi.adapter(Float.class, Util.NO_ANNOTATIONS, "cropScale");
      this.booleanAdapter = moshi.adapter(boolean.class, Util.NO_ANNOTATIONS, "isPaid");
      this.protectionAdapter = moshi.adapter(Protection.class, Util.NO_ANNOTATIONS, "protection");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      try {
         reader.beginObject();
         // The four flags start false, but that false reaches a constructor only when their key
         // was read; otherwise their mask bit stays set and the constructor's default is used.
         Boolean isPaidFlag = false;
         Boolean isTryFlag = false;
         Boolean isWatermarkTry = false;
         Boolean isLimitedFlag= false;
         String id = null;
         String alias = null;
         Map name = null;
         List scope = null;
         List appScope = null;
         Map description = null;
         Map imageUrl = null;
         Integer isNew = null;
         Long gradientMinAppVersion = null;
         Long gradientMaxAppVersion = null;
         Long personaMinAppVersion = null;
         Long personaMaxAppVersion = null;
         List opacities = null;
         Integer supportIntensity = null;
         MaskType maskType = null;
         CropType cropType = null;
         Float cropScale = null;
         Integer enabled = null;
         Integer isVip = null;
         Map dostonImages = null;
         Protection protection = null;
         // Each cleared bit marks a property with a default value that was read
         int _mask = -1;
         // _mask bits share positions with constructor parameters: 3 scope, 4 appScope, 12
         // opacities, 16 cropScale, 18 to 21 the four flags, 22 protection, 24 dostonImages.
         while(reader.hasNext()) {
            switch(reader.selectName(this.options)) {
               case -1:
                  // selectName leaves an unmatched name unread, so it is consumed here before its
                  // value is skipped; unknown keys are ignored.
                  reader.skipName();
                  reader.skipValue();
                  break;
               case 0:
                  id = (String)this.idAdapter.fromJson(reader);
                  // Required property: an explicit JSON null fails at once, while an absent key is
                  // reported after the loop.
                  if(id == null) {
                     throw Util.unexpectedNull("id", "remote_mask_id", reader);
                  }
                  break;
               case 1:
                  // alias accepts null and has no default, so it is stored as read and leaves the
                  // mask untouched.
                  alias = (String)this.aliasAdapter.fromJson(reader);
                  break;
               case 2:
                  name = (Map)this.nameAdapter.fromJson(reader);
                  if(name == null) {
                     throw Util.unexpectedNull("name", "remote_mask_name", reader);
                  }
                  break;
               case 3:
                  // scope has a default, so unlike id an absent key is allowed, but an explicit
                  // null still fails.
                  scope = (List)this.scopeAdapter.fromJson(reader);
                  if(scope == null) {
                     throw Util.unexpectedNull("scope", "remote_mask_scope", reader);
                  }

                  // -9 is ~8, clearing bit 3.
                  _mask &= -9;
                  break;
               case 4:
                  appScope = (List)this.scopeAdapter.fromJson(reader);
                  if(appScope == null) {
                     throw Util.unexpectedNull("appScope", "remote_app_scope", reader);
                  }

                  // -17 is ~16, clearing bit 4.
                  _mask &= -17;
                  break;
               case 5:
                  description = (Map)this.nameAdapter.fromJson(reader);
                  if(description == null) {
                     throw Util.unexpectedNull("description", "remote_mask_description", reader);
                  }
                  break;
               case 6:
                  imageUrl = (Map)this.nameAdapter.fromJson(reader);
                  if(imageUrl == null) {
                     throw Util.unexpectedNull("imageUrl", "remote_mask_image_url", reader);
                  }
                  break;
               case 7:
                  isNew = (Integer)this.integerAdapter.fromJson(reader);
                  break;
               case 8:
                  // Version bounds accept null and have no default, so they are stored as read
                  // without touching the mask.
                  gradientMinAppVersion = (Long)this.longAdapter.fromJson(reader);
                  break;
               case 9:
                  gradientMaxAppVersion = (Long)this.longAdapter.fromJson(reader);
                  break;
               case 10:
                  personaMinAppVersion = (Long)this.longAdapter.fromJson(reader);
                  break;
               case 11:
                  personaMaxAppVersion = (Long)this.longAdapter.fromJson(reader);
                  break;
               case 12:
                  opacities = (List)this.opacitiesAdapter.fromJson(reader);
                  if(opacities == null) {
                     throw Util.unexpectedNull("opacities", "opacities", reader);
                  }

                  // -4097 is ~4096, clearing bit 12 for opacities.
                  _mask &= -4097;
                  break;
               case 13:
                  supportIntensity = (Integer)this.integerAdapter.fromJson(reader);
                  break;
               case 14:
                  maskType = (MaskType)this.maskTypeAdapter.fromJson(reader);
                  break;
               case 15:
                  cropType = (CropType)this.cropTypeAdapter.fromJson(reader);
                  break;
               case 16:
                  cropScale = (Float)this.cropScaleAdapter.fromJson(reader);
                  // cropScale has no null check: an explicit null also clears bit 16, so the
                  // constructor receives null rather than its default.
                  _mask &= -65537;
                  break;
               case 17:
                  enabled = (Integer)this.integerAdapter.fromJson(reader);
                  break;
               case 18:
                  isPaidFlag = (Boolean)this.booleanAdapter.fromJson(reader);
                  if(isPaidFlag == null) {
                     throw Util.unexpectedNull("isPaid", "is_paid", reader);
                  }

                  // -262145 is ~(1 << 18), clearing bit 18; a repeated key clears it again with no
                  // further effect.
                  _mask &= -262145;
                  break;
               case 19:
                  isTryFlag = (Boolean)this.booleanAdapter.fromJson(reader);
                  if(isTryFlag== null) {
                     throw Util.unexpectedNull("isTry", "is_try", reader);
                  }

                  // -524289 is ~(1 << 19), bit 19.
                  _mask &= -524289;
                  break;
               case 20:
                  isWatermarkTry = (Boolean)this.booleanAdapter.fromJson(reader);
                  if(isWatermarkTry== null) {
                     // The watermarked key fills the isWatermarkEnabled parameter.
                     throw Util.unexpectedNull("isWatermarkEnabled", "watermarked", reader);
                  }

                  // -1048577 is ~(1 << 20), bit 20.
                  _mask &= -1048577;
                  break;
               case 21:
                  isLimitedFlag = (Boolean)this.booleanAdapter.fromJson(reader);
                  if(isLimitedFlag == null) {
                     throw Util.unexpectedNull("isLimited", "is_limited", reader);
                  }

                  // -2097153 is ~(1 << 21), bit 21.
                  _mask &= -2097153;
                  break;
               case 22:
                  protection = (Protection)this.protectionAdapter.fromJson(reader);
                  // protection likewise clears bit 22 even when the value read is null, replacing
                  // its default with null.
                  _mask &= -4194305;
                  break;

               case 23:
                  // is_vip accepts null and has no default, so bit 23 is never cleared and stays
                  // set in the value compared below.
                  isVip = (Integer)this.integerAdapter.fromJson(reader);
                  break;

               case 24:
                   dostonImages = (Map)this.nameAdapter.fromJson(reader);
                   if(dostonImages == null) {
                       throw Util.unexpectedNull("dostonImages", "doston_images", reader);
                   }

                   // -16777217 is ~(1 << 24), clearing bit 24.
                   _mask &= -16777217;
                   break;


            }
         }
         reader.endObject();
         // All defaulted properties were present, so the primary constructor can be used
         if(_mask == -24973337) {
            // scope and appScope need no check on this branch: reaching it means both were read
            // and passed their null checks.
            if(id == null) {
               throw Util.missingProperty("id", "remote_mask_id", reader);
            }

            if(name == null) {
               throw Util.missingProperty("name", "remote_mask_name", reader);
            }

            if(description == null) {
               throw Util.missingProperty("description", "remote_mask_description", reader);
            }

            if(imageUrl == null) {
               throw Util.missingProperty("imageUrl", "remote_mask_image_url", reader);
            }


           // Arguments follow the declared parameter order; the four flags unbox to primitive
           // boolean parameters and are non-null because their keys were read and checked.
           return new FullImageDuoFeature(id, alias, name, scope, appScope, description, imageUrl, isNew, gradientMinAppVersion, gradientMaxAppVersion, personaMinAppVersion, personaMaxAppVersion, opacities, supportIntensity, maskType, cropType, cropScale, enabled, isPaidFlag, isTryFlag, isWatermarkTry, isLimitedFlag, protection,isVip, dostonImages);
            } else {
            Map localMap = dostonImages;
            // Reads the volatile field once into a local so the null check and the later use see
            // the same reference.
            Constructor localConstructor = this.constructorRef;
            if(localConstructor == null) {
               {
                  // 27 classes: the 25 property types in declaration order, then primitive int for
                  // the mask and the marker type; this order must match objectArray entry for
                  // entry.
                  Class[] parameterTypes = new Class[]{String.class, String.class, Map.class, List.class, List.class, Map.class, Map.class, Integer.class, Long.class, Long.class, Long.class, Long.class, List.class, Integer.class, MaskType.class, CropType.class, Float.class, Integer.class, Boolean.TYPE, Boolean.TYPE, Boolean.TYPE, Boolean.TYPE, Protection.class,Integer.class,Map.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER};
                  // getDeclaredConstructor also finds non-public constructors; a
                  // NoSuchMethodException here leaves through the catch below.
                  localConstructor = FullImageDuoFeature.class.getDeclaredConstructor(parameterTypes);
                  this.constructorRef = localConstructor;
               }
            }

            // Only id, name, description and imageUrl are required; every other property either
            // has a default or accepts null.
            if(id == null) {
               throw Util.missingProperty("id", "remote_mask_id", reader);
            }

            if(name == null) {
               throw Util.missingProperty("name", "remote_mask_name", reader);
            }

            if(description == null) {
               throw Util.missingProperty("description", "remote_mask_description", reader);
            }

            if(imageUrl == null) {
               throw Util.missingProperty("imageUrl", "remote_mask_image_url", reader);
            }

               // For each set mask bit the constructor ignores the passed value and uses that
               // parameter's default. Example: with every key present except crop_scale, bit 16
               // stays set among the defaulted ones, so cropScale's default replaces the null
               // passed; the trailing null fills the marker slot.
               Object[] objectArray = new Object[]{id, alias, name, scope, appScope, description, imageUrl, isNew, gradientMinAppVersion, gradientMaxAppVersion, personaMinAppVersion, personaMaxAppVersion, opacities, supportIntensity, maskType, cropType, cropScale, enabled,isPaidFlag, isTryFlag,isWatermarkTry, isLimitedFlag, protection,isVip, localMap, _mask, null};

            // Exceptions thrown inside the constructor arrive wrapped in InvocationTargetException
            // and leave through the catch unchanged.
            Object result = localConstructor.newInstance(objectArray);
            return (FullImageDuoFeature)result;
            }
      } catch (Throwable exception) {
         // Every failure, checked or not, including reader and reflection errors, is rethrown as
         // it is, without wrapping.
         throw rethrow$(exception);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object _value) throws IOException {
      // Any non-null value of another type fails here with ClassCastException.
      FullImageDuoFeature value =  (FullImageDuoFeature)_value;

      // A null value writes nothing to the writer and instead goes to ErrorReporter with a message
      // pointing to nullSafe().
      if (value != null) {
         // Each key written is the one fromJson matches for the same property, using the same
         // shared adapters.
         writer.beginObject();
         writer.name("remote_mask_id");
         this.idAdapter.toJson(writer, value.getId());
         writer.name("purchase_alias");
         this.aliasAdapter.toJson(writer, value.getAlias());
         writer.name("remote_mask_name");
         this.nameAdapter.toJson(writer, value.getName());
         writer.name("remote_mask_scope");
         this.scopeAdapter.toJson(writer, value.getScope());
         writer.name("remote_app_scope");
         this.scopeAdapter.toJson(writer, value.getAppScope());
         writer.name("remote_mask_description");
         this.nameAdapter.toJson(writer, value.getDescription());
         writer.name("remote_mask_image_url");
         this.nameAdapter.toJson(writer, value.getImageUrl());
         writer.name("is_new");
         this.integerAdapter.toJson(writer, value.isNew_2());
         writer.name("gradient_min_app_version");
         this.longAdapter.toJson(writer, value.getGradientMinAppVersion());
         writer.name("gradient_max_app_version");
         this.longAdapter.toJson(writer, value.getGradientMaxAppVersion());
         writer.name("persona_min_app_version");
         this.longAdapter.toJson(writer, value.getPersonaMinAppVersion());
         writer.name("persona_max_app_version");
         this.longAdapter.toJson(writer, value.getPersonaMaxAppVersion());
         writer.name("opacities");
         this.opacitiesAdapter.toJson(writer, value.getOpacities());
         writer.name("can_adjust_intensity");
         this.integerAdapter.toJson(writer, value.isSupportIntensity_2());
         writer.name("mask_type");
         this.maskTypeAdapter.toJson(writer, value.getMaskType());
         writer.name("crop_type");
         this.cropTypeAdapter.toJson(writer, value.getCropType());
         writer.name("crop_scale");
         this.cropScaleAdapter.toJson(writer, value.getCropScale());
         writer.name("remote_feature_enabled");
         this.integerAdapter.toJson(writer, value.getEnabled());
         writer.name("is_paid");
         this.booleanAdapter.toJson(writer, value.isPaid());
         writer.name("is_try");
         this.booleanAdapter.toJson(writer, value.isTry());
         // isWatermarkEnabled goes back out under "watermarked", the key fromJson reads into it.
         writer.name("watermarked");
         this.booleanAdapter.toJson(writer, value.isWatermarkEnabled());
         writer.name("is_limited");
         this.booleanAdapter.toJson(writer, value.isLimited());
         writer.name("protection");
         this.protectionAdapter.toJson(writer, value.getProtection());
         writer.name("is_vip");
          this.integerAdapter.toJson(writer, value.isVip_2());
          writer.name("doston_images");
          this.nameAdapter.toJson(writer, value.getDostonImages());
         writer.endObject();
      } else {
         ErrorReporter.reportError("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }

   }

   @Override
   public final String toString() {
      // The capacity 41 equals the label's length, so the builder never grows.
      return new StringBuilder(41).append("GeneratedJsonAdapter(FullImageDuoFeature)").toString();
   }

   // Rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the throwable is thrown as it is; the declared
      // return type lets callers write "throw rethrow$(e)".
      throw (T) thrown;
   }
}
