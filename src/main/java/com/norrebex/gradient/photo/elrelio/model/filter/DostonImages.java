/*
 * Holds a pair of before and after strings that Moshi maps from the JSON keys before and after,
 * with value equality over both. Both fields are expected to be non-null, because hashCode and
 * equals dereference them directly.
 */
package com.norrebex.gradient.photo.elrelio.model.filter;

import com.squareup.moshi.JsonClass;
import unnamed.Strings2;
import com.squareup.moshi.Json;

@JsonClass(generateAdapter = true)
public final class DostonImages {
    public final String after;
    public final String before;

    @Json(name = "after")
    public static void getAfter$annotations() {
    }

    @Json(name = "before")
    public static void getBefore$annotations() {
    }

    public DostonImages(@Json(name = "before") String before, @Json(name = "after") String after) {
        this.before = before;
        this.after = after;
    }

    /**
     * Returns a new instance built from exactly the given values; no defaults are applied.
     */
    public final DostonImages copy(@Json(name = "before") String before, @Json(name = "after") String after) {
        return new DostonImages(before, after);
    }

    @Override
    public final String toString() {
        return Strings2.concat("DostonImages(before=", this.before, ", after=", this.after, ")");
    }

    @Override
    public final int hashCode() {
        // Computes before*31 + after. For before "a" (hash 97) and after "b" (hash 98) this gives
        // 97*31+98 = 3105.
        return (this.before.hashCode() * 31) + this.after.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DostonImages)) {
            return false;
        }
        DostonImages dostonImages = (DostonImages) obj;
        // Fields are compared in order, and after is checked only when before matches.
        if (!this.before.equals(dostonImages.before)) {
            return false;
        }
        return this.after.equals(dostonImages.after);
    }
}
