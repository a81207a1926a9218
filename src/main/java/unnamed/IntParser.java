/*
 * Static wrappers over Kotlin's string parsing: three int entry points and three long entry points
 * that differ only in name.
 */
package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's toIntOrNull/toLongOrNull: null for text that is not a number. */
public final class IntParser {
    private IntParser() {
    }

    public static Integer toIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }

    /**
     * Returns null instead of throwing on bad or out-of-range text, the same as toIntOrNull.
     */
    public static Integer parseInt(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static Integer parseOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static Long toLongOrNull(String text) {
        return StringsKt.toLongOrNull(text);
    }

    public static Long parseLongOrNull(String text) {
        return StringsKt.toLongOrNull(text);
    }

    /**
     * Also gives null on failure: "9999999999999999999" is past Long's range and gives null rather
     * than an exception.
     */
    public static Long parseLong(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
