/*
 * Immutable int wrapper with value equality and hashing; toString labels it "EyesDetailsEffect".
 */
package unnamed;

import kotlin.ranges.IntRange;

public final class IntValueHolder {

    /**
     * Inclusive range 0 to 100; the constructor does not check value against it, so any int is
     * accepted.
     */
    public static final IntRange DEFAULT_RANGE = new IntRange(0, 100);

    public final int value;

    public IntValueHolder(int value) {
        this.value = value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;

        if (!(other instanceof IntValueHolder))
            return false;

        IntValueHolder that = (IntValueHolder) other;

        if (this.value != that.value)
            return false;

        return true;
    }

    @Override
    public final String toString() {
        return "EyesDetailsEffect(value=" + this.value + ")";
    }
}
