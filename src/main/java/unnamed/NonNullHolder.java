/*
 * Holds a WrappedValue, rejecting null at construction with a NullPointerException.
 */
package unnamed;

public final class NonNullHolder {
    public final WrappedValue value;

    public NonNullHolder(WrappedValue value) {
        value.getClass();
        this.value = value;
    }
}
