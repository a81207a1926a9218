package unnamed;

/**
 * How a feature opens from the feed and pickers: plainly, as the opened feature, or straight into
 * processing. index is a mutable slot on the shared constant (the feature or picker position; -1
 * for none), so whoever holds the constant sees the last value written.
 */
public enum EditorMode2 {
    DEFAULT,
    OPEN_FEATURE,
    PROCESSING;

    public int index;
}
