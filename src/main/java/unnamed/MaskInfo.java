/*
 * Immutable, serializable description of a mask with value equality, hash and string form over its
 * fields. equals and hashCode cover the same fields in the same order, so equal masks hash alike.
 * The constructor takes a defaults bitmask that swaps some parameters for fixed values.
 */
package unnamed;

import com.norrebex.gradient.photo.beautification.core.download.DownloadableMaskModel;

import java.io.Serializable;
import java.util.List;

public final class MaskInfo implements Serializable {
    public final String alias;
    public final String filename;
    public final String imageUrlFemale;
    public final String imageUrlMale;
    public final DownloadableMaskModel downloadableMaskModel;
    public final boolean isVip;
    public final boolean isSupportIntensity;
    public final boolean isAccessibleByInvite;
    public final boolean isNewGraph;
    public final boolean isLimited;
    public final boolean isPaid;
    public final boolean isNew;
    public final List maskInfo;
    public final String name;
    public final int skId;
    public final String title;
    public final String titleCis;
    public final String titleDefault;
    public final boolean isDuo;
    public final List dostonBanners;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MaskInfo)) {
            return false;
        }
        MaskInfo otherMask = (MaskInfo) other;
        // The name, alias and three title strings use the null-tolerant Objects2.areEqual, so two
        // null values count as equal.
        if (!Objects2.areEqual(name, otherMask.name)) {
            return false;
        }
        if (!Objects2.areEqual(alias, otherMask.alias)) {
            return false;
        }
        if (!Objects2.areEqual(title, otherMask.title)) {
            return false;
        }
        if (!Objects2.areEqual(titleCis, otherMask.titleCis)) {
            return false;
        }
        if (!Objects2.areEqual(titleDefault, otherMask.titleDefault)) return false;

        // imageUrlMale, imageUrlFemale and filename call equals on this side's value. This mask
        // must hold non-null values for them, but a null on the other mask only gives false.
        if (!this.imageUrlMale.equals(otherMask.imageUrlMale) || !this.imageUrlFemale.equals(otherMask.imageUrlFemale)) {
            return false;
        }
        if (!this.filename.equals(otherMask.filename)) {
            return false;
        }
        if (!(this.skId == otherMask.skId)) {
            return false;
        }
        if (this.isAccessibleByInvite != otherMask.isAccessibleByInvite) {
            return false;
        }
        if (this.isSupportIntensity != otherMask.isSupportIntensity) {
            return false;
        }
        if (this.isVip != otherMask.isVip) {
            return false;
        }
        if (this.isNew != otherMask.isNew) {
            return false;
        }

        if (this.isDuo != otherMask.isDuo) {
            return false;
        }
        // The download model is compared null-tolerantly, since the constructor can set it to
        // null.
        if (!Objects2.areEqual(this.downloadableMaskModel, otherMask.downloadableMaskModel)) {
            return false;
        }

        // maskInfo calls equals directly, so this side's list must be non-null.
        if (!this.maskInfo.equals(otherMask.maskInfo)) {
            return false;
        }
        if (this.isPaid != otherMask.isPaid) {
            return false;
        }

        if (this.isLimited != otherMask.isLimited) {
            return false;
        }
        if (this.isNewGraph != otherMask.isNewGraph) {
            return false;
        }

        if (!Objects2.areEqual(this.dostonBanners, otherMask.dostonBanners)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // name is dereferenced, so hashCode needs a non-null name. A null alias adds 0.
        int result = this.name.hashCode() * 31;
        String str = this.alias;
        // Each hashString step folds one string into the running value with multiplier 31, in the
        // same order equals uses.
        result = TypeRegistry.hashString(TypeRegistry.hashString(TypeRegistry.hashString(TypeRegistry.hashString(TypeRegistry.hashString((result + (str == null ? 0 : str.hashCode())) * 31, 31, this.title), 31, this.titleCis), 31, this.titleDefault), 31, this.imageUrlMale), 31, this.imageUrlFemale);
        result = TypeRegistry.hashString(result, 31, this.filename);
        // skId is folded first, then the five booleans, in equals order.
        result = ViewAndTextUtils.hashBoolean(ViewAndTextUtils.hashBoolean(ViewAndTextUtils.hashBoolean(ViewAndTextUtils.hashBoolean(ViewAndTextUtils.hashBoolean(CommonUtils.hashInt(this.skId, result, 31), 31, this.isAccessibleByInvite), 31, this.isSupportIntensity), 31, this.isVip), 31, this.isNew), 31, this.isDuo);
        DownloadableMaskModel downloadableMaskModel = this.downloadableMaskModel;

        // The constant false fills the slot that toString prints as a fixed isTry=false, so it
        // adds the same amount to every hash. dostonBanners is dereferenced here, so hashCode
        // needs a non-null list.
        return this.dostonBanners.hashCode() + ViewAndTextUtils.hashBoolean(ViewAndTextUtils.hashBoolean(ViewAndTextUtils.hashBoolean(ViewAndTextUtils.hashBoolean(Strings2.hashList((result + (downloadableMaskModel == null ? 0 : downloadableMaskModel.hashCode())) * 31, 31, this.maskInfo), 31, this.isPaid), 31, false), 31, this.isLimited), 31, this.isNewGraph);
    }

    @Override
    public final String toString() {
        // Each helper call gets a value, the next label, another value and the label after that,
        // so labels and values alternate in field order.
        StringBuilder builder = Strings2.startBuilder("Mask(name=", this.name, ", alias=", this.alias, ", title=");
        Appender.appendStringPair(builder, this.title, ", titleCis=", this.titleCis, ", titleDefault=");
        Appender.appendStringPair(builder, this.titleDefault, ", imageUrlMale=", this.imageUrlMale, ", imageUrlFemale=");
        Appender.appendStringPair(builder, this.imageUrlFemale, ", filename=", this.filename, ", skId=");
        builder.append(this.skId);
        builder.append(", isAccessibleByInvite=");
        builder.append(this.isAccessibleByInvite);
        builder.append(", isSupportIntensity=");
        Strings2.appendBooleanPair(builder, this.isSupportIntensity, ", isVip=", this.isVip, ", isNew=");
        Strings2.appendBooleanPair(builder, this.isNew, ", isDuo=", this.isDuo, ", downloadableMaskModel=");
        builder.append(this.downloadableMaskModel);
        builder.append(", maskInfo=");
        builder.append(this.maskInfo);
        builder.append(", isPaid=");
        // isTry is printed as a literal false, with no field behind it.
        Strings2.appendBooleanPair(builder, this.isPaid, ", isTry=false, isLimited=", this.isLimited, ", isNewGraph=");
        builder.append(this.isNewGraph);
        builder.append(", dostonBaners=");
        builder.append(this.dostonBanners);
        builder.append(")");
        return builder.toString();
    }

    // Each set bit of defaults replaces the matching parameter with its default value.
    public MaskInfo(String name, String alias, String title, String titleCis, String titleDefault, String imageUrlMale, String imageUrlFemale, String filename, int skId, boolean isSupportIntensity, boolean isVip, boolean isNew, boolean isDuo, DownloadableMaskModel downloadableMaskModel, List maskInfo, boolean isPaid, boolean isLimited, boolean isNewGraph, List dostonBaners, int defaults) {
        this.name = name;
        this.alias = alias;
        this.title = title;
        this.titleCis = titleCis;
        this.titleDefault = titleDefault;
        this.imageUrlMale = imageUrlMale;
        this.imageUrlFemale = imageUrlFemale;
        this.filename = filename;
        this.skId = skId;

        // There is no parameter for isAccessibleByInvite, so the only constructor always sets it
        // to false.
        this.isAccessibleByInvite = false;

        // Bit values: 0x400 forces isSupportIntensity to true, and 0x800, 0x1000, 0x10000, 0x40000
        // and 0x80000 force isVip, isNew, isPaid, isLimited and isNewGraph to false. Example:
        // defaults 0xC00 gives isSupportIntensity true and isVip false, whatever arguments were
        // passed.
        this.isSupportIntensity = (defaults & 0x400) != 0 ? true : isSupportIntensity;
        this.isVip = (defaults & 0x800) != 0 ? false : isVip;
        this.isNew = (defaults & 0x1000) != 0 ? false : isNew;
        // isDuo, maskInfo, the strings and skId ignore the defaults mask and always take the
        // passed value.
        this.isDuo = isDuo;
        // Bit 0x4000 sets the download model to null.
        this.downloadableMaskModel = (defaults & 0x4000) != 0 ? null : downloadableMaskModel;
        this.maskInfo = maskInfo;
        this.isPaid = (defaults & 0x10000) != 0 ? false : isPaid;

        this.isLimited = (defaults & 0x40000) != 0 ? false : isLimited;
        this.isNewGraph = (defaults & 0x80000) != 0 ? false : isNewGraph;
        this.dostonBanners = dostonBaners;
    }
}
