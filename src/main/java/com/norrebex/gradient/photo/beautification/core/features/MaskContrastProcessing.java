/*
 * Immutable value holding one integer intensity, read from and written to the JSON key "intensity"
 * by a generated Moshi adapter.
 */
package com.norrebex.gradient.photo.beautification.core.features;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;
@JsonClass(generateAdapter = true)
public final class MaskContrastProcessing {

    private final int intensity;

    public MaskContrastProcessing(
            @Json(name="intensity") final int intensity
    ) {
        this.intensity = intensity;
    }

    public final int getIntensity() {
        return this.intensity;
    }
}
