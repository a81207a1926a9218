/*
 * Holds the full configuration of one mask: model location, sharpening and size settings, titles,
 * preview images, opacity values, blend, protection, an optional preprocess model and the paid and
 * try flags. The 33-argument constructor sets every field once, except three: setPaid and setTry
 * change isPaid and isTry later, and the constructor never sets options, style and variant.
 * copy$default builds a new mask that reuses all of a source's values except isNew, isPaid, isTry
 * and preprocessMask, each picked by one bit. equals, hashCode and toString all walk the
 * constructor fields in constructor order.
 */
package unnamed;

import com.norrebex.gradient.photo.beautification.core.domain.ModelUrl;
import com.norrebex.gradient.photo.beautification.core.download.DownloadableMaskModel;
import com.norrebex.gradient.photo.beautification.core.model.mask.Protection;
import com.norrebex.gradient.photo.beautification.core.model.pipeline.Blend;

import java.util.List;

public final class FullImageMask extends BaseMask {
    /**
     * May be null; hashCode adds 0 for a null alias, unlike name.
     */
    public final String alias;
    public final List appScope;
    /**
     * equals compares it by reference rather than with equals. hashCode calls its hashCode with no
     * null guard, so it must be non-null for hashing.
     */
    public final Blend blend;
    /**
     * The last value hashCode folds in, added without a further multiply by 31. It must be
     * non-null for hashCode.
     */
    public final List dostonBaners;
    /**
     * hashCode calls url.hashCode() with no null guard, so a null url makes hashing throw
     * NullPointerException.
     */
    public final ModelUrl url;
    // Nothing in the tree sets these; read by HairColorPresenter's mask processor, which passes them to RemoteArtSpec.
    public Object options;
    /**
     * options, style and variant are not constructor parameters and take no part in equals,
     * hashCode or toString. A mask made by copy$default has all three null.
     */
    public Object style;
    public Object variant;
    public final String imageUrlFemale;
    public final String imageUrlMale;
    public final boolean isLimited;
    public final boolean isNew;
    public final boolean isRemoteMask;
    public final boolean isSupportIntensity;
    public final boolean isWatermarkEnabled;
    public final List maskInfo;
    /**
     * Nullable, like minSize; hashCode adds 0 for a null value.
     */
    public final Integer maxSize;
    public final Integer minSize;
    /**
     * hashCode starts from name.hashCode() with no null guard, so a mask with a null name cannot
     * be hashed.
     */
    public final String name;
    public final List opacities;
    public final String preProcessFemaleMask;
    public final String preProcessMaleMask;
    public final Protection protection;
    /**
     * Set from the downloadableMaskModel argument. It is the only object reference that
     * copy$default can replace.
     */
    public final DownloadableMaskModel preprocessMask;
    public final boolean shouldCacheLabel;
    public final boolean shouldSharpen;
    public final boolean shouldSendBbox;
    public final int sharpenStrength;
    public final List scope;
    /**
     * Not final because setPaid changes it. equals and hashCode both read it, so a mask used as a
     * HashMap key or held in a HashSet is no longer found after this flag changes.
     */
    public boolean isPaid;
    /**
     * Not final because setTry changes it; it carries the same hashing caution as isPaid.
     */
    public boolean isTry;
    /**
     * Nullable; hashCode adds 0 when it is null.
     */
    public final Float scale;
    public final String title;
    public final String titleDefault;
    public final String titleCis;
    /**
     * equals uses Float.compare here, so two NaN values count as equal, while 0.0f and -0.0f do
     * not.
     */
    public final float opacityMax;


