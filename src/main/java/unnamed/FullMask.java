/*
 * Describes one mask entry of the catalogue, read through the BaseMask accessors: identifiers,
 * localized titles, scopes, preview images and file, access and pricing flags, opacity data, blend
 * mode, scale, download model, protection and banner list. Instances come from the full
 * constructor, from the flag-driven constructor that fills defaults, or from copy$default, which
 * clones a mask and can override only isNew, the download model, isPaid and isTry. isPaid, isTry
 * and baseKey can change in place, and equals, hashCode and toString cover every field except
 * baseKey.
 */
package unnamed;

import com.norrebex.gradient.photo.beautification.core.download.DownloadableMaskModel;
import com.norrebex.gradient.photo.beautification.core.model.mask.Protection;
import com.norrebex.gradient.photo.beautification.core.model.pipeline.Blend;

import java.util.List;

import kotlin.collections.EmptyList;

public final class FullMask extends BaseMask {

    /**
     * Required: both constructors reject null, and hashCode calls its hashCode directly.
     */
    public final String name;
    /**
     * May be null: it is never null-checked, and hashCode counts null as 0.
     */
    public final String alias;
    public final List scope;
    public final List appScope;
    public final String title;
    public final String titleDefault;
    public final String titleCis;
    public final String imageUrlMale;
    public final String imageUrlFemale;
    public final String filename;
    public final int skId;
    public final boolean isAccessibleByInvite;
    public final boolean isSupportIntensity;
    public final boolean isWatermarkEnabled;
    public final boolean isNew;
    /**
     * No field stores a minimum opacity; equals, hashCode and toString use a fixed 0.0 in its
     * place, and the flag-driven constructor always sets this to 1.0.
     */
    public final float opacityMax;
    public final List opacities;
    public final Blend blend;
    /**
     * Boxed and nullable; hashCode counts null as 0.
     */
    public final Float scale;
    public final DownloadableMaskModel downloadableMaskModel;
    public final List maskInfo;
    /**
     * isPaid and isTry can change after construction through setPaid and setTry, and both take
     * part in equals and hashCode, so changing either one changes the mask's hash.
     */
    public boolean isPaid;
    public boolean isTry;
    public final boolean isLimited;
    /**
     * Not null-checked by any constructor; hashCode counts null as 0.
     */
    public final Protection protection;
    public final boolean isNewGraph;
    public final int type;
    public final List dostonBaners;
    /**
     * The name of the base mask a preset mask links to; FilterResult (the mask list's download
     * state, kind 10) looks the base up by it. Nothing in the tree sets it.
     */
    public String baseKey;

    // Each bit set in the last argument replaces the matching argument with its default value.
    public FullMask(String str, String str2, List list, List list2, String str3, String str4, String str5, String str6, String str7, String str8, int i, boolean z, boolean z2, boolean z3, List list3, Blend blend, Float f, DownloadableMaskModel downloadableMaskModel, EmptyList emptyItemList, boolean z4, boolean z5, boolean z6, Protection protection, boolean z7, int i2, List list4, int i3) {
        // Bits map to fields as follows: 4 and 8 make scope and appScope empty lists; 4096 sets
        // isSupportIntensity true; 8192 and 16384 set isWatermarkEnabled and isNew false; 131072
        // empties opacities; 262144 sets blend to SIMPLE; 524288 and 1048576 null scale and
        // downloadableMaskModel; 2097152 empties maskInfo; 67108864 sets isNewGraph false;
        // 134217728 sets type 1; 268435456 empties dostonBaners. Arguments z, z2 and z3 go to
        // isSupportIntensity, isWatermarkEnabled and isNew. isAccessibleByInvite is always false
        // and opacityMax always 1.0. With flags 12, scope and appScope are empty and the other
        // defaultable arguments are kept.
        this(str, str2, (i3 & 4) != 0 ? EmptyList.INSTANCE : list, (i3 & 8) != 0 ? EmptyList.INSTANCE : list2, str3, str4, str5, str6, str7, str8, i, false, (i3 & 4096) != 0 ? true : z, (i3 & 8192) != 0 ? false : z2, (i3 & 16384) != 0 ? false : z3, 1.0f, (i3 & 131072) != 0 ? EmptyList.INSTANCE : list3, (i3 & 262144) != 0 ? Blend.SIMPLE : blend, (i3 & 524288) != 0 ? null : f, (i3 & 1048576) != 0 ? null : downloadableMaskModel, (i3 & 2097152) != 0 ? EmptyList.INSTANCE : emptyItemList, z4, z5, z6, protection, (i3 & 67108864) != 0 ? false : z7, (i3 & 134217728) != 0 ? 1 : i2, (i3 & 268435456) != 0 ? EmptyList.INSTANCE : list4);
    }

