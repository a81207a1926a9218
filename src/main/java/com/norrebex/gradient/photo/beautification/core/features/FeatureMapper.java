/*
 * Turns one catalog Feature variant into the BaseMask object the editing pipeline consumes, or
 * into null when the feature cannot be offered. The single static method first stores the
 * application context in FeatureVersions, then picks a branch with an instanceof chain over the
 * Feature variants. Each branch follows the same order: check version compatibility, resolve the
 * plain and rect preview URLs, test the feature's scope against productFlavor, and resolve the
 * model source. Only then does it build the variant's mask, filling in name and image fallbacks.
 * Because the context is written before any checkCompatibleVersion call, those checks depend on
 * that assignment happening first.
 */
package com.norrebex.gradient.photo.beautification.core.features;

import com.norrebex.core.features.MaskType;
import android.content.Context;

import com.norrebex.gradient.photo.beautification.core.domain.ModelUrl;
import com.norrebex.gradient.photo.beautification.core.download.DownloadableMaskModel;
import com.norrebex.gradient.photo.beautification.core.model.mask.Protection;
import com.norrebex.gradient.photo.beautification.core.model.pipeline.Blend;

import java.util.List;
import java.util.Map;

import unnamed.ArrayUtils;
import kotlin.collections.EmptyList;
import unnamed.AlignedMask;
import unnamed.Objects2;
import unnamed.FullCropMask;
import unnamed.FullImageDuoMask;
import unnamed.FullImageMask;
import unnamed.FullMask;
import unnamed.PresetItem;
import unnamed.BackgroundMask;
import unnamed.BaseMask;

/**
 * Has no fields or instance methods, only the static mapper, and being abstract it cannot be
 * instantiated.
 */
public abstract class FeatureMapper {