    /**
     * Assigns each argument to the field of the same name, with three exceptions: info goes to
     * maskInfo, downloadableMaskModel to preprocessMask and banannas to dostonBaners. Nothing is
     * checked or copied, so the mask shares its lists with the caller.
     */
    public FullImageMask(String name, String alias, ModelUrl modelUrl,
                         boolean shouldCacheLabel, boolean shouldSharpen, boolean shouldSendBbox, int sharpenStrength,
                         Integer maxSize, Integer minSize, String preProcessMaleMask, String preProcessFemaleMask,
                         List scope, List appScope, String title, String titleDefault, String titleCis, String imageUrlMale, String imageUrlFemale, boolean isSupportIntensity, boolean isWatermarkEnabled, boolean isNew, float opacityMax, List opacities, Blend blend, Float scale, List info,
                         boolean isPaid, boolean isTry, boolean isLimited, Protection protection, DownloadableMaskModel downloadableMaskModel, boolean isRemoteMask, List banannas) {
        this.name = name;
        this.alias = alias;
        this.url = modelUrl;
        this.shouldCacheLabel = shouldCacheLabel;
        this.shouldSharpen = shouldSharpen;
        this.shouldSendBbox = shouldSendBbox;
        this.sharpenStrength = sharpenStrength;
        this.maxSize = maxSize;
        this.minSize = minSize;
        this.preProcessMaleMask = preProcessMaleMask;
        this.preProcessFemaleMask = preProcessFemaleMask;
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
        this.opacityMax = opacityMax;
        this.opacities = opacities;
        this.blend = blend;
        this.scale = scale;
        this.maskInfo = info;
        this.isPaid = isPaid;
        this.isTry = isTry;
        this.isLimited = isLimited;
        this.protection = protection;
        this.preprocessMask = downloadableMaskModel;
        this.isRemoteMask = isRemoteMask;
        this.dostonBaners = banannas;
    }