    /**
     * Stores every argument as given, after null-checking name, scope, appScope, the three titles,
     * opacities, blend, maskInfo and dostonBaners; each of these throws NullPointerException when
     * null, while alias, image URLs, filename, scale, download model and protection may be null.
     */
    public FullMask(String str, String str2, List list, List list2, String str3, String str4, String str5, String str6, String str7, String str8, int i, boolean z, boolean z2, boolean z3, boolean z4, float f, List list3, Blend blend, Float f2, DownloadableMaskModel downloadableMaskModel, List list4, boolean z5, boolean z6, boolean z7, Protection protection, boolean z8, int i2, List list5) {
        str.getClass();
        list.getClass();
        list2.getClass();
        str3.getClass();
        str4.getClass();
        str5.getClass();
        list3.getClass();
        blend.getClass();
        list4.getClass();
        list5.getClass();
        this.name = str;
        this.alias = str2;
        this.scope = list;
        this.appScope = list2;
        this.title = str3;
        this.titleDefault = str4;
        this.titleCis = str5;
        this.imageUrlMale = str6;
        this.imageUrlFemale = str7;
        this.filename = str8;
        this.skId = i;
        this.isAccessibleByInvite = z;
        this.isSupportIntensity = z2;
        this.isWatermarkEnabled = z3;
        this.isNew = z4;
        this.opacityMax = f;
        this.opacities = list3;
        this.blend = blend;
        this.scale = f2;
        this.downloadableMaskModel = downloadableMaskModel;
        this.maskInfo = list4;
        this.isPaid = z5;
        this.isTry = z6;
        this.isLimited = z7;
        this.protection = protection;
        this.isNewGraph = z8;
        this.type = i2;
        this.dostonBaners = list5;
    }

    /**
     * Builds a new mask from fullMask, taking z, downloadableMaskModel, z2 and z3 for isNew, the
     * download model, isPaid and isTry. A set bit in i keeps the source's value instead: 16384,
     * 1048576, 4194304 and 8388608 respectively. Every other reference is passed through, so the
     * copy shares lists and objects with the source, and baseKey is not carried over, so the
     * copy's is null. Example: i = 16384 | 1048576 | 8388608 with z2 true yields the same mask
     * marked paid.
     */
    public static FullMask copy$default(FullMask fullMask, boolean z, DownloadableMaskModel downloadableMaskModel, boolean z2, boolean z3, int i) {
        String str = fullMask.name;
        String str2 = fullMask.alias;
        List list = fullMask.scope;
        List list2 = fullMask.appScope;
        String str3 = fullMask.title;
        String str4 = fullMask.titleDefault;
        String str5 = fullMask.titleCis;
        String str6 = fullMask.imageUrlMale;
        String str7 = fullMask.imageUrlFemale;
        String str8 = fullMask.filename;
        int i2 = fullMask.skId;
        boolean z4 = fullMask.isAccessibleByInvite;
        boolean z5 = fullMask.isSupportIntensity;
        boolean z6 = fullMask.isWatermarkEnabled;
        boolean z7 = (i & 16384) != 0 ? fullMask.isNew : z;
        float f = fullMask.opacityMax;
        List list3 = fullMask.opacities;
        Blend blend = fullMask.blend;
        Float f2 = fullMask.scale;
        if ((i & 1048576) != 0) {
            downloadableMaskModel = fullMask.downloadableMaskModel;
        }
        List list4 = fullMask.maskInfo;
        if ((i & 4194304) != 0) {
            z2 = fullMask.isPaid;
        }
        boolean z8 = (i & 8388608) != 0 ? fullMask.isTry : z3;
        boolean z9 = fullMask.isLimited;
        Protection protection = fullMask.protection;
        boolean z10 = fullMask.isNewGraph;
        int i3 = fullMask.type;
        List list5 = fullMask.dostonBaners;
        str.getClass();
        list.getClass();
        list2.getClass();
        str3.getClass();
        str4.getClass();
        str5.getClass();
        // Unlike the constructor, this also null-checks imageUrlMale, imageUrlFemale and filename,
        // so copying a mask where any of them is null throws NullPointerException.
        str6.getClass();
        str7.getClass();
        str8.getClass();
        list3.getClass();
        blend.getClass();
        list4.getClass();
        list5.getClass();
        return new FullMask(str, str2, list, list2, str3, str4, str5, str6, str7, str8, i2, z4, z5, z6, z7, f, list3, blend, f2, downloadableMaskModel, list4, z2, z8, z9, protection, z10, i3, list5);
    }

