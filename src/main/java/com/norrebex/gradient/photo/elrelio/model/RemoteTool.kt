package com.norrebex.gradient.photo.elrelio.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * A tool the remote tools config adds to the editor menu: its name and scope, its icon URLs and
 * titles keyed by gender/locale, and the flags that gate it.
 */
@JsonClass(generateAdapter = true)
data class RemoteTool(
    val name: String,
    val scope: String,
    @Json(name = "image_url") val imageUrl: Map<String, String>,
    val title: Map<String, String>,
    @Json(name = "is_pro") val isPro: Boolean = false,
    @Json(name = "is_face_required") val isFaceRequired: Boolean = false,
    @Json(name = "should_show_icon_on_single_mask") val shouldShowIconOnSingleMask: Boolean = false,
    @Json(name = "should_auto_process_on_single_mask") val shouldAutoProcessOnSingleMask: Boolean = false
) : Serializable
