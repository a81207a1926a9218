/*
 * Static wrappers, each one call into kotlin.text, String or UUID, plus two coroutine-context
 * joins; no state is kept between calls.
 */
package unnamed;

import java.util.Locale;
import java.util.UUID;

import kotlin.coroutines.CoroutineContext;
import kotlin.text.StringsKt;

/** Kotlin's string functions (kotlin.text) under the names the compiled code calls. */
public final class StringUtils {
    private StringUtils() {
    }

    public static String replace(String text, String oldValue, String newValue) {
        // ignoreCase is fixed to false, and every occurrence is replaced: replace("a-b-c", "-",
        // "+") gives "a+b+c".
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static boolean startsWith(CharSequence text, CharSequence prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /**
     * The match is tested at startIndex, which comes first: startsWithAt(2, "abcd", "cd", false)
     * is true.
     */
    public static boolean startsWithAt(int startIndex, String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, startIndex, ignoreCase);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /**
     * Case is ignored only when ignoreCase is true; two nulls compare equal.
     */
    public static boolean equalsIgnoreCase(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }

    public static String concat(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    public static String concatStrings(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    /**
     * Value and prefix are swapped in the parameter list: concatLong(7, "n=") gives "n=7".
     */
    public static String concatLong(long value, String prefix) {
        return prefix + value;
    }

    public static String prefix(Object value, String prefix) {
        return prefix + value;
    }

    /**
     * Changes the caller's builder itself before returning all of its text.
     */
    public static String appendStringAndChar(StringBuilder sb, String value, char close) {
        return sb.append(value).append(close).toString();
    }

    public static String trim(String text) {
        return StringsKt.trim(text).toString();
    }

    /** The text in lower case under locale (the locale is passed twice by the compiled code). */
    public static String normalize(Locale locale, String text, Locale sameLocale) {
        // Only the first locale is read; sameLocale has no effect.
        return text.toLowerCase(locale);
    }

    /**
     * Only a lower-case first character is changed, so "hELLO" gives "HELLO".
     */
    public static String capitalize(String word, Locale locale) {
        return StringsKt.capitalize(word, locale);
    }

    public static String generateUuid() {
        return UUID.randomUUID().toString();
    }

    public static CoroutineContext createCoroutineContext(CoroutineContext first, CoroutineContext second) {
        // plus lets elements of second replace those of first with the same key, so a dispatcher
        // in second wins.
        return first.plus(second);
    }

    public static CoroutineContext createDispatcherContext(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }
}
