/*
 * Holds one value that may be absent: the one-argument constructor rejects null through
 * ErrorReporter, while the no-argument constructor creates the empty instance.
 */
package unnamed;

public final class Optional2 {

    public final Object value;

    public Optional2(Object value) {
        if(value == null) {
            ErrorReporter.fail("value for optional is empty.");
            // throw null raises a NullPointerException if ErrorReporter.fail returns normally.
            throw null;
        }
        this.value = value;
    }

    public final Object get() {
        Object current = this.value;
        if(current != null) {
            return current;
        }
        // The trailing return null is reached only if this helper returns rather than throwing.
        MultiHelper.throwNoSuchElementWithMessage("No value present");
        return null;
    }

    public final boolean isPresent() {
        return this.value != null;
    }

    public Optional2() {
        this.value = null;
    }
}
