/*
 * Value type for a mask, holding names, titles, image URLs, scopes, opacities, blend, scale,
 * protection and crop settings; only isPaid, isTry and options can change after construction. The
 * constructor null-checks the required arguments. copyWith$default rebuilds a mask with new isNew,
 * isPaid, isTry or preprocessMask values. equals and hashCode cover every field except options,
 * plus the fixed constants 0.0, 1.0 and true, which toString prints as opacityMin, opacityMax and
 * isRemoteMask. The getters and the two setters override BaseMask.
 */
package unnamed;

import com.norrebex.gradient.photo.beautification.core.domain.ModelUrl;
import com.norrebex.gradient.photo.beautification.core.download.DownloadableMaskModel;
import com.norrebex.gradient.photo.beautification.core.features.CropType;
import com.norrebex.gradient.photo.beautification.core.model.mask.Protection;
import com.norrebex.gradient.photo.beautification.core.model.pipeline.Blend;

import java.util.List;

public final class FullCropMask extends BaseMask {
    public final String alias;
    public final List appScope;
    public final Blend blend;
    public final CropType cropType;
    public final List dostonBanners;
    public final String imageUrlFemale;
    public final String imageUrlMale;
    /**
     * isPaid and isTry can be changed through setPaid and setTry, yet both take part in equals and
     * hashCode, so changing either changes the mask's hash and its equality with other masks.
     */
    public boolean isPaid;
    public boolean isTry;
    public final boolean isTryToPro;
    public final boolean isWatermarkEnabled;
    public final boolean isLimited;
    public final boolean isSupportIntensity;
    public final boolean isNew;
    public final List opacities;
    public final Float scale;
    public final List maskInfo;
    public final Protection protection;
    public final DownloadableMaskModel preprocessMask;
    public final String name;
    public final String preProcessFemaleMask;
    public final String preProcessMaleMask;
    public final List scope;
    public final boolean shouldCacheLabel;
    public final String title;
    public final String titleCis;
    public final String titleDefault;
    public final ModelUrl url;
    // Nothing in the tree sets it; read by HairColorPresenter's mask processor, which passes it to RemoteMaskSpec.
    public Object options;

    public FullCropMask(String str, String str2, ModelUrl modelUrl, boolean z, String str3, String str4, boolean z2, List list, List list2, String str5, String str6, String str7, String str8, String str9, boolean z3, boolean z4, boolean z5, List list3, Blend blend, Float f, List list4, boolean z6, boolean z7, boolean z8, Protection protection, DownloadableMaskModel downloadableMaskModel, List list5, CropType cropType) {
        // Each getClass() call throws NullPointerException on a null argument before any field is
        // set. This covers name, scope, appScope, the three titles, opacities, blend, maskInfo,
        // dostonBanners and cropType. alias, url, the preprocess strings, the image URLs, scale,
        // protection and the downloadable model are not checked.
        str.getClass();
        list.getClass();
        list2.getClass();
        str5.getClass();
        str6.getClass();
        str7.getClass();
        list3.getClass();
        blend.getClass();
        list4.getClass();
        list5.getClass();
        cropType.getClass();
        this.name = str;
        this.alias = str2;
        this.url = modelUrl;
        this.shouldCacheLabel = z;
        this.preProcessMaleMask = str3;
        this.preProcessFemaleMask = str4;
        this.isTryToPro = z2;
        this.scope = list;
        this.appScope = list2;
        this.title = str5;
        this.titleDefault = str6;
        this.titleCis = str7;
        this.imageUrlMale = str8;
        this.imageUrlFemale = str9;
        this.isSupportIntensity = z3;
        this.isWatermarkEnabled = z4;
        this.isNew = z5;
        this.opacities = list3;
        this.blend = blend;
        this.scale = f;
        this.maskInfo = list4;
        this.isPaid = z6;
        this.isTry = z7;
        this.isLimited = z8;
        this.protection = protection;
        this.preprocessMask = downloadableMaskModel;
        this.dostonBanners = list5;
        this.cropType = cropType;
    }

