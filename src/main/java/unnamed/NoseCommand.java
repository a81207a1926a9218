/*
 * Mutable value object that holds a nose adjustment as integer parameters plus a NoseAction mode.
 * The short constructor sets every parameter except size and width to 50. equals and hashCode
 * cover the eleven constructor fields and ignore tone and shiftY, so two commands that differ only
 * in those count as equal and hash alike.
 */
package unnamed;

public final class NoseCommand {
    public int size;
    public int width;
    public int narrowly;
    public int raise;
    public int tip;
    public int nostrils;
    public int root;
    public int tipLift;
    public int position;
    public NoseAction mode;
    public int nostrilWidth;
    /** Tone and vertical shift (PhotoEffectLambda variant 5); no slider sets them, so they stay neutral. */
    public int tone = 50;
    public int shiftY = 50;

    /**
     * The parameter names do not match the fields: depth fills narrowly, upTurn fills raise, base
     * fills nostrils, bridge fills root, bridgeDepth fills tipLift and stance fills position.
     */
    public NoseCommand(int size, int width, int depth, int upTurn,
                       int tip, int base, int bridge,
                       int bridgeDepth, int stance, NoseAction mode, int nostrilWidth) {
        this.size = size;
        this.width = width;
        this.narrowly = depth;
        this.raise = upTurn;
        this.tip = tip;
        this.nostrils = base;
        this.root = bridge;
        this.tipLift = bridgeDepth;
        this.position = stance;
        this.mode = mode;
        this.nostrilWidth = nostrilWidth;
    }

    /**
     * Copies the eleven constructor fields; tone and shiftY are not passed, so the copy always has
     * them at 50 whatever the source holds.
     */
    public static NoseCommand copy(NoseCommand nose) {
        return new NoseCommand(nose.size, nose.width, nose.narrowly, nose.raise, nose.tip,
                nose.nostrils, nose.root, nose.tipLift, nose.position,
                nose.mode, nose.nostrilWidth);
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            // mode is compared by reference with ==, while every other field is compared as an
            // int.
            if (o instanceof NoseCommand) {
                NoseCommand nose = (NoseCommand) o;
                if (size == nose.size && width == nose.width && narrowly == nose.narrowly && raise == nose.raise
                        && tip == nose.tip && nostrils == nose.nostrils && root == nose.root
                        && tipLift == nose.tipLift && position == nose.position && mode == nose.mode
                        && nostrilWidth == nose.nostrilWidth) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the fields in the order equals compares them and leaves out tone and shiftY, which
        // keeps equal commands hashing alike.
        int result = Integer.hashCode(size) * 31;
        result = CommonUtils.hashInt(width, result, 31);
        result = CommonUtils.hashInt(narrowly, result, 31);
        result = CommonUtils.hashInt(raise, result, 31);
        result = CommonUtils.hashInt(tip, result, 31);
        result = CommonUtils.hashInt(nostrils, result, 31);
        result = CommonUtils.hashInt(root, result, 31);
        result = CommonUtils.hashInt(tipLift, result, 31);
        result = CommonUtils.hashInt(position, result, 31);
        // the constant 0 stands for the fixed index
        result = CommonUtils.hashInt(0, (mode.hashCode() + result) * 31, 31);
        return Integer.hashCode(nostrilWidth) + result;
    }

    @Override
    public final String toString() {
        // The text lists the fields in declaration order, prints a fixed index=0 between mode and
        // nostrilWidth, and leaves out tone and shiftY.
        StringBuilder builder = Strings2.concatInts(size, width, "NoseCommand(size=", ", width=", ", narrowly=");
        Strings2.appendInts(builder, narrowly, ", raise=", raise, ", tip=");
        Strings2.appendInts(builder, tip, ", nostrils=", nostrils, ", root=");
        Strings2.appendInts(builder, root, ", tipLift=", tipLift, ", position=");
        return Strings2.finish(nostrilWidth, ")",
                builder.append(position).append(", mode=").append(mode).append(", index=0, nostrilWidth="));
    }

    /**
     * Short form that sets only size, width and mode; every other parameter gets 50, the same
     * value tone and shiftY start at.
     */
    public NoseCommand(int size, int width, NoseAction mode) {
        this(size, width,
             50, 50,
                50, 50,
                50, 50,
                50, mode,
                50);
    }
}
