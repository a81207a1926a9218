/*
 * Single calls into kotlin.text; a set bit in mask swaps the matching argument for Kotlin's
 * default.
 */
package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

/** Kotlin's string functions (kotlin.text) under the names the compiled code calls. */
public final class StringUtils3 {
    private StringUtils3() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static List<String> split(CharSequence text, char[] delimiters) {
        // Limit 0 means no limit; "a,,b" split on ',' gives three pieces.
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static String trim(String text) {
        return StringsKt.trim(text).toString();
    }

    /** split in its compiled default-argument form: mask 2 leaves ignoreCase out, 4 the limit. */
    public static List<String> split(CharSequence text, String[] delimiters, int limit, int mask) {
        // Bit 4 drops the passed limit, so mask 4 with limit 2 still splits "a b c" on " " into
        // three parts.
        return StringsKt.split(text, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }

    /** lastIndexOf/indexOf in their default-argument forms (ignoreCase left out). */
    public static int lastIndexOf(CharSequence text, char c, int startIndex, int mask) {
        return StringsKt.lastIndexOf(text, c, (mask & 2) != 0 ? StringsKt.getLastIndex(text) : startIndex, false);
    }

    public static int lastIndexOf(int mask, String text, String other) {
        // mask is unused; the whole text is searched from its end.
        return StringsKt.lastIndexOf(text, other, StringsKt.getLastIndex(text), false);
    }

    public static int indexOf(CharSequence text, char c, int startIndex, int mask) {
        // Bit 2 starts at 0: indexOf("a.b.c", '.', 3, 2) gives 1, while mask 0 gives 3.
        return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    public static Boolean parseBooleanOrNull(String text) {
        // Only exact "true" or "false" give a Boolean; "True" or "1" give null.
        return StringsKt.toBooleanStrictOrNull(text);
    }
}
