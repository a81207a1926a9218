package unnamed

import com.norrebex.gradient.photo.beautification.core.model.pipeline.Blend

// Written from its caller (CaptureLambda 1: the loaded masks become the picker's items): MaskInfo's fields
// go to FilterItem2's of the same name; variant and blend as the one FilterItem2 built in the tree (ValueProvider6 6).
object MaskMappers {
    @JvmStatic
    fun toModel(mask: MaskInfo): FilterItem2 {
        val premium = mask.isVip || mask.isPaid
        return FilterItem2(
            mask.name, mask.alias, mask.title, mask.titleCis, mask.titleDefault, mask.imageUrlMale,
            mask.imageUrlFemale, mask.filename, mask.skId, mask.isSupportIntensity, premium, mask.isNew,
            mask.downloadableMaskModel, mask.maskInfo, !premium, mask.isLimited, premium, mask.isNewGraph,
            1, Blend.SIMPLE, null, mask.dostonBanners,
        )
    }
}
