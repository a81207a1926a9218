/*
 * Reads and writes FullFeature as a flat JSON object of 24 snake_case keys, each value handled by
 * an adapter that the constructor fetches from the Moshi registry. fromJson reads keys in any
 * order into local variables. It records in an int bit mask which of ten defaultable properties
 * arrived, and it requires four keys: remote_mask_id, remote_mask_name, remote_mask_description
 * and remote_mask_image_url. When all ten defaultable keys are present it calls the plain
 * 24-argument constructor. Otherwise it reflectively calls a constructor that also takes the mask,
 * and caches that constructor in a volatile field. toJson writes all 24 keys in the same order as
 * the option list.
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
 * JSON adapter for reading and writing {@link FullFeature}.
 */

public final class FullFeatureJsonAdapter extends JsonAdapter {
    /**
     * A name's position in this list is the value selectName returns and the case number in
     * fromJson. For a defaultable property it is also the mask bit that gets cleared, so inserting
     * or reordering a name shifts all three together.
     */
    public final JsonReader.Options options;
    /**
     * Several adapters are shared. stringMapAdapter serves four map fields, stringListAdapter
     * serves both scopes, integerAdapter the four Integer fields, longAdapter the four version
     * bounds, and booleanAdapter the four flags.
     */
    public final JsonAdapter idAdapter;
    public final JsonAdapter aliasAdapter;
    public final JsonAdapter stringMapAdapter;
    public final JsonAdapter stringListAdapter;
    public final JsonAdapter integerAdapter;
    public final JsonAdapter longAdapter;
    public final JsonAdapter floatListAdapter;
    public final JsonAdapter maskTypeAdapter;
    public final JsonAdapter floatAdapter;
    public final JsonAdapter booleanAdapter;
    public final JsonAdapter protectionAdapter;
    public volatile Constructor constructor;

