package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's string functions (kotlin.text) under the names the compiled code calls. */
public final class StringUtils2 {
    private StringUtils2() {
    }

    public static boolean startsWith(CharSequence text, CharSequence prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean endsWith(CharSequence text, CharSequence suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static boolean equalsIgnoreCase(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }

    public static String appendIndex(int index, String prefix) {
        return prefix + index;
    }

    /** The conversion the download results go through stands nowhere in the tree: the value is given unchanged. */
    public static String convert(String value) {
        return value;
    }
}
