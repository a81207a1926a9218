package com.norrebex.gradient.photo.beautification.core.features

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * One entry of the beauty features config: the "type" label picks the kind (FeatureJsonAdapter),
 * and each kind but Local and Empty carries its model under "instance".
 */
@JsonClass(generateAdapter = true)
sealed class Feature : Serializable {

    @JsonClass(generateAdapter = true)
    class Local(@Json(name = "id") @JvmField val id: String) : Feature()

    @JsonClass(generateAdapter = true)
    class Full(@Json(name = "instance") @JvmField val feature: FullFeature) : Feature()

    @JsonClass(generateAdapter = true)
    class Weighted(@Json(name = "instance") @JvmField val feature: WeightedFeature) : Feature()

    @JsonClass(generateAdapter = true)
    class FullImageDuo(@Json(name = "instance") @JvmField val feature: FullImageDuoFeature) : Feature()

    @JsonClass(generateAdapter = true)
    class FullCrop(@Json(name = "instance") @JvmField val feature: FullCropFeature) : Feature()

    @JsonClass(generateAdapter = true)
    class Aligned(@Json(name = "instance") @JvmField val feature: AlignedFeature) : Feature()

    @JsonClass(generateAdapter = true)
    class FullImage(@Json(name = "instance") @JvmField val feature: FullImageFeature) : Feature()

    @JsonClass(generateAdapter = true)
    class Preset(@Json(name = "instance") @JvmField val feature: PresetFeature) : Feature()

    @JsonClass(generateAdapter = true)
    class Segmentation(@Json(name = "instance") @JvmField val feature: SegmentationFeature) : Feature()

    @JsonClass(generateAdapter = true)
    class Empty : Feature()

    /** The groups (its scopes) a feature is listed under; Local and Empty have none. */
    val groups: List<String>
        get() = when (this) {
            is Full -> feature.scope
            is Weighted -> feature.scope
            is FullImageDuo -> feature.scope
            is FullCrop -> feature.scope
            is Aligned -> feature.scope
            is FullImage -> feature.scope
            is Preset -> feature.scope
            is Segmentation -> feature.scope
            else -> listOf()
        }
}
