/*
 * Converts FullImageDuoFeature objects to and from JSON with Moshi, mapping snake_case keys onto
 * the 25 constructor parameters. The constructor asks the Moshi instance for one delegate adapter
 * per value type, and several keys share one delegate. fromJson reads keys in any order into
 * locals and rejects explicit nulls for non-nullable properties. It records in a bitmask which
 * parameters that have defaults were present, then calls the public constructor directly or
 * reflectively calls a defaults-aware constructor that takes that mask. toJson writes all 25 keys
 * back in one fixed order.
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

public final class FullImageDuoFeatureJsonAdapter extends JsonAdapter {
  public final JsonAdapter aliasAdapter;
  public final JsonAdapter booleanAdapter;
  public final JsonAdapter cropScaleAdapter;
  public final JsonAdapter cropTypeAdapter;
  public final JsonAdapter idAdapter;
  public final JsonAdapter integerAdapter;
  public final JsonAdapter floatListAdapter;
  public final JsonAdapter longAdapter;
  public final JsonAdapter maskTypeAdapter;
  public final JsonAdapter protectionAdapter;
  public final JsonAdapter stringListAdapter;
  /**
   * Position in this list is the index selectName returns, so the order here must match the case
   * labels in fromJson.
   */
  public final JsonReader.Options options;
  public final JsonAdapter nullableStringMapAdapter;

  /**
   * Cached defaults-aware constructor, filled on first use. Volatile makes the stored reference
   * visible to other threads; concurrent first calls may each look it up and store an equal value.
   */
  public volatile Constructor constructorRef;

  public FullImageDuoFeatureJsonAdapter(Moshi adapterRegistry) {
    this.options = JsonReader.Options.of("remote_mask_id", "purchase_alias", "remote_mask_name", "remote_mask_scope",
        "remote_app_scope", "remote_mask_description", "remote_mask_image_url", "is_new",
        "gradient_min_app_version", "gradient_max_app_version", "persona_min_app_version",
        "persona_max_app_version", "opacities", "can_adjust_intensity", "mask_type", "crop_type", "crop_scale",
        "remote_feature_enabled", "is_paid", "is_try", "watermarked", "is_limited", "protection", "is_vip",
        "doston_images");
    // The third argument names the property for Moshi's error messages. The adapter is keyed by
    // type, so idAdapter and aliasAdapter both handle String.
    this.idAdapter = adapterRegistry.adapter(String.class, Util.NO_ANNOTATIONS, "id");
    this.aliasAdapter = adapterRegistry.adapter(String.class, Util.NO_ANNOTATIONS, "alias");
    // One Map<String,String> adapter serves name, description, imageUrl and dostonImages, and both
    // directions.
    this.nullableStringMapAdapter = adapterRegistry.adapter(
        Types.newParameterizedType(Map.class, String.class, String.class), Util.NO_ANNOTATIONS, "name");
    this.stringListAdapter = adapterRegistry.adapter(
        Types.newParameterizedType(List.class, String.class), Util.NO_ANNOTATIONS, "scope");
    this.integerAdapter = adapterRegistry.adapter(Integer.class, Util.NO_ANNOTATIONS, "isNew");
    this.longAdapter = adapterRegistry.adapter(Long.class, Util.NO_ANNOTATIONS, "gradientMinAppVersion");
    this.floatListAdapter = adapterRegistry.adapter(
        Types.newParameterizedType(List.class, Float.class), Util.NO_ANNOTATIONS, "opacities");
    this.maskTypeAdapter = adapterRegistry.adapter(MaskType.class, Util.NO_ANNOTATIONS, "maskType");
    this.cropTypeAdapter = adapterRegistry.adapter(CropType.class, Util.NO_ANNOTATIONS, "cropType");
    this.cropScaleAdapter = adapterRegistry.adapter(Float.class, Util.NO_ANNOTATIONS, "cropScale");
    // Requested for primitive boolean although the values flow through as boxed Boolean; it
    // handles is_paid, is_try, watermarked and is_limited.
    this.booleanAdapter = adapterRegistry.adapter(Boolean.TYPE, Util.NO_ANNOTATIONS, "isPaid");
    this.protectionAdapter = adapterRegistry.adapter(Protection.class, Util.NO_ANNOTATIONS, "protection");
  }

  @Override
  public final Object fromJson(JsonReader reader) throws IOException {
    try {
      // Dereferences reader so a null reader fails with NullPointerException before any parsing.
      reader.getClass();
      String alias = null;
      String id = null;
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
      Integer isSupportIntensity = null;
      MaskType maskType = null;
      CropType cropType = null;
      Float cropScale = null;
      Integer enabled = null;
      // The four flags start false but are passed to the defaults-aware constructor only with
      // their mask bit still set, so the constructor's own default replaces them when the key is
      // absent.
      Boolean isPaid = Boolean.valueOf(false);
      Boolean isTry = Boolean.valueOf(false);
      Boolean isWatermarkEnabled = Boolean.valueOf(false);
      Boolean isLimited = Boolean.valueOf(false);
      Protection protection = null;
      Integer isVip = null;
      Map dostonImages = null;
      // Each cleared bit marks a defaulted constructor parameter that was present in the JSON.
      int mask0 = -1;
      reader.beginObject();

      while (reader.hasNext()) {
        // Each key is matched against options without allocating a String; an unknown key gives
        // -1.
        switch (reader.selectName(this.options)) {
          // Unknown keys and their values are skipped, so extra fields in the payload are ignored.
          case -1:
            reader.skipName();
            reader.skipValue();
            break;
          case 0:
            // An explicit JSON null for a required key fails at once. A key that is simply absent
            // never reaches here, so the null checks after the loop cover that case.
            id = (String) this.idAdapter.fromJson(reader);
            if (id == null) {
              throw Util.missingProperty("id", "remote_mask_id", reader);
            }
            break;
          case 1:
            alias = (String) this.aliasAdapter.fromJson(reader);
            break;
          case 2:
            name = (Map) this.nullableStringMapAdapter.fromJson(reader);
            if (name == null) {
              throw Util.missingProperty("name", "remote_mask_name", reader);
            }
            break;
          case 3:
            scope = (List) this.stringListAdapter.fromJson(reader);
            if (scope == null) {
              throw Util.missingProperty("scope", "remote_mask_scope", reader);
            }

            // -9 is ~8, so this clears bit 3, matching scope's parameter index 3. Each mask update
            // below clears the bit equal to its parameter's index in the same way.
            mask0 &= -9;
            break;
          case 4:
            appScope = (List) this.stringListAdapter.fromJson(reader);
            if (appScope == null) {
              throw Util.missingProperty("appScope", "remote_app_scope", reader);
            }

            mask0 &= -17;
            break;
          case 5:
            description = (Map) this.nullableStringMapAdapter.fromJson(reader);
            if (description == null) {
              throw Util.missingProperty("description", "remote_mask_description", reader);
            }
            break;
          case 6:
            imageUrl = (Map) this.nullableStringMapAdapter.fromJson(reader);
            if (imageUrl == null) {
              throw Util.missingProperty("imageUrl", "remote_mask_image_url", reader);
            }
            break;
          case 7:
            isNew = (Integer) this.integerAdapter.fromJson(reader);
            break;
          case 8:
            gradientMinAppVersion = (Long) this.longAdapter.fromJson(reader);
            break;
          case 9:
            gradientMaxAppVersion = (Long) this.longAdapter.fromJson(reader);
            break;
          case 10:
            personaMinAppVersion = (Long) this.longAdapter.fromJson(reader);
            break;
          case 11:
            personaMaxAppVersion = (Long) this.longAdapter.fromJson(reader);
            break;
          case 12:
            opacities = (List) this.floatListAdapter.fromJson(reader);
            if (opacities == null) {
              throw Util.missingProperty("opacities", "opacities", reader);
            }

            mask0 &= -4097;
            break;
          case 13:
            isSupportIntensity = (Integer) this.integerAdapter.fromJson(reader);
            break;
          case 14:
            maskType = (MaskType) this.maskTypeAdapter.fromJson(reader);
            break;
          case 15:
            cropType = (CropType) this.cropTypeAdapter.fromJson(reader);
            break;
          case 16:
            cropScale = (Float) this.cropScaleAdapter.fromJson(reader);
            // Unlike the keys above, a null crop_scale is accepted and still clears the bit, so an
            // explicit null overrides the constructor default.
            mask0 &= -65537;
            break;
          case 17:
            enabled = (Integer) this.integerAdapter.fromJson(reader);
            break;
          case 18:
            isPaid = (Boolean) this.booleanAdapter.fromJson(reader);
            if (isPaid == null) {
              throw Util.missingProperty("isPaid", "is_paid", reader);
            }
            mask0 &= -262145;
            break;
          case 19:
            isTry = (Boolean) this.booleanAdapter.fromJson(reader);
            if (isTry == null) {
              throw Util.missingProperty("isTry", "is_try", reader);
            }
            mask0 &= -524289;
            break;
          case 20:
            isWatermarkEnabled = (Boolean) this.booleanAdapter.fromJson(reader);
            if (isWatermarkEnabled == null) {
              throw Util.missingProperty("isWatermarkEnabled", "watermarked", reader);
            }
            mask0 &= -1048577;
            break;
          case 21:
            isLimited = (Boolean) this.booleanAdapter.fromJson(reader);
            if (isLimited == null) {
              throw Util.missingProperty("isLimited", "is_limited", reader);
            }
            mask0 &= -2097153;
            break;
          case 22:
            protection = (Protection) this.protectionAdapter.fromJson(reader);
            // An explicit null protection is kept and overrides the default, just as for
            // crop_scale.
            mask0 &= -4194305;
            break;
          case 23:
            isVip = (Integer) this.integerAdapter.fromJson(reader);
            break;
          case 24:
            // -16777217 is ~(1<<24), parameter index 24; this case breaks inside the if because
            // the else always throws.
            dostonImages = (Map) this.nullableStringMapAdapter.fromJson(reader);
            if (dostonImages != null) {
              mask0 &= -16777217;
              break;
            } else {
              throw Util.missingProperty("dostonImages", "doston_images", reader);
            }
        }
      }

      // Required keys are checked only after the whole object is consumed.
      reader.endObject();
      FullImageDuoFeature result;
      // -24973337 is -1 with bits 3, 4, 12, 16, 18 to 22 and 24 cleared (their sum is 24973336),
      // meaning every defaulted parameter was present. Any other value means at least one default
      // is needed, so the reflective constructor is used.
      if (mask0 != -24973337) {
        Constructor localConstructor = this.constructorRef;
        if (localConstructor == null) {
          // Lists the 25 property types, then an int for the presence mask, then Moshi's
          // default-constructor marker type. A change to FullImageDuoFeature's parameters must be
          // mirrored here or getDeclaredConstructor throws NoSuchMethodException.
          Class[] parameterTypes = new Class[]{String.class, String.class, Map.class, List.class, List.class, Map.class, Map.class, Integer.class, Long.class, Long.class, Long.class, Long.class, List.class, Integer.class, MaskType.class, CropType.class, Float.class, Integer.class, Boolean.TYPE, Boolean.TYPE, Boolean.TYPE, Boolean.TYPE, Protection.class, Integer.class, Map.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER};
          localConstructor = FullImageDuoFeature.class.getDeclaredConstructor(parameterTypes);
          this.constructorRef = localConstructor;
          localConstructor.getClass();
        }

        // These four have no default, so each must be non-null; the nesting reports the first
        // missing one in id, name, description, imageUrl order.
        if (id != null) {
          if (name != null) {
            if (description != null) {
              if (imageUrl != null) {
                Object[] args = new Object[27];
                args[0] = id;
                args[1] = alias;
                args[2] = name;
                args[3] = scope;
                args[4] = appScope;
                args[5] = description;
                args[6] = imageUrl;
                args[7] = isNew;
                args[8] = gradientMinAppVersion;
                args[9] = gradientMaxAppVersion;
                args[10] = personaMinAppVersion;
                args[11] = personaMaxAppVersion;
                args[12] = opacities;
                args[13] = isSupportIntensity;
                args[14] = maskType;
                args[15] = cropType;
                args[16] = cropScale;
                args[17] = enabled;
                args[18] = isPaid;
                args[19] = isTry;
                args[20] = isWatermarkEnabled;
                args[21] = isLimited;
                args[22] = protection;
                args[23] = isVip;
                args[24] = dostonImages;
                // A set bit tells the constructor to ignore the passed value and use the default.
                // For example, if only opacities and is_paid were missing, bits 12 and 18 stay
                // set.
                args[25] = mask0;
                // The marker argument only selects the defaults-aware overload; its value is null.
                args[26] = null;
                Object instance = localConstructor.newInstance(args);
                instance.getClass();
                result = (FullImageDuoFeature) instance;
                return result;
              } else {
                throw Util.missingProperty("imageUrl", "remote_mask_image_url", reader);
              }
            } else {
              throw Util.missingProperty("description", "remote_mask_description", reader);
            }
          } else {
            throw Util.missingProperty("name", "remote_mask_name", reader);
          }
        } else {
          throw Util.missingProperty("id", "remote_mask_id", reader);
        }
      } else {
        // Every defaulted key was read, so each of their locals was assigned a value that passed
        // its null check.
        if (id == null) {
          throw Util.missingProperty("id", "remote_mask_id", reader);
        } else if (name == null) {
          throw Util.missingProperty("name", "remote_mask_name", reader);
        } else {
          // Null checks only; with the mask fully cleared, scope, appScope, opacities and
          // dostonImages were assigned non-null values in the loop.
          scope.getClass();
          appScope.getClass();
          if (description == null) {
            throw Util.missingProperty("description", "remote_mask_description", reader);
          } else if (imageUrl == null) {
            throw Util.missingProperty("imageUrl", "remote_mask_image_url", reader);
          } else {
            opacities.getClass();
            // Unboxed because the direct constructor takes primitive booleans.
            boolean booleanValue = isPaid.booleanValue();
            boolean booleanValue2 = isTry.booleanValue();
            boolean booleanValue3 = isWatermarkEnabled.booleanValue();
            boolean booleanValue4 = isLimited.booleanValue();
            dostonImages.getClass();
            result = new FullImageDuoFeature(id, alias, name, scope, appScope, description, imageUrl, isNew, gradientMinAppVersion, gradientMaxAppVersion, personaMinAppVersion, personaMaxAppVersion, opacities, isSupportIntensity, maskType, cropType, cropScale, enabled, booleanValue, booleanValue2, booleanValue3, booleanValue4, protection, isVip, dostonImages);
            return result;
          }
        }
      }
    } catch (Throwable throwable) {
      // Catches everything, including Moshi's missing-property errors and checked reflection
      // exceptions, and rethrows the same object.
      throw sneakyThrow(throwable);
    }
  }

  @Override
  public final void toJson(JsonWriter writer, Object value) throws IOException {
    // The cast comes first, so a value of another type fails with ClassCastException before
    // anything is written.
    FullImageDuoFeature feature = (FullImageDuoFeature) value;
    writer.getClass();
    // A null value writes nothing to writer, not even a JSON null, and the message is passed to
    // ErrorReporter.report instead.
    if (feature != null) {
      writer.beginObject();
      // Keys are written in the same order as options, and every key is written even when its
      // value is null; each delegate adapter decides how a null is written.
      writer.name("remote_mask_id");
      this.idAdapter.toJson(writer, feature.getId());
      writer.name("purchase_alias");
      this.aliasAdapter.toJson(writer, feature.getAlias());
      writer.name("remote_mask_name");
      this.nullableStringMapAdapter.toJson(writer, feature.getName());
      writer.name("remote_mask_scope");
      this.stringListAdapter.toJson(writer, feature.getScope());
      writer.name("remote_app_scope");
      this.stringListAdapter.toJson(writer, feature.getAppScope());
      writer.name("remote_mask_description");
      this.nullableStringMapAdapter.toJson(writer, feature.getDescription());
      writer.name("remote_mask_image_url");
      this.nullableStringMapAdapter.toJson(writer, feature.getImageUrl());
      writer.name("is_new");
      this.integerAdapter.toJson(writer, feature.getIsNew());
      writer.name("gradient_min_app_version");
      this.longAdapter.toJson(writer, feature.getGradientMinAppVersion());
      writer.name("gradient_max_app_version");
      this.longAdapter.toJson(writer, feature.getGradientMaxAppVersion());
      writer.name("persona_min_app_version");
      this.longAdapter.toJson(writer, feature.getPersonaMinAppVersion());
      writer.name("persona_max_app_version");
      this.longAdapter.toJson(writer, feature.getPersonaMaxAppVersion());
      writer.name("opacities");
      this.floatListAdapter.toJson(writer, feature.getOpacities());
      writer.name("can_adjust_intensity");
      this.integerAdapter.toJson(writer, feature.getIsSupportIntensity());
      writer.name("mask_type");
      this.maskTypeAdapter.toJson(writer, feature.getMaskType());
      writer.name("crop_type");
      this.cropTypeAdapter.toJson(writer, feature.getCropType());
      writer.name("crop_scale");
      this.cropScaleAdapter.toJson(writer, feature.getCropScale());
      writer.name("remote_feature_enabled");
      this.integerAdapter.toJson(writer, feature.getEnabled());
      writer.name("is_paid");
      // Passed without an explicit Boolean.valueOf, unlike the three flags below, so boxing relies
      // on isPaid's return type.
      this.booleanAdapter.toJson(writer, feature.isPaid());
      writer.name("is_try");
      this.booleanAdapter.toJson(writer, Boolean.valueOf(feature.isTry()));
      writer.name("watermarked");
      this.booleanAdapter.toJson(writer, Boolean.valueOf(feature.isWatermarkEnabled()));
      writer.name("is_limited");
      this.booleanAdapter.toJson(writer, Boolean.valueOf(feature.isLimited()));
      writer.name("protection");
      this.protectionAdapter.toJson(writer, feature.getProtection());
      writer.name("is_vip");
      this.integerAdapter.toJson(writer, feature.getIsVip());
      writer.name("doston_images");
      this.nullableStringMapAdapter.toJson(writer, feature.getDostonImages());
      writer.endObject();
    } else {
      ErrorReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

  }

  @Override
  public final String toString() {
    // The capacity 41 equals the length of the literal appended.
    return new StringBuilder(41).append("GeneratedJsonAdapter(FullImageDuoFeature)").toString();
  }

  // Rethrows checked reflection exceptions without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the original throwable propagates unchanged; the
    // RuntimeException return type only lets the caller write throw sneakyThrow(...).
    throw (T) thrown;
  }
}
