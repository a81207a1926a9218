/*
 * Value object for an integer reason code; equals, hashCode and toString all depend only on that
 * code.
 */
package unnamed;

public final class ConstraintsNotMet extends ConstraintBase {
    public final int reason;

    public ConstraintsNotMet(int reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConstraintsNotMet)) {
            return false;
        }
        return this.reason == ((ConstraintsNotMet) obj).reason;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.reason);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ConstraintsNotMet(reason=");
        // Gives text such as ConstraintsNotMet(reason=3), passing the closing parenthesis to the
        // helper.
        return ViewAndTextUtils.appendAndClose(sb, this.reason, ')');
    }

}
