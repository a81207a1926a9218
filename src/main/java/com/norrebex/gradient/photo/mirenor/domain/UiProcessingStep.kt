package com.norrebex.gradient.photo.mirenor.domain

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * A UI-processing step of a custom feature, beside PostProcessingStep. Only Text's payload is
 * shown (UiProcessingStep_Text_PayloadJsonAdapter: its keys, property names and nullability); the
 * step itself and its Position are shown by no file, so they stand without members.
 */
sealed class UiProcessingStep {

  class Text : UiProcessingStep() {

    @Keep
    @JsonClass(generateAdapter = true)
    data class Payload(
      val text: Map<String, String>,
      val position: Position,
      val align: TextAlign,
      val size: Float
    )

    /** Shape shown by no file; Moshi has no adapter for it until it is known. */
    class Position
  }
}

/**
 * The align of a UiProcessingStep.Text payload. Its shape is shown by no file (the adapter only
 * hands the type to Moshi), so it stands without members; Moshi has no adapter for it until it is
 * known.
 */
class TextAlign
