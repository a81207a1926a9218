/*
 * A mask list entry that implements BaseMask's getters over constructor-supplied fields and
 * returns fixed answers for the properties it does not store: no alias or scale, intensity
 * supported, no watermark, not open by invite. isPaid and isTry can change later through setPaid
 * and setTry, and copy() builds a new item with chosen flags replaced. equals and hashCode cover
 * every constructor field but not mask, so setting isPaid or isTry changes an item's equality and
 * hash.
 */
package unnamed;

import com.norrebex.gradient.photo.beautification.core.model.pipeline.Blend;

import java.util.List;

public final class MaskItem extends BaseMask {
    public final List appScope;
    public final String url;
    public final String titleDefault;
    public final String title;
    public final Blend blend;
    public final String imageUrlMale;
    public final String imageUrlFemale;
    public final String titleCis;
    public final String maskName;
    public final List scope;
    public final String maskId;
    public final List opacities;
    public final boolean isNew;
    /**
     * Changed by setPaid; part of equals and hashCode.
     */
    public boolean isPaid;
    /**
     * Changed by setTry; part of equals and hashCode.
     */
    public boolean isTry;
    public final List maskInfo;
    public final List dostonBanners;
    // The mask an item of a mask list holds, null for the list's empty entry: read by CallbackDispatcher kind 7 (and its unbuilt kind 0); nothing in the tree sets it.
    public Object mask;

    /**
     * Stores each argument as given, with no null checks and no copies of the lists, so the item
     * shares the caller's list objects.
     */
    public MaskItem(String maskId, String maskName, List scope, List appScope, String title, String titleDefault, String titleCis, String url, String imageUrlMale, String imageUrlFemale, boolean isNew, List opacities, Blend blend, List maskInfo, boolean isPaid, boolean isTry, List dostonBanners) {
        this.maskId = maskId;
        this.maskName = maskName;
        this.scope = scope;
        this.appScope = appScope;
        this.title = title;
        this.titleDefault = titleDefault;
        this.titleCis = titleCis;
        this.url = url;
        this.imageUrlMale = imageUrlMale;
        this.imageUrlFemale = imageUrlFemale;
        this.isNew = isNew;
        this.opacities = opacities;
        this.blend = blend;
        this.maskInfo = maskInfo;
        this.isPaid = isPaid;
        this.isTry = isTry;
        this.dostonBanners = dostonBanners;
    }

    /**
     * Each flag comes from its argument unless its bit in mask is set, in which case it comes from
     * source: 0x10000 selects isNew, 0x1000000 selects isPaid and 0x2000000 selects isTry. For
     * example, copy(item, true, false, false, 0x2000000) gives isNew true, isPaid false and item's
     * own isTry. All other fields are shared with source, and the new item's mask field starts
     * null.
     */
    public static MaskItem copy(MaskItem source, boolean isNew, boolean isPaid, boolean isTry, int mask) {
        Object paidValue = (mask & 0x1000000) == 0 ? isPaid : source.isPaid;
        Object tryValue = (mask & 0x2000000) == 0 ? isTry : source.isTry;
        String maskId = source.maskId;
        Object nameValue = source.maskName;
        Object scopeValue = source.scope;
        List appScope = source.appScope;
        String title = source.title;
        String titleDefault = source.titleDefault;
        String titleCis = source.titleCis;
        String url = source.url;
        String imageUrlMale = source.imageUrlMale;
        String imageUrlFemale = source.imageUrlFemale;
        boolean newValue = (mask & 0x10000) == 0 ? isNew : source.isNew;
        List opacities = source.opacities;
        Blend blend = source.blend;
        List maskInfo = source.maskInfo;
        List dostonBanners = source.dostonBanners;
        return new MaskItem(maskId, ((String)nameValue), ((List)scopeValue), appScope, title, titleDefault, titleCis, url, imageUrlMale, imageUrlFemale, newValue, opacities, blend, maskInfo, ((boolean)(((Boolean)paidValue))), ((boolean)(((Boolean)tryValue))), dostonBanners);
    }

    /**
     * The constructor and copy() both leave this null.
     */
    public final Object getMask() {
        return this.mask;
    }

    @Override
    public final String getAlias() {
        return null;
    }

    @Override
    public final List getAppScope() {
        return this.appScope;
    }

    @Override
    public final Blend getBlend() {
        return this.blend;
    }

    @Override
    public final List getDostonBaners() {
        return this.dostonBanners;
    }

    @Override
    public final String getImageUrlFemale() {
        return this.imageUrlFemale;
    }

