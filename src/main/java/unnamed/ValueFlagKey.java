/*
 * Immutable key of an int value and a boolean flag with value equality; it equals only another
 * instance of exactly this class.
 */
package unnamed;

public final class ValueFlagKey {
    public final int value;
    public final boolean flag;

    public ValueFlagKey(final int value, final boolean flag) {
        this.value = value;
        this.flag = flag;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        final ValueFlagKey valueFlagKey = (ValueFlagKey)o;
        return this.value == valueFlagKey.value && this.flag == valueFlagKey.flag;
    }

    @Override
    public final int hashCode() {
        // Value 2 with flag true hashes to 63, and with false to 62; large values wrap around in
        // int arithmetic.
        return this.value * 31 + (this.flag ? 1 : 0);
    }
}
