package com.norrebex.gradient.photo.elrelio.model

import android.content.Context
import com.norrebex.gradient.photo.beautification.core.features.FeatureVersions
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * An editor tool listed by the remote tools config: its scope, icon per gender (image_url) and
 * localized title. The flags may be absent (false).
 */
@JsonClass(generateAdapter = true)
data class RemoteTool(
    @Json(name = "name") val name: String,
    @Json(name = "scope") val scope: String,
    @Json(name = "image_url") val imageUrl: Map<String, String>,
    @Json(name = "title") val title: Map<String, String>,
    @Json(name = "is_pro") val isPro: Boolean = false,
    @Json(name = "is_face_required") val isFaceRequired: Boolean = false,
    @Json(name = "should_show_icon_on_single_mask") val shouldShowIconOnSingleMask: Boolean = false,
    @Json(name = "should_auto_process_on_single_mask") val shouldAutoProcessOnSingleMask: Boolean = false
) : Serializable {

    /** Russian for CIS countries, falling back to English; never null. */
    fun getTitle(context: Context): String = FeatureVersions.localized(context, title)
}
