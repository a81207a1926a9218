/*
 * Data record for one mask entry: the constructor stores each argument as is, and equals, hashCode
 * and toString cover every constructor field in the same order. After construction only isPaid and
 * isTry change, through setPaid and setTry. The options field is the one field outside that set.
 * copy builds a new instance from an existing one and picks isNew, isPaid, isTry and
 * preprocessMask from either the source or the arguments by bit flags. Three fixed values stand in
 * equals, hashCode and toString where fields might be: 0.0 and 1.0, printed as opacityMin and
 * opacityMax, and true, printed as isRemoteMask.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.norrebex.gradient.photo.beautification.core.domain.ModelUrl;
import com.norrebex.gradient.photo.beautification.core.download.DownloadableMaskModel;
import com.norrebex.gradient.photo.beautification.core.features.CropType;
import com.norrebex.gradient.photo.beautification.core.model.mask.Protection;
import com.norrebex.gradient.photo.beautification.core.model.pipeline.Blend;

import java.util.List;

public final class AlignedMask extends BaseMask {

    /**
     * Nullable: equals uses Intrinsics.areEqual on it, and a null alias adds 0 to the hash.
     */
    public final String alias;

    public final List appScope;

    /**
     * Compared by identity in equals, and hashCode calls blend.hashCode directly, so it must be
     * non-null for hashing.
     */
    public final Blend blend;

    /**
     * Compared by identity in equals; hashCode dereferences it, so it must be non-null for
     * hashing.
     */
    public final CropType cropType;

    /**
     * hashCode calls dostonBaners.hashCode directly, so this list must be non-null for hashing.
     */
    public final List dostonBaners;

    /**
     * equals calls this side's imageUrlFemale.equals, so it must be non-null when comparing; the
     * same holds for imageUrlMale.
     */
    public final String imageUrlFemale;

    public final String imageUrlMale;

    public final boolean isLimited;

    public final boolean isNew;

    /**
     * One of the two mutable flags; it takes part in equals and hashCode, so setPaid changes both
     * results.
     */
    public boolean isPaid;

    public final boolean isSupportIntensity;

    /**
     * Mutable through setTry and part of equals and hashCode, like isPaid.
     */
    public boolean isTry;

    public final boolean isTryToPro;

    public final boolean isWatermarkEnabled;

    public final List maskInfo;

    /**
     * Nullable; a null value adds 0 to the hash.
     */
    public final Integer maxSize;

    /**
     * equals accepts null here through Intrinsics.areEqual, but hashCode calls name.hashCode
     * directly, so hashing needs it non-null.
     */
    public final String name;

    public final List opacities;

    public final String preProcessFemaleMask;

    public final String preProcessMaleMask;

    public final DownloadableMaskModel preprocessMask;

    public final Protection protection;

    /**
     * equals and hashCode both call methods on scale directly, so it must be non-null for either.
     */
    public final Float scale;

    public final List scope;

    public final boolean shouldCacheLabel;

    public final boolean shouldSharpen;

    public final int sharpenStrength;

    public final String title;

    public final String titleCis;

    public final String titleDefault;

    /**
     * equals and hashCode call url.equals and url.hashCode directly, so it must be non-null.
     */
    public final ModelUrl url;
    // Nothing in the tree sets it; read by HairColorPresenter's mask processor, which passes it to RemoteMaskSpec.
    public Object options;

    public AlignedMask(String name, String alias, ModelUrl url, CropType cropType, Integer maxSize, boolean shouldCacheLabel, boolean shouldSharpen, int sharpenStrength, String preProcessMaleMask, String preProcessFemaleMask, boolean isTryToPro, List scope, List appScope, String title, String titleDefault, String titleCis, String imageUrlMale, String imageUrlFemale, boolean isSupportIntensity, boolean isWatermarkEnabled, boolean isNew, List opacities, Blend blend, Float scale, List maskInfo, boolean isPaid, boolean isTry, boolean isLimited, Protection protection, DownloadableMaskModel preprocessMask, List dostonBaners) {
        // Stores every argument directly with no checks or copies, so lists stay shared with the
        // caller; options is left null.
        super();
        this.name = name;
        this.alias = alias;
        this.url = url;
        this.cropType = cropType;
        this.maxSize = maxSize;
        this.shouldCacheLabel = shouldCacheLabel;
        this.shouldSharpen = shouldSharpen;
        this.sharpenStrength = sharpenStrength;
        this.preProcessMaleMask = preProcessMaleMask;
        this.preProcessFemaleMask = preProcessFemaleMask;
        this.isTryToPro = isTryToPro;
        this.scope = scope;
        this.appScope = appScope;
        this.title = title;
        this.titleDefault = titleDefault;
        this.titleCis = titleCis;
        this.imageUrlMale = imageUrlMale;
        this.imageUrlFemale = imageUrlFemale;
        this.isSupportIntensity = isSupportIntensity;
        this.isWatermarkEnabled = isWatermarkEnabled;
        this.isNew = isNew;
        this.opacities = opacities;
        this.blend = blend;
        this.scale = scale;
        this.maskInfo = maskInfo;
        this.isPaid = isPaid;
        this.isTry = isTry;
        this.isLimited = isLimited;
        this.protection = protection;
        this.preprocessMask = preprocessMask;
        this.dostonBaners = dostonBaners;
    }

    // A set bit in defaults keeps the source's value instead of the given argument.
    public static AlignedMask copy(AlignedMask source, boolean isNew, boolean isPaid, boolean isTry, DownloadableMaskModel preprocessMask, int defaults) {
        // Every field other than the four selectable ones comes from source unchanged, with its
        // list references shared. Example: defaults = 0x18000000 has bits 0x8000000 and 0x10000000
        // set, so isPaid and isTry come from source, while isNew and preprocessMask come from the
        // arguments.
        String name = source.name;
        String alias = source.alias;
        ModelUrl url = source.url;
        CropType cropType = source.cropType;
        Integer maxSize = source.maxSize;
        boolean shouldCacheLabel = source.shouldCacheLabel;
        boolean shouldSharpen = source.shouldSharpen;
        int sharpenStrength = source.sharpenStrength;
        String preProcessMaleMask = source.preProcessMaleMask;
        String preProcessFemaleMask = source.preProcessFemaleMask;
        boolean isTryToPro = source.isTryToPro;
        List scope = source.scope;
        List appScope = source.appScope;
        String title = source.title;
        String titleDefault = source.titleDefault;
        String titleCis = source.titleCis;
        String imageUrlMale = source.imageUrlMale;
        String imageUrlFemale = source.imageUrlFemale;
        boolean isSupportIntensity = source.isSupportIntensity;
        boolean isWatermarkEnabled = source.isWatermarkEnabled;
        if ((defaults & 0x100000) != 0) {
            isNew = source.isNew;
        }
        List opacities = source.opacities;
        Blend blend = source.blend;
        Float scale = source.scale;
        List maskInfo = source.maskInfo;
        if ((defaults & 0x8000000) != 0) {
            isPaid = source.isPaid;
        }
        boolean resolvedTry = (defaults & 0x10000000) != 0 ? source.isTry : isTry;
        boolean isLimited = source.isLimited;
        Protection protection = source.protection;
        DownloadableMaskModel resolvedPreprocessMask;
        // 0x80000000 is the int sign bit, so any negative defaults value keeps the source's
        // preprocessMask.
        if ((defaults & 0x80000000) != 0) {
            resolvedPreprocessMask = source.preprocessMask;
        } else {
            resolvedPreprocessMask = preprocessMask;
        }
        List dostonBaners = source.dostonBaners;
        // Arguments follow constructor order; isNew and isPaid were overwritten in place above,
        // while isTry and preprocessMask use the resolved locals.
        return new AlignedMask(name, alias, url, cropType, maxSize, shouldCacheLabel, shouldSharpen, sharpenStrength, preProcessMaleMask, preProcessFemaleMask, isTryToPro, scope, appScope, title, titleDefault, titleCis, imageUrlMale, imageUrlFemale, isSupportIntensity, isWatermarkEnabled, isNew, opacities, blend, scale, maskInfo, isPaid, resolvedTry, isLimited, protection, resolvedPreprocessMask, dostonBaners);
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference short-circuits to true; anything that is not an AlignedMask gives
        // false.
        if (this != other) {
            if (other instanceof AlignedMask) {
                AlignedMask alignedMask = (AlignedMask) other;
                // Nullable fields go through Intrinsics.areEqual; url, imageUrlMale,
                // imageUrlFemale and scale call equals on this instance's value. The two
                // Float.compare terms compare constants and always pass, so only the field checks
                // decide. options is not compared.
                if (Intrinsics.areEqual(name, alignedMask.name) && Intrinsics.areEqual(alias, alignedMask.alias) && url.equals(alignedMask.url) && cropType == alignedMask.cropType && Intrinsics.areEqual(maxSize, alignedMask.maxSize) && shouldCacheLabel == alignedMask.shouldCacheLabel
                        && shouldSharpen == alignedMask.shouldSharpen && sharpenStrength == alignedMask.sharpenStrength && Intrinsics.areEqual(preProcessMaleMask, alignedMask.preProcessMaleMask) && Intrinsics.areEqual(preProcessFemaleMask, alignedMask.preProcessFemaleMask) && isTryToPro == alignedMask.isTryToPro && Intrinsics.areEqual(scope, alignedMask.scope)
                        && Intrinsics.areEqual(appScope, alignedMask.appScope) && Intrinsics.areEqual(title, alignedMask.title) && Intrinsics.areEqual(titleDefault, alignedMask.titleDefault) && Intrinsics.areEqual(titleCis, alignedMask.titleCis) && imageUrlMale.equals(alignedMask.imageUrlMale)
                        && imageUrlFemale.equals(alignedMask.imageUrlFemale) && isSupportIntensity == alignedMask.isSupportIntensity && isWatermarkEnabled == alignedMask.isWatermarkEnabled && isNew == alignedMask.isNew && Float.compare(0.0F, 0.0F) == 0
                        && Float.compare(1.0F, 1.0F) == 0 && Intrinsics.areEqual(opacities, alignedMask.opacities) && blend == alignedMask.blend && scale.equals(alignedMask.scale)
                        && Intrinsics.areEqual(maskInfo, alignedMask.maskInfo) && isPaid == alignedMask.isPaid && isTry == alignedMask.isTry && isLimited == alignedMask.isLimited && Intrinsics.areEqual(protection, alignedMask.protection) && Intrinsics.areEqual(preprocessMask, alignedMask.preprocessMask)
                        && Intrinsics.areEqual(dostonBaners, alignedMask.dostonBaners)) {
                    return true;
                }
            }
            return false;
        }
        return true;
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
    public final int hashCode() {
        // Folds the fields in the order equals checks them, multiplying the running value by 31
        // between steps.
        int result = name.hashCode() * 31;
        int nullHash = 0;
        String alias = this.alias;
        // A null alias adds 0; the same rule covers maxSize, the two preprocess mask strings,
        // protection and preprocessMask below.
        int withAlias = (result + (alias == null ? 0 : alias.hashCode())) * 31;
        int withUrl = (this.url.hashCode() + withAlias) * 31;
        int withCropType = (cropType.hashCode() + withUrl) * 31;
        Integer maxSize = this.maxSize;
        int withFlags = ViewAndTextUtils.hashBoolean(ViewAndTextUtils.hashBoolean((withCropType + (maxSize == null ? 0 : maxSize.hashCode())) * 31, 31, shouldCacheLabel), 31, shouldSharpen);
        int withStrength = CommonUtils.hashInt(sharpenStrength, withFlags, 31);
        String preProcessMaleMask = this.preProcessMaleMask;
        int withMaleMask = (withStrength + (preProcessMaleMask == null ? 0 : preProcessMaleMask.hashCode())) * 31;
        String preProcessFemaleMask = this.preProcessFemaleMask;
        // The nested helper calls each take the running value, the factor 31 and the next value,
        // working outward from the innermost call: isTryToPro, scope, appScope, the three titles,
        // both image URLs, three flags, the constants 0.0 and 1.0, then opacities.
        int withOpacities = TypeRegistry.mixHash(TypeRegistry.hashFloat(TypeRegistry.hashFloat(ViewAndTextUtils.hashBoolean(ViewAndTextUtils.hashBoolean(ViewAndTextUtils.hashBoolean(TypeRegistry.hashString(TypeRegistry.hashString(TypeRegistry.hashString(TypeRegistry.hashString(TypeRegistry.hashString(TypeRegistry.mixHash(TypeRegistry.mixHash(ViewAndTextUtils.hashBoolean((withMaleMask
                + (preProcessFemaleMask == null ? 0 : preProcessFemaleMask.hashCode())) * 31, 31, isTryToPro), 31, scope), 31, appScope), 31, title), 31, titleDefault), 31, titleCis), 31, imageUrlMale), 31, imageUrlFemale),
                31, isSupportIntensity), 31, isWatermarkEnabled), 31, isNew), 0.0F, 31), 1.0F, 31), 31, opacities);
        int withBlend = (blend.hashCode() + withOpacities) * 31;
        // isPaid and isTry are hashed here, so an instance's hash changes after setPaid or setTry,
        // and an instance kept in a hashed collection is no longer found under its old hash.
        int withFlagsTail = ViewAndTextUtils.hashBoolean(ViewAndTextUtils.hashBoolean(ViewAndTextUtils.hashBoolean(TypeRegistry.mixHash((scale.hashCode() + withBlend) * 31, 31, maskInfo), 31, isPaid), 31, isTry), 31, isLimited);
        Protection protection = this.protection;
        int withProtection = (withFlagsTail + (protection == null ? 0 : protection.hashCode())) * 31;
        DownloadableMaskModel preprocessMask = this.preprocessMask;
        // The constant true is hashed at the point where toString prints isRemoteMask=true.
        int withRemoteFlag = ViewAndTextUtils.hashBoolean((withProtection + (preprocessMask != null ? preprocessMask.hashCode() : nullHash)) * 31, 31, true);
        return dostonBaners.hashCode() + withRemoteFlag;
    }

    @Override
    public final void setPaid(boolean isPaid) {
        // Writes the field in place; instances that were equal can stop being equal, and the hash
        // changes.
        this.isPaid = isPaid;
    }

    @Override
    public final void setTry(boolean isTry) {
        // Same effect on equals and hashCode as setPaid.
        this.isTry = isTry;
    }

    @Override
    public final String toString() {
        // isPaid and isTry are read once into locals, and those copies are what get printed.
        boolean isPaid = this.isPaid;
        boolean isTry = this.isTry;
        StringBuilder stringBuilder = Strings2.startBuilder("AlignedMask(name=", name, ", alias=", alias, ", url=");
        stringBuilder.append(url);
        stringBuilder.append(", cropType=");
        stringBuilder.append(cropType);
        stringBuilder.append(", maxSize=");
        stringBuilder.append(maxSize);
        stringBuilder.append(", shouldCacheLabel=");
        stringBuilder.append(shouldCacheLabel);
        stringBuilder.append(", shouldSharpen=");
        stringBuilder.append(shouldSharpen);
        stringBuilder.append(", sharpenStrength=");
        stringBuilder.append(sharpenStrength);
        stringBuilder.append(", preProcessMaleMask=");
        Appender.appendStrings(stringBuilder, preProcessMaleMask, ", preProcessFemaleMask=", preProcessFemaleMask, ", isTryToPro=");
        stringBuilder.append(isTryToPro);
        stringBuilder.append(", scope=");
        stringBuilder.append(scope);
        stringBuilder.append(", appScope=");
        stringBuilder.append(appScope);
        stringBuilder.append(", title=");
        stringBuilder.append(title);
        stringBuilder.append(", titleDefault=");
        Appender.appendStrings(stringBuilder, titleDefault, ", titleCis=", titleCis, ", imageUrlMale=");
        Appender.appendStrings(stringBuilder, imageUrlMale, ", imageUrlFemale=", imageUrlFemale, ", isSupportIntensity=");
        Strings2.appendBooleans(stringBuilder, isSupportIntensity, ", isWatermarkEnabled=", isWatermarkEnabled, ", isNew=");
        stringBuilder.append(isNew);
        // The opacity bounds are fixed text, matching the constants used in equals and hashCode,
        // not stored fields.
        stringBuilder.append(", opacityMin=0.0, opacityMax=1.0, opacities=");
        stringBuilder.append(opacities);
        stringBuilder.append(", blend=");
        stringBuilder.append(blend);
        stringBuilder.append(", scale=");
        stringBuilder.append(scale);
        stringBuilder.append(", maskInfo=");
        stringBuilder.append(maskInfo);
        stringBuilder.append(", isPaid=");
        stringBuilder.append(isPaid);
        stringBuilder.append(", isTry=");
        Strings2.appendBooleans(stringBuilder, isTry, ", isLimited=", isLimited, ", protection=");
        // Appender.appendAndBuild adds dostonBaners and the closing parenthesis and returns the
        // finished string.
        return Appender.appendAndBuild(stringBuilder.append(protection).append(", preprocessMask=").append(preprocessMask)
                .append(", isRemoteMask=true, dostonBaners="), dostonBaners, ")");
    }

}
