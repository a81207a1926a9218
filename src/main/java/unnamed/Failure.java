/*
 * A RegistrationResult that carries one AttestError and is compared, hashed and printed by that
 * error alone.
 */
package unnamed;

public final class Failure extends RegistrationResult {
    public final AttestError error;

    public Failure(  AttestError error) {
        this.error = error;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Failure)) {
            return false;
        } else {
             Failure that = (Failure) other;
            // error must not be null, because equals and hashCode call its methods directly and
            // would throw NullPointerException.
            return this.error.equals(that.error);
        }
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "Failure(error=" + this.error + ")";
    }
}
