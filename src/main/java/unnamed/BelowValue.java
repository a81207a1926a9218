/*
 * A cut placed just below its endpoint value. As a lower bound it prints as a closed "[v", and as
 * an upper bound as an open "v)". A value counts as above the cut when the endpoint is at most
 * that value.
 */
package unnamed;

public final class BelowValue extends Cut {
    private static final long serialVersionUID = 0;

    @Override
    public final void describeAsLowerBound(StringBuilder sb) {
        sb.append('[').append(this.endpoint);
    }

    @Override
    public final void describeAsUpperBound(StringBuilder sb) {
        sb.append(this.endpoint).append(')');
    }

    @Override
    public final boolean isLessThan(Comparable comparable) {
        ComparableRange2 comparableRange2 = ComparableRange2.ALL;
        // Example: endpoint 5 against 5 compares to 0, so the cut counts as below 5. Against 4 it
        // compares positive, so it does not.
        return this.endpoint.compareTo(comparable) <= 0;
    }

    @Override
    public final int hashCode() {
        return this.endpoint.hashCode();
    }

    @Override
    public final String toString() {
        return "\\" + this.endpoint + "/";
    }

    public BelowValue(Comparable comparable) {
        super(comparable);
    }
}
