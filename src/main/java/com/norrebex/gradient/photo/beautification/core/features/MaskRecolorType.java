package com.norrebex.gradient.photo.beautification.core.features;

import unnamed.EnumSupport;
import unnamed.ErrorReporter;
import unnamed.Json;
import unnamed.ObjectList;
import unnamed.RecolorType;

public enum MaskRecolorType {

    /**
     * NONE is written as "n" in JSON, not "none".
     */
    @Json(name = "n")
    NONE,

    @Json(name = "hair")
    HAIR,

    @Json(name = "skin")
    SKIN,

    @Json(name = "lips")
    LIPS;

    private static final ObjectList ENTRIES = EnumSupport.enumDescriptor(values());

    public static ObjectList getEntries() {
        return ENTRIES;
    }

    /**
     * Returns null for NONE, so callers must handle having no recolor type.
     */
    public final RecolorType toRecolorType() {
        RecolorType result;
        switch(this) {
        case HAIR:
            result = RecolorType.HAIR;
            break;
        case SKIN:
            result = RecolorType.SKIN;
            break;
        case LIPS:
            result = RecolorType.LIPS;
            break;
        case NONE:
            result = null;
            break;
        default:
            // Reached only if a constant is added without a case here.
            ErrorReporter.unreachable();
            result = null;
        }

        return result;
    }
}