    @Override 
    public final String getAlias() {
        return this.alias;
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
        return this.dostonBaners;
    }

    @Override 
    public final String getImageUrlFemale() {
        return this.imageUrlFemale;
    }

    /**
     * Compares all fields except baseKey, so two masks that differ only in baseKey are equal.
     * opacityMax goes through Float.compare, so NaN equals NaN and 0.0 differs from -0.0. blend is
     * compared by reference.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FullMask)) {
            return false;
        }
        FullMask fullMask = (FullMask) obj;
        return Objects2.areEqual(this.name, fullMask.name) && Objects2.areEqual(this.alias, fullMask.alias) && Objects2.areEqual(this.scope, fullMask.scope) && Objects2.areEqual(this.appScope, fullMask.appScope) && Objects2.areEqual(this.title, fullMask.title) && Objects2.areEqual(this.titleDefault, fullMask.titleDefault) && Objects2.areEqual(this.titleCis, fullMask.titleCis) && Objects2.areEqual(this.imageUrlMale, fullMask.imageUrlMale) && Objects2.areEqual(this.imageUrlFemale, fullMask.imageUrlFemale) && Objects2.areEqual(this.filename, fullMask.filename) && this.skId == fullMask.skId && this.isAccessibleByInvite == fullMask.isAccessibleByInvite && this.isSupportIntensity == fullMask.isSupportIntensity && this.isWatermarkEnabled == fullMask.isWatermarkEnabled && this.isNew == fullMask.isNew && Float.compare(0.0f, 0.0f) == 0 && Float.compare(this.opacityMax, fullMask.opacityMax) == 0 && Objects2.areEqual(this.opacities, fullMask.opacities) && this.blend == fullMask.blend && Objects2.areEqual(this.scale, fullMask.scale) && Objects2.areEqual(this.downloadableMaskModel, fullMask.downloadableMaskModel) && Objects2.areEqual(this.maskInfo, fullMask.maskInfo) && this.isPaid == fullMask.isPaid && this.isTry == fullMask.isTry && this.isLimited == fullMask.isLimited && Objects2.areEqual(this.protection, fullMask.protection) && this.isNewGraph == fullMask.isNewGraph && this.type == fullMask.type && Objects2.areEqual(this.dostonBaners, fullMask.dostonBaners);
    }

    @Override 
    public final String getTitleDefault() {
        return this.titleDefault;
    }

    @Override 
    public final String getName() {
        return this.name;
    }

    @Override 
    public final List getOpacities() {
        return this.opacities;
    }

    /**
     * Folds each field in declaration order into a running value with multiplier 31. A constant
     * 0.0 stands in for the missing minimum opacity, and a null alias, scale, download model or
     * protection adds 0. baseKey is left out, as in equals, so equal masks hash alike.
     */
    public final int hashCode() {
        int hashCode = this.name.hashCode() * 31;
        String str = this.alias;
        int stringsHash = TypeRegistry.hashString(TypeRegistry.hashString(TypeRegistry.hashString(TypeRegistry.hashString(TypeRegistry.hashString(TypeRegistry.hashString(Strings2.hashList(Strings2.hashList((hashCode + (str == null ? 0 : str.hashCode())) * 31, 31, this.scope), 31, this.appScope), 31, this.title), 31, this.titleDefault), 31, this.titleCis), 31, this.imageUrlMale), 31, this.imageUrlFemale), 31, this.filename);
        int opacitiesHash = Strings2.hashList(TypeRegistry.hashFloat(TypeRegistry.hashFloat(ViewAndTextUtils.hashBoolean(ViewAndTextUtils.hashBoolean(ViewAndTextUtils.hashBoolean(ViewAndTextUtils.hashBoolean(CommonUtils.hashInt(this.skId, stringsHash, 31), 31, this.isAccessibleByInvite), 31, this.isSupportIntensity), 31, this.isWatermarkEnabled), 31, this.isNew), 0.0f, 31), this.opacityMax, 31), 31, this.opacities);
        int blendHash = (this.blend.hashCode() + opacitiesHash) * 31;
        Float scale = this.scale;
        int scaleHash = (blendHash + (scale == null ? 0 : scale.hashCode())) * 31;
        DownloadableMaskModel model = this.downloadableMaskModel;
        int flagsHash = ViewAndTextUtils.hashBoolean(ViewAndTextUtils.hashBoolean(ViewAndTextUtils.hashBoolean(Strings2.hashList((scaleHash + (model == null ? 0 : model.hashCode())) * 31, 31, this.maskInfo), 31, this.isPaid), 31, this.isTry), 31, this.isLimited);
        Protection protection = this.protection;
        int graphHash = ViewAndTextUtils.hashBoolean((flagsHash + (protection != null ? protection.hashCode() : 0)) * 31, 31, this.isNewGraph);
        int typeHash = CommonUtils.hashInt(this.type, graphHash, 31);
        return this.dostonBaners.hashCode() + typeHash;
    }

