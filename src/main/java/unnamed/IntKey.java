/*
 * Value key around one int: IntKeys are equal when their ints match, and hashCode is value * 31,
 * so 2 hashes to 62.
 */
package unnamed;

public final class IntKey extends FieldSetFactory {
    public final int value;

    public IntKey(int intValue) {
        this.value = intValue;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof IntKey && ((IntKey) other).value == this.value;
    }

    @Override
    public final int hashCode() {
        return this.value * 31;
    }
}
