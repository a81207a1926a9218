/*
 * Immutable pair of a key string and a value string, with one shared static EventLogger2 built
 * with the argument 21.
 */
package unnamed;

public final class StringPair3 {
    public static final EventLogger2 DEFAULT_CONFIG = new EventLogger2(21);
    public final String key;
    public final String value;

    public StringPair3(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
