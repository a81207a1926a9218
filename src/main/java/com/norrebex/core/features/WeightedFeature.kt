/*
 * Models one remotely configured mask entry, decoded by Moshi from snake_case JSON keys and
 * Serializable as a whole. Small helpers turn the integer flags and mask type into booleans.
 * Localized name and description and gendered image URLs are looked up in string-keyed maps at
 * call time.
 */
package com.norrebex.core.features

import android.content.Context
import java.io.Serializable
import com.norrebex.gradient.photo.android.core.ext.Cis_extKt
import unnamed.EventLoggers
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
data class WeightedFeature(
    @Json(name = "remote_mask_id") val id: String?,
    @Json(name = "purchase_alias") val alias: String?,
    @Json(name = "remote_mask_name") val name: Map<String, String>,
    @Json(name = "remote_mask_scope") val scope: List<String>,
    @Json(name = "remote_mask_description") val description: Map<String, String>,
    @Json(name = "remote_mask_image_url") val imageUrl: Map<String, String>,
    @Json(name = "is_new") @get:JvmName("isNew_2") val isNew: Int?,
    @Json(name = "can_adjust_intensity") @get:JvmName("isSupportIntensity_2") val isSupportIntensity: Int?,
    @Json(name = "mask_type") val maskType: MaskType?,
    @Json(name = "remote_feature_enabled") val enabled: Int?
) : Serializable {
    /**
     * Only the value 1 counts as true; null or any other number gives false. The JvmName on the
     * backing getters keeps them from clashing on the JVM with these same-named functions.
     */
    fun isNew(): Boolean = isNew == 1
    fun isDuo(): Boolean = maskType == MaskType.DUO
    fun isSupportIntensity(): Boolean = isSupportIntensity == 1
    fun isEnabled(): Boolean = enabled == 1

    // Russian-locale users get the "ru" text, falling back to "en".
    fun getDescription(context: Context): String {
        // The check uses the configuration's country code; if neither key is present, the result
        // is an empty string.
        val companyType = context.resources.configuration.locale.country
        return if (Cis_extKt.isCISLocale(companyType)) description["ru"] ?: description["en"].orEmpty()
        else description["en"].orEmpty()
    }

    /**
     * Returns null when the chosen "male" or "female" key is absent.
     */
    fun getImageUrl(context: Context, isMale: Boolean): String? {
        return if (isMale) imageUrl["male"] else imageUrl["female"]
    }

    fun getName(context: Context): String {
        val companyType = context.resources.configuration.locale.country
        return if (Cis_extKt.isCISLocale(companyType)) name["ru"] ?: name["en"].orEmpty()
        else name["en"].orEmpty()
    }

    /**
     * True only when EventLoggers.logger.find returns a non-null value for this id.
     */
    fun isSupported(): Boolean = EventLoggers.logger.find(this.id) != null
}
