/*
 * Joins values into strings through StringBuilder and string concatenation, so a null part or
 * value turns into the text null.
 */
package unnamed;

/** String concatenation steps of the compiled code: the parts in order. */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    public static String of(Object... parts) {
        return concat(parts);
    }

    /**
     * The prefix comes first in the result though it is the second parameter: prefixed(5, "id")
     * gives "id5".
     */
    public static String prefixed(Object value, String prefix) {
        return prefix + value;
    }

    public static String concatLong(long value, String prefix) {
        return prefix + value;
    }

    /** prefix + value + suffix. */
    public static String wrap(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
