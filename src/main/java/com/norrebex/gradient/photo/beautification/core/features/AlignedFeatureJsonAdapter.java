/*
 * Converts AlignedFeature objects to and from JSON objects whose snake_case keys map one to one
 * onto its 27 constructor parameters. The constructor gets a set of delegate adapters from the
 * Moshi registry, and several parameters share one delegate. fromJson reads keys in any order into
 * locals and records which defaulted parameters appeared in a bit mask. It then builds the object
 * through the primary constructor when every defaulted key was present. Otherwise it uses a
 * mask-taking constructor found by reflection and cached in constructorCache. toJson writes every
 * property back under the same keys, in option order.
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

@SuppressWarnings({"unchecked", "MethodDeclaration"})
public final class AlignedFeatureJsonAdapter extends JsonAdapter {

  // A name's index here is its case label in fromJson, its constructor parameter position and the
  // mask bit it clears, so reordering or inserting a name shifts every label and bit after it.
  public final JsonReader.Options options = JsonReader.Options
      .of("remote_mask_id", "purchase_alias", "remote_mask_url", "remote_mask_name",
          "remote_mask_scope", "remote_app_scope", "remote_mask_image_url", "is_new",
          "gradient_min_app_version", "gradient_max_app_version", "persona_min_app_version",
          "persona_max_app_version", "crop_type", "crop_scale", "remote_feature_enabled", "is_paid",
          "is_try", "should_sharpen", "sharpen_strength", "preprocess_mask",
          "is_limited_processings", "watermarked", "should_cache_label", "is_limited", "protection",
          "max_size", "doston_images");

  public final JsonAdapter idAdapter;

  public final JsonAdapter aliasAdapter;

  public final JsonAdapter urlAdapter;

  // This Map<String, String> adapter also serves remote_mask_image_url and doston_images, not only
  // remote_mask_name.
  public final JsonAdapter nameAdapter;

  // This List<String> adapter is shared by remote_mask_scope and remote_app_scope.
  public final JsonAdapter scopeAdapter;

  // This nullable Integer adapter also serves remote_feature_enabled and max_size.
  public final JsonAdapter isNewAdapter;

  // This adapter is shared by all four min and max app version keys.
  public final JsonAdapter gradientVersionAdapter;

  public final JsonAdapter cropTypeAdapter;

  public final JsonAdapter cropScaleAdapter;

  // This primitive boolean adapter is shared by every flag that fromJson requires to be non-null.
  public final JsonAdapter booleanAdapter;

  // This primitive int adapter is used only for sharpen_strength.
  public final JsonAdapter sharpenStrengthAdapter;

  public final JsonAdapter preProcessMaskAdapter;

  // This nullable Boolean adapter is used for the is_limited_processings key.
  public final JsonAdapter isTryToProAdapter;

  public final JsonAdapter protectionAdapter;

  // Holds the mask-taking constructor after its first lookup. It is volatile so other threads see
  // it, and a race between first calls only repeats the lookup.
  public volatile Constructor constructorCache;

  public AlignedFeatureJsonAdapter(final Moshi registry) {
    super();
    this.idAdapter = registry.adapter(String.class, Util.NO_ANNOTATIONS, "id");
    this.aliasAdapter = registry.adapter(String.class, Util.NO_ANNOTATIONS, "alias");
    this.urlAdapter = registry.adapter(MaskUrl.class, Util.NO_ANNOTATIONS, "url");
    final Class<String> nameType = String.class;
    final Class<String> nameType2 = String.class;
    // Types.newParameterizedType builds Map<String, String>, because a Class literal cannot carry
    // type arguments.
    this.nameAdapter = registry.adapter(Types.newParameterizedType(
        Map.class, nameType, nameType2), Util.NO_ANNOTATIONS, "name");
    final Class<String> scopeType = String.class;
    this.scopeAdapter = registry.adapter(Types.newParameterizedType(List.class,
        scopeType), Util.NO_ANNOTATIONS, "scope");
    this.isNewAdapter = registry.adapter(Integer.class, Util.NO_ANNOTATIONS, "isNew");
    this.gradientVersionAdapter = registry.adapter(Long.class, Util.NO_ANNOTATIONS, "gradientMinAppVersion");
    this.cropTypeAdapter = registry.adapter(CropType.class, Util.NO_ANNOTATIONS, "cropType");
    this.cropScaleAdapter = registry.adapter(Float.class, Util.NO_ANNOTATIONS, "cropScale");
    this.booleanAdapter = registry.adapter(boolean.class, Util.NO_ANNOTATIONS, "isPaid");
    this.sharpenStrengthAdapter = registry.adapter(int.class, Util.NO_ANNOTATIONS, "sharpenStrength");
    final Class<String> preProcessMaskType = String.class;
    final Class<String> preProcessMaskType2 = String.class;
    this.preProcessMaskAdapter = registry.adapter(Types.newParameterizedType(
        Map.class, preProcessMaskType, preProcessMaskType2), Util.NO_ANNOTATIONS, "preProcessMask");
    this.isTryToProAdapter = registry.adapter(Boolean.class, Util.NO_ANNOTATIONS, "isTryToPro");
    this.protectionAdapter = registry.adapter(Protection.class, Util.NO_ANNOTATIONS, "protection");
  }

  @Override
  public final String toString() {
    // The builder capacity of 36 is exactly the length of the label, so the builder never resizes.
    return new StringBuilder(36).append("GeneratedJsonAdapter(AlignedFeature)").toString();
  }

  @Override
  public final Object fromJson(final JsonReader reader) throws IOException {
    try {
      // Calling getClass on reader only forces a NullPointerException for a null reader before any
      // parsing starts.
      reader.getClass();
      Constructor localConstructor;
      // Each cleared bit marks a parameter with a default value that was present in the JSON.
      int mask0 = -1;
      String id = null;
      String alias = null;
      MaskUrl url = null;
      Map name = null;
      List scope = null;
      List appScope = null;
      Map imageUrl = null;
      Integer isNew = null;
      Long gradientMinAppVersion = null;
      Long gradientMaxAppVersion = null;
      Long personaMinAppVersion = null;
      Long personaMaxAppVersion = null;
      CropType cropType = null;
      Float cropScale = null;
      Integer enabled = null;
      // Primitive locals start at false or 0 only as placeholders. When their key is absent the
      // mask bit stays set, and the mask-taking constructor supplies the declared default instead.
      boolean isPaid = false;
      boolean isTry = false;
      boolean shouldSharpen = false;
      int sharpenStrength = 0;
      Map preProcessMask = null;
      Boolean isTryToPro = null;
      boolean isWatermarkEnabled = false;
      boolean shouldCacheLabel = false;
      boolean isLimited = false;
      Protection protection = null;
      Integer maxSize = null;
      Map dostonImages = null;
      reader.beginObject();
      while (reader.hasNext()) {
        // selectName matches the next key against options and returns its index, or -1 for an
        // unknown key, which it leaves unconsumed.
        switch (reader.selectName(this.options)) {
          case -1:
            // An unknown key and its value are both skipped, so extra fields in the payload do not
            // fail the parse.
            reader.skipName();
            reader.skipValue();
            break;
          case 0:
            id = (String) this.idAdapter.fromJson(reader);
            // A required key given as JSON null fails at once with unexpectedNull; a key that is
            // absent is caught later by missingProperty.
            if (id == null) {
              throw Util.unexpectedNull("id",
                  "remote_mask_id", reader);
            }
            break;
          case 1:
            // purchase_alias is accepted as null and sets no mask bit, so neither null nor absence
            // is checked.
            alias = (String) this.aliasAdapter.fromJson(reader);
            break;
          case 2:
            url = (MaskUrl) this.urlAdapter.fromJson(reader);
            if (url == null) {
              throw Util.unexpectedNull("url",
                  "remote_mask_url", reader);
            }
            break;
          case 3:
            name = (Map) this.nameAdapter.fromJson(reader);
            if (name == null) {
              throw Util.unexpectedNull("name",
                  "remote_mask_name", reader);
            }
            break;
          case 4:
            scope = (List) this.scopeAdapter.fromJson(reader);
            if (scope == null) {
              throw Util.unexpectedNull("scope",
                  "remote_mask_scope", reader);
            }
            break;
          case 5:
            appScope = (List) this.scopeAdapter.fromJson(reader);
            if (appScope == null) {
              throw Util.unexpectedNull("appScope",
                  "remote_app_scope", reader);
            }
            // -33 is ~32, which clears bit 5 for parameter index 5. The bit is cleared only after
            // the null check passes, so a cleared bit guarantees a non-null appScope.
            mask0 &= -33;
            break;
          case 6:
            imageUrl = (Map) this.nameAdapter.fromJson(reader);
            if (imageUrl == null) {
              throw Util.unexpectedNull("imageUrl",
                  "remote_mask_image_url", reader);
            }
            break;
          case 7:
            // isNew and the four version keys set no mask bit, so a missing or null key leaves
            // them null.
            isNew = (Integer) this.isNewAdapter.fromJson(reader);
            break;
          case 8:
            gradientMinAppVersion = (Long) this.gradientVersionAdapter.fromJson(reader);
            break;
          case 9:
            gradientMaxAppVersion = (Long) this.gradientVersionAdapter.fromJson(reader);
            break;
          case 10:
            personaMinAppVersion = (Long) this.gradientVersionAdapter.fromJson(reader);
            break;
          case 11:
            personaMaxAppVersion = (Long) this.gradientVersionAdapter.fromJson(reader);
            break;
          case 12:
            cropType = (CropType) this.cropTypeAdapter.fromJson(reader);
            break;
          case 13:
            cropScale = (Float) this.cropScaleAdapter.fromJson(reader);
            // -8193 is ~8192, which clears bit 13. cropScale may still be null here, because the
            // bit records that the key was present, not that it had a value.
            mask0 &= -8193;
            break;
          case 14:
            enabled = (Integer) this.isNewAdapter.fromJson(reader);
            break;
          case 15:
            // The boxed result is checked before unboxing; otherwise a null would throw a bare
            // NullPointerException with no key name.
            Object o = this.booleanAdapter.fromJson(reader);
            if (o == null) {
              throw Util.unexpectedNull("isPaid",
                  "is_paid", reader);
            } else {
              isPaid = ((Boolean) o).booleanValue();
            }
            // Each case from 15 to 26 clears the bit equal to its own index; here ~32768 clears
            // bit 15.
            mask0 &= -32769;
            break;
          case 16:
            Object isTryValue = this.booleanAdapter.fromJson(reader);
            if (isTryValue == null) {
              throw Util.unexpectedNull("isTry", "is_try", reader);
            }
            isTry = ((Boolean) isTryValue).booleanValue();
            mask0 &= -65537;
            break;
          case 17:
            Object shouldSharpenValue = this.booleanAdapter.fromJson(reader);
            if (shouldSharpenValue == null) {
              throw Util.unexpectedNull("shouldSharpen",
                  "should_sharpen", reader);
            }
            shouldSharpen = ((Boolean) shouldSharpenValue).booleanValue();
            mask0 &= -131073;
            break;
          case 18:
            Object sharpenStrengthValue = this.sharpenStrengthAdapter.fromJson(reader);
            if (sharpenStrengthValue == null) {
              throw Util.unexpectedNull("sharpenStrength",
                  "sharpen_strength", reader);
            }
            sharpenStrength = ((Integer) sharpenStrengthValue).intValue();
            mask0 &= -262145;
            break;
          case 19:
            // preprocess_mask, is_limited_processings, protection and max_size accept null yet
            // still clear their bits, so an explicit null replaces the default with null.
            preProcessMask = (Map) this.preProcessMaskAdapter.fromJson(reader);
            mask0 &= -524289;
            break;
          case 20:
            isTryToPro = (Boolean) this.isTryToProAdapter.fromJson(reader);
            mask0 &= -1048577;
            break;
          case 21:
            Object isWatermarkEnabledValue = this.booleanAdapter.fromJson(reader);
            if (isWatermarkEnabledValue == null) {
              throw Util.unexpectedNull("isWatermarkEnabled",
                  "watermarked", reader);
            }
            isWatermarkEnabled = ((Boolean) isWatermarkEnabledValue).booleanValue();
            mask0 &= -2097153;
            break;
          case 22:
            Object shouldCacheLabelValue = this.booleanAdapter.fromJson(reader);
            if (shouldCacheLabelValue == null) {
              throw Util.unexpectedNull("shouldCacheLabel",
                  "should_cache_label", reader);
            }
            shouldCacheLabel = ((Boolean) shouldCacheLabelValue).booleanValue();
            mask0 &= -4194305;
            break;
          case 23:
            Object isLimitedValue = this.booleanAdapter.fromJson(reader);
            if (isLimitedValue == null) {
              throw Util.unexpectedNull("isLimited",
                  "is_limited", reader);
            }
            isLimited = ((Boolean) isLimitedValue).booleanValue();
            mask0 &= -8388609;
            break;
          case 24:
            protection = (Protection) this.protectionAdapter.fromJson(reader);
            mask0 &= -16777217;
            break;
          case 25:
            maxSize = (Integer) this.isNewAdapter.fromJson(reader);
            mask0 &= -33554433;
            break;
          case 26:
            dostonImages = (Map) this.nameAdapter.fromJson(reader);
            if (dostonImages == null) {
              throw Util.unexpectedNull("dostonImages",
                  "doston_images", reader);
            }
            // -67108865 clears bit 26, the highest bit in use; bits 27 to 31 are never cleared.
            mask0 &= -67108865;
            break;
        }
      }
      reader.endObject();
      // All defaulted parameters were present: use the primary constructor.
      if (mask0 == -134193185) {
        // -134193185 is -1 with bits 5, 13 and 15 through 26 cleared (32 + 8192 + 134184960 =
        // 134193184), so equality means every defaulted key appeared. Required keys set no bit, so
        // they are still checked here.
        if (id == null) {
          throw Util.missingProperty("id", "remote_mask_id", reader);
        }
        if (url == null) {
          throw Util.missingProperty("url", "remote_mask_url", reader);
        }
        if (name == null) {
          throw Util.missingProperty("name", "remote_mask_name", reader);
        }
        if (scope == null) {
          throw Util.missingProperty("scope", "remote_mask_scope", reader);
        }
        // Bits 5 and 26 are cleared only after non-null reads, so the getClass calls on appScope
        // and dostonImages only assert what the mask already proves.
        final List appScope2 = appScope;
        appScope2.getClass();
        if (imageUrl == null) {
          throw Util.missingProperty("imageUrl", "remote_mask_image_url", reader);
        }
        final boolean isPaid2 = isPaid;
        final boolean isTry2 = isTry;
        final boolean shouldSharpen2 = shouldSharpen;
        final int sharpenStrength2 = sharpenStrength;
        final boolean isWatermarkEnabled2 = isWatermarkEnabled;
        final boolean shouldCacheLabel2 = shouldCacheLabel;
        final boolean isLimited2 = isLimited;
        final Map dostonImages2 = dostonImages;
        dostonImages2.getClass();
        return new AlignedFeature(id, alias, url, name, scope, appScope2, imageUrl, isNew,
            gradientMinAppVersion, gradientMaxAppVersion, personaMinAppVersion, personaMaxAppVersion,
            cropType, cropScale, enabled, isPaid2, isTry2, shouldSharpen2, sharpenStrength2,
            preProcessMask, isTryToPro, isWatermarkEnabled2, shouldCacheLabel2, isLimited2,
            protection, maxSize, dostonImages2);
      } else {
        // Some defaults are needed: use the synthetic constructor that takes the mask.
        if ((localConstructor = this.constructorCache) == null) {
          // For example, a payload without crop_scale leaves bit 13 set, so mask0 is -134184993.
          // That sends parsing down this path, and the constructor fills cropScale from its
          // default.
          final Class<AlignedFeature> clazz = AlignedFeature.class;
          // The array holds the 27 parameter types, then int for the mask, then
          // DefaultConstructorMarker, matching the mask-taking constructor's signature.
          final Class[] clazzArr = new Class[29];
          clazzArr[0] = String.class;
          clazzArr[1] = String.class;
          clazzArr[2] = MaskUrl.class;
          clazzArr[3] = Map.class;
          clazzArr[4] = List.class;
          clazzArr[5] = List.class;
          clazzArr[6] = Map.class;
          clazzArr[7] = Integer.class;
          clazzArr[8] = Long.class;
          clazzArr[9] = Long.class;
          clazzArr[10] = Long.class;
          clazzArr[11] = Long.class;
          clazzArr[12] = CropType.class;
          clazzArr[13] = Float.class;
          clazzArr[14] = Integer.class;
          clazzArr[15] = boolean.class;
          clazzArr[16] = boolean.class;
          clazzArr[17] = boolean.class;
          clazzArr[18] = int.class;
          clazzArr[19] = Map.class;
          clazzArr[20] = Boolean.class;
          clazzArr[21] = boolean.class;
          clazzArr[22] = boolean.class;
          clazzArr[23] = boolean.class;
          clazzArr[24] = Protection.class;
          clazzArr[25] = Integer.class;
          clazzArr[26] = Map.class;
          clazzArr[27] = int.class;
          clazzArr[28] = Util.DEFAULT_CONSTRUCTOR_MARKER;
          // If AlignedFeature's parameters stop matching clazzArr, the NoSuchMethodException
          // thrown here passes through the catch block unchanged.
          localConstructor = clazz.getDeclaredConstructor(clazzArr);
          this.constructorCache = localConstructor;
          localConstructor.getClass();
        }
        // Required keys are checked after the lookup but before the call, so a missing key still
        // fails with its JSON name.
        if (id == null) {
          throw Util.missingProperty("id", "remote_mask_id", reader);
        }
        if (url == null) {
          throw Util.missingProperty("url", "remote_mask_url", reader);
        }
        if (name == null) {
          throw Util.missingProperty("name", "remote_mask_name", reader);
        }
        if (scope == null) {
          throw Util.missingProperty("scope", "remote_mask_scope", reader);
        }
        if (imageUrl == null) {
          throw Util.missingProperty("imageUrl", "remote_mask_image_url", reader);
        }
        // The order here must match clazzArr exactly. The booleans and the int are autoboxed, and
        // newInstance unboxes them for the primitive slots.
        final Object[] objArr = new Object[29];
        objArr[0] = id;
        objArr[1] = alias;
        objArr[2] = url;
        objArr[3] = name;
        objArr[4] = scope;
        objArr[5] = appScope;
        objArr[6] = imageUrl;
        objArr[7] = isNew;
        objArr[8] = gradientMinAppVersion;
        objArr[9] = gradientMaxAppVersion;
        objArr[10] = personaMinAppVersion;
        objArr[11] = personaMaxAppVersion;
        objArr[12] = cropType;
        objArr[13] = cropScale;
        objArr[14] = enabled;
        objArr[15] = isPaid;
        objArr[16] = isTry;
        objArr[17] = shouldSharpen;
        objArr[18] = sharpenStrength;
        objArr[19] = preProcessMask;
        objArr[20] = isTryToPro;
        objArr[21] = isWatermarkEnabled;
        objArr[22] = shouldCacheLabel;
        objArr[23] = isLimited;
        objArr[24] = protection;
        objArr[25] = maxSize;
        objArr[26] = dostonImages;
        // Each bit still set, such as bit 13 for cropScale, tells the constructor to use that
        // parameter's default.
        objArr[27] = mask0;
        // The marker argument is always null; it only selects the constructor signature.
        objArr[28] = null;
        // Any exception the constructor itself throws arrives wrapped in InvocationTargetException
        // and is rethrown in that wrapped form.
        final Object localInstance = localConstructor.newInstance(objArr);
        localInstance.getClass();
        final AlignedFeature alignedFeature = (AlignedFeature) localInstance;
        return alignedFeature;
      }
    } catch (Throwable throwable) {
      // Catches every failure, including JsonDataException from the Util checks and reflection
      // exceptions, and rethrows it without wrapping.
      throw rethrow(throwable);
    }
  }

  @Override
  public final void toJson(final JsonWriter writer,
      final Object value) throws IOException {
    final AlignedFeature value_ = (AlignedFeature) value;
    writer.getClass();
    // For a null value the message goes to ErrorReporter.reportNull, and this branch leaves the
    // writer untouched.
    if (value_ == null) {
      ErrorReporter
          .reportNull("value_ was null! Wrap in .nullSafe() to write nullable values.");
    } else {
      // Keys are written in options order, and each value goes through the same delegate fromJson
      // uses, so the output reads back into the same parameters.
      writer.beginObject();
      writer.name("remote_mask_id");
      this.idAdapter.toJson(writer, value_.getId());
      writer.name("purchase_alias");
      this.aliasAdapter.toJson(writer, value_.getAlias());
      writer.name("remote_mask_url");
      this.urlAdapter.toJson(writer, value_.getUrl());
      writer.name("remote_mask_name");
      this.nameAdapter.toJson(writer, value_.getName());
      writer.name("remote_mask_scope");
      this.scopeAdapter.toJson(writer, value_.getScope());
      writer.name("remote_app_scope");
      this.scopeAdapter.toJson(writer, value_.getAppScope());
      writer.name("remote_mask_image_url");
      this.nameAdapter.toJson(writer, value_.getImageUrl());
      writer.name("is_new");
      this.isNewAdapter.toJson(writer, value_.getIsNew());
      writer.name("gradient_min_app_version");
      this.gradientVersionAdapter.toJson(writer, value_.getGradientMinAppVersion());
      writer.name("gradient_max_app_version");
      this.gradientVersionAdapter.toJson(writer, value_.getGradientMaxAppVersion());
      writer.name("persona_min_app_version");
      this.gradientVersionAdapter.toJson(writer, value_.getPersonaMinAppVersion());
      writer.name("persona_max_app_version");
      this.gradientVersionAdapter.toJson(writer, value_.getPersonaMaxAppVersion());
      writer.name("crop_type");
      this.cropTypeAdapter.toJson(writer, value_.getCropType());
      writer.name("crop_scale");
      this.cropScaleAdapter.toJson(writer, value_.getCropScale());
      writer.name("remote_feature_enabled");
      this.isNewAdapter.toJson(writer, value_.getEnabled());
      writer.name("is_paid");
      this.booleanAdapter.toJson(writer, value_.isPaid());
      writer.name("is_try");
      this.booleanAdapter.toJson(writer, value_.isTry());
      writer.name("should_sharpen");
      this.booleanAdapter.toJson(writer, value_.getShouldSharpen());
      writer.name("sharpen_strength");
      this.sharpenStrengthAdapter.toJson(writer, value_.getSharpenStrength());
      writer.name("preprocess_mask");
      this.preProcessMaskAdapter.toJson(writer, value_.getPreProcessMask());
      writer.name("is_limited_processings");
      // The is_limited_processings key carries isTryToPro in both directions, through the nullable
      // Boolean delegate.
      this.isTryToProAdapter.toJson(writer, value_.isTryToPro());
      writer.name("watermarked");
      this.booleanAdapter.toJson(writer, value_.isWatermarkEnabled());
      writer.name("should_cache_label");
      this.booleanAdapter.toJson(writer, value_.getShouldCacheLabel());
      writer.name("is_limited");
      this.booleanAdapter.toJson(writer, value_.isLimited());
      writer.name("protection");
      this.protectionAdapter.toJson(writer, value_.getProtection());
      writer.name("max_size");
      this.isNewAdapter.toJson(writer, value_.getMaxSize());
      writer.name("doston_images");
      // nameAdapter, the Map<String, String> delegate, also writes doston_images, just as it reads
      // them in fromJson.
      this.nameAdapter.toJson(writer, value_.getDostonImages());
      writer.endObject();
    }
  }

  // Rethrows checked reflection exceptions without declaring them.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // T is erased, so the original Throwable is thrown as it is. The declared RuntimeException
    // return type lets callers write throw rethrow(...).
    throw (T) thrown;
  }
}
