/*
 * Describes one remote duo-image mask decoded by Moshi. Like FullFeature, it exposes int-coded
 * flags as boolean predicates and resolves localized name and description by device country. It
 * also carries crop settings, an opacity list, per-app version bounds, paid/try/watermark flags
 * and an optional Protection. Keys missing from the JSON take the Kotlin defaults shown, for
 * example an empty opacities list or isPaid false.
 */
package com.norrebex.core.features

import android.content.Context
import java.io.Serializable
import com.norrebex.gradient.photo.android.core.ext.Cis_extKt
import com.norrebex.gradient.photo.beautification.core.features.CropType
import unnamed.EventLoggers
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
class FullImageDuoFeature(
    @Json(name = "remote_mask_id") val id: String,
    @Json(name = "purchase_alias") val alias: String?,
    @Json(name = "remote_mask_name") val name: Map<String, String>,
    @Json(name = "remote_mask_scope") val scope: List<String> = emptyList(),
    @Json(name = "remote_app_scope") val appScope: List<String> = emptyList(),
    @Json(name = "remote_mask_description") val description: Map<String, String>,
    @Json(name = "remote_mask_image_url") val imageUrl: Map<String, String>,
    @Json(name = "is_new") @get:JvmName("isNew_2") val isNew: Int?,
    @Json(name = "gradient_min_app_version") val gradientMinAppVersion: Long?,
    @Json(name = "gradient_max_app_version") val gradientMaxAppVersion: Long?,
    @Json(name = "persona_min_app_version") val personaMinAppVersion: Long?,
    @Json(name = "persona_max_app_version") val personaMaxAppVersion: Long?,
    @Json(name = "opacities") val opacities: List<Float> = emptyList(),
    @Json(name = "can_adjust_intensity") @get:JvmName("isSupportIntensity_2") val isSupportIntensity: Int?,
    @Json(name = "mask_type") val maskType: MaskType?,
    @Json(name = "crop_type") val cropType: CropType?,
    @Json(name = "crop_scale") val cropScale: Float? = null,
    @Json(name = "remote_feature_enabled") val enabled: Int?,
    @Json(name = "is_paid") val isPaid: Boolean = false,
    @Json(name = "is_try") val isTry: Boolean = false,
    @Json(name = "watermarked") val isWatermarkEnabled: Boolean = false,
    @Json(name = "is_limited") val isLimited: Boolean = false,
    @Json(name = "protection") val protection: Protection? = null,
    @Json(name = "is_vip") @get:JvmName("isVip_2") val isVip: Int?,
    @Json(name = "doston_images") val dostonImages: Map<String, String> = mapOf()
) : Serializable {

    // Unlike FullFeature.isSupported, the alias is never consulted here, even when it is set.
    fun isSupported(): Boolean = EventLoggers.logger.find(id) != null

    fun isDuo(): Boolean = maskType == MaskType.DUO
    // As in FullFeature, a flag counts only when it equals 1, so an absent is_vip (null) means not
    // VIP.
    fun isVip(): Boolean = isVip == 1
    fun isNew(): Boolean = isNew == 1
    fun isSupportIntensity(): Boolean = isSupportIntensity == 1
    fun isEnabled(): Boolean = enabled == 1

    // Russian text for Russian-speaking countries, falling back to English.
    fun getName(context: Context): String {
        val nameMap = name
        // The device country alone decides. For example, a CIS country whose map has only "en"
        // still shows the English name, and an empty string results when both keys are missing.
        return if (Cis_extKt.isCISLocale(context.resources.configuration.locale.country)) {
            nameMap["ru"] ?: nameMap["en"].orEmpty()
        } else {
            nameMap["en"].orEmpty()
        }
    }

    fun getDescription(context: Context): String {
        val descriptionMap = description
        return if (Cis_extKt.isCISLocale(context.resources.configuration.locale.country)) {
            descriptionMap["ru"] ?: descriptionMap["en"].orEmpty()
        } else {
            descriptionMap["en"].orEmpty()
        }
    }

    // Returns null when the image map lacks the "male" or "female" key being asked for.
    fun getImageUrl(context: Context, male: Boolean): String? {
        return if(male) imageUrl["male"] else imageUrl["female"]
    }
}
