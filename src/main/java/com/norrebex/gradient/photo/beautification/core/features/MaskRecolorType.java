/*
 * Enumerates mask recolor targets with their JSON names, where NONE is written as "n". Each
 * constant maps onto RecolorType, except NONE, which has no counterpart and maps to null.
 */
package com.norrebex.gradient.photo.beautification.core.features;

import com.squareup.moshi.Json;
import kotlin.enums.EnumEntriesKt;
import unnamed.ErrorReporter;
import kotlin.enums.EnumEntries;
import unnamed.RecolorType;

public enum MaskRecolorType {

    @Json(name = "n")
    NONE,

    @Json(name = "hair")
    HAIR,

    @Json(name = "skin")
    SKIN,

    @Json(name = "lips")
    LIPS;

    /**
     * Built once from values(), so its order matches declaration order.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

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
            // Callers must handle a null result, which only NONE produces.
            result = null;
            break;
        default:
            ErrorReporter.unreachable();
            result = null;
        }

        return result;
    }
}
