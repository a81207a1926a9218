/*
 * Two singleton endpoints, positive and negative infinity, that compare, test equality and hash by
 * identity and render themselves as interval ends. The positive one sorts above every other
 * instance and the negative one below; appendLower accepts only the negative end and appendUpper
 * only the positive.
 */
package unnamed;

import java.io.Serializable;

public final class InfinityBound implements Comparable, Serializable {
    /**
     * 0 marks positive infinity; any other value behaves as negative.
     */
    public final int sign;
    public InfinityBound(int sign) {
        this.sign = sign;
    }

    public static final InfinityBound POSITIVE_INFINITY = new InfinityBound(0);
    public static final InfinityBound NEGATIVE_INFINITY = new InfinityBound(1);

    @Override
    public final int hashCode() {
        switch (this.sign) {
            case 0:
                return System.identityHashCode(this);
            default:
                return System.identityHashCode(this);
        }
    }

    @Override
    public final int compareTo(final Object obj) {
        switch (this.sign) {
            case 0:
                // The cast makes a non-InfinityBound argument throw ClassCastException; for
                // example, POSITIVE_INFINITY.compareTo(NEGATIVE_INFINITY) gives 1.
                Object cc = (InfinityBound) obj;
                if (cc == this) {
                    return 0;
                }
                return 1;
            default:
                Object cc1 = (InfinityBound) obj;
                if (cc1 == this) {
                    return 0;
                }
                return -1;
        }
    }

    @Override
    public final boolean equals(final Object obj) {
        // Holds only for the same instance, matching the identity hashCode.
        if (obj instanceof InfinityBound) {
            final InfinityBound cc = (InfinityBound) obj;
            try {
                return compareSign(cc) == 0;
            } catch (final ClassCastException exception) {
                return false;
            }
        }
        return false;
    }

    /**
     * Same ordering as compareTo but with a typed argument, so it needs no cast.
     */
    public final int compareSign(final InfinityBound cc) {
        switch (this.sign) {
            case 0:
                if (cc == this) {
                    return 0;
                }
                return 1;
            default:
                if (cc == this) {
                    return 0;
                }
                return -1;
        }
    }

    @Override
    public final String toString() {
        switch (this.sign) {
            case 0:
                return "+\u221e";
            default:
                return "-\u221e";
        }
    }

    /**
     * Writes an opening parenthesis and minus infinity; the positive end cannot start an interval
     * and raises AssertionError.
     */
    public final void appendLower(final StringBuilder sb) {
        switch (this.sign) {
            case 0:
                throw new AssertionError();
            default:
                sb.append("(-\u221e");
                return;
        }
    }

    public final void appendUpper(final StringBuilder sb) {
        switch (this.sign) {
            case 0:
                sb.append("+\u221e)");
                return;
            default:
                throw new AssertionError();
        }
    }
}