    // Copies the mask; the flags in mask and mask2 select which values are taken from source.
    public static FullImageMask copy$default(FullImageMask source, boolean isNew, boolean isPaid, boolean isTry,
                                             DownloadableMaskModel preprocessMask, int mask, int mask2) {
        // Bit 0x200000 of mask keeps source.isNew; when the bit is clear, the isNew argument is
        // used. Example: mask 0x30200000 with mask2 1 takes all four choosable values from source,
        // so the result equals source under equals.
        if ((mask & 0x200000) != 0) {
            isNew = source.isNew;
        }
        // Bit 0x10000000 of mask keeps source.isPaid in place of the argument.
        if ((mask & 0x10000000) != 0) {
            isPaid = source.isPaid;
        }
        // Bit 0x20000000 of mask keeps source.isTry. Example: mask 0x30000000 takes isPaid and
        // isTry from source but keeps the isNew argument.
        boolean tryFlag = (mask & 0x20000000) != 0 ? source.isTry : isTry;
        DownloadableMaskModel model;
        // Only bit 1 of mask2 is read; when set, the source's preprocess model replaces the
        // argument.
        if ((mask2 & 1) != 0) {
            model = source.preprocessMask;
        } else {
            model = preprocessMask;
        }
        // Every other field, including isLimited and isRemoteMask, is taken from source as the
        // same reference, so the copy shares the source's lists and objects.
        return new FullImageMask(source.name, source.alias, source.url, source.shouldCacheLabel, source.shouldSharpen,
                source.shouldSendBbox, source.sharpenStrength, source.maxSize, source.minSize, source.preProcessMaleMask,
                source.preProcessFemaleMask, source.scope, source.appScope, source.title, source.titleDefault,
                source.titleCis, source.imageUrlMale, source.imageUrlFemale, source.isSupportIntensity,
                source.isWatermarkEnabled, isNew, source.opacityMax, source.opacities, source.blend, source.scale,
                source.maskInfo, isPaid, tryFlag, source.isLimited, source.protection, model, source.isRemoteMask,
                source.dostonBaners);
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
        return isNew;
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

    /**
     * Changes what equals and hashCode see for this mask; see the isPaid field.
     */
    @Override
    public final void setPaid(boolean paid) {
        this.isPaid = paid;
    }

    @Override
    public final void setTry(boolean tryFlag) {
        this.isTry = tryFlag;
    }

    /**
     * Checks identity first, then each constructor field in constructor order, returning false at
     * the first difference. The getters used are final and return their fields, so getter and
     * field reads give the same values.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FullImageMask)) {
            return false;
        } else {
            FullImageMask that = (FullImageMask) other;
            if (!Objects2.areEqual(this.getName(), that.getName())) {
                return false;
            } else if (!Objects2.areEqual(this.getAlias(), that.getAlias())) {
                return false;
            } else if (!Objects2.areEqual(this.url, that.url)) {
                return false;
            } else if (this.shouldCacheLabel != that.shouldCacheLabel) {
                return false;
            } else if (this.shouldSharpen != that.shouldSharpen) {
                return false;
            } else if (this.shouldSendBbox != that.shouldSendBbox) {
                return false;
            } else if (this.sharpenStrength != that.sharpenStrength) {
                return false;
            } else if (!Objects2.areEqual(this.maxSize, that.maxSize)) {
                return false;
            } else if (!Objects2.areEqual(this.minSize, that.minSize)) {
                return false;
            } else if (!Objects2.areEqual(this.preProcessMaleMask, that.preProcessMaleMask)) {
                return false;
            } else if (!Objects2.areEqual(this.preProcessFemaleMask, that.preProcessFemaleMask)) {
                return false;
            } else if (!Objects2.areEqual(this.getScope(), that.getScope())) {
                return false;
            } else if (!Objects2.areEqual(this.appScope, that.appScope)) {
                return false;
            } else if (!Objects2.areEqual(this.getTitle(), that.getTitle())) {
                return false;
            } else if (!Objects2.areEqual(this.getTitleDefault(), that.getTitleDefault())) {
                return false;
            } else if (!Objects2.areEqual(this.getTitleCis(), that.getTitleCis())) {
                return false;
            } else if (!Objects2.areEqual(this.getImageUrlMale(), that.getImageUrlMale())) {
                return false;
            } else if (!Objects2.areEqual(this.getImageUrlFemale(), that.getImageUrlFemale())) {
                return false;
            } else if (this.isSupportIntensity() != that.isSupportIntensity()) {
                return false;
            } else if (this.isWatermarkEnabled() != that.isWatermarkEnabled()) {
                return false;
            } else if (this.isNew() != that.isNew()) {
                return false;
            } else if (Float.compare(0.0F, 0.0F) != 0) {
                return false;
            } else if (Float.compare(this.opacityMax, that.opacityMax) != 0) {
                return false;
            } else if (!Objects2.areEqual(this.opacities, that.opacities)) {
                return false;
            } else if (this.blend != that.blend) {
                return false;
            } else if (!Objects2.areEqual(this.getScale(), that.getScale())) {
                return false;
            } else if (!Objects2.areEqual(this.maskInfo, that.maskInfo)) {
                return false;
            } else if (this.isPaid() != that.isPaid()) {
                return false;
            } else if (this.isTry() != that.isTry()) {
                return false;
            } else if (this.isLimited() != that.isLimited()) {
                return false;
            } else if (!Objects2.areEqual(this.protection, that.protection)) {
                return false;
            } else if (!Objects2.areEqual(this.preprocessMask, that.preprocessMask)) {
                return false;
            } else if (this.isRemoteMask != that.isRemoteMask) {
                return false;
            } else {
                // Reached only when every earlier field matched, so dostonBaners alone decides the
                // result.
                return Objects2.areEqual(this.dostonBaners, that.dostonBaners);
            }
        }
    }

    /**
     * Folds the constructor fields in constructor order, multiplying the running value by 31
     * between fields. Nullable fields add 0 when null, and int overflow wraps silently. Example: a
     * name of "a" has hash 97, so nameHash is 3007, and a null alias makes aliasHash 3007 × 31 =
     * 93217.
     */
    @Override
    public final int hashCode() {
        int nameHash = name.hashCode() * 31;
        int zero = 0;
        String alias = this.alias;
        int aliasHash = (nameHash + (alias == null ? 0 : alias.hashCode())) * 31;
        // Folds in url and then the three should flags; the innermost call takes the earliest
        // value.
        int flagsHash = ViewAndTextUtils.hashBoolean(ViewAndTextUtils.hashBoolean(ViewAndTextUtils.hashBoolean(
                (this.url.hashCode() + aliasHash) * 31, 31, shouldCacheLabel), 31, shouldSharpen), 31, this.shouldSendBbox);
        int strengthHash = CommonUtils.hashInt(sharpenStrength, flagsHash, 31);
        Integer maxSize = this.maxSize;
        int maxSizeHash = (strengthHash + (maxSize == null ? 0 : maxSize.hashCode())) * 31;
        Integer minSize = this.minSize;
        int minSizeHash = (maxSizeHash + (minSize == null ? 0 : minSize.hashCode())) * 31;
        String preProcessMaleMask = this.preProcessMaleMask;
        int maleMaskHash = (minSizeHash + (preProcessMaleMask == null ? 0 : preProcessMaleMask.hashCode())) * 31;
        String preProcessFemaleMask = this.preProcessFemaleMask;
        // Folds scope through opacities. Read from the innermost call outward, the arguments
        // follow constructor order.
        int opacitiesHash = TypeRegistry.hashField(TypeRegistry.hashFloat(TypeRegistry.hashFloat(
                ViewAndTextUtils.hashBoolean(ViewAndTextUtils.hashBoolean(ViewAndTextUtils.hashBoolean(
                TypeRegistry.hashString(TypeRegistry.hashString(TypeRegistry.hashString(TypeRegistry.hashString(
                TypeRegistry.hashString(TypeRegistry.hashField(TypeRegistry.hashField(
                ViewAndTextUtils.hashBoolean((maleMaskHash
                + (preProcessFemaleMask == null ? 0 : preProcessFemaleMask.hashCode())) * 31, 31, false), 31, scope),
                31, appScope), 31, title), 31, titleDefault), 31, titleCis), 31, imageUrlMale), 31, imageUrlFemale),
                31, isSupportIntensity), 31, isWatermarkEnabled), 31, isNew), 0.0F, 31), opacityMax, 31), 31, opacities);
        // blend.hashCode() is called with no null guard.
        int blendHash = (blend.hashCode() + opacitiesHash) * 31;
        Float scale = this.scale;
        int tryHash = ViewAndTextUtils.hashBoolean(ViewAndTextUtils.hashBoolean(ViewAndTextUtils.hashBoolean(
                TypeRegistry.hashField((blendHash + (scale == null ? 0 : scale.hashCode())) * 31, 31, maskInfo),
                31, isPaid), 31, isTry), 31, isLimited);
        Protection protection = this.protection;
        int protectionHash = (tryHash + (protection == null ? 0 : protection.hashCode())) * 31;
        DownloadableMaskModel model = this.preprocessMask;
        // model is null-guarded like the other optional references, contributing zero when absent.
        int remoteHash = ViewAndTextUtils.hashBoolean((protectionHash + (model != null ? model.hashCode() : zero)) * 31,
                31, isRemoteMask);
        // dostonBaners is added last, with no closing multiply by 31.
        return dostonBaners.hashCode() + remoteHash;
    }

    /**
     * Produces FullImageMask(name=…, alias=…, …) with fields in constructor order. It leaves out
     * options, style and variant. isTryToPro and opacityMin print as the constants false and 0.0
     * rather than from any field.
     */
    @Override
    public String toString() {
        boolean paid = this.isPaid();
        boolean tryFlag = this.isTry();
        StringBuilder builder = new StringBuilder("FullImageMask(name=");
        builder.append(this.getName()).append(", alias=").append(this.getAlias()).append(", url=")
                .append(this.url).append(", shouldCacheLabel=").append(this.shouldCacheLabel)
                .append(", shouldSharpen=").append(this.shouldSharpen).append(", shouldSendBbox=").append(this.shouldSendBbox)
                .append(", sharpenStrength=").append(this.sharpenStrength).append(", maxSize=").append(this.maxSize)
                .append(", minSize=").append(this.minSize).append(", preProcessMaleMask=").append(this.preProcessMaleMask)
                .append(", preProcessFemaleMask=").append(this.preProcessFemaleMask).append(", isTryToPro=").append(false)
                .append(", scope=").append(this.getScope()).append(", appScope=").append(this.appScope).append(", title=")
                .append(this.getTitle()).append(", titleDefault=").append(this.getTitleDefault()).append(", titleCis=")
                .append(this.getTitleCis()).append(", imageUrlMale=").append(this.getImageUrlMale())
                .append(", imageUrlFemale=").append(this.getImageUrlFemale()).append(", isSupportIntensity=")
                .append(this.isSupportIntensity()).append(", isWatermarkEnabled=").append(this.isWatermarkEnabled())
                .append(", isNew=").append(this.isNew()).append(", opacityMin=").append(0.0F).append(", opacityMax=")
                .append(this.opacityMax).append(", opacities=").append(this.opacities).append(", blend=")
                .append(this.blend).append(", scale=").append(this.getScale()).append(", maskInfo=")
                .append(this.maskInfo).append(", isPaid=").append(paid).append(", isTry=").append(tryFlag)
                .append(", isLimited=").append(this.isLimited())
                .append(", protection=").append(this.protection).append(", preprocessMask=").append(this.preprocessMask)
                .append(", isRemoteMask=").append(this.isRemoteMask).append(", dostonBaners=").append(this.dostonBaners).append(')');
        return builder.toString();
    }
}
