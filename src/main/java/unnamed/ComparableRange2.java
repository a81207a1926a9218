/*
 * A range of Comparable values between a lower and an upper Cut, used as a ValuePredicate. apply
 * accepts a value when lowerBound.isLessThan reports true for it and upperBound.isLessThan reports
 * false. The bounds are validated once in the constructor and are final. between builds a range
 * from two Long values, ALL pairs the two unbounded cuts, and readResolve keeps ALL a single
 * shared object across serialization.
 */
package unnamed;

import java.io.Serializable;

public final class ComparableRange2 implements ValuePredicate, Serializable {
    private static final long serialVersionUID = 0;
    public final Cut lowerBound;
    public final Cut upperBound;
    public static final ComparableRange2 ALL = new ComparableRange2(UnboundedCut2.instance, UnboundedCut.INSTANCE);

    public ComparableRange2(Cut cut, Cut cut2) {
        this.lowerBound = cut;
        this.upperBound = cut2;
        // Rejects a lower cut that compares above the upper one. It also rejects an unbounded cut
        // on the wrong side: UnboundedCut2.instance is accepted only as the lower cut and
        // UnboundedCut.INSTANCE only as the upper, the way ALL pairs them.
        if (cut.compareWith(cut2) > 0 || cut == UnboundedCut.INSTANCE || cut2 == UnboundedCut2.instance) {
            StringBuilder sb = new StringBuilder(16);
            cut.describeAsLowerBound(sb);
            sb.append("..");
            cut2.describeAsUpperBound(sb);
            // The message is "Invalid range: " followed by the lower and upper descriptions joined
            // by "..". The constructor then throws in every case.
            Logger3.fail("Invalid range: ".concat(sb.toString()));
            throw null;
        }
    }

    public static ComparableRange2 between(Long l, Long l2) {
        return new ComparableRange2(new BelowValue(l), new AboveValue(l2));
    }

    @Override
    public final boolean apply(Object value) {
        Comparable comparable = (Comparable) value;
        // getClass makes a null value throw NullPointerException before either cut is consulted.
        comparable.getClass();
        return this.lowerBound.isLessThan(comparable) && !this.upperBound.isLessThan(comparable);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ComparableRange2)) {
            return false;
        }
        ComparableRange2 other = (ComparableRange2) obj;
        return this.lowerBound.equals(other.lowerBound) && this.upperBound.equals(other.upperBound);
    }

    @Override
    public final int hashCode() {
        // Combines the same two fields that equals compares, so equal ranges hash alike.
        return (this.lowerBound.hashCode() * 31) + this.upperBound.hashCode();
    }

    public Object readResolve() {
        // Deserializing ALL would otherwise yield a second equal object; this swaps in the shared
        // constant.
        return equals(ALL) ? ALL : this;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(16);
        this.lowerBound.describeAsLowerBound(sb);
        sb.append("..");
        this.upperBound.describeAsUpperBound(sb);
        return sb.toString();
    }
}
