/*
 * Marks a closed state and keeps the Throwable it closed with; equality and hashing depend on that
 * cause alone.
 */
package unnamed;

public final class ClosedFailure extends ClosedSentinel {

    public final Throwable cause;

    public ClosedFailure(Throwable throwable) {
        this.cause = throwable;
    }

    public final boolean equals(Object object) {
        return object instanceof ClosedFailure && kotlin.jvm.internal.Intrinsics.areEqual(this.cause, ((ClosedFailure)object).cause);
    }

    public final int hashCode() {
        Throwable throwable = this.cause;
        // A null cause hashes to 0, which fits equals treating two null causes as equal.
        if (throwable != null) {
            return throwable.hashCode();
        }
        return 0;
    }

    public final String toString() {
        return "Closed(" + this.cause + ")";
    }
}
