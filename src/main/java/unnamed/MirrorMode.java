/*
 * Wraps an int mode as a value object: two instances are equal exactly when their modes match, the
 * hash is the int's, and describe builds the text from a prefix, the mode and a closing
 * parenthesis.
 */
package unnamed;

public final class MirrorMode {
    public final int mode;

    public MirrorMode(int mode) {
        this.mode = mode;
    }

    public static String describe(int mode) {
        return TypeRegistry.concat("MirrorMode(value=", mode, ')');
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof MirrorMode) {
            int otherMode = ((MirrorMode) other).mode;
            if (this.mode == otherMode) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.mode);
    }

    @Override
    public final String toString() {
        return describe(this.mode);
    }
}
