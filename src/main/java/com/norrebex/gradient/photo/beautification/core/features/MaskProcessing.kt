/*
 * Closed set of mask operations: Color and Contrast wrap a feature under the instance key; Unknown
 * carries no data.
 */
package com.norrebex.gradient.photo.beautification.core.features

import java.io.Serializable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
sealed class MaskProcessing : Serializable {
    @JsonClass(generateAdapter = true)
    class Color(
        @Json(name = "instance") val feature: MaskColorProcessing
    ) : MaskProcessing(), Serializable

    @JsonClass(generateAdapter = true)
    class Contrast(
        @Json(name = "instance") val feature: MaskContrastProcessing
    ) : MaskProcessing(), Serializable

    object Unknown: MaskProcessing() {
        /**
         * Returns the singleton after Java deserialization so identity checks still match.
         */
        private fun readResolve(): Any = Unknown
    }
}