    /**
     * Maps one Feature variant to the BaseMask the pipeline consumes. Returns null for Empty,
     * for a variant not listed here, for a feature that fails checkCompatibleVersion, when the
     * preview URL is null, when the scope excludes productFlavor, or when the variant's model
     * source (ModelInfo or ModelUrl) is missing. Callers must handle null.
     */
    public static final BaseMask toFeatureModel(Feature feature, Context context, String productFlavor) {
        // Stays null unless a branch builds a mask; in most branches a failed preview, scope or
        // model test simply falls through to the final return with this null value.
        BaseMask retouchItem = null;
        // The version checks below read the installed app through this context.
        FeatureVersions.context = context.getApplicationContext();

        // Empty is handled explicitly so that it never reaches a later branch; it yields null just
        // as an unlisted variant does.
        if (feature instanceof Feature.Empty) {
            retouchItem = null;
        } else if (feature instanceof Feature.Full) {
            // Unwraps the concrete feature from the Full wrapper; every later getter in this
            // branch reads from it.
            FullFeature fullFeature = ((Feature.Full) feature).feature;
            // The version test comes before any preview or model lookup, so an incompatible
            // feature costs no further work and returns null at once.
            if (!fullFeature.checkCompatibleVersion()) {
                return null;
            }
            // The model for a Full item is the PersonaModel whose aliases hold the feature id. The
            // mask's graph flag is the feature's remote_feature_enabled; no model or JSON field gives
            // its type, so it gets FullMask's default type 1.
            PersonaModel modelInfo = PersonaModel.Companion.findByAlias(fullFeature.getId());
            // Fetches two previews: the call with true fills the rect preview, the call with false
            // fills the plain one. Only the plain preview is required by the test below.
            String previewUrlRect = fullFeature.getImageUrl(context, true);
            String previewUrl = fullFeature.getImageUrl(context, false);
            // Scope rule: an empty scope list makes the feature available to every flavor;
            // otherwise productFlavor must be listed. For example, scope ["a","b"] with flavor "c"
            // skips the branch and returns null. This branch also needs a PersonaModel found by
            // alias.
            if (modelInfo != null && previewUrl != null && (fullFeature.getScope().contains(productFlavor) || fullFeature.getScope().isEmpty())) {
                String id = fullFeature.getId();
                String alias = fullFeature.getAlias();
                List<String> scopeList = fullFeature.getScope();
                List<String> appScopeList = fullFeature.getAppScope();
                String name = fullFeature.getName(context);
                // English label fallback: the "en" entry of the name map, else the "ru" entry,
                // else the context-localized name. A map holding only {"ru": "X"} gives fieldEn
                // "X".
                String fieldEn = fullFeature.getName().get("en");
                if (fieldEn == null) {
                    String fieldRu = fullFeature.getName().get("ru");
                    fieldEn = fieldRu != null ? fieldRu : fullFeature.getName(context);
                }
                // Read with the same getName(context) call as name, so name and fieldLocale hold
                // the same value.
                String fieldLocale = fullFeature.getName(context);
                // The rect preview falls back to the plain preview. Since previewUrl was checked
                // non-null above, this value is never null.
                String previewUrlRect1 = previewUrlRect != null ? previewUrlRect : previewUrl;
                // The model file name and version come from the PersonaModel, not from the feature
                // itself.
                String modelUrl = modelInfo.getFileName();
                int version = modelInfo.getModelVersion();
                boolean supportIntensity = fullFeature.isSupportIntensity();
                boolean watermarkEnabled = fullFeature.isWatermarkEnabled();
                boolean isNew = fullFeature.isNew();
                List<Float> saturations = fullFeature.getOpacities();
                MaskType maskType = fullFeature.getMaskType();
                // The feature's mask type is converted to a Blend; a missing mask type, or a
                // conversion that yields null, falls back to SIMPLE below.
                Blend blend = maskType != null ? maskType.toBlend() : null;
                if (blend == null) {
                    blend = Blend.SIMPLE;
                }
                Float cropScale = fullFeature.getCropScale();
                // The feature id doubles as the mask path of the download entry.
                String maskPath = fullFeature.getId();
                String downloadUrl = modelInfo.getDownloadUrl();
                // A download entry in IN_QUEUE status is created only when the PersonaModel has a
                // download URL; otherwise the mask receives null here.
                DownloadableMaskModel downloadableMaskModel = downloadUrl != null ? new DownloadableMaskModel(maskPath, modelUrl, downloadUrl, null, DownloadableMaskModel.Status.IN_QUEUE) : null;
                // Missing "before" or "after" keys become empty strings in the two-element list
                // passed below, which keeps before first and after second.
                String beforeImage = fullFeature.getDostonImages().get("before");
                String afterImage = fullFeature.getDostonImages().get("after");
                // All arguments are positional. Several neighbours share a type (the booleans, the
                // name strings, the two preview URLs), so swapping two of them still compiles but
                // assigns the wrong fields.
                retouchItem = new FullMask(id, alias, scopeList, appScopeList, name, fieldEn, fieldLocale, previewUrlRect1, previewUrl, modelUrl, version, supportIntensity, watermarkEnabled, isNew, saturations, blend, cropScale, downloadableMaskModel, EmptyList.INSTANCE, fullFeature.isPaid(), fullFeature.isTry(), fullFeature.isLimited(), fullFeature.getProtection(), fullFeature.isEnabled(), 1, ArrayUtils.listOf(new String[]{beforeImage != null ? beforeImage : "", afterImage != null ? afterImage : ""}), 98304);
            }
        } else if (feature instanceof Feature.FullImageDuo) {
            // Follows the Full branch step by step. The differences are the crop type read below
            // and the FullImageDuoMask built at the end.
            FullImageDuoFeature fullFeature = ((Feature.FullImageDuo) feature).feature;
            if (!fullFeature.checkCompatibleVersion()) {
                return null;
            }
            PersonaModel modelInfo = PersonaModel.Companion.findByAlias(fullFeature.getId());
            String previewUrlRect = fullFeature.getImageUrl(context, true);
            String previewUrl = fullFeature.getImageUrl(context, false);
            if (modelInfo != null && previewUrl != null && (fullFeature.getScope().contains(productFlavor) || fullFeature.getScope().isEmpty())) {
                String id = fullFeature.getId();
                String alias = fullFeature.getAlias();
                List<String> scopeList = fullFeature.getScope();
                List<String> appScopeList = fullFeature.getAppScope();
                String name = fullFeature.getName(context);
                String fieldEn = fullFeature.getName().get("en");
                if (fieldEn == null) {
                    String fieldRu = fullFeature.getName().get("ru");
                    fieldEn = fieldRu != null ? fieldRu : fullFeature.getName(context);
                }
                String fieldLocale = fullFeature.getName(context);
                String previewUrlRect1 = previewUrlRect != null ? previewUrlRect : previewUrl;
                // A missing crop type becomes CropType.NONE, so the mask always receives a
                // non-null crop type.
                CropType cropType = fullFeature.getCropType();
                if (cropType == null) {
                    cropType = CropType.NONE;
                }
                String modelUrl = modelInfo.getFileName();
                int version = modelInfo.getModelVersion();
                boolean supportIntensity = fullFeature.isSupportIntensity();
                boolean watermarkEnabled = fullFeature.isWatermarkEnabled();
                boolean isNew = fullFeature.isNew();
                List<Float> saturations = fullFeature.getOpacities();
                MaskType maskType = fullFeature.getMaskType();
                Blend blend = maskType != null ? maskType.toBlend() : null;
                if (blend == null) {
                    blend = Blend.SIMPLE;
                }
                Float cropScale = fullFeature.getCropScale();
                String maskPath = fullFeature.getId();
                String downloadUrl = modelInfo.getDownloadUrl();
                DownloadableMaskModel downloadableMaskModel = downloadUrl != null ? new DownloadableMaskModel(maskPath, modelUrl, downloadUrl, null, DownloadableMaskModel.Status.IN_QUEUE) : null;
                String beforeImage = fullFeature.getDostonImages().get("before");
                String afterImage = fullFeature.getDostonImages().get("after");
                // Same argument layout as the FullMask call, except that the crop type is inserted
                // right after the two preview URLs.
                retouchItem = new FullImageDuoMask(id, alias, scopeList, appScopeList, name, fieldEn, fieldLocale, previewUrlRect1, previewUrl, cropType, modelUrl, version, supportIntensity, watermarkEnabled, isNew, saturations, blend, cropScale, downloadableMaskModel, EmptyList.INSTANCE, fullFeature.isPaid(), fullFeature.isTry(), fullFeature.isLimited(), fullFeature.getProtection(), fullFeature.isEnabled(), 1, ArrayUtils.listOf(new String[]{beforeImage != null ? beforeImage : "", afterImage != null ? afterImage : ""}), 196608);
            }
        } else if (feature instanceof Feature.FullCrop) {
            // Unlike Full and FullImageDuo, this branch takes its model from the feature's own URL
            // through toModelUrl, not from a PersonaModel. It also passes no download entry.
            FullCropFeature fullCropFeature = ((Feature.FullCrop) feature).feature;
            if (!fullCropFeature.checkCompatibleVersion()) {
                return null;
            }
            String previewUrlRect = fullCropFeature.getImageUrl(context, true);
            String previewUrl = fullCropFeature.getImageUrl(context, false);
            // Converted before the preview and scope test; a null result makes the inner check
            // fail, and the method returns null.
            ModelUrl modelUrl = fullCropFeature.getUrl().toModelUrl();
            if (previewUrl != null && (fullCropFeature.getScope().contains(productFlavor) || fullCropFeature.getScope().isEmpty())) {
                if (modelUrl != null) {
                    String id = fullCropFeature.getId();
                    String alias = fullCropFeature.getAlias();
                    boolean shouldCacheLabel = fullCropFeature.getShouldCacheLabel();
                    Map<String, String> preProcessMask = fullCropFeature.getPreProcessMask();
                    // The preprocessing map may be absent; then both the male and female URLs are
                    // null. Either key may also be missing on its own.
                    String maleUrl = preProcessMask != null ? preProcessMask.get("male") : null;
                    Map<String, String> preProcessMask1 = fullCropFeature.getPreProcessMask();
                    String femaleUrl = preProcessMask1 != null ? preProcessMask1.get("female") : null;
                    Boolean isTryToPro = fullCropFeature.isTryToPro();
                    // A null try-to-pro flag is treated as false.
                    boolean tryToPro = isTryToPro != null ? isTryToPro.booleanValue() : false;
                    List<String> scopeList = fullCropFeature.getScope();
                    List<String> appScopeList = fullCropFeature.getAppScope();
                    String name = fullCropFeature.getName(context);
                    String fieldEn = fullCropFeature.getName().get("en");
                    if (fieldEn == null) {
                        String fieldRu = fullCropFeature.getName().get("ru");
                        fieldEn = fieldRu != null ? fieldRu : fullCropFeature.getName(context);
                    }
                    String fieldLocale = fullCropFeature.getName(context);
                    String previewUrlRect1 = previewUrlRect != null ? previewUrlRect : previewUrl;
                    boolean supportIntensity = fullCropFeature.isSupportIntensity();
                    boolean watermarkEnabled = fullCropFeature.isWatermarkEnabled();
                    boolean isNew = fullCropFeature.isNew();
                    List<Float> saturations = fullCropFeature.getOpacities();
                    MaskType maskType = fullCropFeature.getMaskType();
                    Blend blend = maskType != null ? maskType.toBlend() : null;
                    if (blend == null) {
                        blend = Blend.SIMPLE;
                    }
                    Float cropScale = fullCropFeature.getCropScale();
                    // Crop type defaults to NONE here as in the other branches; for this mask it
                    // is passed as the last constructor argument.
                    CropType cropType = fullCropFeature.getCropType();
                    if (cropType == null) {
                        cropType = CropType.NONE;
                    }
                    String beforeImage = fullCropFeature.getDostonImages().get("before");
                    String afterImage = fullCropFeature.getDostonImages().get("after");
                    // Passes the feature's opacities and resolved blend, plus a null in place of a
                    // download entry, since no PersonaModel is involved.
                    retouchItem = new FullCropMask(id, alias, modelUrl, shouldCacheLabel, maleUrl, femaleUrl, tryToPro, scopeList, appScopeList, name, fieldEn, fieldLocale, previewUrlRect1, previewUrl, supportIntensity, watermarkEnabled, isNew, saturations, blend, cropScale, EmptyList.INSTANCE, fullCropFeature.isPaid(), fullCropFeature.isTry(), fullCropFeature.isLimited(), fullCropFeature.getProtection(), null, ArrayUtils.listOf(new String[]{beforeImage != null ? beforeImage : "", afterImage != null ? afterImage : ""}), cropType);
                }
            }
        } else if (feature instanceof Feature.Aligned) {
            // Uses the same version, preview, scope and ModelUrl gating as FullCrop. On top of
            // that it carries sharpening settings and a maximum size.
            AlignedFeature alignedFeature = ((Feature.Aligned) feature).feature;
            if (!alignedFeature.checkCompatibleVersion()) {
                return null;
            }
            String previewUrlRect = alignedFeature.getImageUrl(context, true);
            String previewUrl = alignedFeature.getImageUrl(context, false);
            ModelUrl modelUrl = alignedFeature.getUrl().toModelUrl();
            if (previewUrl != null && (alignedFeature.getScope().contains(productFlavor) || alignedFeature.getScope().isEmpty())) {
                if (modelUrl != null) {
                    String id = alignedFeature.getId();
                    String alias = alignedFeature.getAlias();
                    CropType cropType = alignedFeature.getCropType();
                    if (cropType == null) {
                        cropType = CropType.NONE;
                    }
                    boolean shouldCacheLabel = alignedFeature.getShouldCacheLabel();
                    boolean shouldSharpen = alignedFeature.getShouldSharpen();
                    // Sharpen strength is a primitive int, so it always has a value; maxSize below
                    // may be null and is passed on unchanged.
                    int sharpenStrength = alignedFeature.getSharpenStrength();
                    Map<String, String> preProcessMask = alignedFeature.getPreProcessMask();
                    String maleUrl = preProcessMask != null ? preProcessMask.get("male") : null;
                    Map<String, String> preProcessMask1 = alignedFeature.getPreProcessMask();
                    String femaleUrl = preProcessMask1 != null ? preProcessMask1.get("female") : null;
                    Boolean isTryToPro = alignedFeature.isTryToPro();
                    boolean tryToPro = isTryToPro != null ? isTryToPro.booleanValue() : false;
                    List<String> scopeList = alignedFeature.getScope();
                    List<String> appScopeList = alignedFeature.getAppScope();
                    String name = alignedFeature.getName(context);
                    String fieldEn = alignedFeature.getName().get("en");
                    if (fieldEn == null) {
                        String fieldRu = alignedFeature.getName().get("ru");
                        fieldEn = fieldRu != null ? fieldRu : alignedFeature.getName(context);
                    }
                    String fieldLocale = alignedFeature.getName(context);
                    String previewUrlRect1 = previewUrlRect != null ? previewUrlRect : previewUrl;
                    boolean supportIntensity = alignedFeature.isSupportIntensity();
                    boolean watermarkEnabled = alignedFeature.isWatermarkEnabled();
                    boolean isNew = alignedFeature.isNew();
                    Integer maxSize = alignedFeature.getMaxSize();
                    Float cropScale = alignedFeature.getCropScale();
                    String beforeImage = alignedFeature.getDostonImages().get("before");
                    String afterImage = alignedFeature.getDostonImages().get("after");
                    // The feature's opacities and mask type are ignored here. The mask gets an
                    // empty list and Blend.ALIGNED, and a missing crop scale becomes 1.0f, so a
                    // feature with no crop scale yields 1.0f.
                    retouchItem = new AlignedMask(id, alias, modelUrl, cropType, maxSize, shouldCacheLabel, shouldSharpen, sharpenStrength, maleUrl, femaleUrl, tryToPro, scopeList, appScopeList, name, fieldEn, fieldLocale, previewUrlRect1, previewUrl, supportIntensity, watermarkEnabled, isNew, EmptyList.INSTANCE, Blend.ALIGNED, cropScale != null ? cropScale.floatValue() : 1.0f, EmptyList.INSTANCE, alignedFeature.isPaid(), alignedFeature.isTry(), alignedFeature.isLimited(), alignedFeature.getProtection(), null, ArrayUtils.listOf(new String[]{beforeImage != null ? beforeImage : "", afterImage != null ? afterImage : ""}));
                }
            }
        } else if (feature instanceof Feature.FullImage) {
            // Gated the same way as FullCrop, but also reads a bbox flag and both a minimum and a
            // maximum size from the feature.
            FullImageFeature fullImageFeature = ((Feature.FullImage) feature).feature;
            if (!fullImageFeature.checkCompatibleVersion()) {
                return null;
            }
            String previewUrlRect = fullImageFeature.getImageUrl(context, true);
            String previewUrl = fullImageFeature.getImageUrl(context, false);
            ModelUrl modelUrl = fullImageFeature.getUrl().toModelUrl();
            if (previewUrl != null && (fullImageFeature.getScope().contains(productFlavor) || fullImageFeature.getScope().isEmpty())) {
                if (modelUrl != null) {
                    String id = fullImageFeature.getId();
                    String alias = fullImageFeature.getAlias();
                    boolean shouldCacheLabel = fullImageFeature.getShouldCacheLabel();
                    boolean shouldSharpen = fullImageFeature.getShouldSharpen();
                    boolean sendBbox = fullImageFeature.getShouldSendBbox();
                    int sharpenStrength = fullImageFeature.getSharpenStrength();
                    Map<String, String> preProcessMask = fullImageFeature.getPreProcessMask();
                    String maleUrl = preProcessMask != null ? preProcessMask.get("male") : null;
                    Map<String, String> preProcessMask1 = fullImageFeature.getPreProcessMask();
                    String femaleUrl = preProcessMask1 != null ? preProcessMask1.get("female") : null;
                    List<String> scopeList = fullImageFeature.getScope();
                    List<String> appScopeList = fullImageFeature.getAppScope();
                    String name = fullImageFeature.getName(context);
                    String fieldEn = fullImageFeature.getName().get("en");
                    if (fieldEn == null) {
                        String fieldRu = fullImageFeature.getName().get("ru");
                        fieldEn = fieldRu != null ? fieldRu : fullImageFeature.getName(context);
                    }
                    String fieldLocale = fullImageFeature.getName(context);
                    String previewUrlRect1 = previewUrlRect != null ? previewUrlRect : previewUrl;
                    boolean supportIntensity = fullImageFeature.isSupportIntensity();
                    boolean watermarkEnabled = fullImageFeature.isWatermarkEnabled();
                    boolean isNew = fullImageFeature.isNew();
                    List<Float> saturations = fullImageFeature.getOpacities();
                    // The blend is fixed to NO_BLEND for this variant; the feature's mask type is
                    // never read.
                    Blend blend = Blend.NO_BLEND;
                    Float cropScale = fullImageFeature.getCropScale();
                    Integer maxSize = fullImageFeature.getMaxSize();
                    Integer minSize = fullImageFeature.getMinSize();
                    String beforeImage = fullImageFeature.getDostonImages().get("before");
                    String afterImage = fullImageFeature.getDostonImages().get("after");
                    // Unlike the Aligned branch, cropScale is passed through as is and may be
                    // null. Both size bounds may also be null.
                    retouchItem = new FullImageMask(id, alias, modelUrl, shouldCacheLabel, shouldSharpen, sendBbox, sharpenStrength, maxSize, minSize, maleUrl, femaleUrl, scopeList, appScopeList, name, fieldEn, fieldLocale, previewUrlRect1, previewUrl, supportIntensity, watermarkEnabled, isNew, 1.0f, saturations, blend, cropScale, EmptyList.INSTANCE, fullImageFeature.isPaid(), fullImageFeature.isTry(), fullImageFeature.isLimited(), fullImageFeature.getProtection(), null, true, ArrayUtils.listOf(new String[]{beforeImage != null ? beforeImage : "", afterImage != null ? afterImage : ""}));
                }
            }
        } else if (feature instanceof Feature.Preset) {
            // Preset features carry no model file or ModelUrl. Instead the preset payload itself
            // must be present.
            PresetFeature presetFeature = ((Feature.Preset) feature).feature;
            if (!presetFeature.checkCompatibleVersion()) {
                return null;
            }
            String previewUrlRect = presetFeature.getImageUrl(context, true);
            String previewUrl = presetFeature.getImageUrl(context, false);
            // Combines the preview, preset-presence and scope tests in one condition; failing any
            // of them leaves retouchItem null.
            if (previewUrl != null && presetFeature.getPreset() != null && (presetFeature.getScope().contains(productFlavor) || presetFeature.getScope().isEmpty())) {
                MaskType maskType = presetFeature.getMaskType();
                Blend blend = maskType != null ? maskType.toBlend() : null;
                if (blend == null) {
                    blend = Blend.SIMPLE;
                }
                String beforeImage = presetFeature.getDostonImages().get("before");
                String afterImage = presetFeature.getDostonImages().get("after");
                // Applies the same name and preview fallbacks as the other branches, but inline.
                // The paid and try flags are passed as literal false rather than read from the
                // feature, and no watermark flag is passed.
                retouchItem = new PresetItem(presetFeature.getId(), presetFeature.getAlias(), presetFeature.getPreset(), presetFeature.getScope(), presetFeature.getAppScope(), presetFeature.getName(context), presetFeature.getName().get("en") != null ? presetFeature.getName().get("en") : presetFeature.getName().get("ru") != null ? presetFeature.getName().get("ru") : presetFeature.getName(context), presetFeature.getName(context), previewUrlRect != null ? previewUrlRect : previewUrl, previewUrl, presetFeature.isSupportIntensity(), presetFeature.isNew(), 1.0f, presetFeature.getOpacities(), blend, presetFeature.getCropScale(), EmptyList.INSTANCE, false, false, presetFeature.isLimited(), presetFeature.getProtection(), ArrayUtils.listOf(new String[]{beforeImage != null ? beforeImage : "", afterImage != null ? afterImage : ""}));
            }
        } else if (feature instanceof Feature.Segmentation) {
            // Unlike the other branches, this one rejects through early returns rather than
            // falling through to the final return.
            SegmentationFeature segmentationFeature = ((Feature.Segmentation) feature).feature;
            if (!segmentationFeature.checkCompatibleVersion()) {
                return null;
            }
            MaskProcessing segmentationProcessing = segmentationFeature.getProcessing();
            // A processing value of Unknown cannot be mapped, so the method returns null.
            if (Objects2.areEqual(segmentationProcessing, MaskProcessing.Unknown.INSTANCE)) {
                return null;
            }
            // Returns null only when the processing is Color and its color list is empty; a
            // non-Color processing passes this test. For example, Color with colors [] yields
            // null.
            if (!(!(segmentationProcessing instanceof MaskProcessing.Color) || !((MaskProcessing.Color) segmentationProcessing).getFeature().getColors().isEmpty())) {
                return null;
            }
            // Likewise returns null only for Color processing whose recolor type is NONE; every
            // non-Color processing passes.
            if (!(!(segmentationProcessing instanceof MaskProcessing.Color) || ((MaskProcessing.Color) segmentationProcessing).getFeature().getType() != MaskRecolorType.NONE)) {
                return null;
            }
            String previewUrlRect = segmentationFeature.getImageUrl(context, true);
            String previewUrl = segmentationFeature.getImageUrl(context, false);
            // Resolved before the scope test; if it is null, the check below leaves retouchItem
            // null.
            ModelUrl modelUrl = segmentationFeature.getUrl().toModelUrl();
            // This is the scope rule of the other branches, inverted into an early return: a
            // missing plain preview, or a non-empty scope without productFlavor, ends the call
            // with null.
            if (previewUrl == null || (!segmentationFeature.getScope().contains(productFlavor) && !segmentationFeature.getScope().isEmpty())) {
                return null;
            }
            if (modelUrl != null) {
                String str = previewUrlRect;
                boolean hasBackFronAfter2 = true;
                // Passes the processing object straight through, fixes the blend to SEGMENTATION,
                // passes literal false for paid and try, and passes an empty list where other
                // branches pass the before/after images; str is just previewUrlRect, used for the
                // rect fallback.
                BackgroundMask backgroundMask = new BackgroundMask(segmentationFeature.getId(), segmentationFeature.getAlias(), modelUrl, segmentationFeature.getShouldCacheLabel(), segmentationProcessing, segmentationFeature.getScope(), segmentationFeature.getAppScope(), segmentationFeature.getName(context), segmentationFeature.getName().get("en") != null ? segmentationFeature.getName().get("en") : segmentationFeature.getName().get("ru") != null ? segmentationFeature.getName().get("ru") : segmentationFeature.getName(context), segmentationFeature.getName(context), str != null ? previewUrlRect : previewUrl, previewUrl, segmentationFeature.isSupportIntensity(), segmentationFeature.isNew(), 1.0f, segmentationFeature.getOpacities(), Blend.SEGMENTATION, EmptyList.INSTANCE, false, false, segmentationFeature.isLimited(), segmentationFeature.getProtection(), hasBackFronAfter2, EmptyList.INSTANCE);
                retouchItem = backgroundMask;
            }
        }
        // Shared exit for every path that does not return early; it holds null unless a branch
        // built a mask.
        return retouchItem;
    }
}
