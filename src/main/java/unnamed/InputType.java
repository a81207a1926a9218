/*
 * Wraps an int that is compared by value: equal values mean equal objects and the same
 * Integer.hashCode, so instances work as hash keys.
 */
package unnamed;

/**
 * Тип ввода: 1 — касание, 2 — клавиатура.
 */
public final class InputType {
    public final int value;

    public InputType(final int value) {
        this.value = value;
    }

    @Override
    public boolean equals(final Object other) {
        if (other instanceof InputType) {
            final int otherValue = ((InputType) other).value;
            if (this.value == otherValue) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public String toString() {
        final int value = this.value;
        if (value == 1) {
            return "Touch";
        }
        if (value == 2) {
            return "Keyboard";
        }
        // Every other value, such as 0 or 3, prints as Error.
        return "Error";
    }
}
