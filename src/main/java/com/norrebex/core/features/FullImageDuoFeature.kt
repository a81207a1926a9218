package com.norrebex.core.features

import android.content.Context
import java.io.Serializable
import unnamed.CountryUtils
import unnamed.EventLoggers
import unnamed.getConfiguration
import unnamed.kv5
import unnamed.xv5

/**
 * Absent scope, appScope and opacities become empty lists. An absent cropScale or protection stays
 * null, and the version bounds are nullable with no default.
 */
@xv5(generateAdapter = true)
class FullImageDuoFeature(
    @kv5(name = "remote_mask_id") val id: String,
    @kv5(name = "purchase_alias") val alias: String?,
    @kv5(name = "remote_mask_name") val name: Map<String, String>,
    @kv5(name = "remote_mask_scope") val scope: List<String> = emptyList(),
    @kv5(name = "remote_app_scope") val appScope: List<String> = emptyList(),
    @kv5(name = "remote_mask_description") val description: Map<String, String>,
    @kv5(name = "remote_mask_image_url") val imageUrl: Map<String, String>,
    @kv5(name = "is_new") val isNew: Int?,
    @kv5(name = "gradient_min_app_version") val gradientMinAppVersion: Long?,
    @kv5(name = "gradient_max_app_version") val gradientMaxAppVersion: Long?,
    @kv5(name = "persona_min_app_version") val personaMinAppVersion: Long?,
    @kv5(name = "persona_max_app_version") val personaMaxAppVersion: Long?,
    @kv5(name = "opacities") val opacities: List<Float> = emptyList(),
    @kv5(name = "can_adjust_intensity") val isSupportIntensity: Int?,
    @kv5(name = "mask_type") val maskType: MaskType?,
    @kv5(name = "crop_type") val cropType: CropType?,
    @kv5(name = "crop_scale") val cropScale: Float? = null,
    @kv5(name = "remote_feature_enabled") val enabled: Int?,
    @kv5(name = "is_paid") val isPaid: Boolean = false,
    @kv5(name = "is_try") val isTry: Boolean = false,
    @kv5(name = "watermarked") val isWatermarkEnabled: Boolean = false,
    @kv5(name = "is_limited") val isLimited: Boolean = false,
    @kv5(name = "protection") val protection: Protection? = null,
    @kv5(name = "is_vip") val isVip: Int?,
    @kv5(name = "doston_images") val dostonImages: Map<String, String> = mapOf()
) : Serializable {

    // The lookup uses id only, even when a purchase alias is present, unlike FullFeature.
    fun isSupported(): Boolean = EventLoggers.logger.find(id) != null

    fun isDuo(): Boolean = maskType == MaskType.DUO
    // Each flag is true only when the stored Int is exactly 1. Null or any other value is false.
    fun isVip(): Boolean = isVip == 1
    fun isNew(): Boolean = isNew == 1
    fun isSupportIntensity(): Boolean = isSupportIntensity == 1
    fun isEnabled(): Boolean = enabled == 1

    // Russian text for Russian-speaking countries, falling back to English.
    fun getName(context: Context): String {
        val nameMap = name
        return if (CountryUtils.isRuCountry(context.getConfiguration().locale.country)) {
            // Russian falls back to English, and a missing English entry gives an empty string
            // rather than null.
            nameMap["ru"] ?: nameMap["en"].orEmpty()
        } else {
            nameMap["en"].orEmpty()
        }
    }

    fun getDescription(context: Context): String {
        val descriptionMap = description
        return if (CountryUtils.isRuCountry(context.getConfiguration().locale.country)) {
            descriptionMap["ru"] ?: descriptionMap["en"].orEmpty()
        } else {
            descriptionMap["en"].orEmpty()
        }
    }

    fun getImageUrl(context: Context, male: Boolean): String? {
        // Returns null if the "male" or "female" key is missing. The other gender is never used as
        // a fallback.
        return if(male) imageUrl["male"] else imageUrl["female"]
    }
}
