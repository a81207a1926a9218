package com.norrebex.gradient.photo.mirenor.domain

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A post-processing step of a custom feature. Written from PostProcessingStep_HatJsonAdapter and
 * PostProcessingStep_Hat_PayloadJsonAdapter: Hat's payload stands under the JSON key instance.
 * Texture and Watermark (their adapters name them too) are not written yet: the shape of their
 * Position types is shown by no file.
 */
sealed class PostProcessingStep {

  @Keep
  @JsonClass(generateAdapter = true)
  data class Hat(@Json(name = "instance") val payload: Payload) : PostProcessingStep() {

    @Keep
    @JsonClass(generateAdapter = true)
    data class Payload(
      val url: String,
      val scale: Float,
      val xOffset: Float,
      val yOffset: Float
    )
  }
}
