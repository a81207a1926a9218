package unnamed;

/**
 * Keyed access to JsonWriter2 entries, with a readiness query.
 */
public interface ComponentLookup {

    /**
     * Returns true if the lookup is ready.
     */
    boolean isReady();

    /**
     * Returns the entry for the given key.
     *
     * @param key The string key identifier for the component.
     */
    JsonWriter2 lookup(String key);
}
