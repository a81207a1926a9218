package unnamed;

/** Replaces its placeholder with the line's tag (field 1) or message (field 0). */
public final class TextParameter extends PatternFormatter {
    public final int field;

    public TextParameter(String pattern, int field) {
        super(pattern);
        this.field = field;
    }

    @Override
    public final String format(String template, long timestamp, int level, String tag, String message) {
        return template.replace(this.pattern, field == 1 ? String.valueOf(tag) : String.valueOf(message));
    }
}
