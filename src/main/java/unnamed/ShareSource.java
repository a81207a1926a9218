package unnamed;

/**
 * Where the shared result came from, as the preview screens name it: GALLERY or DEFAULT (any
 * other or no name).
 */
public enum ShareSource {
    GALLERY("gallery"),
    DEFAULT("default");

    public final String value;

    ShareSource(String value) {
        this.value = value;
    }

    /** The source named value; DEFAULT for null or an unknown name. */
    public static ShareSource fromValue(String value) {
        for (ShareSource source : values()) {
            if (source.value.equals(value)) {
                return source;
            }
        }
        return DEFAULT;
    }
}
