/*
 * Holds one remote mask definition that Moshi decodes from snake_case keys. Small predicate
 * methods turn its int-coded flags into booleans. Name and description maps are resolved to
 * display text through the device country: "ru" text is chosen when Cis_extKt.isCISLocale accepts
 * the country, and "en" otherwise. Image URLs are keyed by "male" or "female".
 */
package com.norrebex.core.features

import android.content.Context
import java.io.Serializable
import com.norrebex.gradient.photo.android.core.ext.Cis_extKt
import unnamed.EventLoggers
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
class FullFeature(
    @Json(name = "remote_mask_id") val id: String,
    @Json(name = "purchase_alias") val alias: String?,
    @Json(name = "remote_mask_name") val name: Map<String, String>,
    @Json(name = "remote_mask_scope") val scope: List<String>,
    @Json(name = "remote_mask_description") val description: Map<String, String>,
    @Json(name = "remote_mask_image_url") val imageUrl: Map<String, String>,
    @Json(name = "is_vip") @get:JvmName("isVip_2") val isVip: Int?,
    @Json(name = "is_new") @get:JvmName("isNew_2") val isNew: Int?,
    @Json(name = "can_adjust_intensity") @get:JvmName("isSupportIntensity_2") val isSupportIntensity: Int?,
    @Json(name = "mask_type") val maskType: MaskType?,
    @Json(name = "remote_feature_enabled") val enabled: Int?,
    @Json(name = "is_paid") val isPaid: Boolean = false,
    @Json(name = "is_limited") val isLimited: Boolean = false,
    @Json(name = "doston_images") val dostonImages: Map<String, String> = mapOf()
) : Serializable {

    // Looked up by the purchase alias when present, otherwise by the id.
    fun isSupported(): Boolean {
        return EventLoggers.logger.find(alias ?: id) != null
    }

    fun isDuo(): Boolean = maskType == MaskType.DUO
    /**
     * Only the exact value 1 counts as true, so null, 0 or 2 from the JSON all give false.
     */
    fun isVip(): Boolean = isVip == 1
    fun isNew(): Boolean = isNew == 1
    fun isSupportIntensity(): Boolean = isSupportIntensity == 1
    fun isEnabled(): Boolean = enabled == 1

    // Russian text for Russian-speaking countries, falling back to English.
    fun getName(context: Context): String {
        val nameMap = name
        // Only the configuration's country code decides the language, not the device language, so
        // Russian UI text on a device set to a non-CIS country still gets "en".
        return if (Cis_extKt.isCISLocale(context.resources.configuration.locale.country)) {
            // A missing "ru" entry falls back to "en", and to an empty string when neither exists;
            // e.g. {"en": "Glow"} on a CIS country returns "Glow".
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

    /**
     * Returns null when the map has no entry for the requested gender key.
     */
    fun getImageUrl(context: Context, male: Boolean): String? {
        return if(male) imageUrl["male"] else imageUrl["female"]
    }
}
