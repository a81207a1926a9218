/*
 * Converts one JSON object into a FullImageFeature and back, using Moshi sub-adapters built once
 * in the constructor for each value type. Reading walks the object's keys through a fixed option
 * table and stores each value in a local. It also clears one bit of an int mask for every
 * parameter that the FullImageFeature constructor can default. When every such bit was cleared,
 * the plain constructor is called directly. Otherwise a constructor that also takes the mask is
 * looked up by reflection once, cached in constructorCache, and called so that absent keys keep
 * their defaults. Writing emits all thirty keys in the same order as the option table.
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

public final class FullImageFeatureJsonAdapter extends JsonAdapter {

    /**
     * Key table matched by selectName; a key's position here is its case number in fromJson, so
     * inserting or reordering names shifts every case below.
     */
    public final JsonReader.Options options;
    public final JsonAdapter idAdapter;
    public final JsonAdapter aliasAdapter;
    public final JsonAdapter urlAdapter;
    /**
     * Map<String,String> adapter, also reused for remote_mask_image_url and doston_images.
     */
    public final JsonAdapter nameAdapter;
    /**
     * List<String> adapter, also reused for remote_app_scope.
     */
    public final JsonAdapter scopeAdapter;
    /**
     * Nullable Integer adapter shared by is_new, can_adjust_intensity, remote_feature_enabled,
     * max_size and min_size.
     */
    public final JsonAdapter intAdapter;
    /**
     * Shared by all four app-version keys.
     */
    public final JsonAdapter longAdapter;
    public final JsonAdapter opacitiesAdapter;
    /**
     * Built for primitive boolean and shared by the seven flags is_paid, is_try, should_sharpen,
     * send_actual_bbox, watermarked, should_cache_label and is_limited.
     */
    public final JsonAdapter booleanAdapter;
    /**
     * Primitive int adapter, kept apart from the nullable intAdapter because sharpen_strength may
     * not be null.
     */
    public final JsonAdapter sharpenStrengthAdapter;
    public final JsonAdapter preProcessMaskAdapter;
    /**
     * Boxed Boolean, so is_limited_processings accepts null, unlike the flags read through
     * booleanAdapter.
     */
    public final JsonAdapter isTryToProAdapter;
    public final JsonAdapter protectionAdapter;
    public final JsonAdapter cropScaleAdapter;

    /**
     * Filled on first use of the reflective path; volatile so a lookup made by one thread is seen
     * by others, and two threads racing only repeat the same lookup.
     */
    public volatile Constructor<FullImageFeature> constructorCache;

    /**
     * Every sub-adapter is resolved from the given Moshi instance, so adapters registered there
     * for MaskUrl, Protection and the collection types are the ones used.
     */
    public FullImageFeatureJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of(
                "remote_mask_id", "purchase_alias", "remote_mask_url", "remote_mask_name", "remote_mask_scope", "remote_app_scope", "remote_mask_image_url",
                "is_new", "gradient_min_app_version", "gradient_max_app_version", "persona_min_app_version", "persona_max_app_version", "opacities", "can_adjust_intensity", "remote_feature_enabled",
                "is_paid", "is_try", "should_sharpen", "send_actual_bbox", "sharpen_strength", "preprocess_mask", "is_limited_processings", "watermarked", "should_cache_label", "is_limited", "protection", "max_size", "min_size", "crop_scale", "doston_images");
        this.idAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "id");
        this.aliasAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "alias");
        this.urlAdapter = moshi.adapter(MaskUrl.class, Util.NO_ANNOTATIONS, "url");
        this.nameAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, String.class), Util.NO_ANNOTATIONS, "name");
        this.scopeAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), Util.NO_ANNOTATIONS, "scope");
        this.intAdapter = moshi.adapter(Integer.class, Util.NO_ANNOTATIONS, "isNew");
        this.longAdapter = moshi.adapter(Long.class, Util.NO_ANNOTATIONS, "gradientMinAppVersion");
        this.opacitiesAdapter = moshi.adapter(Types.newParameterizedType(List.class, Float.class), Util.NO_ANNOTATIONS, "opacities");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, Util.NO_ANNOTATIONS, "isPaid");
        this.sharpenStrengthAdapter = moshi.adapter(Integer.TYPE, Util.NO_ANNOTATIONS, "sharpenStrength");
        this.preProcessMaskAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, String.class), Util.NO_ANNOTATIONS, "preProcessMask");
        this.isTryToProAdapter = moshi.adapter(Boolean.class, Util.NO_ANNOTATIONS, "isTryToPro");
        this.protectionAdapter = moshi.adapter(Protection.class, Util.NO_ANNOTATIONS, "protection");
        this.cropScaleAdapter = moshi.adapter(Float.class, Util.NO_ANNOTATIONS, "cropScale");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        // Primitive-backed parameters start non-null because the reflective call unboxes every
        // argument, and a null for a primitive parameter would make newInstance fail even when the
        // mask tells the constructor to ignore that argument.
        Boolean isPaid = false;
        Boolean isTry = false;
        Boolean shouldSharpen = false;
        Boolean sendActualBbox = false;
        Integer sharpenStrength = 0;
        Boolean isWaterMark = false;
        Boolean isCacheLabel = false;
        Boolean isLimitedRecolor = false;

        reader.beginObject();

        int maskBits;
        // Locals stay null when their key is absent; those with no mask bit reach the constructor
        // as null.
        List opacities = null;
        Integer canAdjustIntensity = null;
        Integer enabled = null;
        Protection protection = null;
        String id = null;
        String alias = null;
        MaskUrl url = null;
        Map name = null;
        List scope = null;
        List appScope = null;
        Map imageUrl = null;
        Integer isNew = null;
        Long gradientMinAppVersion = null;
        Long gradientMaxVersion = null;
        Long minAppVersion = null;
        Long maxAppVersion = null;
        Map preProcessMask = null;
        Boolean isTryToPro = null;
        Integer maxSize = null;
        Integer minSize = null;
        Float aFloat = null;
        Map dostonImages = null;

        // A bit left set marks a parameter that keeps its constructor default.
        int mask = -1;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // Unrecognised keys are skipped, name and value together, so extra fields do not
                // stop parsing.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    id = (String) this.idAdapter.fromJson(reader);
                    // An explicit JSON null for a required key fails here with unexpectedNull; a
                    // key that never appears is reported after the loop with missingProperty.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "remote_mask_id", reader);
                    }
                    break;
                case 1:
                    // Alias accepts null and clears no bit, so it is passed exactly as read.
                    alias = (String) this.aliasAdapter.fromJson(reader);
                    break;
                case 2:
                    url = (MaskUrl) this.urlAdapter.fromJson(reader);
                    if (url == null) {
                        throw Util.unexpectedNull("url", "remote_mask_url", reader);
                    }
                    break;
                case 3:
                    name = (Map) this.nameAdapter.fromJson(reader);
                    if (name == null) {
                        throw Util.unexpectedNull("name", "remote_mask_name", reader);
                    }
                    break;
                case 4:
                    scope = (List) this.scopeAdapter.fromJson(reader);
                    if (scope == null) {
                        throw Util.unexpectedNull("scope", "remote_mask_scope", reader);
                    }
                    break;
                case 5:
                    appScope = (List) this.scopeAdapter.fromJson(reader);
                    if (appScope == null) {
                        throw Util.unexpectedNull("appScope", "remote_app_scope", reader);
                    }

                    // -33 is ~(1 << 5): bit 5 marks appScope as supplied, the first parameter with
                    // a default.
                    mask &= -33;
                    break;
                case 6:
                    // Image URLs reuse the Map<String,String> name adapter.
                    imageUrl = (Map) this.nameAdapter.fromJson(reader);
                    if (imageUrl == null) {
                        throw Util.unexpectedNull("imageUrl", "remote_mask_image_url", reader);
                    }
                    break;
                case 7:
                    // These nullable numeric keys keep a JSON null and never touch the mask.
                    isNew = (Integer) this.intAdapter.fromJson(reader);
                    break;
                case 8:
                    gradientMinAppVersion = (Long) this.longAdapter.fromJson(reader);
                    break;
                case 9:
                    gradientMaxVersion = (Long) this.longAdapter.fromJson(reader);
                    break;
                case 10:
                    minAppVersion = (Long) this.longAdapter.fromJson(reader);
                    break;
                case 11:
                    maxAppVersion = (Long) this.longAdapter.fromJson(reader);
                    break;
                case 12:
                    opacities = (List) this.opacitiesAdapter.fromJson(reader);
                    if (opacities == null) {
                        throw Util.unexpectedNull("opacities", "opacities", reader);
                    }

                    // -4097 is ~(1 << 12), the bit for opacities.
                    mask &= -4097;
                    break;
                case 13:
                    canAdjustIntensity = (Integer) this.intAdapter.fromJson(reader);
                    break;
                case 14:
                    enabled = (Integer) this.intAdapter.fromJson(reader);
                    break;
                case 15:
                    isPaid = (Boolean) this.booleanAdapter.fromJson(reader);
                    if (isPaid == null) {
                        throw Util.unexpectedNull("isPaid", "is_paid", reader);
                    }

                    // From here each defaulted parameter clears its own bit, 15 upward in key
                    // order: -32769 is ~(1 << 15) for is_paid, through -536870913, ~(1 << 29), for
                    // doston_images.
                    maskBits = -32769;
                    mask &= maskBits;
                    break;
                case 16:
                    isTry = (Boolean) this.booleanAdapter.fromJson(reader);
                    if (isTry == null) {
                        throw Util.unexpectedNull("isTry", "is_try", reader);
                    }

                    maskBits = -65537;
                    mask &= maskBits;
                    break;
                case 17:
                    shouldSharpen = (Boolean) this.booleanAdapter.fromJson(reader);
                    if (shouldSharpen == null) {
                        throw Util.unexpectedNull("shouldSharpen", "should_sharpen", reader);
                    }

                    maskBits = -131073;
                    mask &= maskBits;
                    break;
                case 18:
                    sendActualBbox = (Boolean) this.booleanAdapter.fromJson(reader);
                    if (sendActualBbox == null) {
                        throw Util.unexpectedNull("shouldSendBbox", "send_actual_bbox", reader);
                    }

                    maskBits = -262145;
                    mask &= maskBits;
                    break;
                case 19:
                    sharpenStrength = (Integer) this.sharpenStrengthAdapter.fromJson(reader);
                    if (sharpenStrength == null) {
                        throw Util.unexpectedNull("sharpenStrength", "sharpen_strength", reader);
                    }

                    maskBits = -524289;
                    mask &= maskBits;
                    break;
                case 20:
                    preProcessMask = (Map) this.preProcessMaskAdapter.fromJson(reader);
                    // Null is accepted but the bit is still cleared, so an explicit null replaces
                    // the constructor default with null; the same holds for cases 21 and 25 to 28.
                    maskBits = -1048577;
                    mask &= maskBits;
                    break;
                case 21:
                    isTryToPro = (Boolean) this.isTryToProAdapter.fromJson(reader);
                    maskBits = -2097153;
                    mask &= maskBits;
                    break;
                case 22:
                    isWaterMark = (Boolean) this.booleanAdapter.fromJson(reader);
                    if (isWaterMark == null) {
                        throw Util.unexpectedNull("isWatermarkEnabled", "watermarked", reader);
                    }

                    maskBits = -4194305;
                    mask &= maskBits;
                    break;
                case 23:
                    isCacheLabel = (Boolean) this.booleanAdapter.fromJson(reader);
                    if (isCacheLabel == null) {
                        throw Util.unexpectedNull("shouldCacheLabel", "should_cache_label", reader);
                    }

                    maskBits = -8388609;
                    mask &= maskBits;
                    break;
                case 24:
                    // The is_limited key lands in isLimitedRecolor, matching the isLimited name
                    // used in the error message.
                    isLimitedRecolor = (Boolean) this.booleanAdapter.fromJson(reader);
                    if (isLimitedRecolor == null) {
                        throw Util.unexpectedNull("isLimited", "is_limited", reader);
                    }

                    maskBits = -16777217;
                    mask &= maskBits;
                    break;
                case 25:
                    protection = (Protection) this.protectionAdapter.fromJson(reader);
                    maskBits = -33554433;
                    mask &= maskBits;
                    break;
                case 26:
                    maxSize = (Integer) this.intAdapter.fromJson(reader);
                    maskBits = -67108865;
                    mask &= maskBits;
                    break;
                case 27:
                    minSize = (Integer) this.intAdapter.fromJson(reader);
                    maskBits = -134217729;
                    mask &= maskBits;
                    break;
                case 28:
                    aFloat = (Float) this.cropScaleAdapter.fromJson(reader);
                    maskBits = -268435457;
                    mask &= maskBits;
                    break;
                case 29:
                    dostonImages = (Map) this.nameAdapter.fromJson(reader);
                    if (dostonImages == null) {
                        throw Util.unexpectedNull("dostonImages", "doston_images", reader);
                    }
                    maskBits = -536870913;
                    mask &= maskBits;
                    break;
            }
        }

        reader.endObject();
        // -1073713185 is -1 with bits 5, 12 and 15 through 29 cleared, so every defaulted key was
        // present. If only opacities is left out, bit 12 stays set, mask ends at -1073709089 and
        // the reflective branch runs.
        if (mask == -1073713185) {
            // Required keys without a mask bit are checked in this order, so the error names the
            // first missing one of id, url, name, scope, imageUrl.
            if (id == null) {
                throw Util.missingProperty("id", "remote_mask_id", reader);
            } else if (url == null) {
                throw Util.missingProperty("url", "remote_mask_url", reader);
            } else if (name == null) {
                throw Util.missingProperty("name", "remote_mask_name", reader);
            } else if (scope == null) {
                throw Util.missingProperty("scope", "remote_mask_scope", reader);
            } else if (imageUrl == null) {
                throw Util.missingProperty("imageUrl", "remote_mask_image_url", reader);
            } else {
                // Unboxing cannot meet null here: these locals start non-null and every read that
                // assigned them rejected null.
                boolean isPaidBool = (boolean)isPaid;
                boolean isTryBool = (boolean)isTry;
                boolean shouldSharpenBool = (boolean)shouldSharpen;
                boolean sendActualBboxBool = (boolean)sendActualBbox;
                int sharpenStrengthInt = (int)sharpenStrength;
                boolean isWaterMarkBool = (boolean)isWaterMark;
                boolean isCacheLabelBool = (boolean)isCacheLabel;
                boolean isLimitedRecolorBool = (boolean)isLimitedRecolor;

                return new FullImageFeature(id, alias, url, name, scope, appScope, imageUrl, isNew, gradientMinAppVersion, gradientMaxVersion, minAppVersion, maxAppVersion, opacities, canAdjustIntensity, enabled, isPaidBool, isTryBool, shouldSharpenBool, sendActualBboxBool, sharpenStrengthInt, preProcessMask, isTryToPro, isWaterMarkBool, isCacheLabelBool, isLimitedRecolorBool, protection, maxSize, minSize, aFloat, dostonImages);
            }
        } else {
            // Every throwable, including the missingProperty errors below, leaves through
            // sneakyThrow unchanged; an exception thrown inside the FullImageFeature constructor
            // arrives wrapped in InvocationTargetException.
            try {
                Constructor<FullImageFeature> constructor = this.constructorCache;
                if (constructor == null) {
                    // Signature is the thirty declared parameter types followed by the int mask
                    // and the marker type; it must match FullImageFeature's mask-taking
                    // constructor exactly or the lookup throws NoSuchMethodException.
                    constructor = FullImageFeature.class.getDeclaredConstructor(String.class, String.class, MaskUrl.class,
                            Map.class, List.class, List.class, Map.class, Integer.class, Long.class,
                            Long.class, Long.class, Long.class, List.class, Integer.class, Integer.class,
                            Boolean.TYPE, Boolean.TYPE, Boolean.TYPE, Boolean.TYPE, Integer.TYPE, Map.class,
                            Boolean.class, Boolean.TYPE, Boolean.TYPE, Boolean.TYPE, Protection.class, Integer.class, Integer.class,
                            Float.class, Map.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorCache = constructor;
                }

                // Required keys are checked after the lookup, so even a failing parse leaves the
                // constructor cached.
                if (id == null) {
                    throw Util.missingProperty("id", "remote_mask_id", reader);
                } else if (url == null) {
                    throw Util.missingProperty("url", "remote_mask_url", reader);
                } else if (name == null) {
                    throw Util.missingProperty("name", "remote_mask_name", reader);
                } else if (scope == null) {
                    throw Util.missingProperty("scope", "remote_mask_scope", reader);
                } else if (imageUrl == null) {
                    throw Util.missingProperty("imageUrl", "remote_mask_image_url", reader);
                }

                // The mask is passed as built and null fills the marker slot; for each bit still
                // set, the constructor uses its default instead of the argument given.
                return constructor.newInstance(id, alias, url, name, scope, appScope, imageUrl, isNew, gradientMinAppVersion, gradientMaxVersion, minAppVersion, maxAppVersion, opacities, canAdjustIntensity, enabled, isPaid, isTry, shouldSharpen, sendActualBbox, sharpenStrength, preProcessMask, isTryToPro, isWaterMark, isCacheLabel, isLimitedRecolor, protection, maxSize, minSize, aFloat, dostonImages, mask, null);
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object object) throws IOException {
        FullImageFeature value = (FullImageFeature) object;
        if (value == null) {
            // A null value is not written; the message is handed to ErrorReporter and nothing is
            // emitted for it.
            ErrorReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            // Keys go out in option-table order, each through the same adapter fromJson uses, so
            // this adapter can read its own output back.
            writer.beginObject();
            writer.name("remote_mask_id");
            this.idAdapter.toJson(writer, value.getId());
            writer.name("purchase_alias");
            this.aliasAdapter.toJson(writer, value.getAlias());
            writer.name("remote_mask_url");
            this.urlAdapter.toJson(writer, value.getUrl());
            writer.name("remote_mask_name");
            this.nameAdapter.toJson(writer, value.getName());
            writer.name("remote_mask_scope");
            this.scopeAdapter.toJson(writer, value.getScope());
            writer.name("remote_app_scope");
            this.scopeAdapter.toJson(writer, value.getAppScope());
            writer.name("remote_mask_image_url");
            this.nameAdapter.toJson(writer, value.getImageUrl());
            writer.name("is_new");
            this.intAdapter.toJson(writer, value.getIsNew());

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
            // getIsSupportIntensity supplies the can_adjust_intensity key.
            this.intAdapter.toJson(writer, value.getIsSupportIntensity());
            writer.name("remote_feature_enabled");
            this.intAdapter.toJson(writer, value.getEnabled());

            writer.name("is_paid");
            this.booleanAdapter.toJson(writer, value.isPaid());
            writer.name("is_try");
            this.booleanAdapter.toJson(writer, value.isTry());
            writer.name("should_sharpen");
            this.booleanAdapter.toJson(writer, value.getShouldSharpen());
            writer.name("send_actual_bbox");
            this.booleanAdapter.toJson(writer, value.getShouldSendBbox());
            writer.name("sharpen_strength");
            this.sharpenStrengthAdapter.toJson(writer, value.getSharpenStrength());
            writer.name("preprocess_mask");
            this.preProcessMaskAdapter.toJson(writer, value.getPreProcessMask());
            writer.name("is_limited_processings");
            // isTryToPro is written under is_limited_processings, the same key case 21 reads it
            // from.
            this.isTryToProAdapter.toJson(writer, value.isTryToPro());
            writer.name("watermarked");
            this.booleanAdapter.toJson(writer, value.isWatermarkEnabled());
            writer.name("should_cache_label");
            this.booleanAdapter.toJson(writer, value.getShouldCacheLabel());
            writer.name("is_limited");
            // isLimited goes to is_limited, which fromJson reads into isLimitedRecolor.
            this.booleanAdapter.toJson(writer, value.isLimited());
            writer.name("protection");
            this.protectionAdapter.toJson(writer, value.getProtection());
            writer.name("max_size");
            this.intAdapter.toJson(writer, value.getMaxSize());
            writer.name("min_size");
            this.intAdapter.toJson(writer, value.getMinSize());
            writer.name("crop_scale");
            this.cropScaleAdapter.toJson(writer, value.getCropScale());
            writer.name("doston_images");
            this.nameAdapter.toJson(writer, value.getDostonImages());


            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        // Capacity 38 is the exact length of the label.
        return new StringBuilder(38).append("GeneratedJsonAdapter(FullImageFeature)").toString();
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so any Throwable, checked or not, is thrown unchanged; the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
