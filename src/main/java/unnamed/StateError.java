/*
 * Value type for a state error identified only by an int code; equality, hashing and text are all
 * derived from that code.
 */
package unnamed;

public final class StateError {
    public final int code;

    public StateError(int code) {
        this.code = code;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        boolean bl = object instanceof StateError;
        boolean bl2 = false;
        if (bl) {
            object = (StateError)object;
            bl2 = false;
            if (this.code == ((StateError)object).code) {
                bl2 = true;
            }
        }
        return bl2;
    }

    @Override
    public final int hashCode() {
        // The code is combined with a fixed constant and multiplier, with int overflow, so equal
        // codes always give equal hashes.
        return (this.code ^ 0xf4243) * 1000003;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("StateError{code=");
        // The suffix closes the text with a literal cause=null, whatever the code is.
        return Strings2.appendAndBuild(this.code, ", cause=null}", stringBuilder);
    }
}
