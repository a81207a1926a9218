package com.norrebex.gradient.photo.beautification.core.features

import android.content.Context
import com.norrebex.core.features.MaskType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable
import unnamed.EventLoggers

/**
 * A mask whose effect is weighted by the opacities; it has no purchase alias. Read from the remote features config; fields with a default may be absent.
 */
@JsonClass(generateAdapter = true)
class WeightedFeature(
    @Json(name = "remote_mask_id") val id: String?,
    @Json(name = "remote_mask_name") val name: Map<String, String>,
    @Json(name = "remote_mask_scope") val scope: List<String>,
    @Json(name = "remote_mask_description") val description: Map<String, String>,
    @Json(name = "remote_mask_image_url") val imageUrl: Map<String, String>,
    @Json(name = "is_new") @get:JvmName("getIsNew") val isNew: Int?,
    @Json(name = "gradient_min_app_version") val gradientMinAppVersion: Long?,
    @Json(name = "gradient_max_app_version") val gradientMaxAppVersion: Long?,
    @Json(name = "persona_min_app_version") val personaMinAppVersion: Long?,
    @Json(name = "persona_max_app_version") val personaMaxAppVersion: Long?,
    @Json(name = "opacities") val opacities: List<Float> = emptyList(),
    @Json(name = "can_adjust_intensity") @get:JvmName("getIsSupportIntensity") val isSupportIntensity: Int?,
    @Json(name = "mask_type") val maskType: MaskType?,
    @Json(name = "crop_scale") val cropScale: Float? = null,
    @Json(name = "remote_feature_enabled") val enabled: Int?,
    @Json(name = "doston_images") val dostonImages: Map<String, String> = emptyMap()
) : Serializable {

    fun checkCompatibleVersion(): Boolean = FeatureVersions.isCompatible(
        gradientMinAppVersion, gradientMaxAppVersion, personaMinAppVersion, personaMaxAppVersion
    )

    // Supported when the effect engine knows the purchase alias, or else the id.
    fun isSupported(): Boolean = EventLoggers.logger.find(id) != null

    fun getName(context: Context): String = FeatureVersions.localized(context, name)

    fun getDescription(context: Context): String = FeatureVersions.localized(context, description)

    // The image for the given gender; a missing key gives null, with no fallback to the other.
    fun getImageUrl(context: Context, isMale: Boolean): String? = if (isMale) imageUrl["male"] else imageUrl["female"]

    // The Int flags count only for exactly 1.
    fun isNew(): Boolean = isNew == 1
    fun isSupportIntensity(): Boolean = isSupportIntensity == 1
    fun isEnabled(): Boolean = enabled == 1
}
