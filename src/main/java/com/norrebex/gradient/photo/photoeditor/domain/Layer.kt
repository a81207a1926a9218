/*
 * Runtime form of a layer. The bitmap is @Transient, so Moshi skips it and a decoded Layer starts
 * with a null bitmap.
 */
package com.norrebex.gradient.photo.photoeditor.domain

import android.graphics.Bitmap
import com.squareup.moshi.JsonClass
import unnamed.LayerType

@JsonClass(generateAdapter = true)
data class Layer(
    val id: String,
    @Transient
    var bitmap: Bitmap? = null,
    val layerTransformation: LayerTransformation,
    var layerType: LayerType = LayerType.IMAGE,
    var meta: Map<String, Map<String, String>>
)
