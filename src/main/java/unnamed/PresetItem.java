/*
 * Holds one preset's catalogue fields and serves them through BaseMask's getters, each returning
 * the stored field unchanged, with the watermark flag fixed in code rather than stored.
 */
package unnamed;

import com.norrebex.gradient.photo.beautification.core.features.PresetData;
import com.norrebex.gradient.photo.beautification.core.model.mask.Protection;
import com.norrebex.gradient.photo.beautification.core.model.pipeline.Blend;

import java.util.List;

/**
 * A preset: an item that runs the feature its preset names (preset.feature), before or after the
 * others (preset.applyAfter), at crop scale (scale). Written from FeatureMapper's constructor
 * call. isPaid and isTry are the only mutable fields.
 */
public final class PresetItem extends BaseMask {
    public final String name;
    public final String alias;
    public final PresetData preset;
    /**
     * Lists are stored as passed, not copied, so a caller that later changes one changes what this
     * item reports.
     */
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
    /**
     * Nullable: the constructor does not check it, and getScale returns null as is.
     */
    public final Float scale;
    public final List maskInfo;
    /**
     * Changed in place through setPaid, so every holder of this object sees the new value.
     */
    public boolean isPaid;
    public boolean isTry;
    public final boolean isLimited;
    public final Protection protection;
    public final List dostonBaners;

    public PresetItem(String name, String alias, PresetData preset, List scope, List appScope, String title, String titleDefault, String titleCis, String imageUrlMale, String imageUrlFemale, boolean isSupportIntensity, boolean isNew, float opacityMax, List opacities, Blend blend, Float scale, List maskInfo, boolean isPaid, boolean isTry, boolean isLimited, Protection protection, List dostonBaners) {
        // getClass on a null reference throws NullPointerException, so name, preset, scope,
        // appScope and blend must be non-null; every other reference argument may be null.
        name.getClass();
        preset.getClass();
        scope.getClass();
        appScope.getClass();
        blend.getClass();
        // The checks come first, so the first null among those five stops construction before any
        // field is assigned.
        this.name = name;
        this.alias = alias;
        this.preset = preset;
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
        this.scale = scale;
        this.maskInfo = maskInfo;
        this.isPaid = isPaid;
        this.isTry = isTry;
        this.isLimited = isLimited;
        this.protection = protection;
        this.dostonBaners = dostonBaners;
    }

    /**
     * Getters hand out the stored references, lists included, so a reader can change the lists
     * this item holds.
     */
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
     * Not backed by a field: every preset item reports no watermark, whatever it was built with.
     */
    @Override public final boolean isWatermarkEnabled() { return false; }
    @Override public final boolean isNew() { return this.isNew; }
    @Override public final List getOpacities() { return this.opacities; }
    @Override public final Blend getBlend() { return this.blend; }
    @Override public final Float getScale() { return this.scale; }
    /**
     * isPaid and isTry read the mutable fields, so they can differ from the values first passed
     * in.
     */
    @Override public final boolean isPaid() { return this.isPaid; }
    /**
     * setPaid and setTry overwrite the flag with no check or notification.
     */
    @Override public final void setPaid(boolean paid) { this.isPaid = paid; }
    @Override public final boolean isTry() { return this.isTry; }
    @Override public final void setTry(boolean tryFlag) { this.isTry = tryFlag; }
    @Override public final boolean isLimited() { return this.isLimited; }
    @Override public final List getDostonBaners() { return this.dostonBaners; }
}
