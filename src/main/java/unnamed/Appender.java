/*
 * Appends parts to a StringBuilder in order, with one loop shared by every varargs variant. It
 * also has helpers that finish a builder, join a prefix, and lower-case text under a locale.
 */
package unnamed;

import java.util.Locale;

/** String building steps of the compiled toString() code: the parts are appended in order. */
public final class Appender {
    private Appender() {
    }

    /**
     * Each part goes through append(Object), which uses String.valueOf, so a null part appears as
     * "null". With no parts the builder is left unchanged. The same builder is returned so calls
     * can chain. For example, "A(" with parts "x=", 1 and ")" becomes "A(x=1)".
     */
    private static StringBuilder append(StringBuilder sb, Object... parts) {
        for (Object part : parts) {
            sb.append(part);
        }
        return sb;
    }

    /**
     * All eight public varargs variants only delegate to append, and the names do not restrict the
     * part types.
     */
    public static StringBuilder appendFields(StringBuilder sb, Object... parts) {
        return append(sb, parts);
    }

    public static StringBuilder appendStringPair(StringBuilder sb, Object... parts) {
        return append(sb, parts);
    }

    public static StringBuilder appendFloatPair(StringBuilder sb, Object... parts) {
        return append(sb, parts);
    }

    public static StringBuilder appendPair(StringBuilder sb, Object... parts) {
        return append(sb, parts);
    }

    public static StringBuilder appendFloats(StringBuilder sb, Object... parts) {
        return append(sb, parts);
    }

    public static StringBuilder appendStrings(StringBuilder sb, Object... parts) {
        return append(sb, parts);
    }

    public static StringBuilder appendAll(StringBuilder sb, Object... parts) {
        return append(sb, parts);
    }

    public static StringBuilder appendParts(StringBuilder sb, Object... parts) {
        return append(sb, parts);
    }

    /**
     * Appends value and then tail, then returns the builder's whole text. The builder keeps the
     * appended text.
     */
    public static String appendAndBuild(StringBuilder sb, Object value, String tail) {
        return sb.append(value).append(tail).toString();
    }

    public static String withPrefix(Object value, String prefix) {
        // For example, withPrefix(3, "id=") gives "id=3", and a null value gives "id=null".
        return prefix + value;
    }

    /** The text in lower case under locale (the locale is passed twice by the compiled code). */
    public static String toLowerCase(Locale locale, String text, Locale sameLocale) {
        // Only the first locale is applied, and the result depends on it: "I" lowers to "i" under
        // English but to dotless "ı" under Turkish.
        return text.toLowerCase(locale);
    }

    /**
     * Behaves the same as toLowerCase: the third argument is not read.
     */
    public static String toLower(Locale locale, String text, Locale sameLocale) {
        return text.toLowerCase(locale);
    }
}
