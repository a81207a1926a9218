package com.norrebex.core.features

import android.content.Context
import java.io.Serializable
import unnamed.CountryUtils
import unnamed.EventLoggers
import unnamed.getConfiguration
import unnamed.kv5
import unnamed.xv5

/**
 * The is_paid, is_limited and doston_images fields have defaults, so JSON without them still
 * builds a feature.
 */
@xv5(generateAdapter = true)
class FullFeature(
    @kv5(name = "remote_mask_id") val id: String,
    @kv5(name = "purchase_alias") val alias: String?,
    @kv5(name = "remote_mask_name") val name: Map<String, String>,
    @kv5(name = "remote_mask_scope") val scope: List<String>,
    @kv5(name = "remote_mask_description") val description: Map<String, String>,
    @kv5(name = "remote_mask_image_url") val imageUrl: Map<String, String>,
    @kv5(name = "is_vip") val isVip: Int?,
    @kv5(name = "is_new") val isNew: Int?,
    @kv5(name = "can_adjust_intensity") val isSupportIntensity: Int?,
    @kv5(name = "mask_type") val maskType: MaskType?,
    @kv5(name = "remote_feature_enabled") val enabled: Int?,
    @kv5(name = "is_paid") val isPaid: Boolean = false,
    @kv5(name = "is_limited") val isLimited: Boolean = false,
    @kv5(name = "doston_images") val dostonImages: Map<String, String> = mapOf()
) : Serializable {

    // Looked up by the purchase alias when present, otherwise by the id.
    fun isSupported(): Boolean {
        return EventLoggers.logger.find(alias ?: id) != null
    }

    fun isDuo(): Boolean = maskType == MaskType.DUO
    /**
     * These Int flags are true only for exactly 1. Null, 0 or any other value counts as false.
     */
    fun isVip(): Boolean = isVip == 1
    fun isNew(): Boolean = isNew == 1
    fun isSupportIntensity(): Boolean = isSupportIntensity == 1
    fun isEnabled(): Boolean = enabled == 1

    // Russian text for Russian-speaking countries, falling back to English.
    fun getName(context: Context): String {
        val nameMap = name
        return if (CountryUtils.isRuCountry(context.getConfiguration().locale.country)) {
            // A missing "ru" entry falls back to "en", and a missing "en" gives an empty string,
            // so the result is never null.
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
        // Returns null when the key for the chosen gender is absent. There is no fallback to the
        // other gender's image.
        return if(male) imageUrl["male"] else imageUrl["female"]
    }
}
