package com.norrebex.gradient.photo.mirenor.domain

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A post-processing step of a custom feature. Written from its Moshi adapters
 * (PostProcessingStep_Hat/Texture/WatermarkJsonAdapter and their _PayloadJsonAdapter): each step's
 * payload stands under the JSON key instance. The shape of Texture's and Watermark's Position is
 * shown by no file (the adapters only hand the type to Moshi), so they stand without members.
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

  @Keep
  @JsonClass(generateAdapter = true)
  data class Texture(@Json(name = "instance") val payload: Payload) : PostProcessingStep() {

    @Keep
    @JsonClass(generateAdapter = true)
    data class Payload(
      val url: String,
      val position: Position
    )

    /** Shape shown by no file; Moshi has no adapter for it until it is known. */
    class Position
  }

  @Keep
  @JsonClass(generateAdapter = true)
  data class Watermark(@Json(name = "instance") val payload: Payload) : PostProcessingStep() {

    @Keep
    @JsonClass(generateAdapter = true)
    data class Payload(
      val url: String,
      val position: Position
    )

    /** Shape shown by no file; Moshi has no adapter for it until it is known. */
    class Position
  }
}
