/*
 * Immutable pairing of a KeyType key with an arbitrary value object.
 */
package unnamed;

public final class KeyValueHolder {
    public final KeyType key;
    public final Object value;

    public KeyValueHolder(KeyType key, Object value) {
        this.key = key;
        this.value = value;
    }

}
