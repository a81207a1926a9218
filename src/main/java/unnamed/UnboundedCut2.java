/*
 * Singleton range cut that sorts below every other cut and every value, for a range side with no
 * bound. compareCut and compareTo return 0 only against this instance and -1 otherwise, and
 * isLessThan is always true. readResolve makes deserialisation return the shared instance, so
 * identity comparisons and the identity hash still hold.
 */
package unnamed;

public final class UnboundedCut2 extends RangeCut {
    private static final long serialVersionUID = 0;
    public static final UnboundedCut2 instance = new UnboundedCut2("");

    public UnboundedCut2(Comparable key) {
        super(key);
    }

    private Object readResolve() {
        return instance;
    }

    @Override
    public final int compareCut(RangeCut other) {
        return other == this ? 0 : -1;
    }

    @Override
    public final void describeLowerBound(StringBuilder sb) {
        sb.append("");
    }

    @Override
    public final int compareTo(Object obj) {
        return ((RangeCut) obj) == this ? 0 : -1;
    }

    @Override
    public final void describeUpperBound(StringBuilder sb) {
        throw new AssertionError();
    }

    @Override
    public final Comparable typeLowerBound() {
        throw new IllegalStateException("range unbounded on this side");
    }

    @Override
    public final boolean isLessThan(Comparable value) {
        return true;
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
