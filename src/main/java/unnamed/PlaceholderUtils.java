/*
 * Holds a zero NONE constant; the static block also compiles a lazy ${...} pattern.
 */
package unnamed;

import java.util.regex.Pattern;

public abstract class PlaceholderUtils {
    public static final int NONE;

    static {
        NONE = 0;
        Pattern.compile("\\$\\{(.*?)\\}");
    }
}