    public FullFeatureJsonAdapter(Moshi registry) {
        // Calling getClass() on the registry throws NullPointerException at once when it is null.
        registry.getClass();

        this.options = JsonReader.Options.of(new String[]{"remote_mask_id", "purchase_alias", "remote_mask_name", "remote_mask_scope", "remote_app_scope", "remote_mask_description", "remote_mask_image_url", "is_new", "gradient_min_app_version", "gradient_max_app_version", "persona_min_app_version", "persona_max_app_version", "opacities", "can_adjust_intensity", "mask_type", "crop_scale", "remote_feature_enabled", "is_paid", "is_try", "watermarked", "is_limited", "protection", "is_vip", "doston_images"});

        java.util.Set annotations = Util.NO_ANNOTATIONS;

        idAdapter = registry.adapter(String.class, annotations, "id");
        aliasAdapter = registry.adapter(String.class, annotations, "alias");
        stringMapAdapter = registry.adapter(Types.newParameterizedType(Map.class, String.class, String.class), annotations, "name");
        stringListAdapter = registry.adapter(Types.newParameterizedType(List.class, String.class), annotations, "scope");
        integerAdapter = registry.adapter(Integer.class, annotations, "isNew");
        longAdapter = registry.adapter(Long.class, annotations, "gradientMinAppVersion");
        floatListAdapter = registry.adapter(Types.newParameterizedType(List.class, Float.class), annotations, "opacities");
        maskTypeAdapter = registry.adapter(MaskType.class, annotations, "maskType");
        floatAdapter = registry.adapter(Float.class, annotations, "cropScale");
        // This adapter is looked up for the primitive boolean type, matching the primitive boolean
        // parameters of both FullFeature constructors.
        booleanAdapter = registry.adapter(Boolean.TYPE, annotations, "isPaid");
        protectionAdapter = registry.adapter(Protection.class, annotations, "protection");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            reader.getClass();

            // The four flags start at false rather than null because both constructors take them
            // as primitive booleans. A flag that never arrives keeps false here, while its mask
            // bit stays set so the mask constructor can substitute its own default.
            Boolean isPaid = false;
            Boolean isTry = false;
            Boolean isWatermarkEnabled = false;
            Boolean isLimited = false;


            reader.beginObject();

            // All 32 bits start set. Each defaultable case clears bit n, where n is its option
            // index; remote_mask_scope at index 3 clears 8, for example. A bit still set at the
            // end means the key was absent.
            int index = -1;

            String id = null;
            String alias = null;
            Map<String, String> name = null;
            List<String> scope = null;
            List<String> appScope = null;
            Map<String, String> description = null;
            Map<String, String> imageUrl = null;
            Integer isNew = null;
            Long gradientMinAppVersion = null;
            Long gradientMaxAppVersion = null;
            Long personaMinAppVersion = null;
            Long personaMaxAppVersion = null;
            List<Float> opacities = null;

            Integer supportIntensity = null;
            MaskType maskType = null;
            Float cropScale = null;
            Integer enabled = null;
            Map<String, String> dostonImages = null;
            Protection protection = null;
            Integer isVip = null;

            label135:
            do {
                // Keys may arrive in any order, and a repeated key overwrites the earlier value.
                while (reader.hasNext()) {
                    switch (reader.selectName(options)) {
                        case -1: {
                            // An unknown key has its name and value skipped together and is
                            // ignored.
                            reader.skipName();
                            reader.skipValue();
                            continue label135;
                        }
                        case 0: {
                            //region Restore remote_mask_id.
                            id = (String) idAdapter.fromJson(reader);

                            // A JSON null for remote_mask_id fails immediately. An absent key is
                            // caught only after the whole object has been read.
                            if (id == null) {
                                throw Util.unexpectedNull("id", "remote_mask_id", reader);
                            }

                            continue label135;
                            //endregion
                        }
                        case 1: {
                            //region Restore purchase_alias.
                            alias = (String) aliasAdapter.fromJson(reader);
                            // purchase_alias accepts JSON null and has no mask bit, so the
                            // constructor receives null both when the key is absent and when its
                            // value is null.
                            continue label135;
                            //endregion
                        }
                        case 2: {
                            //region Restore remote_mask_name.
                            name = (Map) stringMapAdapter.fromJson(reader);
                            if (name == null) {
                                throw Util.unexpectedNull("name", "remote_mask_name", reader);
                            }
                            continue label135;
                            //endregion
                        }
                        case 3: {
                            //region Restore remote_mask_scope.
                            scope = (List) stringListAdapter.fromJson(reader);
                            // For defaultable fields with a null check, the bit is cleared only
                            // after the check passes, so a JSON null is an error rather than a
                            // request for the default.
                            if (scope == null) {
                                throw Util.unexpectedNull("scope", "remote_mask_scope", reader);
                            } else {
                                // Clears bit 3, value 8, which matches option index 3.
                                index &= ~8;
                                continue label135;
                            }
                            //endregion
                        }
                        case 4: {
                            //region Restore remote_app_scope.
                            appScope = (List) stringListAdapter.fromJson(reader);
                            if (appScope == null) {
                                throw Util.unexpectedNull("appScope", "remote_app_scope", reader);
                            } else {
                                // Clears bit 4, value 16, for option index 4.
                                index &= ~16;
                                continue label135;
                            }
                            //endregion
                        }
                        case 5: {
                            //region Restore remote_mask_description.
                            description = (Map) stringMapAdapter.fromJson(reader);
                            if (description == null) {
                                throw Util.unexpectedNull("description", "remote_mask_description", reader);
                            }
                            continue label135;
                            //endregion
                        }
                        case 6: {
                            //region Restore remote_mask_image_url.
                            imageUrl = (Map) stringMapAdapter.fromJson(reader);
                            if (imageUrl == null) {
                                throw Util.unexpectedNull("imageUrl", "remote_mask_image_url", reader);
                            }
                            continue label135;
                            //endregion
                        }
                        case 7: {
                            //region Restore is_new.
                            isNew = (Integer) integerAdapter.fromJson(reader);
                            // is_new, the four version bounds, can_adjust_intensity, mask_type,
                            // remote_feature_enabled and is_vip all accept null and have no mask
                            // bit, so an absent key and a JSON null both give null.
                            continue label135;
                            //endregion
                        }
                        case 8: {
                            //region Restore gradient_min_app_version.
                            gradientMinAppVersion = (Long) this.longAdapter.fromJson(reader);
                            continue label135;
                            //endregion
                        }
                        case 9: {
                            //region Restore gradient_max_app_version.
                            gradientMaxAppVersion = (Long) longAdapter.fromJson(reader);
                            continue label135;
                            //endregion
                        }
                        case 10: {
                            //region Restore persona_min_app_version.
                            personaMinAppVersion = (Long) longAdapter.fromJson(reader);
                            continue label135;
                            //endregion
                        }
                        case 11: {
                            //region Restore persona_max_app_version.
                            personaMaxAppVersion = (Long) longAdapter.fromJson(reader);
                            continue label135;
                            //endregion
                        }
                        case 12: {
                            //region Restore opacities.
                            opacities = (List) floatListAdapter.fromJson(reader);
                            if (opacities == null) {
                                throw Util.unexpectedNull("opacities", "opacities", reader);
                            } else {
                                // Clears bit 12, value 4096, for option index 12.
                                index &= ~4096;
                                continue label135;
                            }
                            //endregion
                        }
                        case 13: {
                            //region Restore can_adjust_intensity.
                            supportIntensity = (Integer) integerAdapter.fromJson(reader);
                            continue label135;
                            //endregion
                        }
                        case 14: {
                            //region Restore mask_type.
                            maskType = (MaskType) maskTypeAdapter.fromJson(reader);
                            continue label135;
                            //endregion
                        }
                        case 15: {
                            //region Restore crop_scale.
                            cropScale = (Float) floatAdapter.fromJson(reader);
                            // -32769 is ~32768, which clears bit 15. There is no null check, so an
                            // explicit JSON null for crop_scale reaches the constructor as null,
                            // while an absent key leaves the bit set and the default applies.
                            index &= (int) -32769L;
                            continue label135;
                            //endregion
                        }
                        case 16: {
                            //region Restore remote_feature_enabled.
                            enabled = (Integer) integerAdapter.fromJson(reader);
                            continue label135;
                            //endregion
                        }
                        case 17: {
                            //region Restore is_paid.
                            isPaid = (Boolean) booleanAdapter.fromJson(reader);
                            if (isPaid == null) {
                                throw Util.unexpectedNull("isPaid", "is_paid", reader);
                            } else {
                                // -131073 is ~131072, which clears bit 17 for is_paid.
                                index &= (int) -131073L;
                                continue label135;
                            }
                            //endregion
                        }
                        case 18: {
                            //region Restore is_try.
                            isTry = (Boolean) booleanAdapter.fromJson(reader);
                            if (isTry == null) {
                                throw Util.unexpectedNull("isTry", "is_try", reader);
                            } else {
                                // Clears bit 18, value 262144, for is_try.
                                index &= (int) -262145L;
                                continue label135;
                            }
                            //endregion
                        }
                        case 19: {
                            //region Restore watermarked.
                            isWatermarkEnabled = (Boolean) booleanAdapter.fromJson(reader);
                            if (isWatermarkEnabled == null) {
                                throw Util.unexpectedNull("isWatermarkEnabled", "watermarked", reader);
                            } else {
                                // Clears bit 19, value 524288, for watermarked.
                                index &= (int) -524289L;
                                continue label135;
                            }
                            //endregion
                        }
                        case 20: {
                            //region Restore is_limited.
                            isLimited = (Boolean) booleanAdapter.fromJson(reader);
                            if (isLimited == null) {
                                throw Util.unexpectedNull("isLimited", "is_limited", reader);
                            } else {
                                // Clears bit 20, value 1048576, for is_limited.
                                index &= (int) -1048577L;
                                continue label135;
                            }
                            //endregion
                        }
                        case 21: {
                            //region Restore protection.
                            protection = (Protection) protectionAdapter.fromJson(reader);
                            // Clears bit 21, value 2097152, with no null check. As with
                            // crop_scale, a JSON null for protection is kept as null instead of
                            // being replaced by the default.
                            index &= (int) -2097153L;
                            continue label135;
                            //endregion
                        }
                        case 22: {
                            //region Restore is_vip.
                            isVip = (Integer) integerAdapter.fromJson(reader);
                            continue label135;
                            //endregion
                        }
                        case 23: {
                            //region Restore doston_images.
                            dostonImages = (Map) stringMapAdapter.fromJson(reader);
                            if (dostonImages == null) {
                                throw Util.unexpectedNull("dostonImages", "doston_images", reader);
                            } else {
                                // Clears bit 23, value 8388608, for doston_images.
                                index &= (int) -8388609L;
                                continue label135;
                            }
                            //endregion
                        }
                        default: {
                            continue label135;
                        }
                    }
                }

                // Consumes the closing brace before any missing-property check, so errors are
                // reported after the whole object has been read.
                reader.endObject();
                // Every property with a default value was present, so the primary constructor can be used.
                if (index == (int) -12488729L) {
                    // The four required properties have no mask bit, so both constructor paths
                    // repeat the same checks.
                    if (id == null) {
                        throw Util.missingProperty("id", "remote_mask_id", reader);
                    }

                    if (name == null) {
                        throw Util.missingProperty("name", "remote_mask_name", reader);
                    }

                    if (description == null) {
                        throw Util.missingProperty("description", "remote_mask_description", reader);
                    }

                    if (imageUrl == null) {
                        throw Util.missingProperty("imageUrl", "remote_mask_image_url", reader);
                    }

                    // The argument order must match FullFeature's parameter order exactly, because
                    // many neighbouring parameters share a type and a swap would still compile.
                    return new FullFeature(id, alias, name, scope, appScope, description, imageUrl, isNew, gradientMinAppVersion, gradientMaxAppVersion, personaMinAppVersion, personaMaxAppVersion, opacities, supportIntensity, maskType, cropScale, enabled, isPaid, isTry, isWatermarkEnabled, isLimited, protection, isVip, dostonImages);
                } else {
                    // Missing properties are filled with defaults by the synthetic constructor using the bit mask.
                    FullFeature result = null;
                    // The volatile field is read once into a local, so the null test and the later
                    // use see the same reference.
                    Constructor localConstructor = this.constructor;

                    if (localConstructor == null) {
                        // The parameter list is the 24 property types followed by the int mask and
                        // Moshi's DEFAULT_CONSTRUCTOR_MARKER. A change to FullFeature's properties
                        // must be mirrored here, or getDeclaredConstructor throws
                        // NoSuchMethodException, which rethrow passes on.
                        localConstructor = FullFeature.class.getDeclaredConstructor(new Class[]{String.class, String.class, Map.class, List.class, List.class, Map.class, Map.class, Integer.class, Long.class, Long.class, Long.class, Long.class, List.class, Integer.class, MaskType.class, Float.class, Integer.class, Boolean.TYPE, Boolean.TYPE, Boolean.TYPE, Boolean.TYPE, Protection.class, Integer.class, Map.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                        this.constructor = localConstructor;
                        localConstructor.getClass();
                    }

                    // These checks come after the lookup, so a first call that fails on a missing
                    // key has still cached the constructor.
                    if (id == null) {
                        throw Util.missingProperty("id", "remote_mask_id", reader);
                    }

                    if (name == null) {
                        throw Util.missingProperty("name", "remote_mask_name", reader);
                    }

                    if (description == null) {
                        throw Util.missingProperty("description", "remote_mask_description", reader);
                    }

                    if (imageUrl == null) {
                        throw Util.missingProperty("imageUrl", "remote_mask_image_url", reader);
                    }

                    // The mask goes after dostonImages and null fills the marker slot. For
                    // example, if only crop_scale was absent, index is -12488729 | 32768 =
                    // -12455961: among the ten tracked bits only bit 15 is set, so cropScale alone
                    // takes its default.
                    result = (FullFeature) localConstructor.newInstance(new Object[]{id, alias, name, scope, appScope, description, imageUrl, isNew, gradientMinAppVersion, gradientMaxAppVersion, personaMinAppVersion, personaMaxAppVersion, opacities, supportIntensity, maskType, cropScale, enabled, isPaid, isTry, isWatermarkEnabled, isLimited, protection, isVip, dostonImages, index, null});
                    result.getClass();
                    return result;
                }
            } while (true);
        } catch (Throwable thrown) {
            // Any failure leaves unchanged rather than wrapped, including JsonDataException from
            // the checks and reflection exceptions such as InvocationTargetException. rethrow
            // never returns, and the throw keyword only satisfies the compiler.
            throw rethrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, Object o) throws IOException {
        FullFeature FullFeatureValue = (FullFeature) o;
        // Calling getClass() on the writer throws NullPointerException at once when it is null.
        jsonWriter.getClass();
        if (FullFeatureValue != null) {
            //region Write fields as JSON values.
            jsonWriter.beginObject();
            // Every key is written, nullable ones included, in the same order as the options list;
            // null values are handed to their adapters unchanged.
            jsonWriter.name("remote_mask_id");
            this.idAdapter.toJson(jsonWriter, FullFeatureValue.getId());
            jsonWriter.name("purchase_alias");
            this.aliasAdapter.toJson(jsonWriter, FullFeatureValue.getAlias());
            jsonWriter.name("remote_mask_name");
            this.stringMapAdapter.toJson(jsonWriter, FullFeatureValue.getName());
            jsonWriter.name("remote_mask_scope");
            this.stringListAdapter.toJson(jsonWriter, FullFeatureValue.getScope());
            jsonWriter.name("remote_app_scope");
            this.stringListAdapter.toJson(jsonWriter, FullFeatureValue.getAppScope());
            jsonWriter.name("remote_mask_description");
            this.stringMapAdapter.toJson(jsonWriter, FullFeatureValue.getDescription());
            jsonWriter.name("remote_mask_image_url");
            this.stringMapAdapter.toJson(jsonWriter, FullFeatureValue.getImageUrl());
            jsonWriter.name("is_new");
            this.integerAdapter.toJson(jsonWriter, FullFeatureValue.getIsNew());
            jsonWriter.name("gradient_min_app_version");
            this.longAdapter.toJson(jsonWriter, FullFeatureValue.getGradientMinAppVersion());
            jsonWriter.name("gradient_max_app_version");
            this.longAdapter.toJson(jsonWriter, FullFeatureValue.getGradientMaxAppVersion());
            jsonWriter.name("persona_min_app_version");
            this.longAdapter.toJson(jsonWriter, FullFeatureValue.getPersonaMinAppVersion());
            jsonWriter.name("persona_max_app_version");
            this.longAdapter.toJson(jsonWriter, FullFeatureValue.getPersonaMaxAppVersion());
            jsonWriter.name("opacities");
            this.floatListAdapter.toJson(jsonWriter, FullFeatureValue.getOpacities());
            jsonWriter.name("can_adjust_intensity");
            this.integerAdapter.toJson(jsonWriter, FullFeatureValue.getIsSupportIntensity());
            jsonWriter.name("mask_type");
            this.maskTypeAdapter.toJson(jsonWriter, FullFeatureValue.getMaskType());
            jsonWriter.name("crop_scale");
            this.floatAdapter.toJson(jsonWriter, FullFeatureValue.getCropScale());
            jsonWriter.name("remote_feature_enabled");
            this.integerAdapter.toJson(jsonWriter, FullFeatureValue.getEnabled());
            jsonWriter.name("is_paid");
            // The Boolean results are passed to the primitive boolean adapter, which receives them
            // boxed as Objects.
            this.booleanAdapter.toJson(jsonWriter, FullFeatureValue.isPaid());
            jsonWriter.name("is_try");
            this.booleanAdapter.toJson(jsonWriter, FullFeatureValue.isTry());
            jsonWriter.name("watermarked");
            this.booleanAdapter.toJson(jsonWriter, FullFeatureValue.isWatermarkEnabled());
            jsonWriter.name("is_limited");
            this.booleanAdapter.toJson(jsonWriter, FullFeatureValue.isLimited());
            jsonWriter.name("protection");
            this.protectionAdapter.toJson(jsonWriter, FullFeatureValue.getProtection());
            jsonWriter.name("is_vip");
            this.integerAdapter.toJson(jsonWriter, FullFeatureValue.getIsVip());
            jsonWriter.name("doston_images");
            this.stringMapAdapter.toJson(jsonWriter, FullFeatureValue.getDostonImages());
            jsonWriter.endObject();
        } else {
            // A null FullFeature writes nothing and is passed to ErrorReporter instead; callers
            // that need to write null must wrap this adapter with nullSafe().
            ErrorReporter.reportNull("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

    @Override
    public String toString() {
        // The capacity of 33 is exactly the length of the fixed text.
        return new StringBuilder(33).append("GeneratedJsonAdapter(FullFeature)").toString();
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the compiler treats this throw as unchecked while
        // the original throwable, checked or not, is thrown as is.
        throw (T) thrown;
    }

}