    /**
     * Returns a new mask copied from fullCropMask with up to four values replaced. For each bit of
     * i, a set bit keeps the existing value and a clear bit takes the argument. Bit 0x10000
     * governs isNew (z), 0x800000 governs isPaid (z2), 0x1000000 governs isTry (z3) and 0x8000000
     * governs preprocessMask. Other bits are ignored, and the source mask is left unchanged.
     */
    public static FullCropMask copyWith$default(FullCropMask fullCropMask, boolean z, boolean z2, boolean z3, DownloadableMaskModel downloadableMaskModel, int i) {
        String str = fullCropMask.name;
        String str2 = fullCropMask.alias;
        ModelUrl modelUrl = fullCropMask.url;
        boolean z4 = fullCropMask.shouldCacheLabel;
        String str3 = fullCropMask.preProcessMaleMask;
        String str4 = fullCropMask.preProcessFemaleMask;
        boolean z5 = fullCropMask.isTryToPro;
        List list = fullCropMask.scope;
        List list2 = fullCropMask.appScope;
        String str5 = fullCropMask.title;
        String str6 = fullCropMask.titleDefault;
        String str7 = fullCropMask.titleCis;
        String str8 = fullCropMask.imageUrlMale;
        String str9 = fullCropMask.imageUrlFemale;
        boolean z6 = fullCropMask.isSupportIntensity;
        boolean z7 = fullCropMask.isWatermarkEnabled;
        // Example: i = 0x10000 | 0x8000000 keeps isNew and preprocessMask, and sets isPaid to z2
        // and isTry to z3.
        boolean z8 = (i & 0x10000) != 0 ? fullCropMask.isNew : z;
        List list3 = fullCropMask.opacities;
        Blend blend = fullCropMask.blend;
        Float f = fullCropMask.scale;
        List list4 = fullCropMask.maskInfo;
        boolean z9 = (i & 0x800000) != 0 ? fullCropMask.isPaid : z2;
        boolean z10 = (i & 0x1000000) != 0 ? fullCropMask.isTry : z3;
        boolean z11 = fullCropMask.isLimited;
        Protection protection = fullCropMask.protection;
        DownloadableMaskModel downloadableMaskModel2 = (i & 0x8000000) != 0 ? fullCropMask.preprocessMask : downloadableMaskModel;
        List list5 = fullCropMask.dostonBanners;
        CropType cropType = fullCropMask.cropType;
        // Null-checks the copied required values; the constructor then repeats the same checks.
        str.getClass();
        list.getClass();
        list2.getClass();
        str5.getClass();
        str6.getClass();
        str7.getClass();
        list3.getClass();
        blend.getClass();
        list4.getClass();
        list5.getClass();
        cropType.getClass();
        // The copy shares the list and object references of the source; options is not passed on,
        // so it starts null.
        return new FullCropMask(str, str2, modelUrl, z4, str3, str4, z5, list, list2, str5, str6, str7, str8, str9, z6, z7, z8, list3, blend, f, list4, z9, z10, z11, protection, downloadableMaskModel2, list5, cropType);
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
        return this.dostonBanners;
    }

    @Override
    public final String getImageUrlFemale() {
        return this.imageUrlFemale;
    }