    /**
     * Apart from the stored fields, it compares the constants 0.0F and 1.0F with themselves, which
     * always succeeds, so only the fields decide the result. maskName is dereferenced directly, so
     * a null maskName on this side throws, while the other reference fields go through the
     * null-tolerant Objects2.areEqual.
     */
    @Override
    public final boolean equals(Object other) {
        if(this != other) {
            if(other instanceof MaskItem) {
                MaskItem mask = (MaskItem)other;
                // blend is compared with ==, so two items match only when they hold the same Blend
                // instance.
                if(Objects2.areEqual(this.maskId, mask.maskId) && this.maskName.equals(mask.maskName) && Objects2.areEqual(this.scope, mask.scope) && Objects2.areEqual(this.appScope, mask.appScope) && Objects2.areEqual(this.title, mask.title)
                        && Objects2.areEqual(this.titleDefault, mask.titleDefault) && Objects2.areEqual(this.titleCis, mask.titleCis) && Objects2.areEqual(this.url, mask.url) && Objects2.areEqual(this.imageUrlMale, mask.imageUrlMale) && Objects2.areEqual(this.imageUrlFemale, mask.imageUrlFemale)
                        && this.isNew == mask.isNew && Float.compare(0.0F, 0.0F) == 0 && Float.compare(1.0F, 1.0F) == 0
                        && Objects2.areEqual(this.opacities, mask.opacities) && this.blend == mask.blend && Objects2.areEqual(this.maskInfo, mask.maskInfo) && this.isPaid == mask.isPaid && this.isTry == mask.isTry
                        && Objects2.areEqual(this.dostonBanners, mask.dostonBanners)) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    /** The tile image of the makeup mask list (MaskListAdapter): the mask's own url, the one image field not split by gender. */
    public final String getImageSource() {
        return this.url;
    }

    @Override
    public final String getImageUrlMale() {
        return this.imageUrlMale;
    }

    @Override
    public final String getName() {
        return this.maskName;
    }

    @Override
    public final List getOpacities() {
        return this.opacities;
    }

    /**
     * Folds the fields in with a multiplier of 31, 961 (31²) or 29791 (31³); the larger
     * multipliers cover skipped constant slots. The literals folded in (0, false, true, false,
     * 0.0F, 1.0F and a final false) are the values toString prints for skId, isAccessibleByInvite,
     * isSupportIntensity, isWatermarkEnabled, opacityMin, opacityMax and isLimited.
     */
    @Override
    public final int hashCode() {
        // maskId, blend and dostonBanners are dereferenced directly, so hashCode throws
        // NullPointerException if any of them is null.
        int hash = TypeRegistry.hashField(TypeRegistry.hashFloat(TypeRegistry.hashFloat(ViewAndTextUtils.hashBoolean(ViewAndTextUtils.hashBoolean(ViewAndTextUtils.hashBoolean(ViewAndTextUtils.hashBoolean(CommonUtils.hashInt(0,
                TypeRegistry.hashString(TypeRegistry.hashString(TypeRegistry.hashString(TypeRegistry.hashString(TypeRegistry.hashString(TypeRegistry.hashString(TypeRegistry.hashField(TypeRegistry.hashField(TypeRegistry.hashString(this.maskId.hashCode() * 31, 961, this.maskName), 31, this.scope), 31, this.appScope),
                31, this.title), 31, this.titleDefault), 31, this.titleCis), 31, this.url), 31, this.imageUrlMale), 961, this.imageUrlFemale), 31), 31, false), 31, true), 31, false), 31, this.isNew),
                0.0F, 31), 1.0F, 31), 31, this.opacities);
        int result = ViewAndTextUtils.hashBoolean(ViewAndTextUtils.hashBoolean(ViewAndTextUtils.hashBoolean(TypeRegistry.hashField((this.blend.hashCode() + hash) * 29791, 31, this.maskInfo), 31, this.isPaid), 31, this.isTry), 961, false);
        return this.dostonBanners.hashCode() + result;
    }

    @Override
    public final Float getScale() {
        return null;
    }

    @Override
    public final List getScope() {
        return this.scope;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final String getTitleCis() {
        return this.titleCis;
    }

    @Override
    public final String getTitleDefault() {
        return this.titleDefault;
    }

    @Override
    public final boolean isAccessibleByInvite() {
        return false;
    }

    @Override
    public final boolean isNew() {
        return this.isNew;
    }

    @Override
    public final boolean isPaid() {
        return this.isPaid;
    }

    @Override
    public final boolean isSupportIntensity() {
        return true;
    }

    @Override
    public final boolean isTry() {
        return this.isTry;
    }

    @Override
    public final boolean isWatermarkEnabled() {
        return false;
    }

    /**
     * Because isPaid is part of equals and hashCode, calling this on an item held in a hash-based
     * collection leaves it filed under its old hash.
     */
    @Override
    public final void setPaid(boolean z) {
        this.isPaid = z;
    }

    /**
     * Labels the output FakeMask and prints the fixed values of the properties this type does not
     * store (alias, filename, skId, protection and others) inline; mask is not printed.
     */
    @Override
    public final String toString() {
        return "FakeMask(id=" + this.maskId + ", name=" + this.maskName + ", alias=null, scope=" + this.scope + ", appScope=" + this.appScope + ", title=" + this.title + ", titleDefault=" + this.titleDefault + ", titleCis=" + this.titleCis + ", url=" + this.url + ", imageUrlMale=" + this.imageUrlMale + ", imageUrlFemale=" + this.imageUrlFemale + ", filename=null, skId=0, isAccessibleByInvite=false, isSupportIntensity=true, isWatermarkEnabled=false, isNew=" + this.isNew + ", opacityMin=0.0, opacityMax=1.0, opacities=" + this.opacities + ", blend=" + this.blend + ", scale=null, downloadableMaskModel=null, maskInfo=" + this.maskInfo + ", isPaid=" + this.isPaid + ", isTry=" + this.isTry + ", isLimited=false, protection=null, dostonBaners=" + this.dostonBanners + ")";
    }

    @Override
    public final void setTry(boolean z) {
        this.isTry = z;
    }
}
