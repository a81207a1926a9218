/*
 * Holds one body-waist adjustment as a mutable value: a slim amount, three waist amounts and a
 * BodyShapeLevel mode, with value-style text, hashing and equality.
 */
package unnamed;

public final class BodyWaistCommand {
    public int slim;
    public int waist1;
    public int waist2;
    public int waist3;
    public BodyShapeLevel mode;

    public BodyWaistCommand(int slim, int waist1, int waist2, int waist3, BodyShapeLevel mode) {
        this.slim = slim;
        this.waist1 = waist1;
        this.waist2 = waist2;
        this.waist3 = waist3;
        this.mode = mode;
    }

    /**
     * Returns a new instance with the same five field values; the mode reference is shared, while
     * later writes to the int fields of either copy leave the other unchanged.
     */
    public static BodyWaistCommand copyOf(BodyWaistCommand command) {
        int slim = command.slim;
        int waist1 = command.waist1;
        int waist2 = command.waist2;
        int waist3 = command.waist3;
        BodyShapeLevel mode = command.mode;
        return new BodyWaistCommand(slim, waist1, waist2, waist3, mode);
    }

    @Override
    public final String toString() {
        // Builds text like BodyWaistCommand(slim=1, waist1=2, waist2=3, waist3=4, mode=...,
        // index=0) through the Strings2 helpers; the index part is a fixed literal.
        StringBuilder builder = Strings2.concatInts(this.slim, this.waist1, "BodyWaistCommand(slim=", ", waist1=", ", waist2=");
        Strings2.appendInts(builder, this.waist2, ", waist3=", this.waist3, ", mode=");
        return builder.append(this.mode).append(", index=0)").toString();
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31 over the same five fields
        // equals compares, so equal commands get equal hashes.
        int result = Integer.hashCode(this.slim) * 31;
        result = CommonUtils.hashInt(this.waist1, result, 31);
        result = CommonUtils.hashInt(this.waist2, result, 31);
        result = CommonUtils.hashInt(this.waist3, result, 31);
        result = (this.mode.hashCode() + result) * 31;
        // The index part is always 0
        return Integer.hashCode(0) + result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof BodyWaistCommand) {
            BodyWaistCommand o = (BodyWaistCommand) other;
            // mode is compared with ==, by identity; index is not compared because it is a
            // constant.
            if (this.slim == o.slim && this.waist1 == o.waist1 && this.waist2 == o.waist2 && this.waist3 == o.waist3
                    && this.mode == o.mode) {
                return true;
            }
        }
        return false;
    }
}
