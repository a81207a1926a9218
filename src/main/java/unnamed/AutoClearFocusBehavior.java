/*
 * Wraps one int in an immutable value object whose equality, hash code and text all derive from
 * that int alone, so two instances holding the same value are interchangeable as map or set keys.
 */
package unnamed;

public final class AutoClearFocusBehavior {
    public final int value;

    public AutoClearFocusBehavior(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof AutoClearFocusBehavior) {
            return this.value == ((AutoClearFocusBehavior) obj).value;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return TypeRegistry.concat("AutoClearFocusBehavior(value=", this.value, ')');
    }
}
