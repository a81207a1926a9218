/*
 * A singleton Cut that sorts above every other cut and equals only itself, so it can serve as an
 * upper bound with no end value. readResolve returns INSTANCE, so deserializing keeps a single
 * instance. Asking for its endpoint or its lower-bound description throws.
 */
package unnamed;

public final class UnboundedCut extends Cut {
    private static final long serialVersionUID = 0L;
    public static final UnboundedCut INSTANCE;

    static {
        INSTANCE = new UnboundedCut("");
    }

    public UnboundedCut(Comparable beforeValue) {
        super(beforeValue);
    }

    private Object readResolve() {
        return UnboundedCut.INSTANCE;
    }

    @Override
    public final int compareCut(Cut other) {
        // Any other cut compares as smaller, giving 1; only the same instance gives 0.
        return (other != this) ? 1 : 0;
    }

    @Override
    public final void describeAsLowerBound(StringBuilder sb) {
        throw new AssertionError();
    }

    @Override
    public final int compareTo(Object other) {
        return ((Cut) other) == this ? 0 : 1;
    }

    @Override
    public final void describeAsUpperBound(StringBuilder sb) {
        sb.append("");
    }

    @Override
    public final Comparable endpoint() {
        throw new IllegalStateException("range unbounded on this side");
    }

    @Override
    public final boolean isLessThan(Comparable value) {
        // This cut is never below a value, so the answer is always false.
        return false;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this);
    }

    @Override
    public final String toString() {
        return "";
    }
}
