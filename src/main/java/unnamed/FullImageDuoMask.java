/*
 * Holds one full-image mask's catalogue entry: its names and titles, picture URLs, model and crop
 * settings and flags, exposing part of them through BaseMask's accessors. The constructor rejects
 * a null name, scope, appScope, opacities or blend, and its defaults argument can force isNew to
 * false. copy builds a new mask from an existing one, taking the model and three flags from its
 * arguments unless a defaults bit keeps the old value.
 */
package unnamed;

import com.norrebex.gradient.photo.beautification.core.download.DownloadableMaskModel;
import com.norrebex.gradient.photo.beautification.core.features.CropType;
import com.norrebex.gradient.photo.beautification.core.model.mask.Protection;
import com.norrebex.gradient.photo.beautification.core.model.pipeline.Blend;

import java.util.List;

/**
 * A full-image mask run as a model on the whole photo, cropped by cropType at crop scale
 * (scale). isPaid and isTry are the only mutable fields.
 */
public final class FullImageDuoMask extends BaseMask {
    public final String name;
    public final String alias;
    public final List scope;
    public final List appScope;
    public final String title;
    public final String titleDefault;
    public final String titleCis;
    public final String imageUrlMale;
    public final String imageUrlFemale;
    public final CropType cropType;
    public final String modelName;
    public final int modelType;
    public final boolean isSupportIntensity;
    public final boolean isWatermarkEnabled;
    public final boolean isNew;
    public final List opacities;
    public final Blend blend;
    /**
     * Boxed Float, so it may be null, and getScale returns that null as is.
     */
    public final Float scale;
    public final DownloadableMaskModel downloadableMaskModel;
    public final List maskInfo;
    /**
     * setPaid and setTry write these in place, so every holder of this instance sees the change;
     * copy, when a keep bit is set, reads the value current at that moment.
     */
    public boolean isPaid;
    public boolean isTry;
    public final boolean isLimited;
    public final Protection protection;
    public final boolean isNewGraph;
    public final int type;
    public final List dostonBaners;

    // Bit 65536 of the last argument gives isNew false, whatever the argument says.
    public FullImageDuoMask(String name, String alias, List scope, List appScope, String title, String titleDefault, String titleCis, String imageUrlMale, String imageUrlFemale, CropType cropType, String modelName, int modelType, boolean isSupportIntensity, boolean isWatermarkEnabled, boolean isNew, List opacities, Blend blend, Float scale, DownloadableMaskModel downloadableMaskModel, List maskInfo, boolean isPaid, boolean isTry, boolean isLimited, Protection protection, boolean isNewGraph, int type, List dostonBaners, int defaults) {
        // Calling getClass() on null throws NullPointerException, so these five calls reject a
        // null for these fields before any field is set; the other reference arguments may stay
        // null.
        name.getClass();
        scope.getClass();
        appScope.getClass();
        opacities.getClass();
        blend.getClass();
        // Objects are stored by reference, so a mask made by copy shares scope, opacities,
        // maskInfo and the other lists with the mask it came from.
        this.name = name;
        this.alias = alias;
        this.scope = scope;
        this.appScope = appScope;
        this.title = title;
        this.titleDefault = titleDefault;
        this.titleCis = titleCis;
        this.imageUrlMale = imageUrlMale;
        this.imageUrlFemale = imageUrlFemale;
        this.cropType = cropType;
        this.modelName = modelName;
        this.modelType = modelType;
        this.isSupportIntensity = isSupportIntensity;
        this.isWatermarkEnabled = isWatermarkEnabled;
        // Example: isNew true with defaults 65536 stores false; with defaults 0 it stores true. No
        // other bit of defaults is read here.
        this.isNew = (defaults & 65536) != 0 ? false : isNew;
        this.opacities = opacities;
        this.blend = blend;
        this.scale = scale;
        this.downloadableMaskModel = downloadableMaskModel;
        this.maskInfo = maskInfo;
        this.isPaid = isPaid;
        this.isTry = isTry;
        this.isLimited = isLimited;
        this.protection = protection;
        this.isNewGraph = isNewGraph;
        this.type = type;
        this.dostonBaners = dostonBaners;
    }

    /**
     * Copies the mask with a new model and flags. A set bit keeps the mask's own value: 16384
     * isNew, 262144 downloadableMaskModel, 524288 isPaid, 1048576 isTry.
     */
    public static FullImageDuoMask copy(FullImageDuoMask mask, DownloadableMaskModel model, boolean isNew, boolean isPaid, boolean isTry, int defaults) {
        // Example: copy(mask, newModel, true, false, false, 16384 | 524288) keeps mask.isNew and
        // mask.isPaid but takes newModel and isTry false; every other field comes from mask. The
        // final 0 keeps the constructor's 65536 rule from forcing isNew off, so the chosen isNew
        // survives.
        return new FullImageDuoMask(mask.name, mask.alias, mask.scope, mask.appScope, mask.title, mask.titleDefault, mask.titleCis, mask.imageUrlMale, mask.imageUrlFemale, mask.cropType, mask.modelName, mask.modelType, mask.isSupportIntensity, mask.isWatermarkEnabled,
                (defaults & 16384) != 0 ? mask.isNew : isNew, mask.opacities, mask.blend, mask.scale, (defaults & 262144) != 0 ? mask.downloadableMaskModel : model, mask.maskInfo,
                (defaults & 524288) != 0 ? mask.isPaid : isPaid, (defaults & 1048576) != 0 ? mask.isTry : isTry, mask.isLimited, mask.protection, mask.isNewGraph, mask.type, mask.dostonBaners, 0);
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
    @Override public final boolean isWatermarkEnabled() { return this.isWatermarkEnabled; }
    @Override public final boolean isNew() { return this.isNew; }
    @Override public final List getOpacities() { return this.opacities; }
    @Override public final Blend getBlend() { return this.blend; }
    @Override public final Float getScale() { return this.scale; }
    @Override public final boolean isPaid() { return this.isPaid; }
    /**
     * Changes this instance in place; copy gives a mask with another isPaid while leaving this one
     * as it is.
     */
    @Override public final void setPaid(boolean paid) { this.isPaid = paid; }
    @Override public final boolean isTry() { return this.isTry; }
    @Override public final void setTry(boolean tryFlag) { this.isTry = tryFlag; }
    @Override public final boolean isLimited() { return this.isLimited; }
    @Override public final List getDostonBaners() { return this.dostonBaners; }
}
