/*
 * Group 1 captures a leading run of word characters; the rest is ignored.
 */
package unnamed;

import java.util.regex.Pattern;

public abstract class WordPatterns {

  public static final Pattern WORD_PATTERN = Pattern.compile("(\\w+).*");
}
