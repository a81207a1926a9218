/*
 * Holds a pattern that matches brace-wrapped text without inner braces and captures what is
 * inside.
 */
package unnamed;

import java.util.ArrayList;
import java.util.regex.Pattern;

public final class TemplateParser {
    public static final Pattern PLACEHOLDER_PATTERN = Pattern.compile("\\{([^{}]*)\\}");
    public ArrayList placeholders;

}
