/*
 * An immutable saturation Effect holding one int, with equality, hash and string form all taken
 * from that value.
 */
package unnamed;

public final class Saturation extends Effect {
    public final int value;

    public Saturation(int value) {
        this.value = value;
    }

    @Override
    public final boolean isEmpty() {
        // Only zero counts as empty; negative values do not.
        return value == 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Saturation)) {
            return false;
        }
        Saturation other = (Saturation) o;
        return value == other.value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public final String toString() {
        return "Saturation(value=" + value + ")";
    }
}
