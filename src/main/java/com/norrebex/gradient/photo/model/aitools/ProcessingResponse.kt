/*
 * Holds a success flag, a list of Bitmap images, and an error code and message.
 */
package com.norrebex.gradient.photo.model.aitools

import android.graphics.Bitmap
import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
data class ProcessingResponse(
    val isSuccess: Boolean,
    val photosUrls: List<Bitmap>,
    val errorCode: String,
    val errorMessage: String
)