    @Override 
    public final Float getScale() {
        return this.scale;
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
    public final String getImageUrlMale() {
        return this.imageUrlMale;
    }

    @Override 
    public final boolean isLimited() {
        return this.isLimited;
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
        return this.isSupportIntensity;
    }

    @Override 
    public final boolean isTry() {
        return this.isTry;
    }

    @Override 
    public final boolean isWatermarkEnabled() {
        return this.isWatermarkEnabled;
    }

    @Override 
    public final void setPaid(boolean z) {
        this.isPaid = z;
    }

    /**
     * Prints fields in declaration order as FullMask(name=…, …), inserting a literal
     * opacityMin=0.0 before opacityMax and omitting baseKey.
     */
    public final String toString() {
        boolean z = this.isPaid;
        boolean z2 = this.isTry;
        StringBuilder sb = Strings2.startBuilder("FullMask(name=", this.name, ", alias=", this.alias, ", scope=");
        sb.append(this.scope);
        sb.append(", appScope=");
        sb.append(this.appScope);
        sb.append(", title=");
        Appender.appendPair(sb, this.title, ", titleDefault=", this.titleDefault, ", titleCis=");
        Appender.appendPair(sb, this.titleCis, ", imageUrlMale=", this.imageUrlMale, ", imageUrlFemale=");
        Appender.appendPair(sb, this.imageUrlFemale, ", filename=", this.filename, ", skId=");
        sb.append(this.skId);
        sb.append(", isAccessibleByInvite=");
        sb.append(this.isAccessibleByInvite);
        sb.append(", isSupportIntensity=");
        Strings2.appendBooleans(sb, this.isSupportIntensity, ", isWatermarkEnabled=", this.isWatermarkEnabled, ", isNew=");
        sb.append(this.isNew);
        sb.append(", opacityMin=0.0, opacityMax=");
        sb.append(this.opacityMax);
        sb.append(", opacities=");
        sb.append(this.opacities);
        sb.append(", blend=");
        sb.append(this.blend);
        sb.append(", scale=");
        sb.append(this.scale);
        sb.append(", downloadableMaskModel=");
        sb.append(this.downloadableMaskModel);
        sb.append(", maskInfo=");
        sb.append(this.maskInfo);
        sb.append(", isPaid=");
        sb.append(z);
        sb.append(", isTry=");
        Strings2.appendBooleans(sb, z2, ", isLimited=", this.isLimited, ", protection=");
        return sb.append(this.protection).append(", isNewGraph=").append(this.isNewGraph).append(", type=").append(this.type).append(", dostonBaners=").append(this.dostonBaners).append(")").toString();
    }

    @Override 
    public final void setTry(boolean z) {
        this.isTry = z;
    }

}