    /**
     * The same instance is equal at once. Otherwise every field except options is compared.
     * Strings, lists, scale, protection and preprocessMask go through Objects2.equal, url through
     * its own equals, blend and cropType by reference, and booleans directly.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof FullCropMask)) {
                return false;
            }
            FullCropMask fullCropMask = (FullCropMask) obj;
            if (!Objects2.equal(this.name, fullCropMask.name) || !Objects2.equal(this.alias, fullCropMask.alias) || !this.url.equals(fullCropMask.url) || this.shouldCacheLabel != fullCropMask.shouldCacheLabel || !Objects2.equal(this.preProcessMaleMask, fullCropMask.preProcessMaleMask) || !Objects2.equal(this.preProcessFemaleMask, fullCropMask.preProcessFemaleMask) || this.isTryToPro != fullCropMask.isTryToPro || !Objects2.equal(this.scope, fullCropMask.scope) || !Objects2.equal(this.appScope, fullCropMask.appScope) || !Objects2.equal(this.title, fullCropMask.title) || !Objects2.equal(this.titleDefault, fullCropMask.titleDefault) || !Objects2.equal(this.titleCis, fullCropMask.titleCis) || !Objects2.equal(this.imageUrlMale, fullCropMask.imageUrlMale) || !Objects2.equal(this.imageUrlFemale, fullCropMask.imageUrlFemale) || this.isSupportIntensity != fullCropMask.isSupportIntensity || this.isWatermarkEnabled != fullCropMask.isWatermarkEnabled || this.isNew != fullCropMask.isNew) {
                return false;
            }
            // The two Float.compare calls on the constants 0.0 and 1.0 always return 0 and never
            // reject.
            if (Float.compare(0.0f, 0.0f) != 0 || Float.compare(1.0f, 1.0f) != 0 || !Objects2.equal(this.opacities, fullCropMask.opacities) || this.blend != fullCropMask.blend || !Objects2.equal(this.scale, fullCropMask.scale) || !Objects2.equal(this.maskInfo, fullCropMask.maskInfo) || this.isPaid != fullCropMask.isPaid || this.isTry != fullCropMask.isTry || this.isLimited != fullCropMask.isLimited || !Objects2.equal(this.protection, fullCropMask.protection) || !Objects2.equal(this.preprocessMask, fullCropMask.preprocessMask) || !Objects2.equal(this.dostonBanners, fullCropMask.dostonBanners) || this.cropType != fullCropMask.cropType) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final String getImageUrlMale() {
        return this.imageUrlMale;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final List getOpacities() {
        return this.opacities;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with a multiplier of 31 in the same order that equals compares them. A
        // null alias, preprocess string, scale, protection or preprocessMask adds 0. The constants
        // 0.0f, 1.0f and true are folded in at fixed places.
        int hashCode = this.name.hashCode() * 31;
        String str = this.alias;
        int hashAlias = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        int hashUrl = ViewAndTextUtils.hashBoolean((this.url.hashCode() + hashAlias) * 31, 31, this.shouldCacheLabel);
        String str2 = this.preProcessMaleMask;
        int hashMale = (hashUrl + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.preProcessFemaleMask;
        // The nested helper calls apply from the innermost outward: isTryToPro first, then scope
        // and appScope, then the five strings and three flags, then the two float constants, and
        // opacities last.
        int hashOpacities = Strings2.hashList(TypeRegistry.hashFloat(TypeRegistry.hashFloat(ViewAndTextUtils.hashBoolean(ViewAndTextUtils.hashBoolean(ViewAndTextUtils.hashBoolean(TypeRegistry.hashString(TypeRegistry.hashString(TypeRegistry.hashString(TypeRegistry.hashString(TypeRegistry.hashString(Strings2.hashList(Strings2.hashList(ViewAndTextUtils.hashBoolean((hashMale + (str3 == null ? 0 : str3.hashCode())) * 31, 31, this.isTryToPro), 31, this.scope), 31, this.appScope), 31, this.title), 31, this.titleDefault), 31, this.titleCis), 31, this.imageUrlMale), 31, this.imageUrlFemale), 31, this.isSupportIntensity), 31, this.isWatermarkEnabled), 31, this.isNew), 0.0f, 31), 1.0f, 31), 31, this.opacities);
        int hashBlend = (this.blend.hashCode() + hashOpacities) * 31;
        Float f = this.scale;
        int hashBoolean = ViewAndTextUtils.hashBoolean(ViewAndTextUtils.hashBoolean(ViewAndTextUtils.hashBoolean(Strings2.hashList((hashBlend + (f == null ? 0 : f.hashCode())) * 31, 31, this.maskInfo), 31, this.isPaid), 31, this.isTry), 31, this.isLimited);
        Protection protection = this.protection;
        int hashCode2 = (hashBoolean + (protection == null ? 0 : protection.hashCode())) * 31;
        DownloadableMaskModel downloadableMaskModel = this.preprocessMask;
        // cropType's hash is added last, without a further multiply by 31.
        return this.cropType.hashCode() + Strings2.hashList(ViewAndTextUtils.hashBoolean((hashCode2 + (downloadableMaskModel != null ? downloadableMaskModel.hashCode() : 0)) * 31, 31, true), 31, this.dostonBanners);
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
    public final String getTitleDefault() {
        return this.titleDefault;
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

    @Override
    public final String toString() {
        // isPaid and isTry are read into locals first and printed from those. The output includes
        // fixed opacityMin=0.0, opacityMax=1.0 and isRemoteMask=true entries and leaves out
        // options.
        boolean z = this.isPaid;
        boolean z2 = this.isTry;
        StringBuilder startStringBuilder = Strings2.startStringBuilder("FullCropMask(name=", this.name, ", alias=", this.alias, ", url=");
        startStringBuilder.append(this.url);
        startStringBuilder.append(", shouldCacheLabel=");
        startStringBuilder.append(this.shouldCacheLabel);
        startStringBuilder.append(", preProcessMaleMask=");
        Appender.appendFields(startStringBuilder, this.preProcessMaleMask, ", preProcessFemaleMask=", this.preProcessFemaleMask, ", isTryToPro=");
        startStringBuilder.append(this.isTryToPro);
        startStringBuilder.append(", scope=");
        startStringBuilder.append(this.scope);
        startStringBuilder.append(", appScope=");
        startStringBuilder.append(this.appScope);
        startStringBuilder.append(", title=");
        startStringBuilder.append(this.title);
        startStringBuilder.append(", titleDefault=");
        Appender.appendFields(startStringBuilder, this.titleDefault, ", titleCis=", this.titleCis, ", imageUrlMale=");
        Appender.appendFields(startStringBuilder, this.imageUrlMale, ", imageUrlFemale=", this.imageUrlFemale, ", isSupportIntensity=");
        Strings2.appendFlags(startStringBuilder, this.isSupportIntensity, ", isWatermarkEnabled=", this.isWatermarkEnabled, ", isNew=");
        startStringBuilder.append(this.isNew);
        startStringBuilder.append(", opacityMin=0.0, opacityMax=1.0, opacities=");
        startStringBuilder.append(this.opacities);
        startStringBuilder.append(", blend=");
        startStringBuilder.append(this.blend);
        startStringBuilder.append(", scale=");
        startStringBuilder.append(this.scale);
        startStringBuilder.append(", maskInfo=");
        startStringBuilder.append(this.maskInfo);
        startStringBuilder.append(", isPaid=");
        startStringBuilder.append(z);
        startStringBuilder.append(", isTry=");
        Strings2.appendFlags(startStringBuilder, z2, ", isLimited=", this.isLimited, ", protection=");
        startStringBuilder.append(this.protection);
        startStringBuilder.append(", preprocessMask=");
        startStringBuilder.append(this.preprocessMask);
        startStringBuilder.append(", isRemoteMask=true, dostonBaners=");
        startStringBuilder.append(this.dostonBanners);
        startStringBuilder.append(", cropType=");
        startStringBuilder.append(this.cropType);
        startStringBuilder.append(")");
        return startStringBuilder.toString();
    }

    @Override
    public final void setTry(boolean z) {
        this.isTry = z;
    }
}
