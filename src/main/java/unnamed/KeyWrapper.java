/*
 * Key holder whose equality and hash come only from the wrapped ElementKey.
 */
package unnamed;

public final class KeyWrapper implements KeyHolder {

    public final ElementKey wrappedKey;

    public KeyWrapper(ElementKey key) {
        wrappedKey = key;
    }

    @Override
    public final boolean equals(Object o) {
        boolean equals = false;
        if (o instanceof KeyWrapper) {
            ElementKey otherKey = ((KeyWrapper) o).wrappedKey;
            equals = this.wrappedKey.equals(otherKey);
        }
        return equals;
    }

    @Override
    public final int hashCode() {
        // Scaling by 31 keeps equal wrapped keys hashing alike; a null wrappedKey throws here and
        // in equals.
        int hash = this.wrappedKey.hashCode();
        return hash * 31;
    }

}
