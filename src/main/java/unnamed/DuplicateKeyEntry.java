/*
 * Carries a key together with the value already held for it and a clashing one, and turns the
 * three into an IllegalArgumentException.
 */
package unnamed;

public final class DuplicateKeyEntry {

    public final Object key;

    public final Object firstValue;

    public final Object secondValue;

    public DuplicateKeyEntry(Object key, Object oldValue, Object newValue) {
        this.key = key;
        this.firstValue = oldValue;
        this.secondValue = newValue;
    }

    /**
     * Returns the exception rather than throwing it, so the caller decides where it is thrown; key
     * "a" with values 1 and 2 gives "Multiple entries with same key: a=1 and a=2".
     */
    public final IllegalArgumentException duplicateKeyException() {
        return new IllegalArgumentException("Multiple entries with same key: " + this.key + "=" + this.firstValue + " and " + this.key + "=" + secondValue);
    }

}
