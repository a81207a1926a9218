/*
 * An unchecked exception type that extends IllegalStateException and passes an optional message
 * and cause to its superclass.
 */
package unnamed;

public final class DetectorStateException extends IllegalStateException {
    public DetectorStateException() {
    }

    public DetectorStateException(String str) {
        super(str);
    }

    public DetectorStateException(String str, Throwable th) {
        super(str, th);
    }
}
