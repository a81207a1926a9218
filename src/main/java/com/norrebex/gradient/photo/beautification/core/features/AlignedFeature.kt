package com.norrebex.gradient.photo.beautification.core.features

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norrebex.gradient.photo.beautification.core.model.mask.Protection
import java.io.Serializable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.ServiceLocator
import unnamed.config
import unnamed.isRussia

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
    @Json(name = "is_new") val isNew: Int?,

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
    fun checkCompatibleVersion(): Boolean {
        // The installed version code is read on every call. Any failure here is sent to
        // Crashlytics and the feature is treated as incompatible instead of throwing.
        val versionCode = try {
            ServiceLocator.get()
                .app
                .context
                .packageManager
                .getPackageInfo(
                    ServiceLocator.get().app.context.packageName,
                    0
                )
                .longVersionCode
        } catch (e: Throwable) {
            FirebaseCrashlytics
                .getInstance()
                .recordException(e)
            return false
        }
        // Only the bounds for the running app are used, and any app name other than "gradient" or
        // "persona" hides the feature. A null bound leaves that side open: min becomes
        // Long.MIN_VALUE and max becomes Long.MAX_VALUE.
        val (minVersion, maxVersion) = when (ServiceLocator.get().app.appName()) {
            "gradient" -> {
                Pair(
                    gradientMinAppVersion ?: Long.MIN_VALUE,
                    gradientMaxAppVersion ?: Long.MAX_VALUE
                )
            }

            "persona" -> {
                Pair(
                    personaMinAppVersion ?: Long.MIN_VALUE,
                    personaMaxAppVersion ?: Long.MAX_VALUE
                )
            }

            else -> return false
        }
        // Both bounds are inclusive. With min 120 and max 150, versions 120 and 150 pass but 151
        // fails.
        return minVersion <= versionCode && versionCode <= maxVersion
    }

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
    fun getName(context: Context): String {
        val locale = context.config.locale.country
        // Russian-country devices try "ru" and then "en"; all others read only "en". If no key
        // matches, the result is an empty string, never null.
        return if (locale.isRussia) {
            name["ru"] ?: name["en"] ?: ""
        } else {
            name["en"] ?: ""
        }
    }

    // Only the exact value 1 counts as true; null, 0 or any other number gives false.
    fun isNew() = isNew?.equals(1) ?: false
    fun isSupported() = true
    fun isEnabled() = enabled?.equals(1) ?: false
    fun isSupportIntensity() = false
}
