/*
 * Error outcome holding a numeric code and an optional message, with value-based equality and
 * hashing over both fields.
 */
package unnamed;

public final class GenericError extends Outcome2 {
    public final Integer code;
    public final String message;

    public GenericError(Integer code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public final String toString() {
        return "GenericError(code=" + this.code + ", error=" + this.message + ")";
    }

    @Override
    public final int hashCode() {
        // code is dereferenced here and in equals, so a null code throws NullPointerException,
        // while a null message adds 0; for example, code 2 with no message hashes to 2 * 31 = 62.
        int result = this.code.hashCode() * 31;
        String message = this.message;
        return result + (message == null ? 0 : message.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof GenericError) {
                GenericError that = (GenericError) other;
                // Objects2.equal is used for message because, unlike code, it may be null.
                if (this.code.equals(that.code) && Objects2.equal(this.message, that.message)) {
                    return true;
                }

                return false;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }
}
