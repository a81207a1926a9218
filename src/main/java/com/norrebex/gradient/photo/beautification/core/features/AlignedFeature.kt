package com.norrebex.gradient.photo.beautification.core.features

import android.content.Context
import com.norrebex.gradient.photo.beautification.core.model.mask.Protection
import java.io.Serializable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents a feature with its corresponding ID and URL.
 * This class is used for deserializing JSON data using Moshi.
 */
@JsonClass(generateAdapter = true)
class AlignedFeature(
    // Feature information
    @Json(name = "remote_mask_id") val id: String,
    @Json(name = "purchase_alias") val alias: String?,
    @Json(name = "remote_mask_url") val url: MaskUrl,
    @Json(name = "remote_mask_name") val name: Map<String, String>,
    @Json(name = "remote_mask_scope") val scope: List<String>,
    @Json(name = "remote_app_scope") val appScope: List<String> = emptyList(),
    @Json(name = "remote_mask_image_url") val imageUrl: Map<String, String>,
    @Json(name = "is_new") @get:JvmName("getIsNew") val isNew: Int?,

    // Version minimums and maximums
    @Json(name = "gradient_min_app_version") val gradientMinAppVersion: Long?,
    @Json(name = "gradient_max_app_version") val gradientMaxAppVersion: Long?,
    @Json(name = "persona_min_app_version") val personaMinAppVersion: Long?,
    @Json(name = "persona_max_app_version") val personaMaxAppVersion: Long?,
    @Json(name = "crop_type") val cropType: CropType?,
    @Json(name = "crop_scale") val cropScale: Float? = null,

    @Json(name = "remote_feature_enabled") val enabled: Int?,
    @Json(name = "is_paid") val isPaid: Boolean = false,
    @Json(name = "is_try") val isTry: Boolean = false,
    @Json(name = "should_sharpen") val shouldSharpen: Boolean = false,
    @Json(name = "sharpen_strength") val sharpenStrength: Int = 80,
    @Json(name = "preprocess_mask") val preProcessMask: Map<String, String>? = null,
    @Json(name = "is_limited_processings") val isTryToPro: Boolean? = false,
    @Json(name = "watermarked") val isWatermarkEnabled: Boolean = false,
    @Json(name = "should_cache_label") val shouldCacheLabel: Boolean = false,

    @Json(name = "is_limited") val isLimited: Boolean = false,
    @Json(name = "protection") val protection: Protection? = null,
    @Json(name = "max_size") val maxSize: Int? = null,
    @Json(name = "doston_images") val dostonImages: Map<String, String> = emptyMap()
) : Serializable {

    /**
     * Checks if the current version of the app is compatible with the feature or not.
     * @return true if the app version is compatible, false otherwise.
     */
    fun checkCompatibleVersion(): Boolean = FeatureVersions.isCompatible(
        gradientMinAppVersion, gradientMaxAppVersion, personaMinAppVersion, personaMaxAppVersion
    )

    /**
     * Returns the URL of the image associated with the feature for the given gender.
     *
     * @param context The context of the application.
     * @param isMale Whether the male image is requested.
     * @return The URL of the image, or null if no image URL is found.
     */
    fun getImageUrl(context: Context, isMale: Boolean): String? {
        // A missing key yields null, with no fallback to the other gender's image.
        if (isMale) {
            return imageUrl["male"]
        }
        return imageUrl["female"]
    }

    /**
     * Returns the name of the feature based on the device country.
     *
     * @param context The context of the application.
     * @return The name of the feature in the appropriate language, falling back to English.
     */
    fun getName(context: Context): String = FeatureVersions.localized(context, name)

    // Only the exact value 1 counts as true; null, 0 or any other number gives false.
    fun isNew() = isNew?.equals(1) ?: false
    fun isSupported() = true
    fun isEnabled() = enabled?.equals(1) ?: false
    fun isSupportIntensity() = false
}
