/*
 * Holds one recolor setting: a MaskRecolorType and its list of MaskColor entries, both set once by
 * the constructor and read through getters, with @Json mapping them to the type and colors keys.
 */
package com.norrebex.gradient.photo.beautification.core.features;

import com.squareup.moshi.JsonClass;
import java.util.List;

import com.squareup.moshi.Json;

@JsonClass(
        generateAdapter = true
)
public final class MaskColorProcessing {
    private final MaskRecolorType type;
    private final List<MaskColor> colors;

    @Json(
            name = "colors"
    )
    public static void getColors$annotations() {
    }

    @Json(
            name = "type"
    )
    public static void getType$annotations() {
    }

    public final List<MaskColor> getColors() {
        return this.colors;
    }

    public final MaskRecolorType getType() {
        return this.type;
    }

    public MaskColorProcessing(@Json(name = "type") MaskRecolorType type, @Json(name = "colors") List<MaskColor> colors) {
        super();
        this.type = type;
        this.colors = colors;
    }
}
