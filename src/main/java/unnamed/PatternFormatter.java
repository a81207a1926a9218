/*
 * Abstract base that keeps a pattern string; subclasses implement format from five arguments.
 */
package unnamed;

public abstract class PatternFormatter {
    public final String pattern;

    public PatternFormatter(String pattern) {
        this.pattern = pattern;
    }

    public abstract String format(String value, long time, int count, String first, String second);
}
