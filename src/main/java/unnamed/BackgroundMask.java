/*
 * Holds one segmentation mask's catalogue entry (model location, processing, titles, preview
 * images, opacities and blend) and serves it through BaseMask's overridden getters. Construction
 * rejects a null name, url, scope, appScope or blend. The paid and try flags change in place
 * through setPaid and setTry. copy builds a separate mask when isNew, isPaid or isTry should
 * differ, leaving the source untouched.
 */
package unnamed;

import com.norrebex.gradient.photo.beautification.core.domain.ModelUrl;
import com.norrebex.gradient.photo.beautification.core.features.MaskProcessing;
import com.norrebex.gradient.photo.beautification.core.model.mask.Protection;
import com.norrebex.gradient.photo.beautification.core.model.pipeline.Blend;

import java.util.List;

/**
 * A segmentation mask: the model at url separates the background, which processing recolours.
 * It carries no watermark and no crop scale. isPaid and isTry are the only mutable fields.
 */
public final class BackgroundMask extends BaseMask {
    public final String name;
    public final String alias;
    /**
     * url, shouldCacheLabel, processing, opacityMax, maskInfo, protection and hasBackFrontAfter
     * have no getter override here and are read only as public fields.
     */
    public final ModelUrl url;
    public final boolean shouldCacheLabel;
    public final MaskProcessing processing;
    public final List scope;
    public final List appScope;
    public final String title;
    public final String titleDefault;
    public final String titleCis;
    public final String imageUrlMale;
    public final String imageUrlFemale;
    public final boolean isSupportIntensity;
    public final boolean isNew;
    public final float opacityMax;
    public final List opacities;
    public final Blend blend;
    public final List maskInfo;
    public boolean isPaid;
    public boolean isTry;
    public final boolean isLimited;
    public final Protection protection;
    public final boolean hasBackFrontAfter;
    public final List dostonBaners;

    public BackgroundMask(String name, String alias, ModelUrl url, boolean shouldCacheLabel, MaskProcessing processing, List scope, List appScope, String title, String titleDefault, String titleCis, String imageUrlMale, String imageUrlFemale, boolean isSupportIntensity, boolean isNew, float opacityMax, List opacities, Blend blend, List maskInfo, boolean isPaid, boolean isTry, boolean isLimited, Protection protection, boolean hasBackFrontAfter, List dostonBaners) {
        // Calling getClass() on a null reference throws NullPointerException, so these five lines
        // reject null before any field is set; alias, processing, the titles, image URLs,
        // opacities, maskInfo, protection and dostonBaners are not checked.
        name.getClass();
        url.getClass();
        scope.getClass();
        appScope.getClass();
        blend.getClass();
        this.name = name;
        this.alias = alias;
        this.url = url;
        this.shouldCacheLabel = shouldCacheLabel;
        this.processing = processing;
        this.scope = scope;
        this.appScope = appScope;
        this.title = title;
        this.titleDefault = titleDefault;
        this.titleCis = titleCis;
        this.imageUrlMale = imageUrlMale;
        this.imageUrlFemale = imageUrlFemale;
        this.isSupportIntensity = isSupportIntensity;
        this.isNew = isNew;
        this.opacityMax = opacityMax;
        this.opacities = opacities;
        this.blend = blend;
        this.maskInfo = maskInfo;
        this.isPaid = isPaid;
        this.isTry = isTry;
        this.isLimited = isLimited;
        this.protection = protection;
        this.hasBackFrontAfter = hasBackFrontAfter;
        this.dostonBaners = dostonBaners;
    }

    /** Copies the mask with new flags. A set bit keeps the mask's own value: 8192 isNew, 2097152 isPaid, 4194304 isTry. */
    public static BackgroundMask copy(BackgroundMask mask, boolean isNew, boolean isPaid, boolean isTry, int defaults) {
        // Every field but the three flags is passed by reference, so the copy shares the source's
        // lists, url and blend, and bits other than the three are ignored. Example: defaults 8192
        // | 4194304 = 4202496 with isNew false, isPaid true and isTry false keeps mask.isNew and
        // mask.isTry and sets isPaid to true; defaults 0 takes all three arguments as given.
        return new BackgroundMask(mask.name, mask.alias, mask.url, mask.shouldCacheLabel, mask.processing, mask.scope, mask.appScope, mask.title, mask.titleDefault, mask.titleCis, mask.imageUrlMale, mask.imageUrlFemale, mask.isSupportIntensity,
                (defaults & 8192) != 0 ? mask.isNew : isNew, mask.opacityMax, mask.opacities, mask.blend, mask.maskInfo,
                (defaults & 2097152) != 0 ? mask.isPaid : isPaid, (defaults & 4194304) != 0 ? mask.isTry : isTry, mask.isLimited, mask.protection, mask.hasBackFrontAfter, mask.dostonBaners);
    }

    @Override public final String getName() { return this.name; }
    @Override public final String getAlias() { return this.alias; }
    @Override public final List getScope() { return this.scope; }
    @Override public final List getAppScope() { return this.appScope; }
    @Override public final String getTitle() { return this.title; }
    @Override public final String getTitleDefault() { return this.titleDefault; }
    @Override public final String getTitleCis() { return this.titleCis; }
    @Override public final String getImageUrlMale() { return this.imageUrlMale; }
    @Override public final String getImageUrlFemale() { return this.imageUrlFemale; }
    @Override public final boolean isSupportIntensity() { return this.isSupportIntensity; }
    /**
     * isWatermarkEnabled and getScale return constants, not fields, so no constructor argument can
     * turn on a watermark or scale for this mask type.
     */
    @Override public final boolean isWatermarkEnabled() { return false; }
    @Override public final boolean isNew() { return this.isNew; }
    @Override public final List getOpacities() { return this.opacities; }
    @Override public final Blend getBlend() { return this.blend; }
    @Override public final Float getScale() { return null; }
    @Override public final boolean isPaid() { return this.isPaid; }
    /**
     * These setters change this instance in place, so every holder of the same reference sees the
     * new flag; copy is the way to vary a flag on a separate object.
     */
    @Override public final void setPaid(boolean paid) { this.isPaid = paid; }
    @Override public final boolean isTry() { return this.isTry; }
    @Override public final void setTry(boolean tryFlag) { this.isTry = tryFlag; }
    @Override public final boolean isLimited() { return this.isLimited; }
    @Override public final List getDostonBaners() { return this.dostonBaners; }
}
